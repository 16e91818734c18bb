/*
 * Holds stateless helpers that print fixed text to standard output, return new Date objects,
 * compare readings of the wall clock, throw a wrapped exception, or run empty counting loops. The
 * class has no fields, so the methods share no state and can be called in any order.
 */
package com.yr.videoplayer.demo;

import java.util.Date;

public class ClockHelper {

    public ClockHelper() {}

    /**
     * The args parameter is never read, so null or an empty array works. The method prints "Hello"
     * plus the line separator.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeDrift() {
        // The clock is read once here and again in each branch test, so the else-if compares
        // against a newer reading than the if did. Example: readings 1000, 1000 and 1001 pass the
        // first test, fail the equality test and print the forward message.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwChained() {
        try {
            // The enclosing catch takes this checked exception at once, so the method never
            // returns normally. Callers get an unchecked RuntimeException whose getCause() is this
            // exception, and they need no throws clause.
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void detectTimeShift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date timestampNow() {
        // Each call builds a new mutable Date for the current millisecond, so a caller can change
        // its copy without affecting other results.
        return new Date();
    }

    public Date timestampToday() {
        return new Date();
    }

    public void checkTimeRegress() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date timestampSnapshot() {
        return new Date();
    }

    public void inspectClockFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date timestampLatest() {
        return new Date();
    }

    public Date timestampCurrent() {
        return new Date();
    }

    public void throwNested() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date timestampMoment() {
        return new Date();
    }

    public void spinCounter() {
        // The counter runs from 0 to 9 with an empty body, and nothing outside the loop changes.
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void runCounter() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void tickCounter() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }
}
