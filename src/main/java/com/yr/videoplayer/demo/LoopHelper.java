/*
 * Contains field-free methods of four kinds: static greeting printers, clock checks that compare
 * successive System.currentTimeMillis readings and print one of three lines, methods that throw a
 * checked Exception and rethrow it wrapped in a RuntimeException, and two empty loops. Any method
 * can be called on its own, in any order.
 */
package com.yr.videoplayer.demo;

public class LoopHelper {

    public LoopHelper() {}

    /**
     * Prints "Hello" and never reads args.
     */
    public static void greetBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void greetQuick(String[] args) {
        System.out.println("Hello");
    }

    public void throwDirect() {
        // This local throw is caught by the next block at once, so control always leaves through
        // the RuntimeException thrown there.
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch(Exception e) {
            // RuntimeException(e) records e as the cause and uses e.toString(),
            // "java.lang.Exception: Failed", as its own message.
            throw new RuntimeException(e);
        }
    }

    public void detectTimeReversal() {
        // The first test uses the second reading and the equality test uses a third. Example:
        // before 3000 and a clock set back to 2990 prints the time-travelling line.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwPackaged() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwEnveloped() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void detectTimeHalt() {
        // If the clock stays at the same millisecond for both tests, say 4000, 4000 and 4000, the
        // method prints "Time stood still!".
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWithCause() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void detectTimePassage() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void detectTimeSkip() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void detectTimeStep() {
        // When both later readings are past before, for example 100, 101 and 102, neither the
        // less-than test nor the equality test matches, so the forward message prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void detectTimeFreeze() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwLayered() {
        // A checked Exception with message "Failed" is thrown and caught inside the same method.
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch(Exception e) {
            // Converting to unchecked means callers need no throws clause but must catch
            // RuntimeException to handle the failure.
            throw new RuntimeException(e);
        }
    }

    public void throwBundled() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void detectTimeMotion() {
        // Because each branch test makes a fresh clock call, the printed line depends on timing
        // and can differ between runs.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void tallyLoop() {
        // The loop makes ten empty passes and has no side effect.
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void sumLoop() {
        // The loop has a fixed bound of 10, needs no input and changes nothing.
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }
}
