/*
 * A plain class without fields whose methods each work alone, so calling order does not matter.
 * The Date methods return new Date objects for the moment of each call. The fail methods always
 * throw a RuntimeException that carries a checked Exception as its cause. The checkClock methods
 * print a message picked by repeated clock reads. The loop methods perform ten empty iterations.
 */
package com.yr.videoplayer.player;

import java.util.Date;

public class TaskRunner {

    public static void printHello(String[] param){
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs and the method always exits by
     * throwing a RuntimeException whose cause has the message "Failed".
     */
    public void failRepeat(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentDate(){
        return new Date();
    }

    /**
     * Only a wall-clock step backwards between the first and second read takes the first branch.
     * Otherwise the third read decides: equal to t1 prints the still line, and anything later
     * prints the moving-forward line, for example 3000, 3000, 3002.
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

    public Date endDate(){
        return new Date();
    }

    public void failLast(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] notice){
        System.out.println("Hello");
    }

    public Date startDate(){
        return new Date();
    }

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

    public void failOnce(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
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

    public void failTwice(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the current instant, independent of any Date returned
     * earlier.
     */
    public Date lastDate(){
        return new Date();
    }

    public void failThrice(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void idleLoop(){
        for(int index = 0; index < 10; index++){
        }
    }

    public void pauseLoop(){
        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoop(){
        for(int i = 0; i < 10; i++){
        }
    }
}
