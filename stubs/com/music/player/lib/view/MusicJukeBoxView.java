package com.music.player.lib.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.music.player.lib.bean.AudioBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listener.JukeBoxClickListener;
import app.music.ui.CoverPagerAdapter;
import app.music.ui.PageChangeListener;
import app.music.ui.JukeBoxPageListener;
import app.music.ui.PlayerAnimatorListener;

/*
 * Stand-in for the music-player library: the player screen's record player. A pager of turning
 * discs (one MusicJukeBoxCoverPager per queue item, counted by the tree's CoverPagerAdapter), a
 * tone arm (armView: rotation 0 on the disc, negative lifted) and the lyric view shown in their
 * place. Pager events go to the tree's JukeBoxPageListener, arm animation ends to its
 * PlayerAnimatorListener (mode 2), which starts the disc and, when the arm carries a tag,
 * plays that page's audio through the player activity (jukeBoxListener).
 */
public class MusicJukeBoxView extends RelativeLayout {
    public static final float ARM_UP = -28f;

    /** Marks a drag of the pager by the user, so page previews follow the finger only. */
    public static final class ScrollTracker {
        public boolean dragging;
    }

    public HashMap<Integer, MusicJukeBoxCoverPager> coverViews = new HashMap<>();
    public int currentPosition;
    public int previousPosition;
    public MusicLrcView lrcView;
    public JukeBoxClickListener jukeBoxListener;
    public ArrayList audioList;
    public MusicViewPager viewPager;
    public boolean isDragging;
    public ScrollTracker scrollTracker = new ScrollTracker();
    public View armView;
    public CoverPagerAdapter pagerAdapter;
    /** The blurred cover behind the disc; while the user drags, it previews the cover of the page coming in. */
    public MusicJukeBoxBackgroundLayout backgroundLayout;
    private int previewPosition = -1;
    private Animator armAnimator;

    public MusicJukeBoxView(Context context) {
        this(context, null);
    }

    public MusicJukeBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        backgroundLayout = new MusicJukeBoxBackgroundLayout(context);
        addView(backgroundLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager = new MusicViewPager(context);
        viewPager.setId(View.generateViewId());
        LayoutParams pagerParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (300 * density));
        pagerParams.topMargin = (int) (70 * density);
        addView(viewPager, pagerParams);
        armView = new View(context);
        GradientDrawable arm = new GradientDrawable();
        arm.setColor(Color.parseColor("#FFE0E0E0"));
        arm.setCornerRadius(4 * density);
        armView.setBackground(arm);
        LayoutParams armParams = new LayoutParams((int) (10 * density), (int) (120 * density));
        armParams.addRule(CENTER_HORIZONTAL);
        addView(armView, armParams);
        armView.setPivotX(5 * density);
        armView.setPivotY(0);
        armView.setRotation(ARM_UP);
        lrcView = new MusicLrcView(context);
        lrcView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jukeBoxListener != null) {
                    jukeBoxListener.onClickJukeBox(v);
                }
            }
        });
        pagerAdapter = new CoverPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter, new PagerAdapter() {
            @Override
            public int getCount() {
                return pagerAdapter.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MusicJukeBoxCoverPager cover = new MusicJukeBoxCoverPager(container.getContext());
                cover.setAudio((AudioBean) audioList.get(position));
                cover.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (jukeBoxListener != null) {
                            jukeBoxListener.onClickJukeBox(v);
                        }
                    }
                });
                container.addView(cover);
                coverViews.put(position, cover);
                if (position == currentPosition && armView.getRotation() >= 0) {
                    startCoverRotation(position);
                }
                return cover;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                pagerAdapter.destroyItem(viewPager, position, (MusicJukeBoxCoverPager) object);
            }
        });
        viewPager.pageListener = new JukeBoxPageListener(this);
    }

    /** Shows the queue list as discs, with item index current. */
    public void setPlayList(List list, int index) {
        audioList = list == null ? new ArrayList() : new ArrayList(list);
        currentPosition = index;
        previousPosition = index;
        pagerAdapter.observable.notifyChanged();
        viewPager.setCurrentItem(index, false);
    }

    public AudioBean getCurrentMedia() {
        int index = viewPager.getCurrentItem();
        if (audioList != null && index >= 0 && index < audioList.size()) {
            return (AudioBean) audioList.get(index);
        }
        return null;
    }

    public void showLrcView(boolean show) {
        if (show) {
            if (lrcView.getParent() == null) {
                addView(lrcView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            viewPager.setVisibility(INVISIBLE);
            armView.setVisibility(INVISIBLE);
        } else {
            releaseView(lrcView);
            viewPager.setVisibility(VISIBLE);
            armView.setVisibility(VISIBLE);
        }
    }

    public static void releaseView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** While the user drags the pager, the background previews the cover of the page that will come in. */
    public void onPageScrollTo(int position) {
        if (scrollTracker.dragging && position != previewPosition && audioList != null && position >= 0 && position < audioList.size()) {
            previewPosition = position;
            AudioBean audio = (AudioBean) audioList.get(position);
            backgroundLayout.setCover(audio.getAudioCover() != null ? audio.getAudioCover() : audio.getAudioPath());
        }
    }

    /** Moves the arm onto the disc (down) or off it; a non-null tag makes the end of the move play the page's audio. */
    public void startArmAnimation(String tag, boolean down) {
        if (down) {
            scrollTracker.dragging = false;
        }
        armView.setTag(tag);
        if (armAnimator != null) {
            armAnimator.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(armView, "rotation", armView.getRotation(), down ? 0f : ARM_UP);
        animator.setDuration(400);
        animator.addListener(new PlayerAnimatorListener(this, 2));
        armAnimator = animator;
        animator.start();
    }

    public void onStartDragging() {
        pauseCoverRotation(currentPosition);
        startArmAnimation(null, false);
    }

    public void startCoverRotation(int position) {
        MusicJukeBoxCoverPager cover = coverViews.get(position);
        if (cover == null || cover.rotateView == null) {
            return;
        }
        if (cover.rotateAnimator != null && cover.rotationState == 2) {
            cover.rotateAnimator.resume();
        } else if (cover.rotateAnimator == null) {
            float from = cover.rotateView.getRotation();
            ObjectAnimator rotate = ObjectAnimator.ofFloat(cover.rotateView, "rotation", from, from + 360f);
            rotate.setDuration(20000);
            rotate.setRepeatCount(ValueAnimator.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            cover.rotateAnimator = rotate;
            rotate.start();
        }
        cover.rotationState = 1;
    }

    public void onPlayerStarted() {
        if (armView.getRotation() < 0) {
            startArmAnimation(null, true);
        } else {
            startCoverRotation(viewPager.getCurrentItem());
        }
    }

    public void onPlayerStopped() {
        pauseCoverRotation(viewPager.getCurrentItem());
        if (armView.getRotation() > ARM_UP) {
            startArmAnimation(null, false);
        }
    }

    private void pauseCoverRotation(int position) {
        MusicJukeBoxCoverPager cover = coverViews.get(position);
        if (cover != null && cover.rotateAnimator != null && cover.rotationState == 1) {
            cover.rotateAnimator.pause();
            cover.rotationState = 2;
        }
    }
}
