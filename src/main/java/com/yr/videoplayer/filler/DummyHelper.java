/*
 * Holds independent methods over no shared fields: static printers writing "Hello" to standard
 * output whatever args holds, and checks that order successive wall-clock reads. It also has
 * methods that return a new Date, methods that always throw, and one loop with an empty body. No
 * method calls another, so none depends on call order.
 */
package com.yr.videoplayer.filler;

import java.util.Date;

public class DummyHelper {
    /**
     * args is ignored, so passing null does not throw.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    /**
     * before_issue holds the first reading, and the < and == tests each fetch their own later
     * reading. Readings of 5000, 5001, 5001 print the forward message, while 5000, 5000, 5000
     * print "Time stood still!".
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
     * The try block always throws, so the catch always runs and wraps the checked Exception in a
     * RuntimeException. Callers see an unchecked failure whose cause message is "Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Each call allocates a distinct Date at the current time, so mutating one returned object
     * leaves later results unaffected.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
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

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Loops while tmp is below 10, making exactly ten empty passes, then returns with no result or
     * side effect.
     */
    public void busyWaitLoop() {
        for(int tmp = 0; tmp < 10; tmp++) {}
    }

}
