/*
 * Gathers static Hello printers, Date getters, wrapped-exception throwers, two clock checks and
 * three empty loops, with no shared state linking them.
 */
package com.yr.videoplayer.player;

import java.util.Date;

public class WaitHelper {
	/**
	 * Each static printer ignores its argument array, so passing null does no harm because args is
	 * never read.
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
	public static void announceHello(String[] args){
        System.out.println("Hello");

    }
	/**
	 * Each Date getter here returns a separate new Date, so two calls in the same millisecond give
	 * equal but distinct objects.
	 */
	public Date getCurrentDate() {
        return new Date();
    }

	/**
	 * Rethrows at once, so code after a call to this method runs only if the caller catches
	 * RuntimeException.
	 */
	public void throwWrappedFailure() {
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

	public Date getNow() {
        return new Date();
    }

    public Date getTimestamp() {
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

	/**
	 * Example: first=200, the second read of 200 is not less, and a third read of 200 equals
	 * first, so Time stood still! prints.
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

	public void throwWrappedError(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Counts from 0 through 9 without doing anything in the body.
	 */
	public void waitCycles(){
        for(int i=0;i<10;i++)
        {

        }
    }
}
