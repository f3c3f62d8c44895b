/*
 * Feeds a list of fragments with their tab titles to a ViewPager, using FragmentStatePagerAdapter
 * so off-screen fragments can be destroyed and their state saved.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * 放置基本的FragmentStatePagerAdapter
 */
public class BasePagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;

    /**
     * Copies the array into an ArrayList so the titles list can grow or shrink, unlike the
     * fixed-size Arrays.asList view.
     */
    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titleArray) {
        super(fm);
        this.fragments = fragments;
        this.titles = new ArrayList<>(Arrays.asList(titleArray));
    }

    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        // Keeps the caller's list itself, so the caller's edits change the tabs after a notify
        // call.
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Page count comes from titles. fragments needs at least as many entries, or getItem
        // throws IndexOutOfBoundsException.
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, so notifyDataSetChanged recreates all fragments and
        // titles.
        return POSITION_NONE;
    }

}
