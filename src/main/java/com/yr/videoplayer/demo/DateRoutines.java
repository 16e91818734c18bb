/*
 * Independent sample routines with no shared state. The static methods ignore their arguments and
 * print Hello, and the date methods return a fresh Date. The failure methods throw a
 * RuntimeException that wraps a checked Exception. The clock methods compare successive
 * System.currentTimeMillis readings, and the loop methods run ten empty iterations.
 */
package com.yr.videoplayer.demo;

import java.util.Date;

public class DateRoutines {

	/**
	 * Ignores args and writes Hello to standard output.
	 */
	public static void sayHello(String[] args)
    {
		System.out.println("Hello");
    }

    
    public void checkClock()
    {
      	// Each comparison takes a fresh reading: if the first reads 1000, which is not less than
      	// the start, and the second reads 1001, the forward message prints. The backward branch
      	// can run because currentTimeMillis follows the wall clock, which can be set back.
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
     * Returns a new Date on each call, so a caller can mutate it without affecting other callers.
     */
    public Date now()
    {
        Date startDate = new Date();
        return startDate;
    }
    
    public void throwFailure()
    {
		try {
			// The cause keeps the message Failed, the wrapper's message becomes
			// java.lang.Exception: Failed, and callers need no throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	/**
	 * Same output as sayHello.
	 */
	public static void greet(String[] args)
    {
		System.out.println("Hello");
    }
    
    public Date getCurrentDate()
    {
        Date startDate = new Date();
        return startDate;
    }

	public void emptyLoop()
    {
       // Ten iterations with an empty body; the method returns with no effect.
       for(int i=0;i<10;i++)
       {
       
       }
    }
    
    public void raiseFailure()
    {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    
    /**
     * Same three-way comparison as checkClock; readings within one millisecond print Time stood
     * still!.
     */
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
    
    /**
     * Throws on every call, like throwFailure.
     */
    public void signalFailure()
    {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	public static void printHello(String[] args)
    {
		System.out.println("Hello");
    }
    
    public void reportClockState()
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
     * Same ten empty iterations as emptyLoop.
     */
    public void spinLoop()
    {
       for(int i=0;i<10;i++)
       {
       
       }
    }
    
    public void failFast()
    {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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
    
    /**
     * Same three-way comparison as checkClock, with its own start reading.
     */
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
}
