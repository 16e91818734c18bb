/*
 * Bundles static greeting printers with instance methods that sample the millisecond clock, build
 * Date objects, and throw wrapped exceptions. Nothing is stored between calls, so each method runs
 * on its own and any call order gives the same kind of result. Clock checks read the time once
 * into a local, read it again for each comparison, and print a single message for whichever branch
 * matches.
 */
package com.yr.videoplayer.diagnostics;

import java.util.Date;

public class ClockWatcher {

    /**
     * Static and independent of any instance; the argument array is ignored and only the fixed
     * greeting is printed.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockFirst() {
        long time = System.currentTimeMillis();
        // The less-than branch fires only if the wall clock is set back between reads, since
        // currentTimeMillis follows system time and can move backwards when that time is changed.
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSecond() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: callers must be ready for a RuntimeException whose cause is a plain Exception
     * with the message "Failed"; no code after a call in the same block runs.
     */
    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockThird() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date per call, carrying the millisecond time at construction; two calls may still hold
     * equal times if they fall within the same millisecond.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public void checkClockFourth() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes with nothing in the body; the method ends with no value, state change, or output.
     */
    public void idleLoopFirst() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoopSecond() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoopThird() {
        for(int i = 0; i < 10; i++){

        }
    }

}
