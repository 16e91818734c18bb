/*
 * Hosts a single Fm_Tool page in a ViewPager2, with a tool icon wired to an ActivityClickListener.
 */
package com.yr.videoplayer.main.fragment;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.click.ActivityClickListener;

import com.tfq.library.base.BaseFragment;
import com.tfq.localvideo.R;
import com.yr.videoplayer.main.adapter.MyFragmentStateAdapter;
import com.yr.videoplayer.main.fragment.tool.Fm_Tool;

import java.util.ArrayList;

public class Fm_Page_Two extends BaseFragment {

    public ViewPager2 viewPager;

    @Override
    public final int getLayoutId() {
        return R.layout.fm_page_two;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        viewPager = (ViewPager2) findView(R.id.viewPager);
        ((ImageView)findView(R.id.iv_tool)).setOnClickListener(new ActivityClickListener(Fm_Page_Two.this, 14));
        ArrayList fragments = new ArrayList();
        fragments.add(new Fm_Tool());
        // The child fragment manager and this fragment's lifecycle tie the page to this fragment
        // rather than to the activity.
        viewPager.setAdapter(new MyFragmentStateAdapter(getChildFragmentManager(), getLifecycle(), fragments));
        // Swiping is turned off, so pages can change only from code. With a single page there is
        // nothing to swipe to anyway.
        viewPager.setUserInputEnabled(false);
    }

}
