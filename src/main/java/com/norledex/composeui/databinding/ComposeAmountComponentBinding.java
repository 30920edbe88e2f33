/*
 * Binds the compose_amount_component layout. inflate builds the view tree, optionally adds it to a
 * parent, and hands the root to bind. bind finds the CurrencyComponent child by ID and casts the
 * root to FrameLayout. If the child is missing, it throws a NullPointerException naming the
 * resource.
 */
package com.norledex.composeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.composeui.R;
import com.norledex.framework.views.component.CurrencyComponent;

public final class ComposeAmountComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CurrencyComponent currencyComponent;

  @NonNull
  public static ComposeAmountComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeAmountComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so a given parent only supplies layout parameters. Attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.compose_amount_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ComposeAmountComponentBinding(@NonNull FrameLayout rootView,
      @NonNull CurrencyComponent currencyComponent) {
    this.rootView = rootView;
    this.currencyComponent = currencyComponent;
  }

  @NonNull
  public static ComposeAmountComponentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the shared error path, and id still holds the
    // resource that was not found.
    missingId: {
      id = R.id.currency_component;
      CurrencyComponent currencyComponent = ViewBindings.findChildViewById(rootView, id);
      if (currencyComponent == null) {
        break missingId;
      }

      return new ComposeAmountComponentBinding((FrameLayout) rootView, currencyComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
