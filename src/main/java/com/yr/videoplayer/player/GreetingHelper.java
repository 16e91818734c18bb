/*
 * Provides Hello printers, clock checks that print a message, methods that throw a wrapped
 * RuntimeException, getters that return the current Date, and empty loops. None depends on another
 * or on any object state.
 */
package com.yr.videoplayer.player;

import java.util.Date;

public class GreetingHelper {

	/**
	 * Writes Hello and a newline through System.out.println; args may be null because it is never
	 * dereferenced.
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
	public static void printGreeting(String[] args){
        System.out.println("Hello");

    }
	/**
	 * If the clock moves backwards between the first two reads, the time-travelling line prints.
	 * Otherwise a third read decides between standing still and moving forward.
	 */
	public void checkClockMonotonic(){
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

	public void idleLoop(){
        for(int i=0;i<10;i++)
        {

        }
    }

	/**
	 * Wraps a checked Exception with message Failed in a RuntimeException and throws it, so the
	 * method never completes normally.
	 */
	public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Each of the five Date getters here allocates a new Date for the current instant.
	 */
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

	public void checkClockDirection(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void pauseBriefly(){
        for(int i=0;i<10;i++)
        {

        }
    }

	public Date getNow() {
        return new Date();
    }

	public Date getDateTime() {
        return new Date();
    }

	public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public Date getCurrentTime() {
        return new Date();
    }

	public void spinWait(){
                for(int i=0;i<10;i++)
                {

                }
    }
}
