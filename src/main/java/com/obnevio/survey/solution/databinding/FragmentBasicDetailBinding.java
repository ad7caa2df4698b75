/*
 * Typed handle for the fragment_basic_detail layout in which public fields hold its views, already
 * cast to their widget types. These include TextViews, ImageViews, seven CheckBoxes, three
 * EditTexts, a Spinner, two FloatingActionButtons, two LinearLayouts and an AdView. Static
 * factories either inflate the layout or bind an already inflated view through ViewDataBinding,
 * which creates the binding instance whose constructor receives every view. Reading input and
 * attaching listeners are left to the caller.
 */
package com.obnevio.survey.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class FragmentBasicDetailBinding extends ViewDataBinding {
  /**
   * This AdView is a Google Mobile Ads banner, and the binding only holds the reference to it.
   */
  @NonNull
  public final AdView adView;

  /**
   * The attach fields are plain TextViews, so any click behaviour must be set on them by the
   * caller.
   */
  @NonNull
  public final TextView attachClaimForm;

  @NonNull
  public final TextView attachDrivLic;

  @NonNull
  public final TextView attachEstimate;

  @NonNull
  public final TextView attachFIR;

  @NonNull
  public final TextView attachRCBook;

  @NonNull
  public final TextView attachTax;

  /**
   * btnExport and btnSave are both FloatingActionButtons, so each needs its own click listener.
   */
  @NonNull
  public final FloatingActionButton btnExport;

  @NonNull
  public final FloatingActionButton btnSave;

  @NonNull
  public final ImageView cameraPolicyNo;

  @NonNull
  public final ImageView cameraRegNo;

  /**
   * Each CheckBox exposes its checked state through isChecked and setChecked, and nothing here
   * links the six numbered boxes to one another.
   */
  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final CheckBox checkbox5;

  @NonNull
  public final CheckBox checkbox6;

  /**
   * This CheckBox is separate from checkbox1 to checkbox6 and is kept under its own name.
   */
  @NonNull
  public final CheckBox comercialvehicle;

  /**
   * crop and load are LinearLayout containers rather than controls. Changing the visibility of
   * either one hides or shows all of its children together.
   */
  @NonNull
  public final LinearLayout crop;

  @NonNull
  public final TextView cropBtn;

  /**
   * These three EditTexts are the text inputs on this screen, and their values are read with
   * getText.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPolicyNo;

  @NonNull
  public final EditText etRegistrationNo;

  @NonNull
  public final ImageView ivAmount;

  @NonNull
  public final ImageView ivMicPolicy;

  @NonNull
  public final ImageView ivMicReg;

  @NonNull
  public final LinearLayout load;

  @NonNull
  public final ImageView rotateBtn;

  /**
   * The Spinner's selection comes through whatever adapter is attached to it, and the binding adds
   * no adapter itself.
   */
  @NonNull
  public final Spinner spinnerReportType;

  @NonNull
  public final TextView typeOfReport;

  /**
   * Parameters mirror the field order, and callers supply the views by position. A change to this
   * signature must be matched by the code that constructs the binding, or views land in the wrong
   * fields.
   */
  protected FragmentBasicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, TextView attachClaimForm, TextView attachDrivLic, TextView attachEstimate,
      TextView attachFIR, TextView attachRCBook, TextView attachTax, FloatingActionButton btnExport,
      FloatingActionButton btnSave, ImageView cameraPolicyNo, ImageView cameraRegNo,
      CheckBox checkbox1, CheckBox checkbox2, CheckBox checkbox3, CheckBox checkbox4,
      CheckBox checkbox5, CheckBox checkbox6, CheckBox comercialvehicle, LinearLayout crop,
      TextView cropBtn, EditText etAmount, EditText etPolicyNo, EditText etRegistrationNo,
      ImageView ivAmount, ImageView ivMicPolicy, ImageView ivMicReg, LinearLayout load,
      ImageView rotateBtn, Spinner spinnerReportType, TextView typeOfReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.attachClaimForm = attachClaimForm;
    this.attachDrivLic = attachDrivLic;
    this.attachEstimate = attachEstimate;
    this.attachFIR = attachFIR;
    this.attachRCBook = attachRCBook;
    this.attachTax = attachTax;
    this.btnExport = btnExport;
    this.btnSave = btnSave;
    this.cameraPolicyNo = cameraPolicyNo;
    this.cameraRegNo = cameraRegNo;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.checkbox5 = checkbox5;
    this.checkbox6 = checkbox6;
    this.comercialvehicle = comercialvehicle;
    this.crop = crop;
    this.cropBtn = cropBtn;
    this.etAmount = etAmount;
    this.etPolicyNo = etPolicyNo;
    this.etRegistrationNo = etRegistrationNo;
    this.ivAmount = ivAmount;
    this.ivMicPolicy = ivMicPolicy;
    this.ivMicReg = ivMicReg;
    this.load = load;
    this.rotateBtn = rotateBtn;
    this.spinnerReportType = spinnerReportType;
    this.typeOfReport = typeOfReport;
  }

  /**
   * This is the common entry point: it uses DataBindingUtil's default component and forwards to
   * the deprecated overload.
   */
  @NonNull
  public static FragmentBasicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to fragment_basic_detail, so the returned binding always wraps
    // that layout's views.
    return ViewDataBinding.<FragmentBasicDetailBinding>inflateInternal(inflater, R.layout.fragment_basic_detail, root, attachToRoot, component);
  }

  /**
   * This is the parentless form, which again supplies the default component before delegating.
   */
  @NonNull
  public static FragmentBasicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place the root view in a
    // container.
    return ViewDataBinding.<FragmentBasicDetailBinding>inflateInternal(inflater, R.layout.fragment_basic_detail, null, false, component);
  }

  /**
   * Use this to wrap a view that was already inflated from fragment_basic_detail.
   */
  public static FragmentBasicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for fragment_basic_detail being of this type.
    return (FragmentBasicDetailBinding)bind(component, view, R.layout.fragment_basic_detail);
  }
}
