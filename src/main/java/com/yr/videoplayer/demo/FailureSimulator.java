/*
 * Every method here stands alone. Some print a greeting, some compare successive wall-clock
 * readings and print one of three messages, some return the current time as a Date, and some run
 * empty ten-step loops. Most turn a freshly made checked Exception into a thrown RuntimeException.
 * No fields are kept, so repeated or concurrent calls cannot interfere.
 */
package com.yr.videoplayer.demo;

import java.util.Date;

public class FailureSimulator {

    public FailureSimulator() {}

    /**
     * Does not read args and only prints "Hello".
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedIssue() {
        try {
            // The throw is caught by the catch in the same method, so it serves only to put this
            // exception in the cause chain. A caller catching RuntimeException can call getCause()
            // to reach the Exception with message "Failed".
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChainedIssue() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            // Wrapping with RuntimeException(e) keeps the original stack trace under "Caused by"
            // when the wrapper is printed.
            throw new RuntimeException(e);
        }
    }

    public void throwNestedIssue() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBoxedIssue() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeRewind() {
        // The result depends on the reading order: for example, before 2000, then 2001 for the
        // first test and 2001 for the equality test, prints the forward message.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeStillness() {
        long before = System.currentTimeMillis();
        // Reaching "Time stood still!" needs the equality read to match before exactly, which
        // happens when the clock has not advanced to the next millisecond.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeLeap() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwTrapped() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwEncased() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch(Exception e) {
            // The wrapper's message becomes "java.lang.Exception: Failed", taken from the cause's
            // toString().
            throw new RuntimeException(e);
        }
    }

    public Date currentInstant() {
        // A new Date per call, set from the clock when it is constructed.
        return new Date();
    }

    public void checkTimeAdvance() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapper() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void repeatEight() {
        // Ten empty passes with a counter local to the loop; the method has no result or side
        // effect.
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void cycleEight() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void tickEight() {
        // Like the loops above, a fixed bound of 10 and no body, so the method returns after ten
        // passes with nothing changed.
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }
}
