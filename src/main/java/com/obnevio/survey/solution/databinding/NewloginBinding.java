/*
 * Holds typed references to the views of R.layout.newlogin (two TextInputEditText fields, a
 * CheckBox, two Buttons, two TextViews, a LinearLayout and an AdView). Static inflate and bind
 * methods create or wrap that layout through ViewDataBinding, and a subclass fills the final
 * fields through the protected constructor.
 */
package com.obnevio.survey.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevio.survey.solution.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class NewloginBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView1;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final LinearLayout llOR;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final CheckBox remember;

  @NonNull
  public final Button signUp;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextInputEditText userId;

  /**
   * Parameters are in alphabetical field order. password and userId are both TextInputEditText, so
   * passing them swapped would compile but put each view in the other's field.
   */
  protected NewloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView1, Button emailSignInButton, LinearLayout llOR, TextView orText,
      TextInputEditText password, CheckBox remember, Button signUp, TextView tvForgotPass,
      TextInputEditText userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView1 = adView1;
    this.emailSignInButton = emailSignInButton;
    this.llOR = llOR;
    this.orText = orText;
    this.password = password;
    this.remember = remember;
    this.signUp = signUp;
    this.tvForgotPass = tvForgotPass;
    this.userId = userId;
  }

  /**
   * Uses the default component. attachToRoot true adds the new tree to root. False uses root only
   * for layout parameters.
   */
  @NonNull
  public static NewloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewloginBinding>inflateInternal(inflater, R.layout.newlogin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static NewloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewloginBinding>inflateInternal(inflater, R.layout.newlogin, null, false, component);
  }

  /**
   * The given view must be the root inflated from newlogin.
   */
  public static NewloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewloginBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewloginBinding)bind(component, view, R.layout.newlogin);
  }
}
