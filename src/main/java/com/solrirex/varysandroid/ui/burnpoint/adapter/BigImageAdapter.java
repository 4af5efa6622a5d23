/*
 * Pages a list of fragments and lets pages be removed at runtime. Each fragment is paired by index
 * with a numeric id from a running counter, and getItemId returns that id, which
 * FragmentPagerAdapter uses to find existing fragment instances. delPage drops the same index from
 * both lists, and the notify that follows makes getItemPosition discard fragments that are no
 * longer listed.
 */
package com.solrirex.varysandroid.ui.burnpoint.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BigImageAdapter extends FragmentPagerAdapter {

    private FragmentManager mFm;
    private List<Fragment> fragments;
    private List<Integer> mItemIdList = new ArrayList<>();
    /**
     * Next id to hand out; it only increases, so ids are not reused within one adapter.
     */
    private int id = 0;

    public BigImageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFm = fm;
        this.fragments = fragments;
        // 创建集合并保存id值
        for (int i = 0; i < fragments.size(); i++) {
            mItemIdList.add(id++);
        }
    }

    public List<Fragment> getFragmentList() {
        return fragments;
    }

    public void setFragmentList(List<Fragment> list) {
        this.fragments = list;
    }

    /*
     * 删除 fragment
     *  */
    public void delPage(int position) {
        fragments.remove(position);
        mItemIdList.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof Fragment) {
            // 仍在列表中的Fragment返回其下标，否则返回POSITION_NONE使其被销毁
            if (fragments.contains((Fragment) object)) {
                return fragments.indexOf((Fragment) object);
            } else {
                return POSITION_NONE;
            }
        } else {
            return super.getItemPosition(object);
        }
    }

    /**
     * Example: ids 0, 1, 2; after delPage(1) the ids are 0, 2, so the fragment now at position 1
     * keeps id 2 and its own instance is found instead of the removed one.
     */
    @Override
    public long getItemId(int position) {
        return mItemIdList.get(position);
    }
}
