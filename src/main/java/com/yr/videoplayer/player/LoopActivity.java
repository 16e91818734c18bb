/*
 * An Android Activity that inflates its own layout in onCreate and otherwise holds standalone
 * helpers: Hello printers, clock-reading checks, Date getters, wrapped-exception throwers and six
 * empty loops. No helper touches the activity's views or state, so the helpers can run before or
 * after onCreate.
 */
package com.yr.videoplayer.player;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class LoopActivity extends Activity {
	/**
	 * Ignores args and prints Hello; sayHi and printHello behave the same.
	 */
	public static void sayHello(String[] args){
        System.out.println("Hello");

    }
	public static void sayHi(String[] args){
        System.out.println("Hello");

    }
	public static void printHello(String[] args){
        System.out.println("Hello");

    }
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yr_com_yr_videoplayer_tvpghj9_activity_ibhrtg6);
    }

	/**
	 * Trace with initial=5000: a second read of 4999 prints time travelling. Otherwise a third
	 * read decides the message: 5000 prints stood still and 5001 prints moving forward.
	 */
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

	public void checkClockDirection(){
                long initial = System.currentTimeMillis();
                if (System.currentTimeMillis() < initial) {
                    System.out.println("Time travelling, woo hoo!");

                } else if (System.currentTimeMillis() == initial) {
                    System.out.println("Time stood still!");

                } else {
                    System.out.println("Ok, time still moving forward");

                }
    }

    /**
     * Three methods here throw the same wrapped exception, and none of them returns normally.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public Date getDateTime() {
        return new Date();
    }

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

	public void pauseBriefly(){
        for(int i=0;i<10;i++)
        {

        }
    }

	public void waitCycles(){
        for(int i=0;i<10;i++)
        {

        }
    }

	public void busyWait(){
        for(int i=0;i<10;i++)
        {

        }
    }

	/**
	 * The body is empty; only the counter changes, from 0 up to 10, where the condition fails.
	 */
	public void delayLoop(){
        for(int i=0;i<10;i++)
        {

        }
    }
}
