/*
 * Abstract binding for
 * R.layout.fragment_systemaccess_pushnotification_messagecentre_generic_details that exposes two
 * views, a LinearLayout and a TextView, passed in by the subclass constructor. The inflate
 * overloads chain together. Forms without a component add DataBindingUtil.getDefaultComponent(),
 * and forms without a parent add null and attachToParent false. Every path ends in the
 * four-argument form, which calls inflateInternal with the layout id. The bind overloads follow
 * the same pattern and end in bind(component, view, layoutId), cast to this type.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

/**
 * Data binding base for the message details pane shown when no message is selected.
 */
public abstract class FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's mapBindings array; the cast there fails if that id is not
   * on a LinearLayout.
   */
  @NonNull
  public final LinearLayout noAlertSelectedLayout;

  /**
   * Filled from slot 2 and cast to TextView in the subclass.
   */
  @NonNull
  public final TextView noMessagesSelectedText;

  /**
   * The two views must be passed in this order; they have different types, so a swap would not
   * compile.
   */
  public FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noAlertSelectedLayout,
      TextView noMessagesSelectedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noAlertSelectedLayout = noAlertSelectedLayout;
    this.noMessagesSelectedText = noMessagesSelectedText;
  }

  @NonNull
  public static FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not turned into layout
    // parameters until it is attached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the view is returned
    // detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type with no cast.
    return ViewDataBinding.<FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_pushnotification_messagecentre_generic_details, parent, attachToParent, component);
  }

  public static FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding bind(@NonNull View view) {
    // Adds the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding)bind(component, view, R.layout.fragment_systemaccess_pushnotification_messagecentre_generic_details);
  }
}
