/*
 * Serves a legacy ViewPager's pages from a fragment list passed in by the caller, one page per
 * element in list order.
 */
package com.yr.videoplayer.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList list_fragment;

    public TabFragmentPagerAdapter(FragmentManager fm, ArrayList list_fragment) {
        super(fm);
        this.list_fragment = list_fragment;
    }

    @Override
    public final int getCount() {
        return list_fragment.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // Elements are cast on access, so a non-Fragment entry fails only when its page is
        // requested.
        return (Fragment) list_fragment.get(position);
    }
}
