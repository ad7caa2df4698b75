/*
 * Supplies eight fixed tab titles to the inherited pager adapter, seven read from string resources
 * when constructed and one literal; the adapter indexes them by page position.
 */
package com.obnevio.survey.solution.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obnevio.survey.solution.R;

import java.util.List;

/** The eight pages of the survey form; the commercial page relies on setUserVisibleHint. */
public class SampleFragmentPagerAdapter extends MainFragmentPagerAdapter {

    public SampleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, Context context) {
        // Titles pair with fragments by index, so the list must follow this order; a list of more
        // than eight pages makes getPageTitle read past the array.
        super(fm, fragments, new String[]{context.getString(R.string.basic_info), context.getString(R.string.policy_detail),
                context.getString(R.string.vehicle_detail), context.getString(R.string.driver_detail),
                context.getString(R.string.commercial_vehicle_detail), context.getString(R.string.accident_detail),
                context.getString(R.string.remark), "Photos"});
    }
}
