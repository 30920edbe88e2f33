/*
 * Exposes typed references to the saved-card switcher's bottom sheet, close button, edit area,
 * new-card button and saved-card list. There is no binding variable, so the type only locates
 * views. Every inflate overload ends in inflateInternal with the switch-card layout, and bind goes
 * through the library's bind with that same layout. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.welcome.R;

public abstract class LayoutSignOnSwitchCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final TertiaryButtonComponent closeButton;

  @NonNull
  public final FrameLayout editSavedCard;

  @NonNull
  public final PrimaryButtonComponent newCardButton;

  @NonNull
  public final RecyclerView savedCardsListView;

  /**
   * The subclass passes a local field count of 0, because nothing in this layout is observed.
   */
  public LayoutSignOnSwitchCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetLayout, TertiaryButtonComponent closeButton,
      FrameLayout editSavedCard, PrimaryButtonComponent newCardButton,
      RecyclerView savedCardsListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.closeButton = closeButton;
    this.editSavedCard = editSavedCard;
    this.newCardButton = newCardButton;
    this.savedCardsListView = savedCardsListView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutSignOnSwitchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSignOnSwitchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignOnSwitchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignOnSwitchCardBinding>inflateInternal(inflater, R.layout.layout_sign_on_switch_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSignOnSwitchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params declared for the root in XML are not applied until the
    // view is added to a container.
    return ViewDataBinding.<LayoutSignOnSwitchCardBinding>inflateInternal(inflater, R.layout.layout_sign_on_switch_card, null, false, component);
  }

  public static LayoutSignOnSwitchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignOnSwitchCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSignOnSwitchCardBinding)bind(component, view, R.layout.layout_sign_on_switch_card);
  }
}
