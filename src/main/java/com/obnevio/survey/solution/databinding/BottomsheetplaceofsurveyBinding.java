/*
 * Binding for the bottomsheetplaceofsurvey layout that holds its RecyclerView rv and its TextView
 * tvTitle in final fields and offers static factories that inflate the layout or bind a view
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.bottomsheetplaceofsurvey.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnevio.survey.solution.R;

public abstract class BottomsheetplaceofsurveyBinding extends ViewDataBinding {
  /**
   * No adapter is set here, so the list shows no items until the caller sets one.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is rv then tvTitle, which differs from the order of the slots in the
   * subclass's id table. A subclass must therefore pass the views by parameter, not by slot.
   */
  protected BottomsheetplaceofsurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomsheetplaceofsurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheetplaceofsurvey, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetplaceofsurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetplaceofsurveyBinding>inflateInternal(inflater, R.layout.bottomsheetplaceofsurvey, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller decides where the returned
   * view is placed.
   */
  @NonNull
  public static BottomsheetplaceofsurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheetplaceofsurvey, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetplaceofsurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetplaceofsurveyBinding>inflateInternal(inflater, R.layout.bottomsheetplaceofsurvey, null, false, component);
  }

  public static BottomsheetplaceofsurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomsheetplaceofsurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast narrows the returned base
    // type.
    return (BottomsheetplaceofsurveyBinding)bind(component, view, R.layout.bottomsheetplaceofsurvey);
  }
}
