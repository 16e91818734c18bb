/*
 * A stateless grab bag of helpers: static "Hello" printers, methods that construct a new Date,
 * methods that always throw a wrapped exception, checks that compare successive clock readings,
 * and loops with empty bodies. Nothing is stored between calls, so each method can be used alone,
 * from any thread, in any order. The clock checks print one fixed message depending on whether
 * later System.currentTimeMillis readings are below, equal to, or above the first.
 */
package com.yr.videoplayer.demo2;

import java.util.Date;

public class DemoUtils {

    /**
     * Ignores the array and writes "Hello" with a trailing line separator.
     */
    public static void printGreeting(String[] parts) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    //制造一个错误
    public void throwWrappedFailure() {
        // The try block always throws, so control always reaches the catch, which rethrows the
        // Exception as the cause of a RuntimeException.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current time on every call.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClockTicks() {
        //时间
        long start =System.currentTimeMillis();
        // This condition samples the clock again rather than reusing a stored value, so it
        // compares start against a second, later reading.
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start){
            // Printed only if the third reading equals start; for example start 2000 with reads of
            // 2000 and 2000 arrives here.
            System.out.println("Time stood still!");
        }else {
            // The usual outcome once the millisecond has advanced, for example start 2000 with a
            // third read of 2003.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as checkClockTicks without the comment; it writes one line per call.
     */
    public void checkClockAdvance() {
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
     * Each call returns a distinct Date object, even when two calls fall in the same millisecond.
     */
    public Date snapshotDate() {
        //时间快照
        return new Date();
    }

    public Date sampleDate() {
        //时间采样
        return new Date();
    }

    //制造一个错误
    public void throwWrappedError() {
        // Unconditionally throws; a caller that wants to continue must catch RuntimeException.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another factory returning a new Date stamped at call time.
     */
    public Date createDate() {
        //日期创建
        return new Date();
    }

    //制造一个错误
    public void throwWrappedFault() {
        // The cause's message is "Failed", and the wrapper's message is the cause's toString().
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockProgress() {
        //时间前进
        long start =System.currentTimeMillis();
        // Readings can differ between the two conditions, so "stood still" and "moving forward"
        // depend on timing, not just on start.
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
     * Identical comparison to checkClockProgress.
     */
    public void checkClockOrder() {
        //时钟次序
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
     * Empty loop of ten passes with i from 0 to 9.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Writes exactly one of three lines per call, chosen by the order of the clock readings.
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
     * Returns after ten iterations that do no work.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten empty iterations as spinLoop.
     */
    public void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
