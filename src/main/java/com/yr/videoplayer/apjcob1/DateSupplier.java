/*
 * Groups independent helpers that use no fields. Static methods print Hello, instance methods
 * return a new Date stamped with the current time, clock methods print one of three messages,
 * wrapper methods throw a RuntimeException around a checked Exception, and loop methods run ten
 * empty iterations. No call changes anything another call reads.
 */
package com.yr.videoplayer.apjcob1;

import java.util.Date;

public class DateSupplier {

    public static void printHelloOne(String[] args){
// Writes Hello to System.out regardless of what args holds, including null.
System.out.println("Hello");
    }

    public Date createDateOne() {
        // Every call builds a separate Date from the current millisecond time, so two results are
        // distinct objects and may hold different values.
        return new Date();
    }

    public Date createDateTwo() {
        return new Date();
    }

    public static void printHelloTwo(String[] args){
System.out.println("Hello");
    }

    public Date createDateThree() {
        return new Date();
    }

    public void checkClockOne() {
        // Each branch test reads the clock again, so the equality test compares timeNow with a
        // later reading than the less-than test used.
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args){
System.out.println("Hello");
    }

    public void throwWrappedFailureOne() {
        try {
// The catch takes the Exception thrown just above, so the method can exit only through the
// RuntimeException, which carries that Exception as its cause.
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateFour() {
        return new Date();
    }

    public static void printHelloFour(String[] args){
System.out.println("Hello");
    }

    public void throwWrappedFailureTwo() {
        try {
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateFive() {
        return new Date();
    }

    public void throwWrappedFailureThree() {
        try {
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void spinLoopOne() {
        // Runs ten empty iterations, with i going from 0 to 9, and changes no state.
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

}
