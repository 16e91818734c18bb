// Plain stand-in for the GroMore adapter's base of one loaded ad: mGMAd is the mediation callback
// the ad's events go to; it keeps the price and the reward the adapter sets.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public abstract class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
    private double cpm;
    private String cpmLevel;
    protected int rewardAmount;
    protected String rewardName;

    public MediationBaseAdBridge() {
    }

    public MediationBaseAdBridge(Function<SparseArray<Object>, Object> gmAd) {
        this.mGMAd = gmAd;
    }

    public double getCpm() {
        return cpm;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public String getCpmLevel() {
        return cpmLevel;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    /** Sends one event code to the mediation callback, if there is one. */
    protected void notifyEvent(int code) {
        if (mGMAd != null) {
            SparseArray<Object> args = new SparseArray<>();
            args.put(-99999987, code);
            args.put(-99999985, Void.class);
            mGMAd.apply(args);
        }
    }
}
