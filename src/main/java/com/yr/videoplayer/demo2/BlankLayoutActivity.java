/*
 * An Android Activity that shows one fixed layout resource when it is created, plus a set of
 * standalone helpers. The helpers are a static "Hello" printer, methods that always throw,
 * clock-comparison checks, Date factories and empty ten-step loops. The class declares no fields,
 * so the helpers share no state with each other or with the Activity lifecycle. No helper needs to
 * be called in any particular order. Of all these methods, only onCreate overrides a framework
 * callback.
 */
package com.yr.videoplayer.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class BlankLayoutActivity extends Activity {
    /**
     * Never reads its array argument, so null or an empty array works the same; it writes "Hello"
     * and a line separator to standard output.
     */
    public static void printWelcome(String[] parts) {
        System.out.println("Hello");
    }

    //制造一个错误
    public void throwWrappedFailure() {
        // Every call ends by throwing: the checked Exception is caught immediately and rethrown as
        // an unchecked RuntimeException, so callers need no throws clause. The wrapper takes its
        // message from the cause, giving "java.lang.Exception: Failed".
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new mutable Date holding the current wall-clock millisecond, so no two
     * callers share an instance.
     */
    public Date currentDate() {
        return new Date();
    }
    
    public void checkClockDirection() {
        //时钟方向
        long start =System.currentTimeMillis();
        // Each condition takes its own fresh clock reading, so the branches compare start against
        // different samples. A reading below start can occur only if the wall clock is set back
        // between reads.
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start){
            // Reached when the third reading still equals start. For example, start 1000 with
            // later reads of 1000 and 1000 lands here, while reads of 1000 then 1001 fall through
            // to the last branch.
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Counts i from 0 through 9 with an empty body and returns nothing, leaving no state behind.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    //制造一个错误
    public void throwAndWrapAgain() {
        // Same wrap-and-rethrow as throwWrappedFailure; the original Exception stays reachable
        // through getCause().
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Identical three-way comparison to checkClockDirection, printing exactly one of its three
     * lines per call.
     */
    public void checkClockStatus() {
        //时钟状态
        long start =System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Ten empty iterations; nothing outside the loop variable changes.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    //制造一个错误
    public void throwAndRewrap() {
        // Always completes abruptly with a RuntimeException whose cause is the Exception built in
        // the try block.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Ten passes, i from 0 to 9, with no work in the body.
     */
    public void loopTenTimesAgain() {
        //再循环十次
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void iterateTen() {
        //迭代十次
        for (int i = 0; i < 10; i++) {
        }
    }
    
    //制造一个错误
    public void throwAndWrap() {
        // The catch block sees only the Exception thrown just above, and turns it into an
        // unchecked throw.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void loopTenTimes() {
        //循环十次
        for (int i = 0; i < 10; i++) {
        }
    }
    
    //制造一个错误
    public void throwWrappedException() {
        // Throws on every call, so any code written after a call to it in the same block never
        // runs.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void repeatTenTimes() {
        //重复十次
        for (int i = 0; i < 10; i++) {
        }
    }

    //制造一个错误
    public void throwWrappedError() {
        // Yet another wrapper that throws unconditionally with "Failed" as the cause's message.
        try {

            //抛异常
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on each call, equivalent to currentDate.
     */
    public Date snapshotDate() {
        //时间快照
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first: the platform fails the launch if an Activity's onCreate
        // skips it, and savedInstanceState is null on a fresh start.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and installs it as this Activity's content, so views inside
        // it can be found only after this call.
        setContentView(R.layout.yr_com_yr_videoplayer_xadyyr17_activity_cvdqll11);
    }
}
