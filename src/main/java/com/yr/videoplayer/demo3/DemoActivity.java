/*
 * Activity whose onCreate shows a single layout. The other methods stand alone and share no state.
 * They return the current time as a new Date, throw a RuntimeException wrapping an Exception with
 * message "Failed", compare successive clock reads and print the outcome, run empty ten-pass
 * loops, or print "Hello".
 */
package com.yr.videoplayer.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class DemoActivity extends Activity {

	/**
	 * Each call returns a new Date for the current millisecond; getTimestamp behaves the same.
	 */
	public Date getNow() {
		return new Date();
	}

	public Date getTimestamp() {
		return new Date();
	}

	/**
	 * Always throws RuntimeException whose cause is an Exception with message "Failed";
	 * throwFailure and throwError are identical.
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

	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes one clock reading, then reads the clock again for each comparison, so the two
	 * comparisons can see different instants. A wall-clock change backwards between reads prints
	 * the first message, a read in the same millisecond prints the second, and a later read prints
	 * the third. The other check methods work the same way.
	 */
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

	/**
	 * Ten iterations with an empty body; all four loop methods here have no result or side effect.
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
	 * Inflates the activity's layout; savedInstanceState is only passed to the superclass.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yr_com_yr_videoplayer_auqdkp15_activity_awzkph7);
	}

	/**
	 * Ignores args and prints "Hello"; the other three sayHello methods are identical.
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
