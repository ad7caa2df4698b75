/*
 * Shows the survey places from AppConstant.getListSurveyPlace() in a bottom sheet and passes a
 * chosen value back to the caller. The caller registers a PlaceOfSurveyBottomSheetInterface
 * through getInterface. The adapter is given this fragment, and getSelectedValue forwards a string
 * to that interface.
 */
package com.obnevio.survey.solution.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnevio.survey.solution.adapters.AdapterPlaceofSurvey;
import com.obnevio.survey.solution.databinding.BottomsheetplaceofsurveyBinding;
import com.obnevio.survey.solution.intrfa.PlaceOfSurveyBottomSheetInterface;
import com.obnevio.survey.solution.utils.AppConstant;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class PlaceOfSurveyBottomSheetFragment extends BottomSheetDialogFragment {
    AdapterPlaceofSurvey adap;
    PlaceOfSurveyBottomSheetInterface bottomSheetInterface;
     /**
      * Kept as a field, so it outlives the view and must be cleared before each refill.
      */
     ArrayList<String> mList = new ArrayList<>();
    private BottomsheetplaceofsurveyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BottomsheetplaceofsurveyBinding.inflate(inflater, container, false);
        binding.tvTitle.setText("Place Of Survey");

        // Clearing first stops a recreated view from listing every place twice.
        mList.clear();
        for (int i = 0; i < AppConstant.getListSurveyPlace().size(); i++) {
            mList.add(AppConstant.getListSurveyPlace().get(i));
        }
        adap = new AdapterPlaceofSurvey(getActivity(), mList, this);
        binding.rv.setAdapter(adap);
        adap.notifyDataSetChanged();
        return binding.getRoot();

    }

    /**
     * Must be called before any selection arrives, because getSelectedValue reads this field and
     * it starts as null.
     */
    public void getInterface(PlaceOfSurveyBottomSheetInterface bottomSheetInterface) {
        this.bottomSheetInterface = bottomSheetInterface;
    }
    public void getSelectedValue(String updatePosition) {
        // The string goes to the caller unchanged; this fragment does not dismiss itself here.
        bottomSheetInterface.getString(updatePosition);
    }
}
