/*
 * Binds the upcoming-transaction details layout, rooted in a LinearLayout, to five required views:
 * two SimpleComponentView fields, a DateComponentView and two ReceiverComponentView fields.
 * inflate produces the root and hands it to bind. bind looks the views up in a fixed order and
 * either returns a complete binding or throws naming the first id it could not find.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.app.R;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;

public final class FragmentUpcomingtransactionsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleComponentView amountComponent;

  @NonNull
  public final DateComponentView dateComponent;

  @NonNull
  public final ReceiverComponentView firstComponent;

  @NonNull
  public final SimpleComponentView repeatsComponent;

  @NonNull
  public final ReceiverComponentView secondComponent;

  /**
   * Private, so only bind creates instances, after confirming each view exists.
   */
  private FragmentUpcomingtransactionsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleComponentView amountComponent, @NonNull DateComponentView dateComponent,
      @NonNull ReceiverComponentView firstComponent, @NonNull SimpleComponentView repeatsComponent,
      @NonNull ReceiverComponentView secondComponent) {
    this.rootView = rootView;
    this.amountComponent = amountComponent;
    this.dateComponent = dateComponent;
    this.firstComponent = firstComponent;
    this.repeatsComponent = repeatsComponent;
    this.secondComponent = secondComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingtransactionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingtransactionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root returned here is the layout's own LinearLayout. Adding
    // it to a null parent when attachToParent is true fails.
    View root = inflater.inflate(R.layout.fragment_upcomingtransactions_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingtransactionsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure, and id is set before each one. If first_component and
    // repeats_component were both missing, the error would name first_component.
    missingId: {
      id = R.id.amount_component;
      SimpleComponentView amountComponent = ViewBindings.findChildViewById(rootView, id);
      if (amountComponent == null) {
        break missingId;
      }

      id = R.id.date_component;
      DateComponentView dateComponent = ViewBindings.findChildViewById(rootView, id);
      if (dateComponent == null) {
        break missingId;
      }

      id = R.id.first_component;
      ReceiverComponentView firstComponent = ViewBindings.findChildViewById(rootView, id);
      if (firstComponent == null) {
        break missingId;
      }

      id = R.id.repeats_component;
      SimpleComponentView repeatsComponent = ViewBindings.findChildViewById(rootView, id);
      if (repeatsComponent == null) {
        break missingId;
      }

      id = R.id.second_component;
      ReceiverComponentView secondComponent = ViewBindings.findChildViewById(rootView, id);
      if (secondComponent == null) {
        break missingId;
      }

      // The LinearLayout cast fails if bind is given a root of another type.
      return new FragmentUpcomingtransactionsDetailsBinding((LinearLayout) rootView, amountComponent,
          dateComponent, firstComponent, repeatsComponent, secondComponent);
    }
    // The id still holds the failed lookup, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
