/*
 * Three methods throw a RuntimeException that wraps a checked Exception. The others print Hello,
 * compare successive clock readings and print a message, return the current Date, or count through
 * empty loops. No method reads or writes an instance field, so any instance behaves the same.
 */
package com.yr.videoplayer.player;

import java.util.Date;

public class ExceptionHelper {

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
	 * Prints exactly one of three messages per call, chosen by up to two further clock reads
	 * compared with initial. Readings have millisecond resolution, so two reads within the same
	 * millisecond compare equal.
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

	/**
	 * Throws on every call. The local try turns the checked Exception into an unchecked one and
	 * keeps the original as the cause, so a caller that catches RuntimeException can read Failed
	 * through getCause().getMessage().
	 */
	public void throwWrappedFailure() {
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

	public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void checkClockStill(){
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
	 * Builds a new Date from the current system time on each call; getDateTime does the same.
	 */
	public Date getNow() {
        return new Date();
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void checkClockSkew(){
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

	public Date getDateTime() {
        return new Date();
    }

	/**
	 * The loop bound of 10 is fixed; the body is empty and i is discarded when the method returns.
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
}
