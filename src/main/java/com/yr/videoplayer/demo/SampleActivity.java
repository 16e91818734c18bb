/*
 * Activity that sets one layout in onCreate and also holds standalone demo routines: Hello
 * printers, Date factories, wrapped-exception throwers, clock comparisons and empty loops. These
 * routines share no state with each other or with the activity, and the lifecycle calls none of
 * them.
 */
package com.yr.videoplayer.demo;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class SampleActivity extends Activity {

    
    /**
     * Ten iterations with an empty body; returns with no effect.
     */
    public void emptyLoop()
    {
       for(int i=0;i<10;i++)
       {
       
       }
    }
    
    public void compareClock()
    {
    	// Later readings are taken separately: for example start 500, first comparison 500, second
    	// 501 prints the forward message.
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
     * Each call allocates a new Date, so returned values never share state.
     */
    public Date now()
    {
        Date startDate = new Date();
        return startDate;
    }
    
    /**
     * Static; ignores args and prints Hello.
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
    
    public void throwFailure()
    {
		// The RuntimeException's cause is the checked Exception with message Failed, and its own
		// message is that cause's toString.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    
    public void idleLoop()
    {
       for(int i=0;i<10;i++)
       {
       
       }
    }
    
    public void checkClock()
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

	/**
	 * Same ten empty iterations as emptyLoop.
	 */
	public void countToTen()
    {
       for(int i=0;i<10;i++)
       {
       
       }
    }
    
    public void spinLoop()
    {
       for(int i=0;i<10;i++)
       {
       
       }
    }
    
    public void signalFailure()
    {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	/**
	 * Same Hello output as greet.
	 */
	public static void sayHello(String[] args)
    {
		System.out.println("Hello");
    }
    public Date createDate()
    {
        Date startDate = new Date();
        return startDate;
    }
    
    public static void printGreeting(String[] args)
    {
		System.out.println("Hello");
    }
    
    public static void printHello(String[] args)
    {
		System.out.println("Hello");
    }
    
    public void forceFailure()
    {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate runs before setContentView, and the layout is set only here.
		setContentView(R.layout.yr_com_yr_videoplayer_cqpupf5_activity_akyzpk10);
	}

}
