/*
 * View binding for a layout whose root is itself a toolbar holding a title text view. inflate
 * creates the view detached, adds it to the parent only when asked, then binds it. bind casts the
 * root to Toolbar and throws, naming the id, when the title is missing.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class LayoutToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final TextView navigationTitle;

  private LayoutToolbarTitleBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionbar,
      @NonNull TextView navigationTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.navigationTitle = navigationTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the toolbar is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view separately keeps the inflated toolbar as the root; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTitleBinding bind(@NonNull View rootView) {
    // The root also serves as the actionbar field, so both refer to one Toolbar instance.
    Toolbar actionbar = (Toolbar) rootView;

    int id = R.id.navigation_title;
    TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
    if (navigationTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutToolbarTitleBinding((Toolbar) rootView, actionbar, navigationTitle);
  }
}
