/*
 * An Android Activity whose onCreate shows one layout and nothing else. The class has no fields,
 * so its other methods share no state and may be called in any order. Those methods stand alone:
 * static ones print fixed text, some compare successive wall-clock readings, some return a fresh
 * Date, two always throw, and two run loops with empty bodies.
 */
package com.yr.videoplayer.filler;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class BlankActivity extends Activity {
    /**
     * Android requires onCreate to call super.onCreate, or the platform throws
     * SuperNotCalledException. The layout id comes from the R class of com.tfq.localvideo, so that
     * resource must exist for this to compile.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yr_com_yr_videoplayer_ifaruo14_activity_fcnaei8);
    }

    /**
     * args is never read, so null or empty input is fine; the method writes "Hello" plus a line
     * separator to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison takes a new reading, so the clock is read three times in all. If the reads
     * return 1000, 1000, 1001, the < test fails, the == test sees 1001 and fails, and the forward
     * message prints. Since currentTimeMillis is wall-clock time, the first branch runs only if
     * the system clock is set back between reads.
     */
    public void checkClockDirection() {
        long before_issue = System.currentTimeMillis();

        if (System.currentTimeMillis() < before_issue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before_issue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date set to the current time on each call, so callers get separate mutable
     * objects.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClockStill() {
        long before_issue = System.currentTimeMillis();

        if (System.currentTimeMillis() < before_issue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before_issue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockForward() {
        long before_issue = System.currentTimeMillis();

        if (System.currentTimeMillis() < before_issue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before_issue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long before_issue = System.currentTimeMillis();

        if (System.currentTimeMillis() < before_issue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before_issue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, whose getCause().getMessage() is "Failed", so no throws clause is needed.
     */
    public void abortWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void probeClockDrift() {
        long before_issue = System.currentTimeMillis();

        if (System.currentTimeMillis() < before_issue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before_issue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public void inspectClockTicks() {
        long before_issue = System.currentTimeMillis();

        if (System.currentTimeMillis() < before_issue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before_issue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockMonotonic() {
        long before_issue = System.currentTimeMillis();

        if (System.currentTimeMillis() < before_issue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before_issue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * tmp runs from 0 to 9 with an empty body, and the method has no other effect.
     */
    public void spinEmptyLoop() {
        for(int tmp = 0; tmp < 10; tmp++) {}
    }

    public void idleCountLoop() {
        for(int tmp = 0; tmp < 10; tmp++) {}
    }

}
