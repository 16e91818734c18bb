/*
 * Sample helpers that keep no state. Static greeting printers sit beside instance methods that
 * return a fresh Date, throw a checked exception wrapped in a RuntimeException, report clock
 * movement across readings, or spin through ten empty iterations. Calls can come in any order.
 */
package com.yr.videoplayer.sample;

import java.util.Date;

public class DummyLoopHelper {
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
     * A new Date is built per call and holds the time of that call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Compares two clock readings and prints how time moved.
     */
    public void checkClock() {
        // The first reading is held in val and compared with later reads. A smaller second read
        // prints the first message. Otherwise the outcome depends on whether a third read still
        // equals val.
        long val = System.currentTimeMillis();
        if (System.currentTimeMillis() < val) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val) {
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
            // The original exception survives as the cause, so callers can unwrap it with
            // getCause.
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * Compares two clock readings and prints how time moved.
     */
    public void checkClockTwo() {
        // Repeats the checkClock logic, with the same three outputs.
        long val = System.currentTimeMillis();
        if (System.currentTimeMillis() < val) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with i from 0 to 9; each emptyLoop variant below does the same.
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

    public void emptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
