/*
 * Holds standalone helpers with no fields: Date getters for the current time, a method that always
 * throws a wrapped "Failed" Exception, a clock comparison that prints a message, empty ten-pass
 * loops, and several methods that print "Hello".
 */
package com.yr.videoplayer.demo3;

import java.util.Date;

public class DemoTester {

	/**
	 * Returns a new Date for the current time; getTimestamp, getToday and getDateTime do the same.
	 */
	public Date getNow() {
		Date now = new Date();
		return now;
	}

	public Date getTimestamp() {
		Date timestamp = new Date();
		return timestamp;
	}

	public Date getToday() {
		Date today = new Date();
		return today;
	}

	public Date getDateTime() {
		Date dt = new Date();
		return dt;
	}

	/**
	 * Always throws a RuntimeException whose cause is an Exception with message "Failed".
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Compares a stored clock reading with later reads and prints which of the three cases held.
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

	/**
	 * Ten empty iterations; all four loop methods produce nothing.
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

	public void pauseLoop() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	public void waitLoop() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * Prints "Hello" and ignores args; the six numbered variants are identical.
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

	public static void sayHelloFifth(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHelloSixth(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHelloSeventh(String args[]) {
		System.out.println("Hello");
	}
}
