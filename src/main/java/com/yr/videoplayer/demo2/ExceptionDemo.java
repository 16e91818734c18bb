/*
 * Stateless helpers: one static "Hello" printer, three methods that always throw a
 * RuntimeException wrapping a checked Exception, Date factories, a clock-comparison check and
 * several empty ten-step loops. No fields exist, so every method is independent of the others and
 * of call order. The throwing methods are the only ones that end abruptly; the rest either return
 * a new Date or return nothing.
 */
package com.yr.videoplayer.demo2;

import java.util.Date;

public class ExceptionDemo {

    /**
     * The array is not read, so any argument prints the same "Hello".
     */
    public static void printGreeting(String[] parts) {
        System.out.println("Hello");
    }

    //制造一个错误
    public void throwWrappedFailure() {
        // Always throws: the Exception is caught and rethrown wrapped, so the caller sees an
        // unchecked exception whose getCause() is the original.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Compares start with two later readings. Start 700 with reads of 701 and 701 goes to the last
     * branch; reads of 700 and 700 print "Time stood still!".
     */
    public void checkClockStill() {
        //时钟静止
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
     * Returns a new Date for the current instant.
     */
    public Date snapshotDate() {
        //时间快照
        return new Date();
    }

    //产生个例外
    public void throwWrappedException() {
        // Same behaviour as throwWrappedFailure, differing only in its name.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //产生个错误
    public void throwWrappedError() {
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //追踪现在的日期
    public Date nowDate() {
        return new Date();
    }

    //时间采样
    public Date sampleDate() {
        return new Date();
    }

    /**
     * Equivalent to nowDate.
     */
    public Date tickDate() {
        return new Date();
    }

    /**
     * Ten empty iterations, i from 0 to 9.
     */
    public void runCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countUpToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countTenMore() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loops here, this one changes nothing and returns after ten passes.
     */
    public void loopTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
