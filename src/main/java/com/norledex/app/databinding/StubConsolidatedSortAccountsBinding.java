/*
 * Binds the sort-accounts layout, whose LinearLayout root holds one required
 * TertiaryButtonComponent. inflate builds the tree and passes its root to bind, which looks the
 * button up by ID and throws a NullPointerException naming that ID if it is absent.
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

import com.norledex.app.R;
import com.norledex.component.button.TertiaryButtonComponent;

public final class StubConsolidatedSortAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TertiaryButtonComponent sortAccountsButton;

  private StubConsolidatedSortAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull TertiaryButtonComponent sortAccountsButton) {
    this.rootView = rootView;
    this.sortAccountsButton = sortAccountsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubConsolidatedSortAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubConsolidatedSortAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_consolidated_sort_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubConsolidatedSortAccountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, any failure reports sort_accounts_button. The root must be a
      // LinearLayout, or the cast in the return throws ClassCastException.
      id = R.id.sort_accounts_button;
      TertiaryButtonComponent sortAccountsButton = ViewBindings.findChildViewById(rootView, id);
      if (sortAccountsButton == null) {
        break missingId;
      }

      return new StubConsolidatedSortAccountsBinding((LinearLayout) rootView, sortAccountsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
