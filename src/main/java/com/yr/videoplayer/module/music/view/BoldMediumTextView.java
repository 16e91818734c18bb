/*
 * A text view that draws its glyphs with a fill-and-stroke paint so they look heavier, using a
 * stroke width from XML attributes or the setter. It also reports focus from an XML flag. The
 * constructor reads both attributes once, and onDraw applies the stroke to the shared paint before
 * the normal text drawing runs.
 */
package com.yr.videoplayer.module.music.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.yr.videoplayer.R$styleable;

public class BoldMediumTextView extends AppCompatTextView {
    /**
     * 描边宽度
     */
    public float strokeWidth = 0.6f;

    /**
     * isFocused() 的返回值
     */
    public boolean bold;

    public BoldMediumTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoldMediumTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs, R$styleable.FirstAttr);
            // Index 1 of the styleable array supplies the stroke width and index 0 the flag, and
            // the field default is kept when the attribute is absent.
            strokeWidth = t.getFloat(1, strokeWidth);
            bold = t.getBoolean(0, false);
            t.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // The paint is set up on every draw, so a width changed through the setter takes effect on
        // the next frame.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        // A redraw is requested so the new width is painted without waiting for another change.
        invalidate();
    }

    @Override
    public final boolean isFocused() {
        return bold;
    }
}
