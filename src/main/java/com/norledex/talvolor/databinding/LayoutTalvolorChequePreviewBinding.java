/*
 * Binds the cheque preview layout to typed references: a FrameLayout root holding a
 * SecondaryButtonComponent and an ImageView. Callers either inflate the layout, which then runs
 * bind, or pass an inflated view straight to bind, which looks up both children and fails at once
 * if either is absent.
 */
package com.norledex.talvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.talvolor.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once one exists.
 */
public final class LayoutTalvolorChequePreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SecondaryButtonComponent chequeButton;

  @NonNull
  public final ImageView chequeImage;

  private LayoutTalvolorChequePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull SecondaryButtonComponent chequeButton, @NonNull ImageView chequeImage) {
    this.rootView = rootView;
    this.chequeButton = chequeButton;
    this.chequeImage = chequeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTalvolorChequePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTalvolorChequePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view separately, because
    // LayoutInflater returns the parent when it attaches, and bind needs the layout's own root;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_talvolor_cheque_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTalvolorChequePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cheque_button;
      SecondaryButtonComponent chequeButton = ViewBindings.findChildViewById(rootView, id);
      if (chequeButton == null) {
        break missingId;
      }

      id = R.id.cheque_image;
      ImageView chequeImage = ViewBindings.findChildViewById(rootView, id);
      if (chequeImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new LayoutTalvolorChequePreviewBinding((FrameLayout) rootView, chequeButton,
          chequeImage);
    }
    // Reached only through break, with id holding the first lookup that returned null, e.g.
    // cheque_image when the button was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
