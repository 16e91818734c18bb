/*
 * Offers helpers with no fields, most of them clock-related. Five methods take a clock reading and
 * print which of three outcomes later readings show, five return new Dates stamped with the
 * current time, and the rest print Hello, throw a RuntimeException wrapping a checked Exception,
 * or run ten-step loops with empty bodies. Every method works alone, with no shared state.
 */
package com.yr.videoplayer.apjcob1;

import java.util.Date;

public class TimeChecker {

    public Date createDateOne() {
        // Each call returns a new Date for the current millisecond; results are separate objects.
        return new Date();
    }

    public void checkClockOne() {
        // Stores one reading, and then each comparison makes its own fresh call. For example,
        // timeNow 7000, a less-than read of 7001 and an equality read of 7002 print the forward
        // message.
        long timeNow = System.currentTimeMillis();
        // Because currentTimeMillis follows the wall clock, a clock set back between the reads is
        // what makes this branch print.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTwo() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateTwo() {
        return new Date();
    }

    public Date createDateThree() {
        return new Date();
    }

    public void checkClockThree() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateFour() {
        return new Date();
    }

    public Date createDateFive() {
        return new Date();
    }

    public void checkClockFive() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloOne(String[] args){
// Prints Hello and a newline; args is never read.
System.out.println("Hello");
    }

    public void throwWrappedFailureOne() {
        try {
// The throw lands directly in the catch, which converts the checked Exception into a
// RuntimeException with it as the cause, so callers need no checked handling.
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureTwo() {
        try {
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopOne() {
        // The counter goes from 0 to 9 with nothing in the body, and then the method returns.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
