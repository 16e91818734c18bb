/*
 * Stateless helpers centred on the system clock: five methods compare successive
 * System.currentTimeMillis readings and print which way time appeared to move, and several
 * factories return a new Date. Static "Hello" printers, three methods that always throw a wrapped
 * exception, and two empty ten-step loops complete the class. It has no fields, so every method
 * works alone and in any order.
 */
package com.yr.videoplayer.demo2;

import java.util.Date;

public class TimeDemo {

    /**
     * Ignores its argument and prints "Hello".
     */
    public static void printGreeting(String[] parts) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call creates a new Date set to the current millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Equivalent to currentDate.
     */
    public Date snapshotDate() {
        //时间快照
        return new Date();
    }

    //时钟移动
    public void checkClockMoving() {
        // start is read once; each following condition reads the clock again, so up to three
        // different values take part.
        long start =System.currentTimeMillis();
        // Only a backwards wall-clock change between readings makes this true.
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start){
            // Reached when the third reading equals start, for example start 4000 with reads of
            // 4000 and 4000.
            System.out.println("Time stood still!");
        }else {
            // Reached when the third reading is above start, for example start 4000 and a third
            // read of 4001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call, never a cached instance.
     */
    public Date sampleDate() {
        //时间采样
        return new Date();
    }

    //时间状况
    public void checkClockStatus() {
        // Same three-way check as checkClockMoving, printing one line per call.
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

    public void throwWrappedFailure() {
        // The Exception is always caught here and rethrown as the cause of a RuntimeException, so
        // callers need no throws clause.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //时钟稳定
    public void checkClockSteady() {
        // A fresh reading per condition means that consecutive calls may print different lines.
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

    //时间前进
    public void checkClockProgress() {
        // The comparison matches checkClockSteady exactly.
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

    //时钟走向
    public void checkClockForward() {
        // Same as checkClockProgress; start 4000 with reads of 4002 and 4002 prints the last line.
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

    //追踪现在的日期
    public Date nowDate() {
        return new Date();
    }

    /**
     * Another new-Date factory, indistinguishable from nowDate.
     */
    public Date createDate() {
        //日期创建
        return new Date();
    }

    /**
     * Throws every time; getCause() returns the Exception with message "Failed".
     */
    public void throwWrappedError() {
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as throwWrappedError.
     */
    public void throwWrappedException() {
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations; returns without changing anything.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
