/*
 * Returns fresh Date objects, prints greetings, and runs clock-order checks that print one of
 * three messages. Other methods always throw an unchecked exception or run a ten-step loop with no
 * effect. The class keeps no fields, so every call stands alone and the order of calls does not
 * matter.
 */
package com.yr.videoplayer.debug;

import java.util.Date;

public class DateHelper {

    /**
     * Each of the five static methods prints "Hello". None of them reads args, which may therefore
     * be null.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public Date todayDate() {
        // The caller gets its own new Date. Date is mutable, but changing it cannot affect what
        // later calls return.
        return new Date();
    }

    public Date fetchDate() {
        return new Date();
    }

    public void failWithException() {
        // Throws and catches a checked Exception, then rethrows it wrapped in a RuntimeException
        // with message "Failed". No path returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        // first holds the only stored reading, and each branch compares it with a new read. If
        // first = 500 and the next reads are 500 then 500, the output is "Time stood still!".
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSequence() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    public void validateClockFlow() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void tickTenTimes() {
        // The loop leaves i at 10. It has no body effect beyond the count.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stallIteration() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same count as tickTenTimes. i is local, so repeated calls start again from zero.
     */
    public void ignoreLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
