/*
 * Standalone helpers with no fields or shared state. Static methods print Hello, and date methods
 * each return a new Date. Failure methods throw a RuntimeException that wraps a checked Exception,
 * clock methods compare repeated System.currentTimeMillis readings, and loop methods run ten empty
 * iterations.
 */
package com.yr.videoplayer.demo;

import java.util.Date;

public class TimeRoutines {

	/**
	 * Ignores args and writes Hello to standard output.
	 */
	public static void printHello(String[] args)
    {
		System.out.println("Hello");
    }


	public static void sayHello(String[] args)
    {
		System.out.println("Hello");
    }

	public static void greet(String[] args)
    {
		System.out.println("Hello");
    }
    
    /**
     * Returns a freshly allocated Date, so callers may mutate it freely.
     */
    public Date getCurrentDate()
    {
        Date startDate = new Date();
        return startDate;
    }
    
    public void checkClock()
    {
      	// For example, start 2000, first comparison 2000, second 2000 prints Time stood still!; a
      	// second reading of 2003 would print the forward message.
      	long initStartTime = System.currentTimeMillis();
    	if(System.currentTimeMillis()<initStartTime) {
    		System.out.println("Time travelling, woo hoo!");
    	}
    	else
    	if(System.currentTimeMillis()==initStartTime) {
    		System.out.println("Time stood still!");
    	}
    	else
    		System.out.println("Ok, time still moving forward");
    }
    
    public Date createDate()
    {
        Date startDate = new Date();
        return startDate;
    }
    
    public void emptyLoop()
    {
       for(int i=0;i<10;i++)
       {
       
       }
    }
    
    public Date now()
    {
        Date startDate = new Date();
        return startDate;
    }
    
    public void throwFailure()
    {
		// The RuntimeException's message is java.lang.Exception: Failed, taken from its cause.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    
    public void compareClock()
    {
      	long initStartTime = System.currentTimeMillis();
    	if(System.currentTimeMillis()<initStartTime) {
    		System.out.println("Time travelling, woo hoo!");
    	}
    	else
    	if(System.currentTimeMillis()==initStartTime) {
    		System.out.println("Time stood still!");
    	}
    	else
    		System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Ten empty iterations; no state changes.
     */
    public void countToTen()
    {
       for(int i=0;i<10;i++)
       {
       
       }
    }
    
    public void inspectClock()
    {
      	long initStartTime = System.currentTimeMillis();
    	if(System.currentTimeMillis()<initStartTime) {
    		System.out.println("Time travelling, woo hoo!");
    	}
    	else
    	if(System.currentTimeMillis()==initStartTime) {
    		System.out.println("Time stood still!");
    	}
    	else
    		System.out.println("Ok, time still moving forward");
    }
    
    public void idleLoop()
    {
       for(int i=0;i<10;i++)
       {
       
       }
    }
    
    public void reportClockState()
    {
      	// Same three-way comparison as checkClock.
      	long initStartTime = System.currentTimeMillis();
    	if(System.currentTimeMillis()<initStartTime) {
    		System.out.println("Time travelling, woo hoo!");
    	}
    	else
    	if(System.currentTimeMillis()==initStartTime) {
    		System.out.println("Time stood still!");
    	}
    	else
    		System.out.println("Ok, time still moving forward");
    }
    
    public void forceFailure()
    {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    
    public void spinLoop()
    {
       for(int i=0;i<10;i++)
       {
       
       }
    }
    
    public void raiseFailure()
    {
		try {
			// Throws on every call, like throwFailure.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
