/*
 * View binding for a toolbar-rooted layout holding a logo image and a title text view. inflate
 * builds the view detached, adds it to the parent on request, then binds it. bind casts the root
 * to Toolbar and looks up the logo and then the title, reporting the first one missing.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class LayoutToolbarTitleIconBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final ImageView navigationLogo;

  @NonNull
  public final TextView navigationTitle;

  private LayoutToolbarTitleIconBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionbar,
      @NonNull ImageView navigationLogo, @NonNull TextView navigationTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.navigationLogo = navigationLogo;
    this.navigationTitle = navigationTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTitleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not passed as the attach target, so the returned root is the toolbar itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_title_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTitleIconBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block keeps in id the resource that was not found, for the exception
    // message.
    missingId: {
      // The same Toolbar serves as both the root and the actionbar field; any other root type
      // fails here.
      Toolbar actionbar = (Toolbar) rootView;

      id = R.id.navigation_logo;
      ImageView navigationLogo = ViewBindings.findChildViewById(rootView, id);
      if (navigationLogo == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      return new LayoutToolbarTitleIconBinding((Toolbar) rootView, actionbar, navigationLogo,
          navigationTitle);
    }
    // getResourceName turns the id into its full resource name so the error says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
