/*
 * Gives typed access to the views of the layout_frame_clientdataintegrity layout and to the
 * DialogModel shown in it. Every static inflate and bind helper ends in the data-binding library's
 * inflateInternal or bind call with this layout's resource id, and uses the default binding
 * component when the caller gives none. The library returns the binding for that layout, and these
 * helpers cast it to this type. Callers then pass a model to setModel, and the subclass pushes the
 * model's title, navigation buttons and button bar into the views held here.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shared.app.framework.binding.dialog.DialogModel;

import com.norledex.android.mobi.R;
import com.norledex.framework.ui.views.ButtonBar;

public abstract class LayoutFrameClientdataintegrityBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ScrollView scrollview;

  /**
   * The subclass's setModel stores the current model here as well as registering it for change
   * tracking; getModel reads it back with no lock, so it may be null before the first setModel
   * call.
   */
  @Bindable
  public DialogModel mModel;

  /**
   * The views arrive already resolved from the inflated layout, so the final fields are set once
   * and never change. _localFieldCount tells the base class how many observable slots the subclass
   * will register.
   */
  public LayoutFrameClientdataintegrityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar buttonbar, TextView descriptionTitle,
      RelativeLayout header, ImageButton leftButton, RelativeLayout mainContainer,
      ImageButton rightButton, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonbar = buttonbar;
    this.descriptionTitle = descriptionTitle;
    this.header = header;
    this.leftButton = leftButton;
    this.mainContainer = mainContainer;
    this.rightButton = rightButton;
    this.scrollview = scrollview;
  }

  /**
   * Implementations must register the model for change notification and schedule a rebind, not
   * just store it, or later property changes would not reach the views.
   */
  public abstract void setModel(@Nullable DialogModel model);

  @Nullable
  public DialogModel getModel() {
    return mModel;
  }

  /**
   * Uses the library's default binding component, so any custom binding adapters come from
   * whatever component was installed globally.
   */
  @NonNull
  public static LayoutFrameClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFrameClientdataintegrityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this one layout resource into root and returns its binding; if
   * attachToRoot is false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  @Deprecated
  public static LayoutFrameClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFrameClientdataintegrityBinding>inflateInternal(inflater, R.layout.layout_frame_clientdataintegrity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFrameClientdataintegrityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no layout parameters
    // from a container until the caller attaches it.
    return ViewDataBinding.<LayoutFrameClientdataintegrityBinding>inflateInternal(inflater, R.layout.layout_frame_clientdataintegrity, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; the default component is used as in the
   * inflate helpers.
   */
  public static LayoutFrameClientdataintegrityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFrameClientdataintegrityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_frame_clientdataintegrity; a view
    // from any other layout gives a different binding type or none.
    return (LayoutFrameClientdataintegrityBinding)bind(component, view, R.layout.layout_frame_clientdataintegrity);
  }
}
