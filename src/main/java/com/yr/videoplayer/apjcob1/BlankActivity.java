/*
 * Defines an Activity that hands its saved state to the framework when created and then shows one
 * layout from the com.tfq.localvideo resources. Its other methods stand alone: they print fixed
 * text, return new Dates, compare clock readings, throw a wrapped exception or run counting loops
 * with empty bodies. The class has no fields, so no method depends on another method or on the
 * order of calls.
 */
package com.yr.videoplayer.apjcob1;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class BlankActivity extends Activity {
    /**
     * Prints Hello and a newline to standard output; args is never read, so a null or empty array
     * behaves the same as any other.
     */
    public static void printHelloOne(String[] args){
System.out.println("Hello");
    }

    public Date createDateOne() {
        return new Date();
    }

    public void checkClockOne() {
        // Takes one clock reading, and each branch test then takes a fresh reading. For example,
        // timeNow 1000, a first re-read of 1000 and a second re-read of 1001 print the forward
        // message, because neither the less-than test nor the equality test held.
        long timeNow = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch runs only if the system clock is
        // set back between the two reads.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args){
System.out.println("Hello");
    }

    public Date createDateTwo() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the Activity goes on, and it throws
        // if the call is skipped.
        super.onCreate(savedInstanceState);
        // The layout id comes from com.tfq.localvideo.R, not from this package, so renaming that
        // layout there breaks this line.
        setContentView(R.layout.yr_com_yr_videoplayer_apjcob1_activity_bszwak10);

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

    public Date createDateThree() {
        return new Date();
    }

    public static void printHelloThree(String[] args){
System.out.println("Hello");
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

    public static void printHelloFour(String[] args){
System.out.println("Hello");
    }


    public void throwWrappedFailureOne() {
        try {
// Control goes straight to the catch, which rethrows the Exception as an unchecked
// RuntimeException with the Exception as its cause, so callers see the Failed message through
// getCause.
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void throwWrappedFailureTwo() {
        try {
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureThree() {
        try {
throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopOne() {
        // The counter runs from 0 to 9 over an empty body, and the method then returns nothing.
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
