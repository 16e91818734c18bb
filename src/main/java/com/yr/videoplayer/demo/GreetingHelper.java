/*
 * Provides static greeting printers and instance helpers that return new Dates, compare wall-clock
 * readings, throw a wrapped checked exception and run empty loops. No state is shared between
 * methods.
 */
package com.yr.videoplayer.demo;

import java.util.Date;

public class GreetingHelper {

    public GreetingHelper() {}

    /**
     * Ignores args, so null is accepted; prints "Hello" and a newline.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public Date freshDate() {
        return new Date();
    }

    public void failWithWrapped() {
        // Always exits by throwing. The checked Exception is caught here and rethrown as the cause
        // of an unchecked RuntimeException.
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithCause() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
        // The clock is read up to three times; a reading of 1500 after before 1499 prints the
        // forward message.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwUnwrapped() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateNow() {
        // Each call yields a new Date for the current millisecond.
        return new Date();
    }

    public Date dateToday() {
        return new Date();
    }

    public Date dateSnapshot() {
        return new Date();
    }

    public void loopTen() {
        // The counter goes from 0 to 9 with an empty body and leaves no effect.
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void countTen() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void cycleTen() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void repeatTen() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }
}
