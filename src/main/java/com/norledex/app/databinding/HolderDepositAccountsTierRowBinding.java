/*
 * Wraps a CardView row from holder_deposit_accounts_tier_row and exposes its two ImageViews as
 * typed fields. Inflation runs through bind, which finds the action view and then the background
 * view by ID. It builds the binding only if both exist, and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderDepositAccountsTierRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView backgroundImageView;

  /**
   * The constructor is private and only bind calls it, after both children have been found.
   */
  private HolderDepositAccountsTierRowBinding(@NonNull CardView rootView, @NonNull ImageView action,
      @NonNull ImageView backgroundImageView) {
    this.rootView = rootView;
    this.action = action;
    this.backgroundImageView = backgroundImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDepositAccountsTierRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDepositAccountsTierRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; a true attachToParent calls addView on parent, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_deposit_accounts_tier_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDepositAccountsTierRowBinding bind(@NonNull View rootView) {
    // id records the ID of the current lookup, so a failed lookup can be reported after the break.
    int id;
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root given to bind is not a CardView.
      return new HolderDepositAccountsTierRowBinding((CardView) rootView, action,
          backgroundImageView);
    }
    // The message takes the resource name of id, for example the name of R.id.action when the
    // first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
