/*
 * Reports on the system clock and returns Date snapshots. The report methods read
 * System.currentTimeMillis several times and print whether the clock went back, stayed the same or
 * moved forward. The class also throws a checked failure wrapped as unchecked and runs empty
 * loops. There are no fields, so each call stands alone.
 */
package com.yr.videoplayer.demo;

import java.util.Date;

public class TimeProbe {

    public TimeProbe() {}

    /**
     * Every call returns a new Date holding the construction-time milliseconds; callers own it and
     * may change it.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateTime() {
        return new Date();
    }

    public void reportTimeDirection() {
        // before anchors the comparison, and each later test calls the clock again. Example: 8000,
        // then 8000, then 8001 skips both first branches and prints the forward line.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDrift() {
        // Backward readings are possible because the wall clock follows system time adjustments.
        // With before 9000 and a next read of 8995, the time-travelling line prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeProgress() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        // This method always throws. The checked exception is made and caught here so the caller
        // sees it only as the cause of the RuntimeException.
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeSteadiness() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeFailure() {
        // After the catch, getCause() on the thrown RuntimeException returns this Exception, and
        // getMessage() on the wrapper returns "java.lang.Exception: Failed".
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date per call, so two calls never share one object.
     */
    public Date snapshotDate() {
        return new Date();
    }

    public void reportTimeFlow() {
        // The equality branch needs the third reading to equal before; if the clock ticks between
        // the two tests, the forward line prints instead.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public void spinLoop() {
        // Ten empty passes with a local counter; nothing is returned or changed.
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void iterateTen() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void runEmptyLoop() {
        // The bound is fixed at 10 and the body is empty, so the method finishes without any
        // effect.
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }
}
