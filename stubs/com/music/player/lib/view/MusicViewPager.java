package com.music.player.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import app.music.ui.FixedDurationScroller;
import app.music.ui.PageChangeListener;
import app.music.ui.PagerAccessibilityDelegate;
import app.music.ui.PagerAdapterBase;
import app.music.ui.PagerDataSetObserver;

/*
 * Stand-in for the music-player library's cover pager, on androidx ViewPager (served): e is the
 * page-count/removal adapter (the jukebox's CoverPagerAdapter), f the current page, f() the
 * data-set-changed step the tree's PagerDataSetObserver calls. The pages themselves come from
 * the androidx PagerAdapter the owner hands to setAdapter(e, pages). Page events go to the
 * tree's PageChangeListener (JukeBoxPageListener); scrolls run through FixedDurationScroller.
 */
public class MusicViewPager extends ViewPager {
    public PagerAdapterBase e;
    public int f;
    public PageChangeListener pageListener;
    public FixedDurationScroller scroller;

    public MusicViewPager(Context context) {
        this(context, null);
    }

    public MusicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setAccessibilityDelegate(this, new PagerAccessibilityDelegate(this));
        scroller = new FixedDurationScroller(context, new DecelerateInterpolator());
        scroller.duration = 400;
        scroller.useFixedDuration = true;
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (ReflectiveOperationException ex) {
            Log.d("MusicViewPager", "default scroller kept: " + ex);
        }
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageListener != null) {
                    pageListener.handlePageScrolled(position, offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                f = position;
                if (pageListener != null) {
                    pageListener.handlePageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                setScrollState(state);
            }
        });
    }

    public void setAdapter(PagerAdapterBase adapter, PagerAdapter pages) {
        if (e != null && e.observer != null) {
            e.observable.unregisterObserver(e.observer);
        }
        e = adapter;
        e.observer = new PagerDataSetObserver(this);
        e.observable.registerObserver(e.observer);
        setAdapter(pages);
    }

    /** The page set changed: the pages are laid out again. */
    public void f() {
        PagerAdapter pages = getAdapter();
        if (pages != null) {
            pages.notifyDataSetChanged();
        }
        f = getCurrentItem();
    }

    /** Scroll state 0 idle, 1 dragging, 2 settling, passed on to the page listener. */
    public void setScrollState(int state) {
        if (pageListener != null) {
            pageListener.handleScrollState(state);
        }
    }

    /** Lays the pages out again around the current one. */
    public void populate() {
        f = getCurrentItem();
        requestLayout();
    }
}
