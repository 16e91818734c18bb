/*
 * Defines an Activity that, when created, forwards its saved state to the framework and displays
 * one layout from the com.tfq.localvideo resources. Its other methods need no fields and no call
 * order: five print Hello, six return new Dates, three compare clock readings and print a message,
 * and three loop ten times with empty bodies.
 */
package com.yr.videoplayer.apjcob1;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class StubActivity extends Activity {
    public static void printHelloOne(String[] args){
// Writes Hello to System.out; the args array plays no part.
System.out.println("Hello");
    }

    public void checkClockOne() {
        // Keeps the first reading in timeNow and re-reads the clock at each test. With readings
        // 2000, 2000 and 2001, the first test fails, the second also fails, and the forward
        // message prints.
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateOne() {
        // Creates a fresh Date at the current time each call.
        return new Date();
    }

    public static void printHelloTwo(String[] args){
System.out.println("Hello");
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

    public Date createDateTwo() {
        return new Date();
    }

    public static void printHelloThree(String[] args){
System.out.println("Hello");
    }

    public Date createDateThree() {
        return new Date();
    }

    public static void printHelloFour(String[] args){
System.out.println("Hello");
    }

    public Date createDateFour() {
        return new Date();
    }

    public static void printHelloFive(String[] args){
System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super.onCreate first is required by the framework, which throws if it is left
        // out.
        super.onCreate(savedInstanceState);
        // The layout is looked up in com.tfq.localvideo.R rather than this package's resources, so
        // that id must be defined there.
        setContentView(R.layout.yr_com_yr_videoplayer_apjcob1_activity_dljmwh7);

    }

    public Date createDateFive() {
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

    public Date createDateSix() {
        return new Date();
    }

    public void spinLoopOne() {
        // Counts i from 0 to 9 with an empty body and returns.
        for (int i = 0; i < 10; i++) {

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
