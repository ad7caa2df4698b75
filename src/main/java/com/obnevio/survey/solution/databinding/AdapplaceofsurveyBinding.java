/*
 * Binding for the adapplaceofsurvey layout that exposes its LinearLayout ll and TextView tvName as
 * final fields and offers static factories that inflate the layout or bind an existing view. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * ones that take it. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.adapplaceofsurvey.
 */
package com.obnevio.survey.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevio.survey.solution.R;

public abstract class AdapplaceofsurveyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvName;

  /**
   * A subclass must pass the views in this order, ll and then tvName; both are stored once in
   * final fields.
   */
  protected AdapplaceofsurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvName = tvName;
  }

  /**
   * root supplies layout parameters for the new view, and attachToRoot true also adds the view to
   * root.
   */
  @NonNull
  public static AdapplaceofsurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapplaceofsurvey, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapplaceofsurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapplaceofsurveyBinding>inflateInternal(inflater, R.layout.adapplaceofsurvey, root, attachToRoot, component);
  }

  @NonNull
  public static AdapplaceofsurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapplaceofsurvey, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapplaceofsurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapplaceofsurveyBinding>inflateInternal(inflater, R.layout.adapplaceofsurvey, null, false, component);
  }

  public static AdapplaceofsurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapplaceofsurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, and the cast narrows
    // the base type it returns.
    return (AdapplaceofsurveyBinding)bind(component, view, R.layout.adapplaceofsurvey);
  }
}
