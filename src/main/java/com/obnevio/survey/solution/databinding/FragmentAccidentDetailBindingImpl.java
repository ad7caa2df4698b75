/*
 * Concrete binding for fragment_accident_detail. A static table gives each of the 25 id'd views a
 * slot from 1 to 25, mapBindings fills a 26-entry array from the inflated tree, and the private
 * constructor casts those slots into the parent's fields by position. Slot 0 is kept as the root
 * RelativeLayout. With no variables or observables, binding reduces to setting and clearing a
 * dirty flag.
 */
package com.obnevio.survey.solution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnevio.survey.solution.R;

public class FragmentAccidentDetailBindingImpl extends FragmentAccidentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every slot number must be unique and below 26. If two ids shared a slot, one view would
        // replace the other in the array.
        sViewsWithIds.put(R.id.llDateAcident, 1);
        sViewsWithIds.put(R.id.doa, 2);
        sViewsWithIds.put(R.id.calenderDOS, 3);
        sViewsWithIds.put(R.id.place_of_accident, 4);
        sViewsWithIds.put(R.id.ivPlaceAccident, 5);
        sViewsWithIds.put(R.id.exPlaceOfSurvey, 6);
        sViewsWithIds.put(R.id.ivPlaceOfSurvey, 7);
        sViewsWithIds.put(R.id.llTimeSurvey, 8);
        sViewsWithIds.put(R.id.time_0f_surevy, 9);
        sViewsWithIds.put(R.id.calenderTOS, 10);
        // Worked example: Allotment_date maps to slot 11, and the constructor casts bindings[11]
        // to EditText and passes it as the AllotmentDate argument.
        sViewsWithIds.put(R.id.Allotment_date, 11);
        sViewsWithIds.put(R.id.AllotmentDOS, 12);
        sViewsWithIds.put(R.id.inspection_date, 13);
        sViewsWithIds.put(R.id.inspection_date_DOS, 14);
        sViewsWithIds.put(R.id.cause_of_accident, 15);
        sViewsWithIds.put(R.id.ivCause, 16);
        sViewsWithIds.put(R.id.police_action, 17);
        sViewsWithIds.put(R.id.ivPoliceAction, 18);
        sViewsWithIds.put(R.id.load_challan, 19);
        sViewsWithIds.put(R.id.ivLoadChallan, 20);
        sViewsWithIds.put(R.id.camera_load_chalan, 21);
        sViewsWithIds.put(R.id.third_party_loss, 22);
        sViewsWithIds.put(R.id.ivThirdparty, 23);
        sViewsWithIds.put(R.id.adView, 24);
        sViewsWithIds.put(R.id.btn_save, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAccidentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 covers slot 0 for the root plus slots 1 to 25 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAccidentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the first is slot 12
        // (AllotmentDOS) and the second is slot 11 (AllotmentDate). Each cast must match the
        // widget in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.gms.ads.AdView) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[9]
            );
        // mapBindings stores the root in slot 0 even though the table has no entry for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty-flag initialiser has already run, so this call turns its all-ones value into 1
        // and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, whether from construction or from invalidateAll, stays set until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, but no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing the bindings only resets the flag, so no view receives a value from this
            // method.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
