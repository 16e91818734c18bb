/*
 * Holds instance methods of three kinds: several that always throw an unchecked exception, several
 * that compare one stored clock reading with later reads and print the outcome, and a few empty
 * ten-step loops. Two static methods only print a greeting. The class has no fields or shared
 * state, so methods can be called in any order and on any instance. Each throwing method builds a
 * checked Exception, catches it immediately and rethrows it inside a RuntimeException.
 */
package com.yr.videoplayer.debug;

public class FailureTester {

    /**
     * broadcastHello and notifyHello both print "Hello" and ignore args.
     */
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void notifyHello(String[] args) {
        System.out.println("Hello");
    }

    public void raiseOnStart() {
        // The catch handles only the Exception thrown just above. Its rethrow escapes because
        // nothing here encloses it, so callers always receive a RuntimeException whose cause has
        // message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSpeed() {
        // The comparisons read the clock anew inside each condition. With a = 2000, reads of 2001
        // then 2002 skip both tests and print "Ok, time still moving forward".
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A throw inside a catch block leaves the method directly. Wrapping keeps the first Exception
     * available through getCause().
     */
    public void raiseFromCatch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockAlignment() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStability() {
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockRange() {
        long m = System.currentTimeMillis();
        // Reaching the else-if means the first re-read was at least m. That branch then tests a
        // separate read, so the message reflects the last read taken.
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOffset() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Whatever the method name, the type a caller sees is always RuntimeException, and catching
     * that type is enough.
     */
    public void raiseTyped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTrend() {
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
     * With u = 3000 and re-reads of 2999 then anything, the first branch prints "Time travelling,
     * woo hoo!" and the second read is never taken.
     */
    public void checkClockJitter() {
        long u = System.currentTimeMillis();
        if (System.currentTimeMillis() < u) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == u) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinOnce() {
        // Counts to 10 with a while loop. Nothing outside the method changes.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The empty for body means each pass only increments i. Ten passes end the loop.
     */
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
