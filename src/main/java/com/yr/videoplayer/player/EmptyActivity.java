/*
 * An Activity that sets one layout as its content in onCreate and otherwise holds stateless
 * methods that share nothing and call one another nowhere. The Date methods return a new Date for
 * the moment of each call. failWrapped always throws a RuntimeException wrapping a checked
 * Exception. The checkClock methods print one of three lines from repeated clock reads. The static
 * print methods write "Hello" whatever their argument holds.
 */
package com.yr.videoplayer.player;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class EmptyActivity extends Activity {

    /**
     * Counts i from 0 to 9 with an empty body, so it returns after ten iterations with no visible
     * effect.
     */
    public void spinLoop(){
        for(int i = 0; i < 10; i++){
        }
    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }

    public Date currentDate(){
        return new Date();
    }

    public void waitLoop(){
        for(int j = 0; j < 10; j++){
        }
    }

    public Date startDate(){
        return new Date();
    }

    /**
     * Because the equality test takes a fresh clock reading instead of reusing the second one,
     * "Time stood still!" is printed only when both later reads return exactly t1. Example: reads
     * of 500, 500 and 500 print that line, while 500, 500 and 501 fall through to the
     * moving-forward message.
     */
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

    public Date endDate(){
        return new Date();
    }

    public Date lastDate(){
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base implementation must run before setContentView; skipping it makes the Android
        // framework throw when the Activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yr_com_yr_videoplayer_tvpghj9_activity_yymctf5);
    }

    public void failWrapped(){
        // Throwing and catching in one place converts the checked Exception into an unchecked one,
        // so callers need no throws clause yet always receive an exception whose cause has the
        // message "Failed".
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] cmd){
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

    public static void printBanner(String[] args){
        System.out.println("Hello");
    }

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

    /**
     * Like the other Date methods here, this returns a new Date for the call instant; two calls in
     * the same millisecond give equal but distinct objects.
     */
    public Date createdDate(){
        return new Date();
    }

    public Date updatedDate(){
        return new Date();
    }

    public void idleLoop(){
        for(int k = 0; k < 10; k++){
        }
    }
}
