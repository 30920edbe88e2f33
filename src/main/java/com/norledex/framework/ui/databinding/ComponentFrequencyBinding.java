/*
 * Exposes the twelve views of the component_frequency layout as final fields and offers factories
 * that build or attach the binding. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which take it as Object. Those call
 * ViewDataBinding's inflateInternal or static bind with R.layout.component_frequency. No variable
 * is declared, so callers work with the view fields directly.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.date.DateComponent;
import com.norledex.framework.ui.R;

public abstract class ComponentFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout endingDate;

  @NonNull
  public final TextView endingDateTitle;

  @NonNull
  public final LinearLayout endingNever;

  @NonNull
  public final TextView endingNeverTitle;

  @NonNull
  public final LinearLayout endingNumber;

  @NonNull
  public final TextView endingNumberTitle;

  @NonNull
  public final DateComponent endingOnDate;

  @NonNull
  public final LinearLayout endingOnNumber;

  @NonNull
  public final EditText endingOnNumberEditText;

  @NonNull
  public final TextView endingOnNumberLabel;

  @NonNull
  public final TextView title;

  /**
   * The constructor only stores the views it is given; the subclass picks each one from its mapped
   * array, so the argument order here must match the casts there.
   */
  public ComponentFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout endingDate, TextView endingDateTitle, LinearLayout endingNever,
      TextView endingNeverTitle, LinearLayout endingNumber, TextView endingNumberTitle,
      DateComponent endingOnDate, LinearLayout endingOnNumber, EditText endingOnNumberEditText,
      TextView endingOnNumberLabel, TextView title) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.endingDate = endingDate;
    this.endingDateTitle = endingDateTitle;
    this.endingNever = endingNever;
    this.endingNeverTitle = endingNeverTitle;
    this.endingNumber = endingNumber;
    this.endingNumberTitle = endingNumberTitle;
    this.endingOnDate = endingOnDate;
    this.endingOnNumber = endingOnNumber;
    this.endingOnNumberEditText = endingOnNumberEditText;
    this.endingOnNumberLabel = endingOnNumberLabel;
    this.title = title;
  }

  @NonNull
  public static ComponentFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object overload below, so the layout is built with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the inflated views are also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Each inflate path ends here or in the overload below, naming R.layout.component_frequency so
    // the binding built matches this layout.
    return ViewDataBinding.<ComponentFrequencyBinding>inflateInternal(inflater, R.layout.component_frequency, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ComponentFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as above, with a null parent and no attach.
    return ViewDataBinding.<ComponentFrequencyBinding>inflateInternal(inflater, R.layout.component_frequency, null, false, bindingComponent);
  }

  public static ComponentFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFrequencyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves to ViewDataBinding's static bind, which works on a view already inflated from
    // component_frequency; the result is cast to this type.
    return (ComponentFrequencyBinding)bind(bindingComponent, view, R.layout.component_frequency);
  }
}
