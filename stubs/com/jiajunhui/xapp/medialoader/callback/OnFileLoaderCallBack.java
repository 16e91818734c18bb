// Stand-in for com.jiajunhui.xapp.medialoader (MediaLoader, not served by any registry), written from this app's callers.
package com.jiajunhui.xapp.medialoader.callback;

/** Receives a scan's result on the main thread. */
public abstract class OnFileLoaderCallBack {
    /** result is a com.jiajunhui.xapp.medialoader.bean.FileResult. */
    public abstract void onResult(Object result);
}
