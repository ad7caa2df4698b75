/*
 * Concrete binding for fragment_vehicle_detail: mapBindings walks the inflated tree once, placing
 * each view whose id is listed in sViewsWithIds into the slot given there and the root into slot
 * 0. The constructor casts those slots into the parent's fields, stores the binding on the root
 * and triggers a first rebind. The layout has no variables, so the dirty flag is the only state,
 * and each rebind just clears it.
 */
package com.obnevio.survey.solution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnevio.survey.solution.R;

public class FragmentVehicleDetailBindingImpl extends FragmentVehicleDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this one.
        sIncludes = null;
        // Each id maps to a slot from 1 to 19; slot 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reg_no, 1);
        sViewsWithIds.put(R.id.dop, 2);
        sViewsWithIds.put(R.id.calenderDOP, 3);
        sViewsWithIds.put(R.id.dor, 4);
        sViewsWithIds.put(R.id.calenderDOR, 5);
        sViewsWithIds.put(R.id.engine_no, 6);
        sViewsWithIds.put(R.id.ivEngineNumber, 7);
        sViewsWithIds.put(R.id.camera_engine_no, 8);
        sViewsWithIds.put(R.id.chassis_no, 9);
        sViewsWithIds.put(R.id.ivChasis, 10);
        sViewsWithIds.put(R.id.camera_chassis_no, 11);
        sViewsWithIds.put(R.id.spedomeater_reading, 12);
        sViewsWithIds.put(R.id.ivOdometer, 13);
        sViewsWithIds.put(R.id.rvMakeModel, 14);
        sViewsWithIds.put(R.id.exMakeModel, 15);
        sViewsWithIds.put(R.id.ivMakeModel, 16);
        sViewsWithIds.put(R.id.exRemark, 17);
        sViewsWithIds.put(R.id.adView, 18);
        sViewsWithIds.put(R.id.btn_save, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The length 20 is the root plus the 19 id slots. Adding an id entry without raising it leaves
     * the array too short.
     */
    public FragmentVehicleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, adView comes first from slot 18
        // because R.id.adView maps to 18, then btnSave from slot 19. The leading 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[12]
            );
        // The root RelativeLayout sits in slot 0, which has no id entry. Its tag is cleared after
        // mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it instead of
        // mapping again.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    /**
     * Locks before writing the flag because the rebind it requests may read it on the UI thread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flag.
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
     * No variables exist here, so the arguments are not stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is bound from expressions, so a rebind only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /**
     * No fields are observed, so changes never ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
