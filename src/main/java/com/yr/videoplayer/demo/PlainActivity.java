/*
 * Activity that shows one layout from onCreate and also carries the standalone sample routines of
 * the other demo classes: Hello printers, Date factories, wrapped-exception throwers, clock
 * comparisons and an empty loop. None of these routines reads or changes activity state, and
 * onCreate calls none of them.
 */
package com.yr.videoplayer.demo;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class PlainActivity extends Activity {

    /**
     * A new Date on each call, holding the current time to the millisecond.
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
    
    /**
     * Always throws: the checked Exception is wrapped in an unchecked RuntimeException whose cause
     * carries the message Failed.
     */
    public void throwFailure()
    {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    
    /**
     * Static and independent of any activity instance; it ignores args and prints Hello.
     */
    public static void sayHello(String[] args)
    {
		System.out.println("Hello");
    }

	public static void printGreeting(String[] args)
    {
		System.out.println("Hello");
    }
    public Date today()
    {
        Date startDate = new Date();
        return startDate;
    }
    
    public static void greet(String[] args)
    {
		System.out.println("Hello");
    }
    
    public void checkClock()
    {
    	// If both comparisons fall in the same millisecond as the start, Time stood still! prints;
    	// if the first comparison fails and the second reads a later millisecond, the forward
    	// message prints.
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
     * Same as getCurrentDate: a fresh Date per call.
     */
    public Date createDate()
    {
        Date startDate = new Date();
        return startDate;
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
    
    public void raiseFailure()
    {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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
    
    public void emptyLoop()
    {
       // Ten empty iterations with no side effect.
       for(int i=0;i<10;i++)
       {
       
       }
    }

	public static void printHello(String[] args)
    {
		System.out.println("Hello");
    }
    
    public static void logHello(String[] args)
    {
		System.out.println("Hello");
    }

	public static void showHello(String[] args)
    {
		System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first; Activity throws if a subclass skips it.
        super.onCreate(savedInstanceState);
        // The layout is set once here, and nothing else in the class touches views.
        setContentView(R.layout.yr_com_yr_videoplayer_cqpupf5_activity_bchlna0);
    }
}
