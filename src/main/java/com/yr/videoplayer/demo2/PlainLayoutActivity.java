/*
 * An Android Activity that sets a fixed layout resource as its content in onCreate, alongside
 * standalone helpers. The helpers are static "Hello" printers, Date factories, clock-comparison
 * checks, methods that always throw, and empty ten-step loops. With no fields, none of the helpers
 * touches the Activity's state or the view set in onCreate. Only onCreate overrides a framework
 * callback.
 */
package com.yr.videoplayer.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class PlainLayoutActivity extends Activity {

    /**
     * Never reads the words array; prints "Hello" once per call.
     */
    public static void printGreeting(String[] words) {
        System.out.println("Hello");
    }

    public static void printHey(String[] text) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] parts) {
        System.out.println("Hello");
    }

    //获取当前日期
    public Date currentDate() {
        return new Date();
    }

    public Date snapshotDate() {
        //时间快照
        return new Date();
    }

    //时钟次序
    public void checkClockOrder() {
        // Baseline reading; each condition below takes its own later reading to compare against
        // it.
        long start =System.currentTimeMillis();
        // True only when the wall clock has been set back since start was read.
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start){
            // Reached when the third reading equals start, for example start 1200 with reads of
            // 1200 and 1200 in the same millisecond.
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as checkClockOrder.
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
     * Identical to checkClockStatus; a reading of 1200 then 1205 against start 1200 prints the
     * "moving forward" line.
     */
    public void checkClockFlow() {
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
        // Throws on every call: the caught checked Exception becomes the cause of an unchecked
        // RuntimeException.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date, not a raw long; call getTime() on it for the millisecond value.
     */
    public Date currentTimestamp() {
        //取得时间戳
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else in onCreate: the platform fails the launch if an Activity
        // skips it, and savedInstanceState is null on a first launch.
        super.onCreate(savedInstanceState);
        // Inflates and installs the layout resource, so views from it are available only after
        // this line.
        setContentView(R.layout.yr_com_yr_videoplayer_xadyyr17_activity_evpxcj9);
    }

    /**
     * Ten empty iterations, i from 0 to 9.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    //制造一个错误
    public void throwWrappedError() {
        // Same wrap-and-throw as throwWrappedFailure.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date for the current instant.
     */
    public Date createDate() {
        //日期创建
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    //制造一个错误
    public void throwWrappedGlitch() {
        // Unconditional throw; code after a call to this method in the same block cannot run.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns after ten passes that change nothing.
     */
    public void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
