/*
 * Holds Hello printers, five clock checks with identical logic, five methods that throw the same
 * wrapped exception, two current-Date getters and two empty loops. Each clock check reads
 * System.currentTimeMillis() at least twice and at most three times and prints one message per
 * call. The class has no fields, so every method behaves the same on any instance and in any
 * order.
 */
package com.yr.videoplayer.player;

import java.util.Date;

public class TimeHelper {
	/**
	 * Prints Hello whatever args holds.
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
	/**
	 * Only begin is stored. Each comparison reads the clock fresh, so the printed message reflects
	 * the gap between begin and whichever reading decided the branch.
	 */
	public void checkClockMonotonic(){
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

	/**
	 * The Exception is created and caught within this method only so it can be rethrown wrapped;
	 * its message Failed stays reachable through getCause().
	 */
	public void throwWrappedFailure() {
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

	public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Returns a new Date for the moment of the call.
	 */
	public Date getCurrentDate() {
        return new Date();
    }

	/**
	 * Behaves like throwWrappedFailure: it throws a RuntimeException whose cause is an Exception
	 * with message Failed.
	 */
	public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

	public void checkClockStill(){
                long initial = System.currentTimeMillis();
                if (System.currentTimeMillis() < initial) {
                    System.out.println("Time travelling, woo hoo!");

                } else if (System.currentTimeMillis() == initial) {
                    System.out.println("Time stood still!");

                } else {
                    System.out.println("Ok, time still moving forward");

                }
    }

	public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public Date getTimestamp() {
        return new Date();
    }

	/**
	 * Readings are in milliseconds, so two reads within one millisecond take the equality branch
	 * and print the stood-still message.
	 */
	public void checkClockTicks(){
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");

                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");

                } else {
                    System.out.println("Ok, time still moving forward");

                }
    }

	public void checkClockOrder(){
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
	 * Ten iterations of an empty body; returns no result.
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
