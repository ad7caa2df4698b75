/*
 * Gives typed access to the one EditText of the remarkfrag layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.remarkfrag, and bind wraps a view that was already
 * inflated from it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so callers only choose the parent and whether to attach.
 */
package com.obnevio.survey.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevio.survey.solution.R;

/**
 * Typed holder for the views of R.layout.remarkfrag: the remark input. Set once, in the constructor.
 */
public abstract class RemarkfragBinding extends ViewDataBinding {
  @NonNull
  public final EditText exRemark;

  protected RemarkfragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText exRemark) {
    // _localFieldCount is the number of observable fields the binding watches;
    // RemarkfragBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.exRemark = exRemark;
  }

  @NonNull
  public static RemarkfragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemarkfragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemarkfragBinding>inflateInternal(inflater, R.layout.remarkfrag, root, attachToRoot, component);
  }

  @NonNull
  public static RemarkfragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is left
    // unattached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemarkfragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemarkfragBinding>inflateInternal(inflater, R.layout.remarkfrag, null, false, component);
  }

  public static RemarkfragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemarkfragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a remarkfrag layout, so that the mapper returns this
    // binding type for that layout id.
    return (RemarkfragBinding)bind(component, view, R.layout.remarkfrag);
  }
}
