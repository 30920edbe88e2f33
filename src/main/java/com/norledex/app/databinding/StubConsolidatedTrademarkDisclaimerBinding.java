/*
 * Binds the trademark-disclaimer layout to a LinearLayout root and one required TextView, which
 * bind finds by ID. inflate builds the tree first; bind then either returns the binding or throws
 * a NullPointerException naming the missing ID.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubConsolidatedTrademarkDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trademarkDisclaimer;

  /**
   * Private, so instances come only from bind, after the lookup has succeeded.
   */
  private StubConsolidatedTrademarkDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView trademarkDisclaimer) {
    this.rootView = rootView;
    this.trademarkDisclaimer = trademarkDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubConsolidatedTrademarkDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubConsolidatedTrademarkDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_consolidated_trademark_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubConsolidatedTrademarkDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trademark_disclaimer;
      // If the disclaimer text view is absent, id stays R.id.trademark_disclaimer and its resource
      // name goes into the exception message.
      TextView trademarkDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (trademarkDisclaimer == null) {
        break missingId;
      }

      return new StubConsolidatedTrademarkDisclaimerBinding((LinearLayout) rootView,
          trademarkDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
