/*
 * Defines an Activity whose onCreate restores framework state and shows a single layout taken from
 * the com.tfq.localvideo resources. The remaining methods are independent and use no fields: they
 * print Hello, return new Dates, print one of three clock messages, throw a wrapped exception or
 * loop ten times doing nothing. Apart from the lifecycle callback, nothing here must be called in
 * any order.
 */
package com.yr.videoplayer.apjcob1;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    public static void printHelloOne(String[] args){
// Prints Hello with a trailing newline and never touches args.
System.out.println("Hello");
    }

    public Date createDateOne() {
        return new Date();
    }

    public void checkClockOne() {
        // Reads the clock once; each later test reads it again. For example, timeNow 5000, a
        // re-read of 5000 at the less-than test and 5000 again at the equality test prints the
        // message for equal readings.
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureOne() {
        try {
// The thrown Exception is caught at once and wrapped, so every call ends in a RuntimeException
// whose cause is the Failed Exception.
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args){
System.out.println("Hello");
    }

    public Date createDateThree() {
        return new Date();
    }

    public void checkClockThree() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopOne() {
        // Iterates i from 0 to 9 with no body and returns nothing.
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printHelloTwo(String[] args){
System.out.println("Hello");
    }

    public Date createDateTwo() {
        return new Date();
    }

    public void checkClockTwo() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; the framework throws if an Activity skips it.
        super.onCreate(savedInstanceState);
        // The layout id is resolved from com.tfq.localvideo.R, so that layout must exist under
        // this name in that resource class.
        setContentView(R.layout.yr_com_yr_videoplayer_apjcob1_activity_afubpe4);

    }

    public Date createDateFour() {
        // Builds and returns a new Date for the current moment; callers each receive their own
        // instance.
        return new Date();
    }

    public Date createDateFive() {
        return new Date();
    }

    public Date createDateSix() {
        return new Date();
    }

    public void checkClockFour() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
