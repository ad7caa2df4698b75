package com.obnevio.survey.solution.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obnevio.survey.solution.R;

import java.util.List;

/**
 * The eight pages of the survey form. Built with the one-argument FragmentPagerAdapter
 * constructor, so each page still hears setUserVisibleHint when it is shown.
 */
public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final String[] titles;

    public SampleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, Context context) {
        super(fm);
        this.fragments = fragments;
        titles = new String[]{context.getString(R.string.basic_info), context.getString(R.string.policy_detail),
                context.getString(R.string.vehicle_detail), context.getString(R.string.driver_detail),
                context.getString(R.string.commercial_vehicle_detail), context.getString(R.string.accident_detail),
                context.getString(R.string.remark), "Photos"};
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
