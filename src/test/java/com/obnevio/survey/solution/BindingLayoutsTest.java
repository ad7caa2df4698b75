/*
 * Inflates each listed data-bound layout and checks that its binding object is created and that
 * every public field of the binding class is filled in. A missing view leaves its field null, and
 * the failure message names the layout and the field.
 */
package com.obnevio.survey.solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Each data-bound layout inflates into its binding class with every view found. */
public class BindingLayoutsTest extends Host {
    /**
     * These layouts must all be data-binding layouts; an ordinary layout would make
     * DataBindingUtil.inflate return null and fail the assertion below.
     */
    private static final int[] LAYOUTS = {R.layout.activity_view_record, R.layout.adapplaceofsurvey,
            R.layout.bottomsheetplaceofsurvey, R.layout.dialog_add_insurance, R.layout.forgotpassword,
            R.layout.fragment_accident_detail, R.layout.fragment_basic_detail,
            R.layout.fragment_commercial_vehicle_detal, R.layout.fragment_driver_detail,
            R.layout.fragment_policy_detail, R.layout.fragment_vehicle_detail, R.layout.newlogin,
            R.layout.remarkfrag, R.layout.verifyotp};

    @Test
    public void everyBoundViewIsFound() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        for (int layout : LAYOUTS) {
            // The layout is inflated with no parent, so each layout is checked on its own.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            String name = activity.getResources().getResourceEntryName(layout);
            assertNotNull(name, binding);
            // The binding must be stored as the root view's plain tag.
            assertEquals(name, binding, binding.getRoot().getTag());
            // Generated binding implementations extend the abstract binding class, and the public
            // view fields are declared on that superclass, not on the concrete class.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
