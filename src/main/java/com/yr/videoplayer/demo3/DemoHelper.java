/*
 * Holds standalone helpers with no fields. Some build and return a Date for the current time.
 * Others wrap a checked Exception in a RuntimeException and throw it, compare clock reads and
 * print the result, loop ten times doing nothing, or print "Hello".
 */
package com.yr.videoplayer.demo3;

import java.util.Date;

public class DemoHelper {

	/**
	 * Returns a new Date of the current time through a local variable; each of the five Date
	 * methods follows this pattern.
	 */
	public Date getNow() {
		Date result = new Date();
		return result;
	}

	public Date getTimestamp() {
		Date ret = new Date();
		return ret;
	}

	public Date getDate() {
		Date result = new Date();
		return result;
	}

	public Date getToday() {
		Date data = new Date();
		return data;
	}

	public Date getDateTime() {
		Date dateResult = new Date();
		return dateResult;
	}

	/**
	 * Always ends by throwing RuntimeException with the "Failed" Exception as its cause; the four
	 * throw methods are the same.
	 */
	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailed() {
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
	 * Compares one stored reading against fresh reads of the wall clock. The middle message prints
	 * only when the read falls in the same millisecond; checkClockMonotonic repeats this logic.
	 */
	public void checkTimeFlow() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockMonotonic() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ten passes with no effect.
	 */
	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Each sayHello variant ignores args and prints "Hello".
	 */
	public static void sayHello(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHelloAgain(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHelloThird(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHelloFourth(String args[]) {
		System.out.println("Hello");
	}
}
