package com.yr.videoplayer.sample;

import java.util.Date;

/**
 * Sample methods that keep no state; the static ones ignore their arguments.
 */
public class DummyStaticHelper {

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
     * Prints a fixed greeting; the arguments are not used.
     */
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throw RuntimeException
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original checked exception is kept as the cause of the unchecked one, so the
            // trace keeps both.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current time on every call.
     */
    public Date currentDate() {
        return new Date();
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

    public void emptyLoop() {
        // Loops ten times with no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throw RuntimeException
     */
    public void throwWrappedSix() {
        // Like the other throw methods, this never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Compares two clock readings and prints how time moved.
     */
    public void checkClock() {
        long val = System.currentTimeMillis();
        // The later reads are compared with the first one. Wall-clock time can move back when the
        // system time changes, so every branch can run.
        if (System.currentTimeMillis() < val) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
