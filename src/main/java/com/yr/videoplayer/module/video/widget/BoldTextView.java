/*
 * Text view that thickens its glyphs by drawing them both filled and stroked. The stroke width and
 * a boolean flag are read from styled attributes at construction, and the width can be changed
 * later with a redraw.
 */
package com.yr.videoplayer.module.video.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.yr.videoplayer.R$styleable;

public class BoldTextView extends AppCompatTextView {
    public float strokeWidth = 0.6f;
    public boolean bold;

    public BoldTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Index 1 of this styleable gives the stroke width, defaulting to 0.6, and index 0
            // gives the flag; the array is recycled once both are read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.FirstAttr);
            strokeWidth =  typedArray.getFloat(1,strokeWidth);
            bold = typedArray.getBoolean(0, false);
            typedArray.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The shared paint is changed before super draws, so every pass uses the current width,
        // including the redraw set off by setStrokeWidth.
        Paint paint = getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    // The focus state is taken from the boolean styled attribute
    @Override
    public final boolean isFocused() {
        return bold;
    }

    public void setStrokeWidth(float value) {
        strokeWidth = value;
        invalidate();
    }

}
