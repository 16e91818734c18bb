/*
 * Provides unrelated static and instance helpers with no fields. One method prints Hello, three
 * return fresh Dates, three compare clock readings and print one of three messages, five throw a
 * RuntimeException wrapping a checked Exception, and five loop ten times. No loop sleeps or waits:
 * each runs ten iterations with an empty body and returns at once.
 */
package com.yr.videoplayer.apjcob1;

import java.util.Date;

public class DelayUtils {
    public static void printHelloOne(String[] args){
// Output goes to System.out; the args array is not read.
System.out.println("Hello");
    }

    public void throwWrappedFailureOne() {
        try {
// Throwing inside the try jumps straight to the catch, which rethrows unchecked, so the method
// needs no throws clause.
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOne() {
        long timeNow = System.currentTimeMillis();
        // Wall-clock time can move backwards when the system clock is set back, which is what lets
        // this first branch print.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            // Equality needs this new read to land in the same millisecond as timeNow, for example
            // 1000 and 1000; a read of 1001 falls through to the final else.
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

    public Date createDateOne() {
        // Returns a new Date built from the current time on every call.
        return new Date();
    }

    public void throwWrappedFailureTwo() {
        try {
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureThree() {
        try {
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFour() {
        try {
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateTwo() {
        return new Date();
    }

    public void throwWrappedFailureFive() {
        try {
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void spinLoopOne() {
        // The loop body is empty; the counter goes from 0 to 9, and the method returns without
        // side effects.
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

}
