/*
 * Holds unrelated routines that share no state. A static method prints a greeting. Several clock
 * checks each store one reading and print one of three messages. Several methods always end by
 * throwing an unchecked exception, and several return a newly built Date. No method calls another,
 * so any of them can be called alone and in any order.
 */
package com.yr.videoplayer.debug;

import java.util.Date;

public class ClockSampler {

    /**
     * Prints "Hello" to standard output. args is never read, so passing null is accepted.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockStall() {
        // Each condition below reads the clock again, so the first test and the else-if use two
        // separate later readings. With t1 = 1000, a first re-read of 1000 skips the first branch,
        // and a second re-read of 1001 falls through to the final else.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            // The checked Exception is caught at once and becomes the cause of a RuntimeException.
            // The method therefore needs no throws clause and never returns normally, and callers
            // can reach the message "Failed" through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateAtStart() {
        return new Date();
    }

    /**
     * Like every Date method here, it builds a new object stamped at the moment of this call, not
     * at any earlier point. Two calls give two distinct instances.
     */
    public Date dateAtEnd() {
        return new Date();
    }

    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date provideDate() {
        return new Date();
    }

    public void raiseUnwrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date captureDate() {
        return new Date();
    }

    public void raiseLayered() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseTrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void confirmClockSteady() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date produceDate() {
        return new Date();
    }

    public void compareClockSnapshot() {
        // Equality means both reads fell in the same millisecond. currentTimeMillis is at best
        // millisecond-grained, so quick back-to-back reads often match and print "Time stood
        // still!".
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
