/*
 * Gives typed access to R.layout.holder_savingsgoals_customization_color: a FrameLayout root
 * holding one AppCompatButton. inflate builds the tree and passes the root to bind. bind requires
 * the button and throws naming its id if it is absent. colorPlaceholder is the root itself, so it
 * and getRoot() are one object.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.norledex.android.mobi.R;

public final class HolderSavingsgoalsCustomizationColorBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout colorPlaceholder;

  @NonNull
  public final AppCompatButton savingsgoalsColorButton;

  private HolderSavingsgoalsCustomizationColorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout colorPlaceholder,
      @NonNull AppCompatButton savingsgoalsColorButton) {
    this.rootView = rootView;
    this.colorPlaceholder = colorPlaceholder;
    this.savingsgoalsColorButton = savingsgoalsColorButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSavingsgoalsCustomizationColorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The returned root is unattached, and its layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSavingsgoalsCustomizationColorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout params only; the root is added to it solely by
    // the addView below, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_savingsgoals_customization_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSavingsgoalsCustomizationColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The cast happens before the button lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if the button exists.
      FrameLayout colorPlaceholder = (FrameLayout) rootView;

      // id is assigned before the only break, which keeps it definitely assigned for the error
      // path after the block.
      id = R.id.savingsgoals_color_button;
      AppCompatButton savingsgoalsColorButton = rootView.findViewById(id);
      if (savingsgoalsColorButton == null) {
        break missingId;
      }

      return new HolderSavingsgoalsCustomizationColorBinding((FrameLayout) rootView,
          colorPlaceholder, savingsgoalsColorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
