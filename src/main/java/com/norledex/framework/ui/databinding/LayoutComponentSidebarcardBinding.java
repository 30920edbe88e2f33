/*
 * View binding for the sidebar card component, made of a card container and a sidebar image. The
 * layout's children are inflated straight into a parent that must not be null, and that parent
 * then becomes the binding's root. Because of this, getRoot returns the caller's own view group,
 * and both children are looked up inside it.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class LayoutComponentSidebarcardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final AppCompatImageView cardSidebar;

  private LayoutComponentSidebarcardBinding(@NonNull View rootView,
      @NonNull FrameLayout cardContainer, @NonNull AppCompatImageView cardSidebar) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardSidebar = cardSidebar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComponentSidebarcardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This layout can only be inflated into an existing parent, so null is rejected with its own
    // message before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. Binding parent, not the returned
    // view, makes the caller's container the root.
    inflater.inflate(R.layout.layout_component_sidebarcard, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutComponentSidebarcardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.card_container;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_sidebar;
      AppCompatImageView cardSidebar = ViewBindings.findChildViewById(rootView, id);
      if (cardSidebar == null) {
        break missingId;
      }

      // The root is kept as a plain View, so bind accepts any view that holds both children.
      return new LayoutComponentSidebarcardBinding(rootView, cardContainer, cardSidebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
