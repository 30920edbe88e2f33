/*
 * Binds the stub_actionbar_title layout, whose root is a Toolbar containing a navigation button,
 * logo and title. The actionbar field and getRoot return the same Toolbar object, while the three
 * children are looked up by id in bind. Both inflate overloads end in bind, so every binding has
 * all four references set or construction fails with an exception naming the first absent view.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;

public final class StubActionbarTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final ImageButton navigationBtn;

  @NonNull
  public final ImageView navigationLogo;

  @NonNull
  public final TextView navigationTitle;

  private StubActionbarTitleBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionbar,
      @NonNull ImageButton navigationBtn, @NonNull ImageView navigationLogo,
      @NonNull TextView navigationTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.navigationBtn = navigationBtn;
    this.navigationLogo = navigationLogo;
    this.navigationTitle = navigationTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static StubActionbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubActionbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument, parent only provides layout parameters; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stub_actionbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubActionbarTitleBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The toolbar field is the root itself, not a child, so no lookup or null check is needed
      // for it.
      Toolbar actionbar = (Toolbar) rootView;

      // Lookups run in the order button, logo, title; if both the logo and the title are missing,
      // id still holds navigation_logo when the block exits, so only that one is reported.
      id = R.id.navigation_btn;
      ImageButton navigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigationBtn == null) {
        break missingId;
      }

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

      // The root is passed twice, once as the binding root and once as actionbar, so both names
      // refer to one view.
      return new StubActionbarTitleBinding((Toolbar) rootView, actionbar, navigationBtn,
          navigationLogo, navigationTitle);
    }
    // The failing id is turned into its resource name so the message identifies which of the three
    // children the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
