/*
 * Offers fieldless helpers that print a greeting, throw a RuntimeException wrapping a checked
 * Exception, classify successive millisecond clock readings, return new Date objects, and run
 * empty loops. Each method is independent, so calls may come in any order. Clock checks speak only
 * through standard output, and failure methods only through the exception they throw.
 */
package com.yr.videoplayer.diagnostics;

import java.util.Date;

public class TimeFailureProbe {

    /**
     * Static and argument-free in effect: whatever array is passed, only the greeting is printed.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never completes normally; callers receive a RuntimeException whose getCause() is an
     * Exception with the message "Failed".
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFirst() {
        // Two further reads follow: the first decides the backward case and the second the equal
        // case, so a tick between them sends the call to the forward message.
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
     * Builds a new Date for each call, holding the clock value at that moment.
     */
    public Date currentDateFirst() {
        return new Date();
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

    public Date currentDateSecond() {
        return new Date();
    }

    /**
     * Ten empty iterations; nothing is returned, stored, or printed.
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

    public void idleLoopFourth() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoopFifth() {
        for(int i = 0; i < 10; i++){

        }
    }

}
