/*
 * Holds typed references to the views of the layout R.layout.fragment_policy_detail (an AdView, a
 * FloatingActionButton, text fields, image views, two spinners and the layouts that contain them)
 * so callers can reach them without looking up each view by id. Every static factory below
 * resolves a binding component, passing the default one when the caller gives none. The inflate
 * methods then create the layout through ViewDataBinding.inflateInternal, and the bind methods
 * wrap a view that is already inflated. Either way the result is cast to this abstract type, and
 * the concrete subclass fills the fields through the protected constructor.
 */
package com.obnevio.survey.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevio.survey.solution.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract because only a subclass can supply the mapped views; code outside this package should
 * get an instance from inflate or bind, not build one.
 */
public abstract class FragmentPolicyDetailBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final EditText address;

  @NonNull
  public final FloatingActionButton btnSave;

  @NonNull
  public final ImageView calenderFrom;

  @NonNull
  public final ImageView calenderTO;

  @NonNull
  public final ImageView cameraAddress;

  @NonNull
  public final ImageView cameraClaimNo;

  @NonNull
  public final ImageView cameraInsured;

  @NonNull
  public final EditText claimNo;

  @NonNull
  public final EditText exApointmentOffc;

  @NonNull
  public final EditText exInsuranceBranch;

  @NonNull
  public final LinearLayout fitnessPeriodLayout;

  @NonNull
  public final EditText idv;

  @NonNull
  public final TextView insuranceCompany;

  @NonNull
  public final EditText insured;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivApointmentOffice;

  @NonNull
  public final ImageView ivInsurancebranch;

  @NonNull
  public final ImageView ivMicAddress;

  @NonNull
  public final ImageView ivMicClaimNumber;

  @NonNull
  public final ImageView ivMicIdv;

  @NonNull
  public final ImageView ivMicInsured;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText mobileNo;

  @NonNull
  public final TextView placeOfSurvey;

  @NonNull
  public final EditText policyNo;

  @NonNull
  public final EditText policyPeriod;

  @NonNull
  public final EditText policyPeriodTo;

  @NonNull
  public final Spinner spinnerInsuranceCompany;

  @NonNull
  public final Spinner spinnerPolicyType;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout.
   * A subclass must pass them in exactly this order: thirteen of them are ImageView and nine are
   * EditText, so swapping two of the same type still compiles but wires the wrong view into a
   * field.
   */
  protected FragmentPolicyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, EditText address, FloatingActionButton btnSave, ImageView calenderFrom,
      ImageView calenderTO, ImageView cameraAddress, ImageView cameraClaimNo,
      ImageView cameraInsured, EditText claimNo, EditText exApointmentOffc,
      EditText exInsuranceBranch, LinearLayout fitnessPeriodLayout, EditText idv,
      TextView insuranceCompany, EditText insured, ImageView ivAdd, ImageView ivApointmentOffice,
      ImageView ivInsurancebranch, ImageView ivMicAddress, ImageView ivMicClaimNumber,
      ImageView ivMicIdv, ImageView ivMicInsured, ImageView ivMobile, LinearLayout mainLayout,
      EditText mobileNo, TextView placeOfSurvey, EditText policyNo, EditText policyPeriod,
      EditText policyPeriodTo, Spinner spinnerInsuranceCompany, Spinner spinnerPolicyType) {
    // The base class gets the binding component, the root view and the number of observable local
    // fields, which sizes its table of tracked fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.address = address;
    this.btnSave = btnSave;
    this.calenderFrom = calenderFrom;
    this.calenderTO = calenderTO;
    this.cameraAddress = cameraAddress;
    this.cameraClaimNo = cameraClaimNo;
    this.cameraInsured = cameraInsured;
    this.claimNo = claimNo;
    this.exApointmentOffc = exApointmentOffc;
    this.exInsuranceBranch = exInsuranceBranch;
    this.fitnessPeriodLayout = fitnessPeriodLayout;
    this.idv = idv;
    this.insuranceCompany = insuranceCompany;
    this.insured = insured;
    this.ivAdd = ivAdd;
    this.ivApointmentOffice = ivApointmentOffice;
    this.ivInsurancebranch = ivInsurancebranch;
    this.ivMicAddress = ivMicAddress;
    this.ivMicClaimNumber = ivMicClaimNumber;
    this.ivMicIdv = ivMicIdv;
    this.ivMicInsured = ivMicInsured;
    this.ivMobile = ivMobile;
    this.mainLayout = mainLayout;
    this.mobileNo = mobileNo;
    this.placeOfSurvey = placeOfSurvey;
    this.policyNo = policyNo;
    this.policyPeriod = policyPeriod;
    this.policyPeriodTo = policyPeriodTo;
    this.spinnerInsuranceCompany = spinnerInsuranceCompany;
    this.spinnerPolicyType = spinnerPolicyType;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root.
   * With false, root only provides layout parameters and may be null.
   */
  @NonNull
  public static FragmentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here, fixing the layout id so the returned binding always matches these
   * field types.
   */
  @Deprecated
  @NonNull
  public static FragmentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyDetailBinding>inflateInternal(inflater, R.layout.fragment_policy_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is never attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false mirrors LayoutInflater.inflate(id, null): the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentPolicyDetailBinding>inflateInternal(inflater, R.layout.fragment_policy_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of fragment_policy_detail,
   * not a child inside it.
   */
  public static FragmentPolicyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here picks this binding type.
    return (FragmentPolicyDetailBinding)bind(component, view, R.layout.fragment_policy_detail);
  }
}
