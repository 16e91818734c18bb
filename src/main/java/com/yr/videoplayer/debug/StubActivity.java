/*
 * An Android Activity that only sets its layout in onCreate. Its other public methods print
 * greetings or clock-order messages, throw a wrapped unchecked exception, return a new Date, or
 * spin through ten empty loop steps. None of those is a lifecycle override, so they run only when
 * called directly, and none touches the activity's state.
 */
package com.yr.videoplayer.debug;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class StubActivity extends Activity {

    /**
     * Four static methods print "Hello". args is ignored.
     */
    public static void greetNewcomer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetReturner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSubscriber(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPatron(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockSync() {
        // startTime is the only stored reading. Each branch re-reads the clock, so with startTime
        // = 10 and re-reads of 10 and 10, "Time stood still!" is printed.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseOnDetach() {
        // raiseOnDetach, raiseOnLoad, raiseOnSave, raiseOnStop and raiseOnRestart share this body.
        // Each always throws a RuntimeException caused by an Exception with message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseOnLoad() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockBehind() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date stampCurrentDate() {
        // Builds a new Date per call. The caller may modify it without affecting other callers.
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity setup in super.onCreate must run before setContentView. Omitting it makes
        // the framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Sets the activity's content view from this layout id.
        setContentView(R.layout.yr_com_yr_videoplayer_kdpbfd3_activity_eewdre4);
    }

    public void raiseOnSave() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseOnStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseOnRestart() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinQuietly() {
        // Runs i from 0 to 9 with no body. It returns nothing and changes nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleTwice() {
        // The while loop ends when i reaches 10, after ten increments.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void waitThenReturn() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stallBriefly() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
