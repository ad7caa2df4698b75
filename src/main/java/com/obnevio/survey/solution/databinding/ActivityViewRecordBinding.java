/*
 * Holds direct references to the views of the activity_view_record layout and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Each factory
 * ends in ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking siblings, which hand
 * R.layout.activity_view_record to inflateInternal or bind. A concrete subclass finds the views
 * and passes them to the protected constructor, which stores each one in a final field. Callers
 * then read fields such as claimNo or rv instead of calling findViewById.
 */
package com.obnevio.survey.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevio.survey.solution.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract, so instances come from the static factories or DataBindingUtil as a subclass that has
 * already located every view; the public final fields are assigned once in the constructor and
 * never change afterwards.
 */
public abstract class ActivityViewRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView apointmentoffi;

  @NonNull
  public final TextView authorization;

  /**
   * An ImageView, not a Button; nothing in this class sets a listener, so any click handling has
   * to be attached by the caller.
   */
  @NonNull
  public final ImageView btnPdf;

  @NonNull
  public final TextView causeOfAccident;

  @NonNull
  public final TextView chassisNo;

  @NonNull
  public final TextView claimForm;

  @NonNull
  public final TextView claimNo;

  @NonNull
  public final TextView doa;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView doi;

  @NonNull
  public final TextView dop;

  @NonNull
  public final TextView dor;

  @NonNull
  public final TextView driverFirstName;

  @NonNull
  public final TextView driverLastName;

  @NonNull
  public final TextView drivingLic;

  @NonNull
  public final TextView drivingLicenceValid;

  @NonNull
  public final TextView drivingLicenseNo;

  @NonNull
  public final TextView engineNo;

  @NonNull
  public final TextView estimate;

  /**
   * Typed as a Material FloatingActionButton, so callers can use its show and hide methods without
   * a cast.
   */
  @NonNull
  public final FloatingActionButton fabEmail;

  @NonNull
  public final TextView fir;

  @NonNull
  public final TextView fitnessNo;

  @NonNull
  public final TextView fitnessPeriod;

  @NonNull
  public final TextView fitnessPeriodTo;

  @NonNull
  public final TextView idv;

  @NonNull
  public final TextView insuranceBranch;

  @NonNull
  public final TextView insuranceCompany;

  @NonNull
  public final TextView insured;

  /**
   * A LinearLayout container rather than a text view, so the whole group of views inside it can be
   * shown or hidden as one unit.
   */
  @NonNull
  public final LinearLayout llCommercial;

  /**
   * Despite sharing the ll prefix with the containers, this field is a TextView; the LinearLayout
   * with a similar name is llVechileRemark1.
   */
  @NonNull
  public final TextView llVechileRemark;

  @NonNull
  public final LinearLayout llVechileRemark1;

  @NonNull
  public final TextView loadChallan;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView permitNo;

  @NonNull
  public final TextView permitValidity;

  @NonNull
  public final TextView permitValidityTo;

  @NonNull
  public final TextView placeOfAccident;

  @NonNull
  public final TextView placeOfSurvey;

  @NonNull
  public final TextView policyAction;

  @NonNull
  public final TextView policyNo;

  @NonNull
  public final TextView policyNoNew;

  @NonNull
  public final TextView policyPeriod;

  @NonNull
  public final TextView policyPeriodTo;

  @NonNull
  public final TextView policyType;

  @NonNull
  public final TextView rcBook;

  @NonNull
  public final TextView regNo;

  @NonNull
  public final TextView regNoNew;

  @NonNull
  public final TextView reprtType;

  /**
   * The layout's only RecyclerView; it has no adapter until a caller sets one, so it shows no
   * items by default.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView spedomeaterReading;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView thirdPartyLoss;

  @NonNull
  public final TextView time0fSurevy;

  @NonNull
  public final TextView tvAllotmentDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInspectionDate;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvMakeModel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvVehicleRemark;

  @NonNull
  public final TextView tvissuingAuthority;

  @NonNull
  public final TextView typeOfPermit;

  /**
   * Views must arrive in exactly the order of these parameters, which follows the field
   * declarations. Swapping two TextView arguments still compiles but wires a field to the wrong
   * view, so a subclass that changes must keep this order. _localFieldCount is passed straight to
   * the base class.
   */
  protected ActivityViewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView amount, TextView apointmentoffi, TextView authorization,
      ImageView btnPdf, TextView causeOfAccident, TextView chassisNo, TextView claimForm,
      TextView claimNo, TextView doa, TextView dob, TextView doi, TextView dop, TextView dor,
      TextView driverFirstName, TextView driverLastName, TextView drivingLic,
      TextView drivingLicenceValid, TextView drivingLicenseNo, TextView engineNo,
      TextView estimate, FloatingActionButton fabEmail, TextView fir, TextView fitnessNo,
      TextView fitnessPeriod, TextView fitnessPeriodTo, TextView idv, TextView insuranceBranch,
      TextView insuranceCompany, TextView insured, LinearLayout llCommercial,
      TextView llVechileRemark, LinearLayout llVechileRemark1, TextView loadChallan,
      TextView mobileNo, TextView permitNo, TextView permitValidity, TextView permitValidityTo,
      TextView placeOfAccident, TextView placeOfSurvey, TextView policyAction, TextView policyNo,
      TextView policyNoNew, TextView policyPeriod, TextView policyPeriodTo, TextView policyType,
      TextView rcBook, TextView regNo, TextView regNoNew, TextView reprtType, RecyclerView rv,
      TextView spedomeaterReading, TextView tax, TextView thirdPartyLoss, TextView time0fSurevy,
      TextView tvAllotmentDate, TextView tvId, TextView tvInspectionDate, TextView tvLicenseNumber,
      TextView tvMakeModel, TextView tvRemark, TextView tvVehicleRemark,
      TextView tvissuingAuthority, TextView typeOfPermit) {
    // The base constructor keeps the component and root view and uses _localFieldCount to size its
    // table of observed fields before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.amount = amount;
    this.apointmentoffi = apointmentoffi;
    this.authorization = authorization;
    this.btnPdf = btnPdf;
    this.causeOfAccident = causeOfAccident;
    this.chassisNo = chassisNo;
    this.claimForm = claimForm;
    this.claimNo = claimNo;
    this.doa = doa;
    this.dob = dob;
    this.doi = doi;
    this.dop = dop;
    this.dor = dor;
    this.driverFirstName = driverFirstName;
    this.driverLastName = driverLastName;
    this.drivingLic = drivingLic;
    this.drivingLicenceValid = drivingLicenceValid;
    this.drivingLicenseNo = drivingLicenseNo;
    this.engineNo = engineNo;
    this.estimate = estimate;
    this.fabEmail = fabEmail;
    this.fir = fir;
    this.fitnessNo = fitnessNo;
    this.fitnessPeriod = fitnessPeriod;
    this.fitnessPeriodTo = fitnessPeriodTo;
    this.idv = idv;
    this.insuranceBranch = insuranceBranch;
    this.insuranceCompany = insuranceCompany;
    this.insured = insured;
    this.llCommercial = llCommercial;
    this.llVechileRemark = llVechileRemark;
    this.llVechileRemark1 = llVechileRemark1;
    this.loadChallan = loadChallan;
    this.mobileNo = mobileNo;
    this.permitNo = permitNo;
    this.permitValidity = permitValidity;
    this.permitValidityTo = permitValidityTo;
    this.placeOfAccident = placeOfAccident;
    this.placeOfSurvey = placeOfSurvey;
    this.policyAction = policyAction;
    this.policyNo = policyNo;
    this.policyNoNew = policyNoNew;
    this.policyPeriod = policyPeriod;
    this.policyPeriodTo = policyPeriodTo;
    this.policyType = policyType;
    this.rcBook = rcBook;
    this.regNo = regNo;
    this.regNoNew = regNoNew;
    this.reprtType = reprtType;
    this.rv = rv;
    this.spedomeaterReading = spedomeaterReading;
    this.tax = tax;
    this.thirdPartyLoss = thirdPartyLoss;
    this.time0fSurevy = time0fSurevy;
    this.tvAllotmentDate = tvAllotmentDate;
    this.tvId = tvId;
    this.tvInspectionDate = tvInspectionDate;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvMakeModel = tvMakeModel;
    this.tvRemark = tvRemark;
    this.tvVehicleRemark = tvVehicleRemark;
    this.tvissuingAuthority = tvissuingAuthority;
    this.typeOfPermit = typeOfPermit;
  }

  /**
   * Uses the app-wide default component, which stays null unless one was installed with
   * DataBindingUtil.setDefaultComponent. As with LayoutInflater.inflate, root supplies layout
   * parameters for the new root view, and attachToRoot true also adds that view to root.
   */
  @NonNull
  public static ActivityViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to DataBindingUtil.inflate with this class's layout id, so callers never pass the
    // layout id themselves; the type argument fixes the return type.
    return ViewDataBinding.<ActivityViewRecordBinding>inflateInternal(inflater, R.layout.activity_view_record, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the new root carries no parent layout
   * parameters until the caller places it.
   */
  @NonNull
  public static ActivityViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewRecordBinding>inflateInternal(inflater, R.layout.activity_view_record, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_view_record instead of building a new
   * tree, using the default component.
   */
  public static ActivityViewRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityViewRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, and the cast
    // narrows the base type that ViewDataBinding.bind returns.
    return (ActivityViewRecordBinding)bind(component, view, R.layout.activity_view_record);
  }
}
