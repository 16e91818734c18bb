/*
 * An Android Activity whose only lifecycle override, onCreate, sets the screen's layout. The
 * remaining public methods are not framework callbacks, so the system never calls them. Callers
 * must call them directly: they print greetings or clock messages, throw a wrapped exception, or
 * return a new Date. The activity keeps no fields, so those methods neither read nor change its
 * state.
 */
package com.yr.videoplayer.debug;

import android.app.Activity;
import android.os.Bundle;

import com.tfq.localvideo.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    /**
     * This and the next five static methods print "Hello". None of them needs an instance or reads
     * args.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPlayer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAudience(String[] args) {
        System.out.println("Hello");
    }

    public static void greetListener(String[] args) {
        System.out.println("Hello");
    }

    public void raiseFromCreate() {
        // Always ends by throwing a RuntimeException that wraps a checked Exception with message
        // "Failed". An activity calling it would stop at that point unless the caller catches it.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFlow() {
        // start is read once and compared with two later reads. The last message printed depends
        // on which read first fails the less-than test.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFromActivity() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDelay() {
        long t1 = System.currentTimeMillis();
        // Each comparison makes its own System.currentTimeMillis call, so the three outcomes
        // depend on reads that are milliseconds apart at most.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockLag() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockLead() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimestamp() {
        // Returns a new Date stamped when this method runs. lastTimestamp builds its value the
        // same way, so neither holds an earlier time.
        return new Date();
    }

    public void raiseOnResume() {
        // raiseOnResume is not onResume, so the framework does not call it. It throws only when
        // invoked directly.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date lastTimestamp() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, because Activity throws SuperNotCalledException if it is
        // skipped. setContentView also needs the window set up by that call.
        super.onCreate(savedInstanceState);
        // Inflates the given layout resource id and makes it the activity's whole content view.
        setContentView(R.layout.yr_com_yr_videoplayer_kdpbfd3_activity_dzziik10);
    }

    public void raiseOnPause() {
        // Like the other raise methods, it wraps the checked Exception so that no throws clause is
        // needed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
