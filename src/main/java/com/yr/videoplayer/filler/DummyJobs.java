/*
 * Independent methods with no fields between them: static printers emitting "Hello", comparisons
 * of the current wall-clock time against an earlier read, and getters returning a new Date.
 * Several methods each throw an unchecked wrapper around a checked Exception, and loops do nothing
 * per pass. Each method finishes, or throws, on its own, so they may be called in any order.
 */
package com.yr.videoplayer.filler;

import java.util.Date;

public class DummyJobs {
    /**
     * Prints "Hello" and a newline regardless of args, which is never dereferenced.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only a clock set backwards between the first two reads reaches the < branch. For reads of
     * 2000, 2000, 2000 the still message prints; for 2000 then 2003 the first test fails and the
     * third read decides between still and forward.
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

    /**
     * Wrapping lets a checked Exception escape a method without a throws clause. The call always
     * ends with a RuntimeException whose cause says "Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Returns a new Date for the moment of the call, never a cached one.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Uses the same three-read comparison as checkClockDirection; each branch only prints, and
     * nothing is returned.
     */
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

    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapAndThrow() {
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

    /**
     * Runs ten iterations, tmp 0 to 9, with an empty body.
     */
    public void busyWaitLoop() {
        for(int tmp = 0; tmp < 10; tmp++) {}
    }

}
