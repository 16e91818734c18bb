/*
 * Bundles static methods that print Hello, clock checks that print one of three messages, a method
 * that throws a wrapped exception, getters that return the current time as a Date, and empty
 * ten-step loops. The methods share no state, so call order does not matter.
 */
package com.yr.videoplayer.player;

import java.util.Date;

public class DelayHelper {

	/**
	 * Each of the five static printers ignores args and writes the same Hello line to standard
	 * output.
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
	 * The equality branch is reached only if the second reading is not below initial, and it
	 * compares initial with a third reading. A clock set backwards between the first two reads
	 * prints the time-travelling message.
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

	public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Returns a fresh Date holding the time of the call, so a caller may mutate it without
	 * affecting later results; getTimestamp and getDateTime do the same.
	 */
	public Date getCurrentDate() {
        return new Date();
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

	public Date getTimestamp() {
        return new Date();
    }

	public Date getDateTime() {
        return new Date();
    }

	/**
	 * Runs ten empty iterations and returns nothing.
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
