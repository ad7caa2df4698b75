/*
 * Declares one public final field per view of the commercial-vehicle layout, plus the static entry
 * points that inflate or bind that layout. The protected constructor stores the views a subclass
 * hands it. inflate and bind go through ViewDataBinding with
 * R.layout.fragment_commercial_vehicle_detal and cast the result to this type. The plain overloads
 * add DataBindingUtil's default component; the deprecated ones take the component explicitly.
 */
package com.obnevio.survey.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnevio.survey.solution.R;

/**
 * Typed holder for the views of R.layout.fragment_commercial_vehicle_detal: fitness, permit and authorization
 * inputs with their calendar, camera and mic icons, the permit-type field, the notice shown
 * while the page is disabled, an AdView and the save button. Each field is set once, in the constructor.
 */
public abstract class FragmentCommercialVehicleDetalBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final EditText authorization;

  @NonNull
  public final FloatingActionButton btnSave;

  @NonNull
  public final ImageView calenderFitnessFrom;

  @NonNull
  public final ImageView calenderFitnessTo;

  @NonNull
  public final ImageView calenderPermitValidityFrom;

  @NonNull
  public final ImageView calenderPermitValidityTo;

  @NonNull
  public final ImageView cameraAuthorization;

  @NonNull
  public final ImageView cameraFitnessNo;

  @NonNull
  public final ImageView cameraPermitNo;

  @NonNull
  public final EditText fitnessNo;

  @NonNull
  public final EditText fitnessPeriodFrom;

  @NonNull
  public final EditText fitnessPeriodTo;

  @NonNull
  public final ImageView ivAUTHORIZATION;

  @NonNull
  public final ImageView ivFitness;

  @NonNull
  public final ImageView ivPermit;

  @NonNull
  public final ImageView ivTYPEPERMIT;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EditText permitNo;

  @NonNull
  public final EditText permitValidityFrom;

  @NonNull
  public final EditText permitValidityTo;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Typed as AutoCompleteTextView despite the spinner in its name, so code that treats it as a
   * Spinner will not compile.
   */
  @NonNull
  public final AutoCompleteTextView spinnerPermitType;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so a subclass must pass
   * its views in exactly this sequence. Swapping two of the same type, such as fitnessPeriodFrom
   * and fitnessPeriodTo, compiles but fills the wrong field.
   */
  protected FragmentCommercialVehicleDetalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, EditText authorization, FloatingActionButton btnSave, ImageView calenderFitnessFrom, ImageView calenderFitnessTo, ImageView calenderPermitValidityFrom, ImageView calenderPermitValidityTo, ImageView cameraAuthorization, ImageView cameraFitnessNo, ImageView cameraPermitNo, EditText fitnessNo, EditText fitnessPeriodFrom, EditText fitnessPeriodTo, ImageView ivAUTHORIZATION, ImageView ivFitness, ImageView ivPermit, ImageView ivTYPEPERMIT, LinearLayout ll, EditText permitNo, EditText permitValidityFrom, EditText permitValidityTo, RelativeLayout rl, AutoCompleteTextView spinnerPermitType) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.authorization = authorization;
    this.btnSave = btnSave;
    this.calenderFitnessFrom = calenderFitnessFrom;
    this.calenderFitnessTo = calenderFitnessTo;
    this.calenderPermitValidityFrom = calenderPermitValidityFrom;
    this.calenderPermitValidityTo = calenderPermitValidityTo;
    this.cameraAuthorization = cameraAuthorization;
    this.cameraFitnessNo = cameraFitnessNo;
    this.cameraPermitNo = cameraPermitNo;
    this.fitnessNo = fitnessNo;
    this.fitnessPeriodFrom = fitnessPeriodFrom;
    this.fitnessPeriodTo = fitnessPeriodTo;
    this.ivAUTHORIZATION = ivAUTHORIZATION;
    this.ivFitness = ivFitness;
    this.ivPermit = ivPermit;
    this.ivTYPEPERMIT = ivTYPEPERMIT;
    this.ll = ll;
    this.permitNo = permitNo;
    this.permitValidityFrom = permitValidityFrom;
    this.permitValidityTo = permitValidityTo;
    this.rl = rl;
    this.spinnerPermitType = spinnerPermitType;
  }

  @NonNull
  public static FragmentCommercialVehicleDetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommercialVehicleDetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the inflated root; with attachToRoot true, the root is
    // also added to it.
    return ViewDataBinding.<FragmentCommercialVehicleDetalBinding>inflateInternal(inflater, R.layout.fragment_commercial_vehicle_detal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommercialVehicleDetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommercialVehicleDetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout attributes are not turned into layout params
    // until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentCommercialVehicleDetalBinding>inflateInternal(inflater, R.layout.fragment_commercial_vehicle_detal, null, false, component);
  }

  public static FragmentCommercialVehicleDetalBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_commercial_vehicle_detal layout; the
    // result of the library lookup is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommercialVehicleDetalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommercialVehicleDetalBinding)bind(component, view, R.layout.fragment_commercial_vehicle_detal);
  }
}
