/*
 * Standalone helpers with no shared state: methods that print fixed text, compare clock readings,
 * return the current time, run an empty loop or throw a wrapped exception. Several methods have
 * the same body under different names, so a change to one does not carry over to the others.
 */
package com.yr.videoplayer.debug;

import java.util.Date;

public class SampleUtils {
    /**
     * The argument array is ignored, so the method prints the same fixed line whatever is passed,
     * including null.
     */
    public static void printHelloFirst(String[] ss) {
        System.out.println("Hello");
    }
    public void checkTimeFlowOne() {
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again and compares that reading with start. The result
        // is equal within the same millisecond and greater once it ticks. It is less only if the
        // wall clock is set back between reads, because currentTimeMillis is not monotonic.
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getCurrentTimestamp() {
        // A new Date holding the time of the call is built each time, so callers never share one
        // instance.
        return new Date();
    }
    public void runEmptyLoopOne() {
        for(int i=0;i<10;i++){}
    }
    public void throwWrappedError() {
        try{
            // The checked exception is thrown and caught at once, so callers get an unchecked
            // RuntimeException with it as the cause and need no throws clause.
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void checkTimeFlowTwo() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getCurrentDate() {
        return new Date();
    }
    public void runEmptyLoopTwo() {
        for(int i=0;i<10;i++){}
    }
    public static void printHelloSecond(String[] ss) {
        System.out.println("Hello");
    }
    public void throwWrappedFailure() {
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFault() {
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void checkTimeFlowThree() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getNowDate() {
        return new Date();
    }
    public void runEmptyLoopThree() {
        for(int i=0;i<10;i++){}
    }
    public static void printHelloThird(String[] ss) {
        System.out.println("Hello");
    }
    public void throwWrappedCrash() {
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void checkTimeFlowFour() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
}
