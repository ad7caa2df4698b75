/*
 * Holds the driver-detail layout's views as public final typed fields and offers static inflate
 * and bind methods. These go through ViewDataBinding with R.layout.fragment_driver_detail and cast
 * the result to this type. A subclass builds the instance by passing every view to the protected
 * constructor, which stores each one once. The plain overloads use DataBindingUtil's default
 * component; the deprecated ones let the caller pass one.
 */
package com.obnevio.survey.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnevio.survey.solution.R;

/**
 * Typed holder for the views of R.layout.fragment_driver_detail: the driver's names, birth date,
 * licence number and dates, issuing authority, their calendar, camera and mic icons, an AdView
 * and the save button. Each field is set once, in the constructor.
 */
public abstract class FragmentDriverDetailBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final FloatingActionButton btnSave;

  @NonNull
  public final ImageView calenderDOB;

  @NonNull
  public final ImageView calenderDOI;

  @NonNull
  public final ImageView calenderDOLV;

  @NonNull
  public final ImageView cameraLicNo;

  /**
   * dob, doi and dolV are three EditTexts of the same type, so only argument position keeps them
   * apart when the constructor runs.
   */
  @NonNull
  public final EditText dob;

  @NonNull
  public final EditText doi;

  @NonNull
  public final EditText dolV;

  @NonNull
  public final EditText drivingLicenseNo;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText exIssueAuthority;

  @NonNull
  public final ImageView ivDriverFirstName;

  @NonNull
  public final ImageView ivDriverLastName;

  @NonNull
  public final ImageView ivDriverLicense;

  @NonNull
  public final ImageView ivIssuuingAuth;

  /**
   * The views arrive in alphabetical order of field name. A subclass passing, say, the last-name
   * view in the etFirstName position compiles because both are EditText, yet fills the wrong
   * field.
   */
  protected FragmentDriverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, FloatingActionButton btnSave, ImageView calenderDOB, ImageView calenderDOI, ImageView calenderDOLV, ImageView cameraLicNo, EditText dob, EditText doi, EditText dolV, EditText drivingLicenseNo, EditText etFirstName, EditText etLastName, EditText exIssueAuthority, ImageView ivDriverFirstName, ImageView ivDriverLastName, ImageView ivDriverLicense, ImageView ivIssuuingAuth) {
    // _localFieldCount is the number of observable fields ViewDataBinding should watch for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnSave = btnSave;
    this.calenderDOB = calenderDOB;
    this.calenderDOI = calenderDOI;
    this.calenderDOLV = calenderDOLV;
    this.cameraLicNo = cameraLicNo;
    this.dob = dob;
    this.doi = doi;
    this.dolV = dolV;
    this.drivingLicenseNo = drivingLicenseNo;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.exIssueAuthority = exIssueAuthority;
    this.ivDriverFirstName = ivDriverFirstName;
    this.ivDriverLastName = ivDriverLastName;
    this.ivDriverLicense = ivDriverLicense;
    this.ivIssuuingAuth = ivIssuuingAuth;
  }

  @NonNull
  public static FragmentDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated root view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<FragmentDriverDetailBinding>inflateInternal(inflater, R.layout.fragment_driver_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout attributes are not resolved into layout
    // params here.
    return ViewDataBinding.<FragmentDriverDetailBinding>inflateInternal(inflater, R.layout.fragment_driver_detail, null, false, component);
  }

  public static FragmentDriverDetailBinding bind(@NonNull View view) {
    // view must be the root of a fragment_driver_detail layout; bind looks up the binding for that
    // layout id and casts it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDriverDetailBinding)bind(component, view, R.layout.fragment_driver_detail);
  }
}
