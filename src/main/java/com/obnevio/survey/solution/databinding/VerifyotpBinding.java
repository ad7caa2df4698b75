/*
 * Gives typed access to the four views of the verifyotp layout that carry ids. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.verifyotp, and bind wraps a view
 * already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnevio.survey.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.obnevio.survey.solution.R;

/**
 * Typed holder for the views of R.layout.verifyotp: the e-mail line, the four-digit PinView, the
 * countdown and the resend text. Each field is set once, in the constructor.
 */
public abstract class VerifyotpBinding extends ViewDataBinding {
  @NonNull
  public final PinView firstPinView;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  protected VerifyotpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinView firstPinView, TextView tvEmailId, TextView tvResend, TextView tvTimer) {
    // The parameter order is PinView, e-mail, resend, timer; VerifyotpBindingImpl maps its array
    // slots to this order rather than to the order of its id table.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPinView = firstPinView;
    this.tvEmailId = tvEmailId;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static VerifyotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params even when attachToRoot is false, so the views size as they
    // would inside that parent.
    return ViewDataBinding.<VerifyotpBinding>inflateInternal(inflater, R.layout.verifyotp, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyotpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are dropped and the caller must add the view
    // itself.
    return ViewDataBinding.<VerifyotpBinding>inflateInternal(inflater, R.layout.verifyotp, null, false, component);
  }

  public static VerifyotpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyotpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a verifyotp layout.
    return (VerifyotpBinding)bind(component, view, R.layout.verifyotp);
  }
}
