/*
 * Typed handle for the fragment_accident_detail layout in which every public field is one of its
 * views, already cast to its widget type. The views include EditTexts, ImageButtons, ImageViews,
 * two TextInputLayout containers, an AdView banner and a FloatingActionButton. The static
 * factories either inflate the layout or bind an existing view through ViewDataBinding, which
 * constructs FragmentAccidentDetailBindingImpl to fill every field. None of this code reacts to
 * input, so listeners and text handling belong to the caller.
 */
package com.obnevio.survey.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevio.survey.solution.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAccidentDetailBinding extends ViewDataBinding {
  /**
   * Some field names differ from their layout ids. For example, the id Allotment_date is stored as
   * AllotmentDate, and the id place_of_accident as placeOfAccident, following the slot mapping in
   * the Impl.
   */
  @NonNull
  public final ImageButton AllotmentDOS;

  @NonNull
  public final EditText AllotmentDate;

  /**
   * This AdView comes from Google Mobile Ads. This binding only holds the reference, and loading
   * an ad is left to the caller.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final FloatingActionButton btnSave;

  @NonNull
  public final ImageButton calenderDOS;

  @NonNull
  public final ImageButton calenderTOS;

  @NonNull
  public final ImageView cameraLoadChalan;

  @NonNull
  public final EditText causeOfAccident;

  @NonNull
  public final EditText doa;

  @NonNull
  public final EditText exPlaceOfSurvey;

  @NonNull
  public final EditText inspectionDate;

  @NonNull
  public final ImageButton inspectionDateDOS;

  @NonNull
  public final ImageView ivCause;

  @NonNull
  public final ImageView ivLoadChallan;

  @NonNull
  public final ImageView ivPlaceAccident;

  @NonNull
  public final ImageView ivPlaceOfSurvey;

  @NonNull
  public final ImageView ivPoliceAction;

  @NonNull
  public final ImageView ivThirdparty;

  /**
   * These two fields are TextInputLayout containers rather than EditTexts. Text is read through
   * the separate EditText fields, such as doa and time0fSurevy.
   */
  @NonNull
  public final TextInputLayout llDateAcident;

  @NonNull
  public final TextInputLayout llTimeSurvey;

  @NonNull
  public final EditText loadChallan;

  @NonNull
  public final EditText placeOfAccident;

  @NonNull
  public final EditText policeAction;

  @NonNull
  public final EditText thirdPartyLoss;

  @NonNull
  public final EditText time0fSurevy;

  /**
   * Parameters follow the field order, with uppercase names first. The Impl passes each view by
   * position only, so adding or reordering a parameter without changing its casts would put views
   * in the wrong fields or throw ClassCastException.
   */
  protected FragmentAccidentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton AllotmentDOS, EditText AllotmentDate, AdView adView,
      FloatingActionButton btnSave, ImageButton calenderDOS, ImageButton calenderTOS,
      ImageView cameraLoadChalan, EditText causeOfAccident, EditText doa, EditText exPlaceOfSurvey,
      EditText inspectionDate, ImageButton inspectionDateDOS, ImageView ivCause,
      ImageView ivLoadChallan, ImageView ivPlaceAccident, ImageView ivPlaceOfSurvey,
      ImageView ivPoliceAction, ImageView ivThirdparty, TextInputLayout llDateAcident,
      TextInputLayout llTimeSurvey, EditText loadChallan, EditText placeOfAccident,
      EditText policeAction, EditText thirdPartyLoss, EditText time0fSurevy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AllotmentDOS = AllotmentDOS;
    this.AllotmentDate = AllotmentDate;
    this.adView = adView;
    this.btnSave = btnSave;
    this.calenderDOS = calenderDOS;
    this.calenderTOS = calenderTOS;
    this.cameraLoadChalan = cameraLoadChalan;
    this.causeOfAccident = causeOfAccident;
    this.doa = doa;
    this.exPlaceOfSurvey = exPlaceOfSurvey;
    this.inspectionDate = inspectionDate;
    this.inspectionDateDOS = inspectionDateDOS;
    this.ivCause = ivCause;
    this.ivLoadChallan = ivLoadChallan;
    this.ivPlaceAccident = ivPlaceAccident;
    this.ivPlaceOfSurvey = ivPlaceOfSurvey;
    this.ivPoliceAction = ivPoliceAction;
    this.ivThirdparty = ivThirdparty;
    this.llDateAcident = llDateAcident;
    this.llTimeSurvey = llTimeSurvey;
    this.loadChallan = loadChallan;
    this.placeOfAccident = placeOfAccident;
    this.policeAction = policeAction;
    this.thirdPartyLoss = thirdPartyLoss;
    this.time0fSurevy = time0fSurevy;
  }

  /**
   * This is the standard inflate call: it fills in the default component and delegates to the
   * deprecated overload below.
   */
  @NonNull
  public static FragmentAccidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root. In every
    // case the returned binding still refers to the layout's own views.
    return ViewDataBinding.<FragmentAccidentDetailBinding>inflateInternal(inflater, R.layout.fragment_accident_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccidentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent to supply layout params, the returned root is detached and the caller must add
   * it to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentAccidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccidentDetailBinding>inflateInternal(inflater, R.layout.fragment_accident_detail, null, false, component);
  }

  public static FragmentAccidentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is only meaningful for a view that came from fragment_accident_detail. The cast trusts
   * that the layout id produced this binding type.
   */
  @Deprecated
  public static FragmentAccidentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccidentDetailBinding)bind(component, view, R.layout.fragment_accident_detail);
  }
}
