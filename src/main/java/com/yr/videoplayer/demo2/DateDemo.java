/*
 * Independent helpers grouped in a plain class: static methods that print "Hello", Date factories,
 * methods that always throw, clock-order checks and empty ten-step loops. The class has no fields,
 * so instances carry no state and no call depends on an earlier one. Each clock check writes one
 * of three fixed lines to standard output, chosen by comparing later System.currentTimeMillis
 * readings with a first one.
 */
package com.yr.videoplayer.demo2;

import java.util.Date;

public class DateDemo {

    /**
     * The args array is never read, so any value, including null, prints the same single line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello; the parameter name changes nothing.
     */
    public static void printGreeting(String[] parts) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello" regardless of the array's length or contents.
     */
    public static void printWave(String[] verbose) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] cmd) {
        System.out.println("Hello");
    }

    /**
     * A fresh Date per call, so a caller mutating it affects no other caller.
     */
    public Date currentDate() {
        return new Date();
    }

    //制造一个错误
    public void throwWrappedIssue() {
        // Throws unconditionally: the checked Exception is caught and rethrown wrapped, so the
        // method compiles without a throws clause and its caller receives a RuntimeException.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //制造一个错误
    public void throwWrappedProblem() {
        // Behaves exactly like throwWrappedIssue; getCause() on the thrown RuntimeException
        // returns the Exception with message "Failed".
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three readings are taken: start, then one per condition. With start 500, a second read of
     * 500 skips the first branch, and a third read of 501 prints the "moving forward" line.
     */
    public void checkClockOrder() {
        //时钟次序
        long start =System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start){
            // Only when the third reading matches start, which happens when all reads fall in the
            // same millisecond.
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockOrder; because the clock is sampled anew in each condition,
     * repeated calls can print different lines.
     */
    public void checkClockStatus() {
        //时钟状态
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
     * Equivalent to currentDate: a new instance stamped at call time.
     */
    public Date snapshotDate() {
        //时间快照
        return new Date();
    }

    //制造一个错误
    public void throwWrappedException() {
        // Always throws the wrapped exception; nothing after the try statement is reachable.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first branch needs the wall clock to move backwards between readings, for example after
     * a system time change.
     */
    public void checkClockFlow() {
        //时钟流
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
     * Identical logic to checkClockFlow; prints exactly one line per call.
     */
    public void checkClockTicks() {
        //时钟心跳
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
     * New Date per call, holding milliseconds since the epoch at creation.
     */
    public Date sampleDate() {
        //时间采样
        return new Date();
    }

    /**
     * Ten iterations of an empty body; returns without changing anything.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as countToTen: i runs 0 to 9 and nothing else happens.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
