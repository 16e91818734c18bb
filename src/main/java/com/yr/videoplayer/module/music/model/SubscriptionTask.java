/*
 * A BaseNetTask that also holds an Rx Subscription; cancel runs the base cancel, then unsubscribes
 * that subscription and clears the field.
 */
package com.yr.videoplayer.module.music.model;

import com.yr.videoplayer.module.video.net.BaseNetTask;

import rx.Subscription;

public final class SubscriptionTask extends BaseNetTask {

    public Subscription subscription;

    @Override
    public final void cancel() {
        super.cancel();
        if (this.subscription != null) {
            this.subscription.unsubscribe();
            this.subscription = null;
        }
    }
}
