/*
 * A plain class with no Android dependency whose methods keep no state and call no other member.
 * Its Date methods return a new Date for the current instant. Its many fail methods each always
 * throw a RuntimeException that wraps a checked Exception with the message "Failed".
 * checkClockFirst prints a line chosen by comparing clock reads. The static print methods each
 * print "Hello".
 */
package com.yr.videoplayer.player;

import java.util.Date;

public class MiscHelper {

    public Date currentDate(){
        return new Date();
    }

    public static void printMessage(String[] args){
        System.out.println("Hello");
    }

    /**
     * Never returns normally; the RuntimeException carries the inner Exception as its cause, so
     * catching code can still read "Failed" through getCause().getMessage().
     */
    public void failLast(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void failWrapped(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void failThrice(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void failRepeat(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * A backward-moving wall clock is the only way into the first branch; otherwise the third
     * clock read decides between the still and moving-forward messages, so a millisecond tick
     * between the reads picks the latter.
     */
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

    public void failOnce(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args){
        System.out.println("Hello");
    }

    public void failTwice(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args){
        System.out.println("Hello");
    }

    public Date startDate(){
        return new Date();
    }

    public void failAgain(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] cmd){
        System.out.println("Hello");
    }

    public Date endDate(){
        return new Date();
    }

    public static void printGreeting(String[] commandLine){
        System.out.println("Hello");
    }

    /**
     * The ten-iteration loop has an empty body and leaves no observable effect.
     */
    public void idleLoop(){
        for(int j = 0; j < 10; j++){

        }
    }
}
