/*
 * Concrete binding for newlogin: mapBindings fills a ten-slot array from the ids in sViewsWithIds,
 * with the root in slot 0. The constructor casts each slot into the parent's fields, records the
 * binding on the root and requests a first rebind. With no variables, the only shared state is the
 * dirty flag, which invalidateAll sets and executeBindings clears under the object lock.
 */
package com.obnevio.survey.solution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnevio.survey.solution.R;

public class NewloginBindingImpl extends NewloginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 9; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_id, 1);
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.remember, 3);
        sViewsWithIds.put(R.id.tvForgotPass, 4);
        sViewsWithIds.put(R.id.email_sign_in_button, 5);
        sViewsWithIds.put(R.id.llOR, 6);
        sViewsWithIds.put(R.id.orText, 7);
        sViewsWithIds.put(R.id.sign_up, 8);
        sViewsWithIds.put(R.id.adView1, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The length 10 is the root plus the nine id slots. It must grow whenever an id entry is added
     * above.
     */
    public NewloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters. For example, adView1 comes first from slot 9, and
        // userId comes last from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        // The root is a LinearLayout in slot 0, and its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it instead of
        // mapping again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock and requests a rebind; until that rebind runs,
     * hasPendingBindings returns true.
     */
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

    /**
     * There are no expressions to evaluate, so clearing the flag is the whole rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /**
     * There are no observed fields, so false is returned and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
