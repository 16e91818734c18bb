/*
 * A helper class with no fields, so every method runs independently of the others and of call
 * order. The Date methods each return a new Date for the call instant. The fail methods always
 * throw a RuntimeException wrapping a checked Exception. The loops run ten empty iterations. The
 * five checkClock methods share one body that prints a line chosen from successive clock reads,
 * and the static print methods print "Hello".
 */
package com.yr.videoplayer.player;

import java.util.Date;

public class UtilHelper {

    public Date currentDate(){
        return new Date();
    }

    public void failWrapped(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date endDate(){
        return new Date();
    }

    public static void printHello(String[] param){
        System.out.println("Hello");
    }

    public Date startDate(){
        return new Date();
    }

    /**
     * The message depends on three clock reads. If the second is below t1 it reports time travel;
     * otherwise the third must equal t1 for the stood-still line. Example: 40, 41 prints
     * moving-forward only if the third read is also not 40, which it cannot be once the clock has
     * passed it unless the time is reset.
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

    public void spinLoop(){
        for(int j = 0; j < 10; j++){

        }
    }

    public void checkClockFourth(){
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
        // Ten iterations, with k going from 0 to 9; the body does nothing, so the method has no
        // effect.
        for(int k = 0; k < 10; k++){
            // Ignore
        }
    }

    public static void printNotice(String[] notice){
        System.out.println("Hello");
    }

    public void waitLoop(){
        for(int r = 0; r < 10; r++){

        }
    }

    public void failOnce(){
        // Converts a checked exception into an unchecked one so no throws clause is needed;
        // callers should expect a RuntimeException on every call.
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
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

    public void pauseLoop(){
        for(int i = 0; i < 10; i++){
        }
    }

    public static void printGreeting(String[] cmd){
        System.out.println("Hello");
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

    public void checkClockFifth(){
        // The same three-read comparison as the other checkClock methods. Because the equality
        // test reads the clock anew, a tick between reads can turn an apparent stand-still into
        // the moving-forward message.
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
}
