/*
 * View binding for an accounts toolbar layout that is inflated straight into a parent, so the
 * parent itself becomes the root. inflate adds the layout's views to the given parent and then
 * binds against that parent. bind looks up six child views by id and either returns a binding
 * holding all of them or throws naming the first one it could not find.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

import java.util.Objects;

public final class LayoutToolbarAccountsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final RelativeLayout actionbarContainer;

  @NonNull
  public final FrameLayout appbarAnchor;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutToolbarAccountsBinding(@NonNull View rootView, @NonNull Toolbar actionbar,
      @NonNull RelativeLayout actionbarContainer, @NonNull FrameLayout appbarAnchor,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.actionbarContainer = actionbarContainer;
    this.appbarAnchor = appbarAnchor;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the two-argument inflater call adds the layout's children to it
   * and bind then searches that parent.
   */
  @NonNull
  public static LayoutToolbarAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_toolbar_accounts, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutToolbarAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving the block early keeps the id of the
    // view that was missing.
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.actionbar_container;
      RelativeLayout actionbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionbarContainer == null) {
        break missingId;
      }

      id = R.id.appbar_anchor;
      FrameLayout appbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (appbarAnchor == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutToolbarAccountsBinding(rootView, actionbar, actionbarContainer, appbarAnchor,
          icon, subtitle, title);
    }
    // For example, if the icon is absent, id still holds R.id.icon and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
