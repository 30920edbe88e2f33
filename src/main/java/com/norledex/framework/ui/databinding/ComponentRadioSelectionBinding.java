/*
 * Holds the four views of the radio selection layout and the bound
 * RadioSelectionComponentBindingModel, and offers static factories that inflate that layout or
 * attach to a view already inflated from it. Subclasses implement setModel, which stores the model
 * in mModel and schedules the view updates, while getModel only reads it back. The inflate and
 * bind overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the actual work.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.selection.radio.RadioSelectionComponentBindingModel;
import com.norledex.framework.ui.R;

public abstract class ComponentRadioSelectionBinding extends ViewDataBinding {
  /**
   * Shows the model's label text and carries its label content description.
   */
  @NonNull
  public final AppCompatTextView label;

  /**
   * Its checked state and button drawable follow the presenter's selected flag and appearance
   * icon.
   */
  @NonNull
  public final CheckBox radioSelectionCheckbox;

  /**
   * Root of the layout, whose background follows the appearance model's container background
   * color.
   */
  @NonNull
  public final RelativeLayout radioSelectionContainer;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Model last passed to setModel, or null before any call, so getModel can return null.
   */
  @Bindable
  protected RadioSelectionComponentBindingModel mModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the implementation
   * passes 2.
   */
  public ComponentRadioSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label, CheckBox radioSelectionCheckbox, RelativeLayout radioSelectionContainer,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.radioSelectionCheckbox = radioSelectionCheckbox;
    this.radioSelectionContainer = radioSelectionContainer;
    this.text = text;
  }

  public abstract void setModel(@Nullable RadioSelectionComponentBindingModel model);

  public @Nullable RadioSelectionComponentBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ComponentRadioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentRadioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.component_radio_selection under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ComponentRadioSelectionBinding>inflateInternal(inflater, R.layout.component_radio_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentRadioSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentRadioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ComponentRadioSelectionBinding>inflateInternal(inflater, R.layout.component_radio_selection, null, false, component);
  }

  public static ComponentRadioSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentRadioSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from
    // R.layout.component_radio_selection.
    return (ComponentRadioSelectionBinding)bind(component, view, R.layout.component_radio_selection);
  }
}
