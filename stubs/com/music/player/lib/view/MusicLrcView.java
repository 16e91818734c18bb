package com.music.player.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.music.player.lib.bean.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * Stand-in for the music-player library: the lyric view. a is true while lyrics load, g caches
 * loaded rows by track id, a(List) sets the rows; the row for the current play position
 * (scrollToLine) is drawn highlighted in the middle, the others above and below it.
 * scrollState 0 means the view follows the playback.
 */
public class MusicLrcView extends View {
    public boolean a;
    public HashMap<String, List> g;
    public boolean lrcLoaded;
    public ArrayList lrcRows;
    public int scrollState;
    public int currentLine;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;

    public MusicLrcView(Context context) {
        this(context, null);
    }

    public MusicLrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * density);
        lineHeight = 34 * density;
    }

    /** The rows of a freshly loaded lyric. */
    public void a(List rows) {
        lrcRows = rows == null ? new ArrayList() : new ArrayList(rows);
        lrcLoaded = true;
        currentLine = 0;
        invalidate();
    }

    public void scrollToLine(int line, boolean smooth) {
        if (line != currentLine) {
            currentLine = line;
            invalidate();
        }
    }

    public void reset() {
        lrcRows = null;
        lrcLoaded = false;
        a = false;
        currentLine = 0;
        scrollState = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float middle = getHeight() / 2f;
        if (lrcRows == null || lrcRows.isEmpty()) {
            paint.setColor(Color.parseColor("#CCFFFFFF"));
            canvas.drawText(a ? "歌词加载中..." : "暂无歌词", x, middle, paint);
            return;
        }
        for (int i = 0; i < lrcRows.size(); i++) {
            float y = middle + (i - currentLine) * lineHeight;
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            paint.setColor(i == currentLine ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            String text = ((c) lrcRows.get(i)).text;
            canvas.drawText(text == null ? "" : text, x, y, paint);
        }
    }
}
