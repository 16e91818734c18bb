// Plain stand-in for the GroMore adapter's base of an ad loader: tells the bidding mode, the bid
// response (adm) and the network slot id, and records what the loader reports (loaded ad or error).
// Nothing here reaches a network.
package com.bytedance.msdk.adapter.gdt.base;

public abstract class MediationAdLoaderBaseFunction {
    protected boolean serverBidding;
    protected boolean clientBidding;
    protected boolean multiBidding;
    protected String adm;
    protected String adnId;
    private Object loadedAd;
    private int errorCode;
    private String errorMsg;

    public boolean isServerBidding() {
        return serverBidding;
    }

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isMultiBidding() {
        return multiBidding;
    }

    public String getAdm() {
        return adm;
    }

    public String getAdnId() {
        return adnId;
    }

    public void notifyAdSuccess(Object ad, Object extra) {
        this.loadedAd = ad;
    }

    public void notifyAdFailed(int code, String msg) {
        this.loadedAd = null;
        this.errorCode = code;
        this.errorMsg = msg;
    }

    public Object getLoadedAd() {
        return loadedAd;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
