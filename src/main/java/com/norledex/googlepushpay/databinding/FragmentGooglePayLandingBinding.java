/*
 * Defines the data-binding type for the landing layout: it exposes the header container, the top
 * message, the info button, the eligible-cards list and the "can't see card" text. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the
 * fragment_google_pay_landing layout id. Overloads without a component argument pass
 * DataBindingUtil's default component. It declares no bindable variables, so callers use it only
 * to reach views, and the concrete subclass supplies the binding methods.
 */
package com.norledex.googlepushpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.googlepushpay.R;

public abstract class FragmentGooglePayLandingBinding extends ViewDataBinding {
  @NonNull
  public final TextView googlePayCantSeeCard;

  @NonNull
  public final ImageButton googlePayInfoButton;

  @NonNull
  public final RecyclerView googlePushPayEligibleCardsRecyclerView;

  @NonNull
  public final TextView googlePushPayTopMessage;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Only stores the views the subclass has already found. The base constructor gets the binding
   * component, the root and the number of observed fields.
   */
  public FragmentGooglePayLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView googlePayCantSeeCard, ImageButton googlePayInfoButton,
      RecyclerView googlePushPayEligibleCardsRecyclerView, TextView googlePushPayTopMessage,
      LinearLayout headerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googlePayCantSeeCard = googlePayCantSeeCard;
    this.googlePayInfoButton = googlePayInfoButton;
    this.googlePushPayEligibleCardsRecyclerView = googlePushPayEligibleCardsRecyclerView;
    this.googlePushPayTopMessage = googlePushPayTopMessage;
    this.headerContainer = headerContainer;
  }

  @NonNull
  public static FragmentGooglePayLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null root and no attach, so the
    // view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGooglePayLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGooglePayLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the explicit type argument
    // fixes the return type without a cast.
    return ViewDataBinding.<FragmentGooglePayLandingBinding>inflateInternal(inflater, R.layout.fragment_google_pay_landing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGooglePayLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the inflated view belongs to no parent.
    return ViewDataBinding.<FragmentGooglePayLandingBinding>inflateInternal(inflater, R.layout.fragment_google_pay_landing, null, false, component);
  }

  public static FragmentGooglePayLandingBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGooglePayLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the cast holds only when the view
    // was inflated from this layout.
    return (FragmentGooglePayLandingBinding)bind(component, view, R.layout.fragment_google_pay_landing);
  }
}
