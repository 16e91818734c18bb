/*
 * Holds stateless helpers that print a greeting, return new Date objects, throw wrapped
 * exceptions, compare successive clock reads, and run empty loops. Nothing is shared between
 * methods, and the only visible effects are console lines and thrown exceptions.
 */
package com.yr.videoplayer.diagnostics;

import java.util.Date;

public class ProbeSuite {

    /**
     * args is never read; prints the fixed greeting once per call.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * New Date each time, so two results are separate objects even when their times are equal.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    /**
     * Example: reads 500, then 500, then 501 skip the first two branches and print the forward
     * message; reads 500, then 500, then 500 print the still message.
     */
    public void checkClockFirst() {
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

    public Date currentDateThird() {
        return new Date();
    }

    /**
     * The loop counter is local and the body empty, so the call has no effect beyond the ten
     * increments.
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

    public void idleLoopSixth() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoopSeventh() {
        for(int i = 0; i < 10; i++){

        }
    }

}
