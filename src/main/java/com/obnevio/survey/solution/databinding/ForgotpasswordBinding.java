/*
 * Typed handle for the forgotpassword layout that keeps direct references to its email EditText,
 * close ImageView and OK TextView. Each static factory either inflates the layout or binds an
 * existing view through ViewDataBinding, which creates ForgotpasswordBindingImpl to supply these
 * views.
 */
package com.obnevio.survey.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevio.survey.solution.R;

public abstract class ForgotpasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText exEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOk;

  /**
   * The views arrive already cast from the subclass's slot array and are fixed for the life of the
   * binding.
   */
  protected ForgotpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText exEmail, ImageView ivClose, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exEmail = exEmail;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
  }

  /**
   * This is the preferred overload: it fills in DataBindingUtil's default component and forwards
   * to the deprecated four-argument form.
   */
  @NonNull
  public static ForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null. If attachToRoot is true, the inflated tree becomes a child of
    // that root.
    return ViewDataBinding.<ForgotpasswordBinding>inflateInternal(inflater, R.layout.forgotpassword, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the result stays detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<ForgotpasswordBinding>inflateInternal(inflater, R.layout.forgotpassword, null, false, component);
  }

  public static ForgotpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // This is only valid for a view that came from the forgotpassword layout. The cast relies on
    // the binding created for that layout id.
    return (ForgotpasswordBinding)bind(component, view, R.layout.forgotpassword);
  }
}
