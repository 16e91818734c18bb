/*
 * Holds static methods that print a greeting, plus instance methods of three kinds. The clock
 * checks compare a stored reading with fresh ones, one method always throws a wrapped exception,
 * and the rest are loops that count to ten and do nothing else. The class has no fields, so no
 * method depends on another having run first. The loops read and change no outside state and
 * return nothing, so their only effect is the time they take.
 */
package com.yr.videoplayer.debug;

public class ClockUtil {

    /**
     * sayHi, sayGreeting and sayWelcome each print the same "Hello" line and ignore args.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public void raiseIllegal() {
        try {
            // Rethrowing inside a RuntimeException keeps the original Exception as the cause, so a
            // stack trace shows both. The method can never complete normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockRunning() {
        // Only marker is kept. Each branch test takes its own new reading, so "Time stood still!"
        // needs two further reads that both equal marker.
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void measureClockStep() {
        long start = System.currentTimeMillis();
        // The first branch fires only if system time is set back between reads. currentTimeMillis
        // follows the wall clock and is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDelta() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClockSkew() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void assessClockFlow() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPhase() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinCycle() {
        // Counts i from 0 to 9 with an empty body. i is local, so nothing survives the return.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void hangOnce() {
        int i = 0;
        // The while form of the same count. The loop exits when i reaches 10.
        while (i < 10) {
            i++;
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stallTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void repeatEmpty() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void churnLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Changing the bound of 10 changes only how long the loop runs, never any result.
     */
    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
