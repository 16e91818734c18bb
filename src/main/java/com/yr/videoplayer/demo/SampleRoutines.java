/*
 * Standalone helpers with no fields or shared state. Static methods print Hello, and several
 * methods each return a new Date. Others throw a RuntimeException that wraps a checked Exception,
 * compare repeated System.currentTimeMillis readings, or run ten empty iterations.
 */
package com.yr.videoplayer.demo;

import java.util.Date;

public class SampleRoutines {

	/**
	 * Ignores args and prints Hello to standard output.
	 */
	public static void printHello(String[] args)
    {
		System.out.println("Hello");
    }

	public static void sayHello(String[] args)
    {
		System.out.println("Hello");
    }
    /**
     * New Date per call, set to the current time to the millisecond.
     */
    public Date getCurrentDate()
    {
        Date startDate = new Date();
        return startDate;
    }
    
    
    public Date now()
    {
        Date startDate = new Date();
        return startDate;
    }
    
    public void throwFailure()
    {
		// Always throws; the wrapper carries the checked Exception as its cause, so callers need
		// no throws clause.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    
    public Date createDate()
    {
        Date startDate = new Date();
        return startDate;
    }
    
    public void checkClock()
    {
    	// Three separate clock reads: equal readings print Time stood still!, later ones print the
    	// forward message, and a wall clock set back prints the first message.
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
    
    public Date today()
    {
        Date startDate = new Date();
        return startDate;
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

	/**
	 * Ten iterations with an empty body.
	 */
	public void idleLoop()
    {
       for(int i=0;i<10;i++)
       {
       
       }
    }

	public void emptyLoop()
    {
       for(int i=0;i<10;i++)
       {
       
       }
    }

	public void countToTen()
    {
       for(int i=0;i<10;i++)
       {
       
       }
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
    
    /**
     * Same as getCurrentDate: a fresh Date on each call.
     */
    public Date newDate()
    {
        Date startDate = new Date();
        return startDate;
    }
    
    public void raiseFailure()
    {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
