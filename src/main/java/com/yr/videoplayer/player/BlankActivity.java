/*
 * An Activity whose only lifecycle work is inflating one layout resource in onCreate. The other
 * methods keep no fields and call no other member, so they can run in any order and any number of
 * times. The Date methods each return a new Date for the moment of the call. The fail methods
 * always end by throwing a RuntimeException that wraps a checked Exception with the message
 * "Failed". The checkClock methods compare several clock reads and print one of three lines, and
 * the static print methods print "Hello".
 */
package com.yr.videoplayer.player;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class BlankActivity extends Activity {

    /**
     * Each call allocates a fresh Date set to the current time in milliseconds, so a caller may
     * mutate the result without affecting later calls.
     */
    public Date startDate(){
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught inside the method so that it leaves as an
     * unchecked RuntimeException; the original stays reachable through getCause(), and the method
     * never returns normally.
     */
    public void failOnce(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentDate(){
        return new Date();
    }

    public Date endDate(){
        return new Date();
    }

    /**
     * The clock is read once into t1, then again for the less-than test and a third time for the
     * equality test, so the two comparisons can see different instants. Example: t1 = 1000, second
     * read 1000 (not less), third read 1001 (not equal) prints the moving-forward line. The first
     * branch can only be taken if the wall clock steps backward, for instance when the system time
     * is adjusted.
     */
    public void checkClockThird(){
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void checkClockFourth(){
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Date lastDate(){
        return new Date();
    }

    /**
     * The array parameter is never read, so null, empty or long arrays all give the same single
     * output line.
     */
    public static void printEnvironment(String[] args){
        System.out.println("Hello");
    }

    public static void printBanner(String[] stuff){
        System.out.println("Hello");
    }

    public static void printNotice(String[] stuff){
        System.out.println("Hello");
    }

    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    public void checkClockSecond(){
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base Activity setup, including any state restore from
        // savedInstanceState, is done before the view hierarchy is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yr_com_yr_videoplayer_tvpghj9_activity_ynbifk10);
    }

    /**
     * The body is empty; the ten iterations change no state and produce no output.
     */
    public void idleLoop(){
        for(int index = 0; index < 10; index++){

        }
    }

    public void failWrapped(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void checkClockFifth(){
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void checkClockFirst(){
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
}
