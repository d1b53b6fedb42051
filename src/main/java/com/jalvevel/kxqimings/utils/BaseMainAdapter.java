/*
 * Hands a ViewPager the caller's fragments by position.
 */
package com.jalvevel.kxqimings.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter over a list of fragments, one page each, in list order.
 */
public class BaseMainAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;

    @SuppressWarnings("unchecked")
    public BaseMainAdapter(FragmentManager fm, ArrayList fragments) {
        // Only the page on screen is resumed; neighbouring pages the pager keeps alive stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only when the pager has no fragment for a position yet; after that it reuses the
        // one it created, so replacing a list entry has no effect.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
