/*
 * Binds the fragment_traveltools_visafx_signon layout, a LinearLayout root holding one ImageView
 * and four TextViews. bind is the single path to an instance. It checks each child in turn, from
 * continent_iv to welcome_msg, and calls the private constructor only when all five are present.
 * Otherwise it throws a NullPointerException with the name of the first missing id.
 */
package com.norledex.forex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.forex.R;

public final class FragmentTraveltoolsVisafxSignonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView continentIv;

  @NonNull
  public final TextView dateStamp;

  @NonNull
  public final TextView exchangeRate;

  @NonNull
  public final TextView exchangeRateTitle;

  @NonNull
  public final TextView welcomeMsg;

  /**
   * Only reachable from bind, so every argument has been checked non-null before it is stored.
   */
  private FragmentTraveltoolsVisafxSignonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView continentIv, @NonNull TextView dateStamp,
      @NonNull TextView exchangeRate, @NonNull TextView exchangeRateTitle,
      @NonNull TextView welcomeMsg) {
    this.rootView = rootView;
    this.continentIv = continentIv;
    this.dateStamp = dateStamp;
    this.exchangeRate = exchangeRate;
    this.exchangeRateTitle = exchangeRateTitle;
    this.welcomeMsg = welcomeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraveltoolsVisafxSignonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraveltoolsVisafxSignonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the layout root itself; the parent, if any, just
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_traveltools_visafx_signon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraveltoolsVisafxSignonBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the failure message can name it; for example, if date_stamp
    // is missing, id still holds R.id.date_stamp when the break lands below.
    int id;
    missingId: {
      id = R.id.continent_iv;
      ImageView continentIv = ViewBindings.findChildViewById(rootView, id);
      if (continentIv == null) {
        break missingId;
      }

      id = R.id.date_stamp;
      TextView dateStamp = ViewBindings.findChildViewById(rootView, id);
      if (dateStamp == null) {
        break missingId;
      }

      id = R.id.exchange_rate;
      TextView exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      id = R.id.exchange_rate_title;
      TextView exchangeRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateTitle == null) {
        break missingId;
      }

      id = R.id.welcome_msg;
      TextView welcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMsg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentTraveltoolsVisafxSignonBinding((LinearLayout) rootView, continentIv,
          dateStamp, exchangeRate, exchangeRateTitle, welcomeMsg);
    }
    // Turns the int id into its full resource name before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
