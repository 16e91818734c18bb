/*
 * A stateless helper with no fields and no Date methods, whose members never call one another. The
 * fail methods each always throw a RuntimeException wrapping a checked Exception with the message
 * "Failed". The loop methods each count to ten with empty bodies. The checkClock methods print one
 * of three lines based on comparing successive clock reads. The static print methods print "Hello"
 * and leave their array argument unread.
 */
package com.yr.videoplayer.player;

public class StubHelper {

    /**
     * The array may be null or empty; it is never dereferenced, so the output is always the single
     * line Hello.
     */
    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    public void spinLoop(){

        // Ten iterations with an empty body, and no effect once the method returns.
        for(int i = 0; i < 10; i++){

        }
    }

    public void failWrapped(){
        // Wraps the thrown Exception so that it crosses the method boundary unchecked; the caller
        // sees a RuntimeException whose getCause() holds the "Failed" exception.
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate reads of System.currentTimeMillis() mean a millisecond boundary falling
     * between the second and third read selects the moving-forward message even if the second read
     * matched t1. Example: 700, 700, 701 give that line.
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

    public static void printGreeting(String[] cmd){
        System.out.println("Hello");
    }

    public void idleLoop(){
        for(int i = 0; i < 10; i++){
        }
    }

    public static void printBanner(String[] args){
        System.out.println("Hello");
    }

    public void waitLoop(){
        for(int i = 0; i < 10; i++){
        }
    }

    public void failOnce(){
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

    public void failTwice(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void failThrice(){
        // Like the other fail methods, this never returns normally; every call throws the wrapping
        // RuntimeException.
        try{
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

    public void sleepLoop(){
        for(int i = 0; i < 10; i++){
        }
    }
}
