/*
 * A plain helper class whose methods neither read nor write any fields, so calls are independent
 * and need no set order. The Date methods give a new Date for the call instant. failOnce always
 * throws a RuntimeException wrapping a checked Exception. Several loop methods run ten empty
 * iterations. The checkClock methods print a message from repeated clock reads, and the static
 * print methods print "Hello".
 */
package com.yr.videoplayer.player;

import java.util.Date;

public class ServiceHelper {

    public Date currentDate(){
        return new Date();
    }

    /**
     * Ten iterations with an empty body; the method returns with nothing changed.
     */
    public void spinLoop(){
        for(int i = 0; i < 10; i++){

        }
    }

    public Date startDate(){
        return new Date();
    }

    /**
     * Each comparison takes its own clock reading instead of reusing one, so the chosen message
     * depends on timing. Example: reads 100, 99 print the time-travelling line, reads 100, 100,
     * 100 print the stood-still line, and reads 100, 100, 101 print the moving-forward line.
     */
    public void checkClockSecond(){
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void idleLoop(){
        for(int k = 0; k < 10; k++){
            // Ignore
        }
    }

    public void sleepLoop(){
        for(int i = 0; i < 10; i++){

        }
    }

    public void failOnce(){
        // The checked Exception never escapes directly; it is caught and rethrown as the cause of
        // an unchecked RuntimeException, so every call ends in an exception.
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop(){
        for(int i = 0; i < 10; i++){
        }
    }

    public void rewindLoop(){
        for(int seq = 0; seq < 10; seq++){

        }
    }

    public Date endDate(){
        return new Date();
    }

    public void waitLoop(){
        for(int j = 0; j < 10; j++){
        }
    }

    public static void printBanner(String[] param){
        System.out.println("Hello");
    }

    public void checkClockFirst(){
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void checkClockThird(){
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHello(String[] commandLine){
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }

    public Date lastDate(){
        return new Date();
    }
}
