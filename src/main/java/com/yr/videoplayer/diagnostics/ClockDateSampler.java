/*
 * Provides stateless helpers that print a greeting, return the current Date, classify successive
 * millisecond clock readings, raise a wrapped exception, or spin an empty loop. No fields exist,
 * so calls share nothing and need no order. Clock checks report only through standard output, and
 * the failure method reports only through the exception it throws.
 */
package com.yr.videoplayer.diagnostics;

import java.util.Date;

public class ClockDateSampler {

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
     * Each call builds a new Date holding the clock at that moment, so a caller that mutates the
     * result never affects another caller's copy.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public void checkClockFirst() {
        // Worked case: if time is 1000 and the next read is also 1000, the less-than test fails;
        // if the read after that is 1001, the equality test fails too and the forward message
        // prints, though the clock had not moved at the first check.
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
     * The catch block turns the checked exception into an unchecked one, so this method needs no
     * throws clause while still always failing.
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThird() {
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

    public void idleLoopFirst() {
        // The body is empty and i never leaves the loop, so ten increments are the only work and
        // nothing is returned or printed.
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
