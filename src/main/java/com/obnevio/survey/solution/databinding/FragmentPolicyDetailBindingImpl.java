/*
 * Concrete binding for fragment_policy_detail: a static table maps each view id to a slot in an
 * Object array, and mapBindings fills that array by walking the inflated tree once. The private
 * constructor casts each slot to its field type and hands the views to the abstract parent, then
 * stores the binding on the root view and schedules a first rebind. The layout has no variables or
 * observed fields, so the rebind cycle only clears a dirty flag. That flag, mDirtyFlags, is shared
 * by invalidateAll, hasPendingBindings and executeBindings under the object lock.
 */
package com.obnevio.survey.solution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnevio.survey.solution.R;

public class FragmentPolicyDetailBindingImpl extends FragmentPolicyDetailBinding {

    /**
     * Null because the layout merges in no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value stored for each id is its slot in the bindings array; slot 0 is left for the
        // root view, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.policy_no, 2);
        sViewsWithIds.put(R.id.idv, 3);
        sViewsWithIds.put(R.id.ivMicIdv, 4);
        sViewsWithIds.put(R.id.fitness_period_layout, 5);
        sViewsWithIds.put(R.id.policy_period, 6);
        sViewsWithIds.put(R.id.calenderFrom, 7);
        sViewsWithIds.put(R.id.policy_period_to, 8);
        sViewsWithIds.put(R.id.calenderTO, 9);
        sViewsWithIds.put(R.id.place_of_survey, 10);
        sViewsWithIds.put(R.id.spinner_policy_type, 11);
        sViewsWithIds.put(R.id.insurance_company, 12);
        sViewsWithIds.put(R.id.spinner_insurance_company, 13);
        sViewsWithIds.put(R.id.ivAdd, 14);
        sViewsWithIds.put(R.id.exInsuranceBranch, 15);
        sViewsWithIds.put(R.id.ivInsurancebranch, 16);
        sViewsWithIds.put(R.id.exApointmentOffc, 17);
        sViewsWithIds.put(R.id.ivApointmentOffice, 18);
        sViewsWithIds.put(R.id.insured, 19);
        sViewsWithIds.put(R.id.ivMicInsured, 20);
        sViewsWithIds.put(R.id.camera_insured, 21);
        sViewsWithIds.put(R.id.mobile_no, 22);
        sViewsWithIds.put(R.id.ivMobile, 23);
        sViewsWithIds.put(R.id.address, 24);
        sViewsWithIds.put(R.id.ivMicAddress, 25);
        sViewsWithIds.put(R.id.camera_address, 26);
        sViewsWithIds.put(R.id.claim_no, 27);
        sViewsWithIds.put(R.id.ivMicClaimNumber, 28);
        sViewsWithIds.put(R.id.camera_claim_no, 29);
        sViewsWithIds.put(R.id.adView, 30);
        sViewsWithIds.put(R.id.btn_save, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array length 32 covers the root in slot 0 plus the 31 id slots 1 to 31. If an entry is
     * added to sViewsWithIds, this count must grow with it or the array is too short.
     */
    public FragmentPolicyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentPolicyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. For example, the
        // first view argument is adView, taken from slot 30 because R.id.adView maps to 30, and
        // the second is address, from slot 24. The 0 means there are no observed local fields.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[30]
            , (android.widget.EditText) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[11]
            );
        // Slot 0 holds the root RelativeLayout, which has no id entry. Its tag is cleared once
        // mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later bind or getBinding calls on the same view
        // return this object instead of mapping again.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. Setting it to 1 here
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * The flag is written under the lock because requestRebind may run the pending bindings on the
     * UI thread while another thread calls this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has cleared the flag, and again after
     * each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variable fields here, so both arguments are dropped and the result is true for
     * any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No binding expressions exist, so a rebind only resets the flag to 0, which makes
     * hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /**
     * With a local field count of 0 nothing is observed, and false tells the base class that no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
