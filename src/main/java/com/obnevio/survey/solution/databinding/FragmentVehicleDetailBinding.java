/*
 * Holds typed references to the views of R.layout.fragment_vehicle_detail (an AdView, a
 * FloatingActionButton, EditText fields, image views, two ImageButtons and a RelativeLayout).
 * Static inflate and bind methods create or wrap that layout through ViewDataBinding and cast the
 * result to this type. A subclass supplies the views through the protected constructor, so the
 * public fields are set once and then fixed.
 */
package com.obnevio.survey.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevio.survey.solution.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract so that instances come only from inflate or bind, which return the subclass built for
 * this layout.
 */
public abstract class FragmentVehicleDetailBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final FloatingActionButton btnSave;

  @NonNull
  public final ImageButton calenderDOP;

  @NonNull
  public final ImageButton calenderDOR;

  @NonNull
  public final ImageView cameraChassisNo;

  @NonNull
  public final ImageView cameraEngineNo;

  @NonNull
  public final EditText chassisNo;

  @NonNull
  public final EditText dop;

  @NonNull
  public final EditText dor;

  @NonNull
  public final EditText engineNo;

  @NonNull
  public final EditText exMakeModel;

  @NonNull
  public final EditText exRemark;

  @NonNull
  public final ImageView ivChasis;

  @NonNull
  public final ImageView ivEngineNumber;

  @NonNull
  public final ImageView ivMakeModel;

  @NonNull
  public final ImageView ivOdometer;

  @NonNull
  public final EditText regNo;

  @NonNull
  public final RelativeLayout rvMakeModel;

  @NonNull
  public final EditText spedomeaterReading;

  /**
   * Views arrive in the alphabetical order of the fields. Eight are EditText and six are
   * ImageView, so a caller that swaps two of the same type still compiles but binds the wrong view
   * to a field.
   */
  protected FragmentVehicleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, FloatingActionButton btnSave, ImageButton calenderDOP,
      ImageButton calenderDOR, ImageView cameraChassisNo, ImageView cameraEngineNo,
      EditText chassisNo, EditText dop, EditText dor, EditText engineNo, EditText exMakeModel,
      EditText exRemark, ImageView ivChasis, ImageView ivEngineNumber, ImageView ivMakeModel,
      ImageView ivOdometer, EditText regNo, RelativeLayout rvMakeModel,
      EditText spedomeaterReading) {
    // Passes the binding component, the root view and the count of observed local fields to the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnSave = btnSave;
    this.calenderDOP = calenderDOP;
    this.calenderDOR = calenderDOR;
    this.cameraChassisNo = cameraChassisNo;
    this.cameraEngineNo = cameraEngineNo;
    this.chassisNo = chassisNo;
    this.dop = dop;
    this.dor = dor;
    this.engineNo = engineNo;
    this.exMakeModel = exMakeModel;
    this.exRemark = exRemark;
    this.ivChasis = ivChasis;
    this.ivEngineNumber = ivEngineNumber;
    this.ivMakeModel = ivMakeModel;
    this.ivOdometer = ivOdometer;
    this.regNo = regNo;
    this.rvMakeModel = rvMakeModel;
    this.spedomeaterReading = spedomeaterReading;
  }

  /**
   * Uses the default component. attachToRoot true adds the new tree to root. False uses root only
   * for layout parameters, and root may then be null.
   */
  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pins R.layout.fragment_vehicle_detail so the returned object always matches these field types.
   */
  @Deprecated
  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleDetailBinding>inflateInternal(inflater, R.layout.fragment_vehicle_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to add the returned root view to a hierarchy.
   */
  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleDetailBinding>inflateInternal(inflater, R.layout.fragment_vehicle_detail, null, false, component);
  }

  /**
   * The given view must be the root inflated from fragment_vehicle_detail, not one of its
   * children.
   */
  public static FragmentVehicleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id choosing this binding type.
    return (FragmentVehicleDetailBinding)bind(component, view, R.layout.fragment_vehicle_detail);
  }
}
