/*
 * Handles clicks on the danmaku screen by mode. Mode 0 toggles the function-button panel and
 * restarts a 5-second auto-hide, and mode 1 opens a pinyin dialog for the current danmaku text.
 * Mode 2 shrinks the text and any other mode enlarges it, both through the font-size store.
 */
package app.listener2;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.pinyin.PinyinDialog;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;
import com.yr.videoplayer.module.tool.activity.Activity_Danmaku;

public final class DanmakuClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity_Danmaku danmaku;

    public DanmakuClickListener(Activity_Danmaku danmaku, int mode) {
        this.mode = mode;
        this.danmaku = danmaku;
    }

    @Override

    public final void onClick(View view) {
        Activity_Danmaku c = danmaku;
        switch (mode) {
            case 0: {
                // Removing the pending hide first means only the countdown posted below can fire.
                if (c.handler != null && c.hideButtonsTask != null) {
                    c.handler.removeCallbacks(c.hideButtonsTask);
                }
                // A GONE panel fades in from alpha 0 over 700 ms; a panel in any other state is
                // hidden.
                if (c.functionButtonsLayout.getVisibility() == View.GONE) {
                    if (c.functionButtonsLayout != null && c.functionButtonsLayout.getVisibility() != View.VISIBLE) {
                        c.functionButtonsLayout.setAlpha(0f);
                        c.functionButtonsLayout.setVisibility(View.VISIBLE);
                        c.functionButtonsLayout.animate().alpha(1.0f).setDuration(700L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                    }
                } else {
                    c.hideFunctionButtons();
                }
                if (c.handler != null && c.hideButtonsTask != null) {
                    // This delay is shorter than the clock screen's 7000 ms.
                    c.handler.postDelayed(c.hideButtonsTask, 5000L);
                }
                break;
            }
            case 1: {
                String danmakuContent = c.textView.getText().toString();
                // The dialog receives the text as read at click time, plus a cache built with the
                // fixed argument 7.
                AudioInfoCache infoCache = new AudioInfoCache(c, 7);
                PinyinDialog dialog = new PinyinDialog(c, danmakuContent, infoCache);
                dialog.show();
                break;
            }
            case 2: {
                if (c.fontSizeStore != null) {
                    // This is skipped silently while the store is null.
                    c.fontSizeStore.decreaseTextSize(c.textView);
                }
                break;
            }
            default: {
                if (c.fontSizeStore != null) {
                    c.fontSizeStore.increaseTextSize(c.textView);
                }
            }
        }

    }
}
