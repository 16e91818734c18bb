/*
 * Collects helpers that share no state. Four static methods print Hello, two methods return new
 * Dates, two compare successive clock readings and print one of three messages, three throw a
 * RuntimeException wrapping a checked Exception, and six run ten-step loops with empty bodies. Any
 * method may be called on its own, in any order.
 */
package com.yr.videoplayer.apjcob1;

import java.util.Date;

public class ProbeUtils {
    /**
     * Sends Hello plus a newline to standard output; args is ignored, so null is accepted.
     */
    public static void printHelloOne(String[] args){
System.out.println("Hello");
    }

    public void checkClockOne() {
        // Each test re-reads the clock, so the three branches compare timeNow against two
        // different later readings, never against one shared value.
        long timeNow = System.currentTimeMillis();
        // Only a wall clock set back between reads makes this test true.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureOne() {
        try {
// Execution reaches the catch immediately and rethrows unchecked, keeping the original Exception
// as the cause.
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateOne() {
        // Returns a new Date holding the current time in milliseconds.
        return new Date();
    }

    public static void printHelloTwo(String[] args){
System.out.println("Hello");
    }

    public static void printHelloThree(String[] args){
System.out.println("Hello");
    }

    public void throwWrappedFailureTwo() {
        try {
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateTwo() {
        return new Date();
    }

    public void throwWrappedFailureThree() {
        try {
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour(String[] args){
System.out.println("Hello");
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

    public void spinLoopOne() {
        // Ten empty iterations, i going from 0 to 9, with no result or side effect.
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

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
