/*
 * Groups independent, field-free helpers that print greetings, compare wall-clock readings and
 * report the outcome on standard output, return the current time as a Date, convert a checked
 * failure into an unchecked one, or spin through short empty loops. No method depends on another,
 * and a single instance can serve every call.
 */
package com.yr.videoplayer.demo;

import java.util.Date;

public class ClockWatcher {

    public ClockWatcher() {}

    /**
     * Prints "Hello" whatever args holds, including null.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockPause() {
        // System.currentTimeMillis follows the system wall clock, which can be set backwards.
        // Example: if before is 5000 and an adjustment makes the next read 4999, the first branch
        // runs and prints the time-travelling line.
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
     * A new Date is created per call, so two calls in the same millisecond give equal but separate
     * objects.
     */
    public Date moment() {
        return new Date();
    }

    public void checkClockSkew() {
        // Three clock reads decide the result: readings 7000, 7000 and 7000 fail the first test,
        // pass the equality test and print "Time stood still!".
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJump() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStall() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date recordDate() {
        return new Date();
    }

    public void raiseError() {
        try {
            // Using RuntimeException(Throwable) sets the wrapper's message to the cause's
            // toString(), "java.lang.Exception: Failed", and keeps this exception as its cause.
            Exception cause = new Exception("Failed");
            throw cause;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void monitorClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void monitorClockFlow() {
        // Only a reading later than before reaches the final branch, and that needs both of the
        // following reads to be later or for the equality read to differ from before.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sweepLoop() {
        // This loop makes ten empty passes with a local counter. It returns no value and changes
        // no state.
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void drainLoop() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void rollLoop() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void churnLoop() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void stirLoop() {
        // The bound of 10 is fixed, so the loop always makes ten passes and never reads any input.
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }
}
