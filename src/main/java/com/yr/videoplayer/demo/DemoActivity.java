/*
 * An Android Activity whose onCreate shows a single layout resource. It also carries stand-alone
 * helpers for printing greetings, returning Date snapshots, comparing clock readings, throwing
 * wrapped exceptions and running empty loops. These helpers do not touch the Activity's lifecycle
 * or views.
 */
package com.yr.videoplayer.demo;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class DemoActivity extends Activity {

    public DemoActivity() {}

    /**
     * Static and independent of any Activity instance. It ignores args and prints "Hello" to
     * standard output.
     */
    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public Date currentStamp() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    public void monitorTimeFlow() {
        // Each comparison makes its own call to the clock. A forward reading between the two tests
        // can therefore skip the "stood still" branch even though the first test saw no change.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void monitorTimeStall() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * super.onCreate must run first because the framework checks that it was called.
     * setContentView then sets the content view from the layout resource; when a saved state is
     * passed in, the framework restores view state later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yr_com_yr_videoplayer_qjzfzq16_activity_wrqtra0);
    }

    public Date stampDate() {
        return new Date();
    }

    public Date stampTime() {
        return new Date();
    }

    public void throwAsRuntime() {
        try {
            // This exception is caught at once by the catch below, so the method always ends by
            // throwing an unchecked RuntimeException with this exception as its cause.
            Exception cause = new Exception("Failed");
            throw cause;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAsUnchecked() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateLatest() {
        // Returns a new Date holding the time of this call, so every caller gets a separate
        // mutable object.
        return new Date();
    }

    public void throwAsWrapped() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinEight() {
        // The bound is 10, so the empty body runs ten times and the method returns with no effect.
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void beatLoop() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void ticksLoop() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }
}
