/*
 * Shows the survey's remark page, a single text field whose text is loaded from the AppController
 * application object and written back to it. onCreateView inflates the binding and fills the field
 * through editData, so the stored remark appears each time the view is built.
 */
package com.obnevio.survey.solution.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obnevio.survey.solution.databinding.RemarkfragBinding;
import com.obnevio.survey.solution.utils.AppController;

import org.jetbrains.annotations.NotNull;

public class FragmentRemark extends Fragment {
    private RemarkfragBinding binding;
    private Context context;


    public static FragmentRemark newInstance(Context context, int page) {
        // The page argument is not stored, so the arguments Bundle stays empty.
        Bundle args = new Bundle();

        FragmentRemark fragment = new FragmentRemark();
        fragment.context = context;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RemarkfragBinding.inflate(inflater, container, false);
        Log.e("FragmentRemark", "Remark");
        editData();
        return binding.getRoot();
    }


    public void editData() {
        binding.exRemark.setText(((AppController) getActivity().getApplication()).getRemark());

    }

    public void setData() {
        // Before onCreateView, binding is null, and the resulting exception is caught and logged
        // instead of thrown.
        try {

            ((AppController) getActivity().getApplication()).setRemark( binding.exRemark.getText().toString());

        }catch (Exception e){
            Log.e("Ex",e.toString());
        }
    }

}
