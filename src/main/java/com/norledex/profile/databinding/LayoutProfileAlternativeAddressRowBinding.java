/*
 * Binds a FrameLayout row that wraps a single RadioSelectableComponentView; bind throws if that
 * child is missing.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.views.component.RadioSelectableComponentView;
import com.norledex.profile.R;

public final class LayoutProfileAlternativeAddressRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null on a bound instance, as bind throws before construction when it is absent.
   */
  @NonNull
  public final RadioSelectableComponentView component;

  private LayoutProfileAlternativeAddressRowBinding(@NonNull FrameLayout rootView,
      @NonNull RadioSelectableComponentView component) {
    this.rootView = rootView;
    this.component = component;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileAlternativeAddressRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The returned root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileAlternativeAddressRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the addView below as the only place the root is attached, so it is not
    // added twice.
    View root = inflater.inflate(R.layout.layout_profile_alternative_address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileAlternativeAddressRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing required view.
    int id;
    missingId: {
      id = R.id.component;
      RadioSelectableComponentView component = ViewBindings.findChildViewById(rootView, id);
      if (component == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of another type throws ClassCastException even
      // though the child was found.
      return new LayoutProfileAlternativeAddressRowBinding((FrameLayout) rootView, component);
    }
    // Always R.id.component here, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
