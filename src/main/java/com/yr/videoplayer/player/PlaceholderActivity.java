/*
 * An Activity that inflates its layout in onCreate and otherwise offers independent methods with
 * no shared fields. The Date methods each return a new Date for the moment of the call.
 * failWrapped always throws a RuntimeException around a checked Exception. The checkClock methods
 * print one of three messages from successive clock reads. The static print methods output "Hello"
 * regardless of their argument.
 */
package com.yr.videoplayer.player;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    public Date currentDate(){
        return new Date();
    }

    public Date createdDate(){
        return new Date();
    }

    public Date startDate(){
        return new Date();
    }

    public void failWrapped(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    /**
     * t1 is the first of up to three clock reads. If a later read is smaller, the wall clock was
     * set back; otherwise the third read must equal t1 exactly for "Time stood still!". Example:
     * 2000, 2001 and 2001 print the moving-forward line.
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

    public Date updatedDate(){
        return new Date();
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

    public static void printGreeting(String[] commandLine){
        System.out.println("Hello");
    }

    public static void printNotice(String[] notice){
        System.out.println("Hello");
    }

    public static void printMessage(String[] args){
        System.out.println("Hello");
    }

    /**
     * The loop runs ten empty iterations, with index going from 0 to 9, and then returns.
     */
    public void idleLoop(){
        for(int index = 0; index < 10; index++){
            // Ignore
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first is required before setContentView, or the framework rejects
        // the Activity at start-up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yr_com_yr_videoplayer_tvpghj9_activity_wnpwfe4);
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

    public static void printBanner(String[] param){
        System.out.println("Hello");
    }

    public void spinLoop(){
        for(int index = 0; index < 10; index++){
            // Ignore
        }
    }

    public void waitLoop(){
        for(int seq = 0; seq < 10; seq++){
            // Ignore
        }
    }
}
