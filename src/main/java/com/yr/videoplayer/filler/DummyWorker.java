/*
 * Bundles standalone methods with no fields: static printers of "Hello", one clock comparison,
 * methods returning a new Date, several methods that always throw an unchecked wrapper, and
 * empty-bodied loops. None of them calls another.
 */
package com.yr.videoplayer.filler;

import java.util.Date;

public class DummyWorker {
    /**
     * Ignores args and prints "Hello" with a trailing line separator.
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

    /**
     * Cannot complete normally; the thrown RuntimeException carries the checked Exception, with
     * message "Failed", as its cause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A backward step between the first two reads reaches the travelling message; otherwise a
     * third read decides, so reads of 3000, 3000, 3001 print the forward message.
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

    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date stamped with the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    public void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void escalateFailure() {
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

    /**
     * tmp goes from 0 to 9 with nothing done per step.
     */
    public void emptyTenLoop() {
        for(int tmp = 0; tmp < 10; tmp++) {}
    }

}
