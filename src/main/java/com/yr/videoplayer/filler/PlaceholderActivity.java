/*
 * An Android Activity whose onCreate only installs its layout. Its other methods never touch that
 * layout or any field: static "Hello" printers, clock comparisons, getters returning a new Date,
 * two methods that always throw, and two loops with empty bodies.
 */
package com.yr.videoplayer.filler;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    /**
     * super.onCreate runs before the layout is set, and Android throws SuperNotCalledException
     * when an Activity skips it; the layout id is read from com.tfq.localvideo.R.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yr_com_yr_videoplayer_ifaruo14_activity_ezdqnf5);
    }

    /**
     * args is not read; the method prints "Hello" on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws every time: the checked Exception is wrapped so the method needs no throws clause,
     * and its message "Failed" is reachable through getCause().
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the time of the call, so repeated calls give distinct objects.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Reads the clock three times. Reads of 4000, 4000, 4000 print the still message, while 4000,
     * 4001, 4001 print the forward message.
     */
    public void checkClockDirection() {
        long before_issue = System.currentTimeMillis();

        if (System.currentTimeMillis() < before_issue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before_issue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStill() {
        long before_issue = System.currentTimeMillis();

        if (System.currentTimeMillis() < before_issue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before_issue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockForward() {
        long before_issue = System.currentTimeMillis();

        if (System.currentTimeMillis() < before_issue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before_issue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTime() {
        return new Date();
    }

    public void spinEmptyLoop() {
        for(int tmp = 0; tmp < 10; tmp++) {}
    }

    /**
     * Makes ten empty passes of tmp from 0 to 9.
     */
    public void idleCountLoop() {
        for(int tmp = 0; tmp < 10; tmp++) {}
    }

}
