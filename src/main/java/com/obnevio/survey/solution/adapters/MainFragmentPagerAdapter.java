package com.obnevio.survey.solution.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The two home tabs: the saved records and the imported bills. Built with the one-argument
 * FragmentPagerAdapter constructor, so each page still hears setUserVisibleHint when it is shown.
 */
public class MainFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final String[] titles;

    public MainFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, Context context) {
        this(fm, fragments, new String[]{"Saved Records", "Imported Bills"});
    }

    protected MainFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
