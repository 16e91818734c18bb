/*
 * Holds small console, clock and date helpers with no fields, so no call depends on another and
 * they may run in any order. Static methods print a fixed greeting. Instance methods return a
 * fresh Date, compare successive millisecond clock readings and print one of three messages, throw
 * an unchecked exception, or run an empty ten-step loop. Only standard output and thrown
 * exceptions carry anything out of the class.
 */
package com.yr.videoplayer.diagnostics;

import java.util.Date;

public class ClockDateReporter {

    /**
     * The args parameter is never read, so a null or empty array behaves the same; one line plus a
     * newline goes to standard output.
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

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
     * callers get a RuntimeException whose getCause() carries the "Failed" message.
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFirst() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public void checkClockFirst() {
        // Each test below takes a new clock reading instead of reusing one, so the branch chosen
        // depends on two later reads compared against this first one.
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

    public Date currentDateSixth() {
        return new Date();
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
