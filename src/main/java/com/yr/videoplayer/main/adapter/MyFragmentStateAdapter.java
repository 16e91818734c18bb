/*
 * Feeds a ViewPager2 from a fragment list supplied by the caller, returning the entry at each
 * position and using the list size as the page count.
 */
package com.yr.videoplayer.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class MyFragmentStateAdapter extends FragmentStateAdapter {
    /**
     * The list is kept as a raw list. Every element must be a Fragment, or the cast in
     * createFragment fails when that page is requested.
     */
    public final ArrayList fragments;
    public MyFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, ArrayList fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
