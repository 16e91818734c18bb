/*
 * Sample helpers with no shared state. Static methods print a fixed greeting. Instance methods
 * return a fresh Date, print how the clock moved across successive readings, throw a wrapped
 * exception, or run an empty ten-step loop, and any of them can be called in any order.
 */
package com.yr.videoplayer.sample;

import java.util.Date;

public class DummyDateHelper {

    /**
     * Prints a fixed greeting; the arguments are not used.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a fixed greeting; the arguments are not used.
     */
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a fixed greeting; the arguments are not used.
     */
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the time of that call, so no two callers get the same
     * instance.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Compares two clock readings and prints how time moved.
     */
    public void checkClock() {
        // The clock is read up to three times: here, in the first test, and again in the second.
        // With val 1000, a second reading of 1000 and a third of 1001, neither test passes and the
        // forward message prints.
        long val = System.currentTimeMillis();
        if (System.currentTimeMillis() < val) {
            // Reached only when the wall clock was set back between the first two readings.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val) {
            // The equality test uses a third reading, so a tick after the second reading sends
            // control to the last branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Throw RuntimeException
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception becomes the cause, so callers need no throws clause and the
            // stack trace keeps the original.
            throw new RuntimeException(e);
        }
    }

    /**
     * Throw RuntimeException
     */
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Throw RuntimeException
     */
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throw RuntimeException
     */
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * Throw RuntimeException
     */
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body and returns, with no observable effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
