/*
 * Holds standalone helpers with no shared state. They return the current time as a new Date, throw
 * a RuntimeException wrapping an Exception with message "Failed", compare two clock reads and
 * print which way time moved, run empty loops, or print "Hello".
 */
package com.yr.videoplayer.demo3;

import java.util.Date;

public class DemoChecker {

	/**
	 * Returns a new Date for the moment of the call; the other three Date getters here do the
	 * same.
	 */
	public Date getNow() {
		return new Date();
	}

	public Date getTimestamp() {
		return new Date();
	}

	public Date getCurrentDate() {
		return new Date();
	}

	public Date getDateTime() {
		return new Date();
	}

	/**
	 * Always throws. The RuntimeException's cause is the checked Exception "Failed", so callers
	 * need no throws clause; throwException and throwError behave the same.
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the clock into temp and then once per comparison. An earlier second read prints the
	 * first message, the same millisecond prints the second, and a later read prints the third.
	 */
	public void checkTimeFlow() {
		long temp = System.currentTimeMillis();
		if (System.currentTimeMillis() < temp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == temp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeDirection() {
		long temp = System.currentTimeMillis();
		if (System.currentTimeMillis() < temp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == temp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeOrder() {
		long temp = System.currentTimeMillis();
		if (System.currentTimeMillis() < temp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == temp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeStill() {
		long temp = System.currentTimeMillis();
		if (System.currentTimeMillis() < temp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == temp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Counts s from 0 to 9 with an empty body; the other loops differ only in variable name and
	 * increment form.
	 */
	public void spinLoop() {
		for (int s = 0; s < 10; s++) {
			;
		}
	}

	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void runLoop() {
		for (int r = 0; r < 10; r++) {
		}
	}

	public void waitLoop() {
		for (int w = 0; w < 10; ++w) {
		}
	}

	public void pauseLoop() {
		for (int p = 0; p < 10; ++p) {
		}
	}

	/**
	 * Prints "Hello" and ignores args.
	 */
	public static void sayHello(String args[]) {
		System.out.println("Hello");
	}
}
