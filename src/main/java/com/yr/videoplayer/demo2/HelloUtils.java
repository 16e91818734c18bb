/*
 * Stateless helpers: six static methods that each print "Hello", several factories returning a new
 * Date, two methods that always throw a wrapped exception, and three clock-comparison checks. The
 * class holds no fields, so calls are independent and can come in any order. Each clock check
 * reads System.currentTimeMillis up to three times and prints the message for the first matching
 * comparison.
 */
package com.yr.videoplayer.demo2;

import java.util.Date;

public class HelloUtils {

    //打印问候
    public static void printGreeting(String[] parts) {
        System.out.println("Hello");
    }

    /**
     * Same single-line output as printGreeting.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] text) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello", not a multi-line banner; the argument is ignored.
     */
    public static void printBanner(String[] line) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] text) {
        System.out.println("Hello");
    }

    public static void printWave(String[] verbose) {
        System.out.println("Hello");
    }

    //当前日期
    public Date currentDate() {
        return new Date();
    }

    public void throwWrappedFailure() {
        // Every call throws: the caught Exception becomes the cause of an unchecked
        // RuntimeException, so no throws clause is needed.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date snapshotDate() {
        //时间快照
        return new Date();
    }

    public Date sampleDate() {
        //时间采样
        return new Date();
    }

    /**
     * Same wrap-and-throw as throwWrappedFailure; getCause().getMessage() yields "Failed".
     */
    public void throwWrappedBreak() {
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate() {
        //日期创建
        return new Date();
    }

    /**
     * start is read once; each condition then reads the clock again. Start 300, second read 300,
     * third read 302 prints "Ok, time still moving forward".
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
     * Same comparison as checkClockOrder, producing one line per call.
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
     * The "Time travelling" branch needs a reading below start, which only a backwards wall-clock
     * adjustment between reads produces.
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

    //追踪现在的日期
    public Date nowDate() {
        return new Date();
    }

    /**
     * Another equivalent new-Date factory.
     */
    public Date recordDate() {
        //日期记载
        return new Date();
    }

}
