/*
 * View binding for a layout whose root is itself the toolbar, containing a navigation spinner.
 * inflate creates the view without attaching it, optionally adds it to the parent, then calls
 * bind. bind casts the root to Toolbar and requires the spinner child.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class LayoutToolbarAccountsSpinnerBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final Spinner navigationSpinner;

  private LayoutToolbarAccountsSpinnerBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionbar,
      @NonNull Spinner navigationSpinner) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.navigationSpinner = navigationSpinner;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarAccountsSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates a view that stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarAccountsSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added separately, so the returned root is the inflated
    // toolbar and not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_accounts_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarAccountsSpinnerBinding bind(@NonNull View rootView) {
    // Root and actionbar are the same object; a root that is not a Toolbar fails this cast.
    Toolbar actionbar = (Toolbar) rootView;

    int id = R.id.navigation_spinner;
    Spinner navigationSpinner = ViewBindings.findChildViewById(rootView, id);
    if (navigationSpinner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutToolbarAccountsSpinnerBinding((Toolbar) rootView, actionbar, navigationSpinner);
  }
}
