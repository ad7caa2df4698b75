/*
 * Typed handle for the dialog_add_insurance layout that keeps direct references to its
 * company-name EditText, close ImageView and OK TextView. Each static factory either inflates that
 * layout or attaches to an already inflated view, and all of them pass through ViewDataBinding,
 * which builds DialogAddInsuranceBindingImpl to fill these fields.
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

public abstract class DialogAddInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final EditText exCompanyName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOk;

  /**
   * The subclass locates and casts the views before calling this. Each one is stored once in a
   * final field, so callers read the views without any findViewById lookup.
   */
  protected DialogAddInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText exCompanyName, ImageView ivClose, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exCompanyName = exCompanyName;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
  }

  /**
   * This is the usual entry point: it supplies the app-wide default binding component and
   * delegates to the four-argument form.
   */
  @NonNull
  public static DialogAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the parent only supplies layout params
    // and the new tree is not added to it.
    return ViewDataBinding.<DialogAddInsuranceBinding>inflateInternal(inflater, R.layout.dialog_add_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<DialogAddInsuranceBinding>inflateInternal(inflater, R.layout.dialog_add_insurance, null, false, component);
  }

  public static DialogAddInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this class.
    return (DialogAddInsuranceBinding)bind(component, view, R.layout.dialog_add_insurance);
  }
}
