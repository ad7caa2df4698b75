/*
 * Shows each string of a list as one row inflated from the adapplaceofsurvey layout. Binding a row
 * writes the string into tvName and sets a click listener on ll that passes the same string to the
 * fragment's getSelectedValue. The list is kept by reference and not copied, so getItemCount
 * reports whatever the list holds at the time of each call.
 */
package com.obnevio.survey.solution.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevio.survey.solution.activity.PlaceOfSurveyBottomSheetFragment;
import com.obnevio.survey.solution.databinding.AdapplaceofsurveyBinding;

import java.util.ArrayList;

/** The survey places of the bottom sheet; a tap hands the place to the sheet. */
public class AdapterPlaceofSurvey extends RecyclerView.Adapter<AdapterPlaceofSurvey.Holder> {
    private final Context context;
    private final ArrayList<String> places;
    private final PlaceOfSurveyBottomSheetFragment fragment;

    public AdapterPlaceofSurvey(Context context, ArrayList<String> places, PlaceOfSurveyBottomSheetFragment fragment) {
        this.context = context;
        this.places = places;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(AdapplaceofsurveyBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String place = places.get(position);
        holder.binding.tvName.setText(place);
        // The listener captures the string read at bind time, so a recycled holder rebound to
        // another position gets a new listener carrying that row's value.
        holder.binding.ll.setOnClickListener(v -> fragment.getSelectedValue(place));
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final AdapplaceofsurveyBinding binding;

        Holder(AdapplaceofsurveyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
