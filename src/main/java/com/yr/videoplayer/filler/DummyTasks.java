/*
 * Collects independent methods with no fields: static printers of "Hello", one wall-clock
 * comparison, getters that build a new Date, methods that always throw a wrapped exception, and
 * loops with empty bodies. Call order is free.
 */
package com.yr.videoplayer.filler;

import java.util.Date;

public class DummyTasks {
    /**
     * Writes "Hello"; args is unread, so null is accepted.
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

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The second and third clock reads are separate, so a tick between them moves a
     * same-millisecond result from the still message to the forward one.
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
     * Always ends by throwing a RuntimeException with the checked "Failed" Exception as its cause.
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

    public Date currentDate() {
        return new Date();
    }

    public void rethrowWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the current time on every call.
     */
    public Date currentDateTime() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public void failWithWrapped() {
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
     * Runs ten iterations of an empty body; no state changes.
     */
    public void skipLoop() {
        for(int tmp = 0; tmp < 10; tmp++) {}
    }

}
