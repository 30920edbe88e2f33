/*
 * Gives typed access to R.layout.holder_savingsgoals_customization_photo_selector: a FrameLayout
 * root containing one ProgressImageView. inflate builds the tree and passes the root to bind. bind
 * requires that image view and throws naming photo_selector if it is absent; otherwise it wraps it
 * with the root.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.progress.ProgressImageView;

public final class HolderSavingsgoalsCustomizationPhotoSelectorBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressImageView photoSelector;

  private HolderSavingsgoalsCustomizationPhotoSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressImageView photoSelector) {
    this.rootView = rootView;
    this.photoSelector = photoSelector;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSavingsgoalsCustomizationPhotoSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached view tree; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSavingsgoalsCustomizationPhotoSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.holder_savingsgoals_customization_photo_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSavingsgoalsCustomizationPhotoSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // This is the single required lookup, so every failure path reports photo_selector.
      id = R.id.photo_selector;
      ProgressImageView photoSelector = rootView.findViewById(id);
      if (photoSelector == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the image view is found; a root of another type then
      // throws ClassCastException.
      return new HolderSavingsgoalsCustomizationPhotoSelectorBinding((FrameLayout) rootView,
          photoSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
