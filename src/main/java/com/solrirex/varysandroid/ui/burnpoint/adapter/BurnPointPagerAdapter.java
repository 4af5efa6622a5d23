/*
 * Pager adapter over a caller-owned list of fragments and a parallel title array. The list is kept
 * by reference, so later changes to it show up in getItem and getCount.
 */
package com.solrirex.varysandroid.ui.burnpoint.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 爆点广场的页面适配器：第 i 页是 fragments[i]，标题是 titles[i]。
 */
public class BurnPointPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> mFragments;
    private final String[] mTitles;

    public BurnPointPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as the fragment list. Otherwise a position past the
        // array's end throws ArrayIndexOutOfBoundsException.
        return mTitles[position];
    }
}
