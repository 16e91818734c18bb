/*
 * An Android Activity whose only lifecycle work is inflating a layout in onCreate. The other
 * methods are independent helpers that print Hello, compare clock readings, return the current
 * Date, throw a wrapped exception, or loop without effect. The system calls onCreate when the
 * activity is created, and none of the helpers depends on it having run.
 */
package com.yr.videoplayer.player;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class HelloActivity extends Activity {
	/**
	 * All six static printers ignore args and print the same Hello line.
	 */
	public static void sayHello(String[] args){
        System.out.println("Hello");

    }
	public static void sayHi(String[] args){
        System.out.println("Hello");

    }
	public static void sayHey(String[] args){
        System.out.println("Hello");

    }
	public static void printHello(String[] args){
        System.out.println("Hello");

    }
	public static void printGreeting(String[] args){
        System.out.println("Hello");

    }
	public static void announceHello(String[] args){
        System.out.println("Hello");

    }
    /**
     * Throws on every call; the RuntimeException carries the checked Exception as its cause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public Date getCurrentDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void checkClockMonotonic(){
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNow() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yr_com_yr_videoplayer_tvpghj9_activity_hoprfb1);
    }

	public Date getDateTime() {
        return new Date();
    }

    /**
     * Uses first as the baseline; readings taken within the same millisecond print the stood-still
     * message.
     */
    public void checkClockDirection(){
                long first = System.currentTimeMillis();
                if (System.currentTimeMillis() < first) {
                    System.out.println("Time travelling, woo hoo!");

                } else if (System.currentTimeMillis() == first) {
                    System.out.println("Time stood still!");

                } else {
                    System.out.println("Ok, time still moving forward");

                }
    }

	/**
	 * Ten empty iterations with no effect on the activity.
	 */
	public void spinWait(){
        for(int i=0;i<10;i++)
        {

        }
    }

	public void idleLoop(){
        for(int i=0;i<10;i++)
        {

        }
    }
}
