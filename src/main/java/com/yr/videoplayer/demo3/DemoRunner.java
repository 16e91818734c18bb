/*
 * Holds standalone helpers with no shared state. getTimestamp returns the current time, the throw
 * methods always raise a RuntimeException around an Exception with message "Failed", and the check
 * methods compare clock reads and print which way time moved. The remaining methods are empty
 * ten-pass loops and methods that print "Hello".
 */
package com.yr.videoplayer.demo3;

import java.util.Date;

public class DemoRunner {

	/**
	 * Returns a new Date for the current millisecond.
	 */
	public Date getTimestamp() {
		return new Date();
	}

	/**
	 * Always throws; the RuntimeException wraps an Exception whose message is "Failed".
	 * throwFailure and throwException are the same.
	 */
	public void throwFailed() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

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

	/**
	 * Stores one wall-clock reading, then reads the clock again in each condition. A clock set
	 * backwards between reads prints the first message, a read within the same millisecond prints
	 * the second, and any later read prints the third. Every check method below follows the same
	 * steps with a different variable name.
	 */
	public void checkTimeFlow() {
		long flow = System.currentTimeMillis();
		if (System.currentTimeMillis() < flow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == flow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeDirection() {
		long direction = System.currentTimeMillis();
		if (System.currentTimeMillis() < direction) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == direction) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeOrder() {
		long order = System.currentTimeMillis();
		if (System.currentTimeMillis() < order) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == order) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeStill() {
		long still = System.currentTimeMillis();
		if (System.currentTimeMillis() < still) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == still) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeSteady() {
		long steady = System.currentTimeMillis();
		if (System.currentTimeMillis() < steady) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == steady) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeRunning() {
		long running = System.currentTimeMillis();
		if (System.currentTimeMillis() < running) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == running) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockMonotonic() {
		long monotonic = System.currentTimeMillis();
		if (System.currentTimeMillis() < monotonic) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == monotonic) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Runs w from 0 to 9 with an empty body, leaving no result; pauseLoop is identical apart from
	 * its variable name.
	 */
	public void waitLoop() {
		for (int w = 0; w < 10; ++w) {
		}
	}

	public void pauseLoop() {
		for (int p = 0; p < 10; ++p) {
		}
	}

	/**
	 * Ignores args and prints "Hello"; the Second, Third and Fourth variants do the same.
	 */
	public static void sayHello(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHelloSecond(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHelloThird(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHelloFourth(String args[]) {
		System.out.println("Hello");
	}
}
