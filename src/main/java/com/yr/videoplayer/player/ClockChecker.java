/*
 * Groups static greeting printers, clock checks that print one of three messages, methods that
 * throw a wrapped exception, and empty counting loops. The methods share no state and none calls
 * another, so they can be called in any order on any instance. Each clock check stores one
 * System.currentTimeMillis() reading in a local and compares it against later readings.
 */
package com.yr.videoplayer.player;

public class ClockChecker {

	/**
	 * Ignores args entirely, so a null or empty array still prints Hello followed by a line
	 * separator to standard output.
	 */
	public static void sayHello(String[] args){
        System.out.println("Hello");

    }
	/**
	 * Prints the same Hello text as sayHello; args is never read.
	 */
	public static void sayHi(String[] args){
        System.out.println("Hello");

    }
	public static void printHello(String[] args){
        System.out.println("Hello");

    }
	/**
	 * Each branch condition reads the clock again, so the less-than test and the equality test
	 * compare different readings against first. Trace: first=1000, the second read is 1000 (not
	 * less), the third read is 1001 (not equal), so the forward message prints even though the
	 * clock paused between the first two reads.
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
     * Never returns normally. The checked Exception with message Failed is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause but
     * must call getCause() to see the original.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

	public void checkClockSkew(){
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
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
	 * Counts i from 0 to 9 with an empty body and keeps no result.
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

	public void delayLoop(){
        for(int i=0;i<10;i++)
        {

        }
    }
}
