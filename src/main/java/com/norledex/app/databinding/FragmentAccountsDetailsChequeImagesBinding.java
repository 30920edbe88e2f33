/*
 * Binds the cheque images layout, a LinearLayout root with front and back cheque ImageViews and a
 * save Button, all required. inflate creates the tree unattached, optionally adds it to a parent,
 * then calls bind. bind checks the three IDs in order and throws NullPointerException naming the
 * first absent one.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FragmentAccountsDetailsChequeImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chequeBackImageview;

  @NonNull
  public final ImageView chequeFrontImageview;

  @NonNull
  public final Button saveImages;

  private FragmentAccountsDetailsChequeImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chequeBackImageview, @NonNull ImageView chequeFrontImageview,
      @NonNull Button saveImages) {
    this.rootView = rootView;
    this.chequeBackImageview = chequeBackImageview;
    this.chequeFrontImageview = chequeFrontImageview;
    this.saveImages = saveImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsChequeImagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent layout params until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsChequeImagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; with true the inflater would return
    // the parent.
    View root = inflater.inflate(R.layout.fragment_accounts_details_cheque_images, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsChequeImagesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The back image is checked before the front, so with both missing the error names
      // cheque_back_imageview.
      id = R.id.cheque_back_imageview;
      ImageView chequeBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (chequeBackImageview == null) {
        break missingId;
      }

      id = R.id.cheque_front_imageview;
      ImageView chequeFrontImageview = ViewBindings.findChildViewById(rootView, id);
      if (chequeFrontImageview == null) {
        break missingId;
      }

      id = R.id.save_images;
      Button saveImages = ViewBindings.findChildViewById(rootView, id);
      if (saveImages == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAccountsDetailsChequeImagesBinding((LinearLayout) rootView,
          chequeBackImageview, chequeFrontImageview, saveImages);
    }
    // id holds the ID of the lookup that broke out, turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
