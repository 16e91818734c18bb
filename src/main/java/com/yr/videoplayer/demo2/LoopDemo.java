/*
 * Stateless helpers: eight static methods that each print "Hello", two methods that always throw a
 * wrapped exception, a Date factory, two clock-comparison checks, and four loops with empty
 * bodies. No fields are declared, so no method affects another and any call order works. Despite
 * the class's focus on loops, each of the four loops runs exactly ten times and does nothing else.
 */
package com.yr.videoplayer.demo2;

import java.util.Date;

public class LoopDemo {

    /**
     * Ignores its argument and prints "Hello" once.
     */
    public static void printGreeting(String[] parts) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] text) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] verbose) {
        System.out.println("Hello");
    }

    public static void printWave(String[] text) {
        System.out.println("Hello");
    }

    public static void printReply(String[] text) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] cmd) {
        System.out.println("Hello");
    }

    /**
     * The array parameter is unused; output is the single word "Hello".
     */
    public static void printBanner(String[] args2) {
        System.out.println("Hello");
    }

    public void throwWrappedMistake() {
        // The try block always throws, so the catch always runs and rethrows the Exception wrapped
        // in a RuntimeException.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to throwWrappedMistake: unconditional throw with "Failed" as the cause's message.
     */
    public void throwWrappedSlip() {
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date per call, holding the current time in milliseconds since the epoch.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClockStatus() {
        //时钟状态
        long start =System.currentTimeMillis();
        // Each condition reads the clock again, so the branches compare start against different
        // samples. Start 900 with reads of 900 then 901 skips "stood still" and prints the last
        // line.
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as checkClockStatus, printing exactly one line per call.
     */
    public void checkClockRunning() {
        //时钟运转
        long start =System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * i takes the values 0 through 9; the loop body is empty.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten passes with no side effects.
     */
    public void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
