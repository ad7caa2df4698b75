/*
 * Builds the driver-detail binding from an inflated view tree. The static table numbers 17 view
 * ids, mapBindings fills an 18-slot array with the root at 0, and the constructor casts the slots
 * into the base constructor's order. The layout has no variables or expressions, so rebinding only
 * clears a dirty flag kept under the object's lock.
 */
package com.obnevio.survey.solution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnevio.survey.solution.R;

/**
 * Binding for fragment_driver_detail, which has 17 id'd views and no variables.
 */
public class FragmentDriverDetailBindingImpl extends FragmentDriverDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // et_first_name takes slot 1, which the constructor passes eleventh, as the base's
        // etFirstName.
        sViewsWithIds.put(R.id.et_first_name, 1);
        sViewsWithIds.put(R.id.ivDriverFirstName, 2);
        sViewsWithIds.put(R.id.et_last_name, 3);
        sViewsWithIds.put(R.id.ivDriverLastName, 4);
        sViewsWithIds.put(R.id.dob, 5);
        sViewsWithIds.put(R.id.calenderDOB, 6);
        sViewsWithIds.put(R.id.driving_license_no, 7);
        sViewsWithIds.put(R.id.camera_lic_no, 8);
        sViewsWithIds.put(R.id.ivDriverLicense, 9);
        sViewsWithIds.put(R.id.doi, 10);
        sViewsWithIds.put(R.id.calenderDOI, 11);
        sViewsWithIds.put(R.id.dolV, 12);
        sViewsWithIds.put(R.id.calenderDOLV, 13);
        sViewsWithIds.put(R.id.exIssueAuthority, 14);
        sViewsWithIds.put(R.id.ivIssuuingAuth, 15);
        sViewsWithIds.put(R.id.btn_save, 16);
        sViewsWithIds.put(R.id.adView, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDriverDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slot 0 for the root and slots 1 to 17 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDriverDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The slot indexes in the casts must line up with the table; for
        // instance, slot 7, R.id.driving_license_no, becomes the EditText drivingLicenseNo.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single pending bit; executeBindings sets it back to 0.
                mDirtyFlags = 0x1L;
        }
        // Only requests a rebind; executeBindings runs later, and repeated calls before then share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is kept and the result is true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
