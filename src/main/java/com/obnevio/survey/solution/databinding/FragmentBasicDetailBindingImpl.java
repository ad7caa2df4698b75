/*
 * Maps the views of the basic-detail layout into the typed fields of its base binding and runs an
 * empty rebind cycle. The static table assigns each view id a slot, and mapBindings fills a
 * 31-entry array from the inflated tree, with the root at slot 0. The constructor casts the slots
 * into the superclass constructor's parameter order. A single dirty flag, guarded by the object's
 * lock, tracks whether a rebind is pending; since the layout binds no expressions, executing the
 * bindings only clears that flag.
 */
package com.obnevio.survey.solution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnevio.survey.solution.R;

/**
 * Binding for fragment_basic_detail, which has 30 id'd views and no variables.
 */
public class FragmentBasicDetailBindingImpl extends FragmentBasicDetailBinding  {

    /**
     * Null, so mapBindings treats no child as an included layout with a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the array indexes the constructor reads; R.id.adView lands in slot 30
        // and becomes the first view argument, cast to AdView.
        sViewsWithIds.put(R.id.typeOfReport, 1);
        sViewsWithIds.put(R.id.spinner_report_type, 2);
        sViewsWithIds.put(R.id.et_registration_no, 3);
        sViewsWithIds.put(R.id.camera_reg_no, 4);
        sViewsWithIds.put(R.id.ivMicReg, 5);
        sViewsWithIds.put(R.id.et_policy_no, 6);
        sViewsWithIds.put(R.id.camera_policy_no, 7);
        sViewsWithIds.put(R.id.ivMicPolicy, 8);
        sViewsWithIds.put(R.id.et_amount, 9);
        sViewsWithIds.put(R.id.ivAmount, 10);
        sViewsWithIds.put(R.id.comercialvehicle, 11);
        sViewsWithIds.put(R.id.checkbox1, 12);
        sViewsWithIds.put(R.id.attach_claimForm, 13);
        sViewsWithIds.put(R.id.checkbox2, 14);
        sViewsWithIds.put(R.id.attach_R_C_Book, 15);
        sViewsWithIds.put(R.id.checkbox3, 16);
        sViewsWithIds.put(R.id.attach_Driv_Lic, 17);
        sViewsWithIds.put(R.id.checkbox4, 18);
        sViewsWithIds.put(R.id.attach_FIR, 19);
        sViewsWithIds.put(R.id.checkbox5, 20);
        sViewsWithIds.put(R.id.attach_Estimate, 21);
        sViewsWithIds.put(R.id.checkbox6, 22);
        sViewsWithIds.put(R.id.attach_Tax, 23);
        sViewsWithIds.put(R.id.load, 24);
        sViewsWithIds.put(R.id.crop, 25);
        sViewsWithIds.put(R.id.crop_btn, 26);
        sViewsWithIds.put(R.id.rotate_btn, 27);
        sViewsWithIds.put(R.id.btn_save, 28);
        sViewsWithIds.put(R.id.btn_export, 29);
        sViewsWithIds.put(R.id.adView, 30);
    }
    /**
     * Slot 0, the root view; it is kept here rather than passed to the superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBasicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentBasicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields the binding listens to. The casts follow the
        // superclass parameter order, not slot order, and a view whose layout class differs from
        // its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding(root)
        // later returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, because invalidateAll in
            // the constructor leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables nothing is stored; the call returns true for any id and leaves
        // the dirty flag unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change notification marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so executing the bindings only clears
            // the pending state and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
