/*
 * Concrete binding for activity_view_record. It locates every view by its id, hands the views to
 * the abstract parent's constructor, then runs the dirty-flag cycle of ViewDataBinding. The static
 * sViewsWithIds table gives each id a slot in the array that mapBindings fills, and the private
 * constructor reads those slots back in the parent's parameter order. setVariable stores nothing
 * and executeBindings sets no view property. As a result, invalidateAll, requestRebind and
 * executeBindings only mark mDirtyFlags and then clear it.
 */
package com.obnevio.survey.solution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnevio.survey.solution.R;

public class ActivityViewRecordBindingImpl extends ActivityViewRecordBinding  {

    /**
     * Null, so mapBindings treats no child view as an included layout with a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 64 and the array needs 65 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_pdf, 1);
        sViewsWithIds.put(R.id.tvId, 2);
        sViewsWithIds.put(R.id.tvLicenseNumber, 3);
        sViewsWithIds.put(R.id.reg_no, 4);
        sViewsWithIds.put(R.id.policy_no, 5);
        sViewsWithIds.put(R.id.reprtType, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.claim_form, 8);
        sViewsWithIds.put(R.id.rc_book, 9);
        sViewsWithIds.put(R.id.driving_lic, 10);
        sViewsWithIds.put(R.id.fir, 11);
        sViewsWithIds.put(R.id.estimate, 12);
        sViewsWithIds.put(R.id.tax, 13);
        sViewsWithIds.put(R.id.policy_no_new, 14);
        sViewsWithIds.put(R.id.idv, 15);
        sViewsWithIds.put(R.id.policy_period, 16);
        sViewsWithIds.put(R.id.policy_period_to, 17);
        sViewsWithIds.put(R.id.policy_type, 18);
        sViewsWithIds.put(R.id.insurance_company, 19);
        sViewsWithIds.put(R.id.insurance_branch, 20);
        sViewsWithIds.put(R.id.apointmentoffi, 21);
        sViewsWithIds.put(R.id.insured, 22);
        sViewsWithIds.put(R.id.mobile_no, 23);
        sViewsWithIds.put(R.id.claim_no, 24);
        sViewsWithIds.put(R.id.address, 25);
        sViewsWithIds.put(R.id.reg_no_new, 26);
        sViewsWithIds.put(R.id.dop, 27);
        sViewsWithIds.put(R.id.dor, 28);
        sViewsWithIds.put(R.id.engine_no, 29);
        sViewsWithIds.put(R.id.chassis_no, 30);
        sViewsWithIds.put(R.id.spedomeater_reading, 31);
        sViewsWithIds.put(R.id.tvMakeModel, 32);
        sViewsWithIds.put(R.id.llVechileRemark, 33);
        sViewsWithIds.put(R.id.llVechileRemark1, 34);
        sViewsWithIds.put(R.id.tvVehicleRemark, 35);
        sViewsWithIds.put(R.id.driver_first_name, 36);
        sViewsWithIds.put(R.id.driver_last_name, 37);
        sViewsWithIds.put(R.id.dob, 38);
        sViewsWithIds.put(R.id.driving_license_no, 39);
        sViewsWithIds.put(R.id.doi, 40);
        sViewsWithIds.put(R.id.driving_licence_valid, 41);
        sViewsWithIds.put(R.id.tvissuingAuthority, 42);
        sViewsWithIds.put(R.id.llCommercial, 43);
        sViewsWithIds.put(R.id.fitness_no, 44);
        sViewsWithIds.put(R.id.permit_no, 45);
        sViewsWithIds.put(R.id.permit_validity, 46);
        sViewsWithIds.put(R.id.permit_validity_to, 47);
        sViewsWithIds.put(R.id.fitness_period, 48);
        sViewsWithIds.put(R.id.fitness_period_to, 49);
        sViewsWithIds.put(R.id.type_of_permit, 50);
        sViewsWithIds.put(R.id.authorization, 51);
        sViewsWithIds.put(R.id.doa, 52);
        sViewsWithIds.put(R.id.place_of_accident, 53);
        sViewsWithIds.put(R.id.place_of_survey, 54);
        sViewsWithIds.put(R.id.time_0f_surevy, 55);
        sViewsWithIds.put(R.id.tvAllotmentDate, 56);
        sViewsWithIds.put(R.id.tvInspectionDate, 57);
        sViewsWithIds.put(R.id.cause_of_accident, 58);
        sViewsWithIds.put(R.id.policy_action, 59);
        sViewsWithIds.put(R.id.load_challan, 60);
        sViewsWithIds.put(R.id.third_party_loss, 61);
        sViewsWithIds.put(R.id.rv, 62);
        sViewsWithIds.put(R.id.tvRemark, 63);
        sViewsWithIds.put(R.id.fabEmail, 64);
    }
    /**
     * The root view, a RelativeLayout read from slot 0; the parent class declares no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityViewRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills a 65-entry array: the root goes at
        // 0 and each view whose id is in sViewsWithIds goes at its mapped slot. The size must be
        // one more than the highest slot, or a mapped view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ActivityViewRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot that sViewsWithIds gave to the matching id, in the parent's
        // parameter order rather than slot order. For example, address comes first but reads
        // bindings[25] because R.id.address maps to 25, and btnPdf reads bindings[1]. The 0 is the
        // local field count, since no observable field is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[64]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            );
        // Clears the tag that mapBindings read from the root. setRootTag then records this binding
        // on the root, so the binding can later be found from the view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that value
        // with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is written here and in executeBindings and read by
        // hasPendingBindings, possibly from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later call to executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Reports true between invalidateAll and the next executeBindings. For example, right after
     * construction it returns true until the scheduled rebind has run.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
