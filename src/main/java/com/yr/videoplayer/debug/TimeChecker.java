/*
 * Holds static methods that only print a greeting, plus instance methods of several kinds. Some
 * compare one saved clock reading with later reads and print a message, some return a new Date,
 * some always throw a wrapped exception, and some run empty ten-step loops. The class has no
 * fields, so each method works alone and no call order is needed.
 */
package com.yr.videoplayer.debug;

import java.util.Date;

public class TimeChecker {

    /**
     * This and the next four static methods print "Hello" and never read args.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockProgress() {
        // Two more clock reads may follow this one. The final else is reached only when both later
        // reads exceed start, for example start = 40 with reads of 41 and 41.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // Each call returns a separate Date for the moment it runs. newDateStamp and nowDate work
        // the same way.
        return new Date();
    }

    public void raiseFailure() {
        try {
            // The Exception never leaves as a checked type: it is caught here and rethrown as the
            // cause of a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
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

    public Date newDateStamp() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public void verifyClockMonotonic() {
        // The first branch needs the system clock to move backwards between reads.
        // currentTimeMillis allows this because it tracks adjustable wall time.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithRuntime() {
        // Always throws, so any statement placed after a call to this method in the same block
        // never runs.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly() {
        // i goes from 0 to 10 and is then discarded.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleCycle() {
        // Ten passes of an empty body, with no visible result.
        for (int i = 0; i < 10; i++) {
        }
    }
}
