/*
 * Plain class with no fields, grouping independent methods: static printers that write "Hello",
 * clock comparisons over System.currentTimeMillis, getters that each build a new Date, methods
 * that always throw a wrapped exception, and loops with empty bodies. Nothing is shared, so call
 * order does not matter.
 */
package com.yr.videoplayer.filler;

import java.util.Date;

public class DummyChecks {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The == branch re-reads the clock instead of reusing the reading from the < test, so a tick
     * between the two reads can send control to the forward message. With millisecond resolution,
     * equal reads and the still message are common.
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
     * Throws a RuntimeException every time, carrying the original checked Exception with message
     * "Failed" as its cause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date per call, holding the time of that call.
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

    public Date currentTimestamp() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinEmptyLoop() {
        for(int tmp = 0; tmp < 10; tmp++) {}
    }

    public void idleCountLoop() {
        for(int tmp = 0; tmp < 10; tmp++) {}
    }

    public void busyWaitLoop() {
        for(int tmp = 0; tmp < 10; tmp++) {}
    }

    public void emptyTenLoop() {
        for(int tmp = 0; tmp < 10; tmp++) {}
    }

    /**
     * Makes ten empty iterations, with tmp going from 0 through 9.
     */
    public void skipLoop() {
        for(int tmp = 0; tmp < 10; tmp++) {}
    }

}
