/*
 * Inflates or wraps the fragment_oao_base_dialog_header layout. Its LinearLayout root doubles as
 * dialogWidthHoldingContainer and must contain a ButtonBarComponent found by id. inflate only
 * builds the tree and delegates to bind, which alone checks the tree and either returns a complete
 * binding or throws.
 */
package com.norledex.android.mobi.openaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.openaccount.R;
import com.norledex.framework.ui.views.ButtonBarComponent;

public final class FragmentOaoBaseDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBarComponent buttonBar;

  @NonNull
  public final LinearLayout dialogWidthHoldingContainer;

  private FragmentOaoBaseDialogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBarComponent buttonBar,
      @NonNull LinearLayout dialogWidthHoldingContainer) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.dialogWidthHoldingContainer = dialogWidthHoldingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOaoBaseDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOaoBaseDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params. The optional
    // addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_oao_base_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOaoBaseDialogHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.button_bar;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // result is cast to ButtonBarComponent on assignment, so a view of another type carrying
      // this id throws ClassCastException.
      ButtonBarComponent buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      // The cast follows the lookup. A missing button bar is therefore reported by name first, and
      // only a root that passed that check can fail here as not a LinearLayout.
      LinearLayout dialogWidthHoldingContainer = (LinearLayout) rootView;

      return new FragmentOaoBaseDialogHeaderBinding((LinearLayout) rootView, buttonBar,
          dialogWidthHoldingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
