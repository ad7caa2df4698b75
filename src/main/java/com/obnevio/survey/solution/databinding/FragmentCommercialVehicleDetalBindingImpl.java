/*
 * Fills the commercial-vehicle binding from an inflated tree. A static table gives each of the 23
 * view ids a slot, and mapBindings puts the views into a 24-entry array with the root at slot 0.
 * The constructor casts each slot to its field type and passes them in the base constructor's
 * alphabetical order. With no variables or expressions, the binding's only state is a lock-guarded
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.obnevio.survey.solution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnevio.survey.solution.R;

/**
 * Binding for fragment_commercial_vehicle_detal, which has 23 id'd views and no variables.
 */
public class FragmentCommercialVehicleDetalBindingImpl extends FragmentCommercialVehicleDetalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl at slot 1 and ll at slot 2 reach the base class as its 22nd and 18th view arguments.
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.fitness_no, 3);
        sViewsWithIds.put(R.id.camera_fitnessNo, 4);
        sViewsWithIds.put(R.id.ivFitness, 5);
        sViewsWithIds.put(R.id.fitness_period_from, 6);
        sViewsWithIds.put(R.id.calenderFitnessFrom, 7);
        sViewsWithIds.put(R.id.fitness_period_to, 8);
        sViewsWithIds.put(R.id.calenderFitnessTo, 9);
        sViewsWithIds.put(R.id.permit_no, 10);
        sViewsWithIds.put(R.id.camera_permit_no, 11);
        sViewsWithIds.put(R.id.ivPermit, 12);
        sViewsWithIds.put(R.id.permit_validity_from, 13);
        sViewsWithIds.put(R.id.calenderPermitValidityFrom, 14);
        sViewsWithIds.put(R.id.permit_validity_to, 15);
        sViewsWithIds.put(R.id.calenderPermitValidityTo, 16);
        // Slot 17 is cast to AutoCompleteTextView and passed last, filling the base field
        // spinnerPermitType.
        sViewsWithIds.put(R.id.spinner_permit_type, 17);
        sViewsWithIds.put(R.id.ivTYPEPERMIT, 18);
        sViewsWithIds.put(R.id.authorization, 19);
        sViewsWithIds.put(R.id.camera_authorization, 20);
        sViewsWithIds.put(R.id.ivAUTHORIZATION, 21);
        sViewsWithIds.put(R.id.btn_save, 22);
        sViewsWithIds.put(R.id.adView, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCommercialVehicleDetalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root plus the 23 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCommercialVehicleDetalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; for example, slot 19,
        // R.id.authorization, is cast to EditText and passed second to fill the authorization
        // field.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[23]
            , (android.widget.EditText) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the binding to its root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings reports true until the first scheduled
        // rebind runs.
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
            // Read under the same lock that invalidateAll and executeBindings take, so a
            // concurrent set or clear of this long is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to store for any variable id; the flag is not touched and the call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no field change requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written, since the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
