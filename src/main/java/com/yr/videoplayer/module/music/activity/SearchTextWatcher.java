/*
 * One TextWatcher shared by three screens and chosen by mode. Mode 0 toggles the music search
 * clear button as text changes, and mode 1 refreshes the watermark preview after each change. Any
 * other mode converts the text to pinyin, or restores the placeholder when the text is emptied.
 * host must be the activity type the mode casts to.
 */
package com.yr.videoplayer.module.music.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.yr.videoplayer.module.photo.tool.Activity_ImageWatermark;
import com.yr.videoplayer.module.tool.activity.Activity_PinYin;

public final class SearchTextWatcher implements TextWatcher {
    public final int mode;
    public final AppCompatActivity host;

    public SearchTextWatcher(AppCompatActivity appCompatActivity, int mode) {
        this.mode = mode;
        this.host = appCompatActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                return;
            case 1:
                Activity_ImageWatermark.refreshPreview((Activity_ImageWatermark) host);
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Does nothing for any mode.
        int mode = this.mode;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (mode) {
            case 0:
                MusicSearchActivity musicSearchActivity = (MusicSearchActivity) host;
                // Null or empty text hides the clear button with INVISIBLE, so it keeps its layout
                // space.
                if (charSequence != null && charSequence.length() > 0) {
                    musicSearchActivity.clearButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    musicSearchActivity.clearButton.setVisibility(View.INVISIBLE);
                    return;
                }
            case 1:
                return;
            default:
                Activity_PinYin activity_PinYin = (Activity_PinYin) host;
                // Converts only non-empty text; clearing the field shows the placeholder prompt
                // instead.
                if (charSequence != null && charSequence.length() > 0) {
                    Activity_PinYin.convert(activity_PinYin, false);
                    return;
                } else {
                    activity_PinYin.resultText.setText("拼音结果将显示在这里");
                    return;
                }
        }
    }
}
