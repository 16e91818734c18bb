/*
 * Supplies fieldless helpers: static methods print a greeting, while instance methods throw
 * wrapped exceptions, return new Date objects, or run an empty loop. Calls are independent and can
 * happen in any order.
 */
package com.yr.videoplayer.diagnostics;

import java.util.Date;

public class DemoHelper {

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught and rethrown as a RuntimeException cause, so this never
     * returns.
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

    /**
     * Runs ten empty iterations and ends with no output or result.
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

    public void idleLoopEighth() {
        for(int i = 0; i < 10; i++){

        }
    }

}
