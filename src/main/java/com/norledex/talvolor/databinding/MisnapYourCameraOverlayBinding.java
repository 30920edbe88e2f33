/*
 * Binds the camera overlay layout, rooted at a RelativeLayout, to typed references for its
 * buttons, texts and images. inflate produces the view and hands it to bind, which looks up
 * fifteen children in a fixed order and stops at the first one that is absent, naming it in a
 * NullPointerException. A successful bind yields an object whose seventeen fields are all
 * non-null, two of them being the root itself.
 */
package com.norledex.talvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.talvolor.R;
import com.lanlazo.misnap.misnapworkflow_UX2.ui.AutoResizeTextView;

/**
 * The constructor is private, so bind is the only way to obtain an instance and its all-present
 * check cannot be skipped.
 */
public final class MisnapYourCameraOverlayBinding implements ViewBinding {
  /**
   * The same object as layoutMisnapYourCameraOverlayUx2; both come from the view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under cancel_text as an ImageButton; a view of another type with that id makes bind
   * throw ClassCastException at the assignment rather than the missing-view error.
   */
  @NonNull
  public final ImageButton cancelText;

  @NonNull
  public final ImageButton captureText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView imageCaptureHeaderText;

  /**
   * Not a child lookup: bind fills it with the root itself, so it can never be the reported
   * missing view.
   */
  @NonNull
  public final RelativeLayout layoutMisnapYourCameraOverlayUx2;

  @NonNull
  public final TextView misnapBalloon;

  @NonNull
  public final ImageView misnapBug;

  @NonNull
  public final LinearLayout misnapBugBackground;

  @NonNull
  public final AppCompatTextView misnapBugText;

  @NonNull
  public final ImageView misnapCheckTextUx2;

  @NonNull
  public final ImageView misnapGhostImage;

  /**
   * Uses the AutoResizeTextView type from the capture workflow library, so the misnap_ghost_text
   * element in the layout must be that class or a subclass of it.
   */
  @NonNull
  public final AutoResizeTextView misnapGhostText;

  @NonNull
  public final TextView misnapOverlayTestText;

  @NonNull
  public final ImageView misnapVignette;

  @NonNull
  public final ImageButton rdcCaptureHelpButton;

  @NonNull
  public final ImageButton toggleFlash;

  /**
   * Parameters follow the field order, and bind passes its locals positionally; reordering one
   * side alone would silently swap views of the same type, such as the several ImageButton or
   * ImageView fields.
   */
  private MisnapYourCameraOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton cancelText, @NonNull ImageButton captureText,
      @NonNull LinearLayout header, @NonNull TextView imageCaptureHeaderText,
      @NonNull RelativeLayout layoutMisnapYourCameraOverlayUx2, @NonNull TextView misnapBalloon,
      @NonNull ImageView misnapBug, @NonNull LinearLayout misnapBugBackground,
      @NonNull AppCompatTextView misnapBugText, @NonNull ImageView misnapCheckTextUx2,
      @NonNull ImageView misnapGhostImage, @NonNull AutoResizeTextView misnapGhostText,
      @NonNull TextView misnapOverlayTestText, @NonNull ImageView misnapVignette,
      @NonNull ImageButton rdcCaptureHelpButton, @NonNull ImageButton toggleFlash) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.captureText = captureText;
    this.header = header;
    this.imageCaptureHeaderText = imageCaptureHeaderText;
    this.layoutMisnapYourCameraOverlayUx2 = layoutMisnapYourCameraOverlayUx2;
    this.misnapBalloon = misnapBalloon;
    this.misnapBug = misnapBug;
    this.misnapBugBackground = misnapBugBackground;
    this.misnapBugText = misnapBugText;
    this.misnapCheckTextUx2 = misnapCheckTextUx2;
    this.misnapGhostImage = misnapGhostImage;
    this.misnapGhostText = misnapGhostText;
    this.misnapOverlayTestText = misnapOverlayTestText;
    this.misnapVignette = misnapVignette;
    this.rdcCaptureHelpButton = rdcCaptureHelpButton;
    this.toggleFlash = toggleFlash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisnapYourCameraOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisnapYourCameraOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand so bind receives the overlay root rather than
    // the parent; passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.misnap_your_camera_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisnapYourCameraOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first in this
      // sequence is reported.
      id = R.id.cancel_text;
      ImageButton cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.capture_text;
      ImageButton captureText = ViewBindings.findChildViewById(rootView, id);
      if (captureText == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_capture_header_text;
      TextView imageCaptureHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptureHeaderText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before the
      // remaining lookups run.
      RelativeLayout layoutMisnapYourCameraOverlayUx2 = (RelativeLayout) rootView;

      id = R.id.misnap_balloon;
      TextView misnapBalloon = ViewBindings.findChildViewById(rootView, id);
      if (misnapBalloon == null) {
        break missingId;
      }

      id = R.id.misnap_bug;
      ImageView misnapBug = ViewBindings.findChildViewById(rootView, id);
      if (misnapBug == null) {
        break missingId;
      }

      id = R.id.misnap_bug_background;
      LinearLayout misnapBugBackground = ViewBindings.findChildViewById(rootView, id);
      if (misnapBugBackground == null) {
        break missingId;
      }

      id = R.id.misnap_bug_text;
      AppCompatTextView misnapBugText = ViewBindings.findChildViewById(rootView, id);
      if (misnapBugText == null) {
        break missingId;
      }

      id = R.id.misnap_check_text_ux2;
      ImageView misnapCheckTextUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapCheckTextUx2 == null) {
        break missingId;
      }

      id = R.id.misnap_ghost_image;
      ImageView misnapGhostImage = ViewBindings.findChildViewById(rootView, id);
      if (misnapGhostImage == null) {
        break missingId;
      }

      id = R.id.misnap_ghost_text;
      AutoResizeTextView misnapGhostText = ViewBindings.findChildViewById(rootView, id);
      if (misnapGhostText == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_test_text;
      TextView misnapOverlayTestText = ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayTestText == null) {
        break missingId;
      }

      id = R.id.misnap_vignette;
      ImageView misnapVignette = ViewBindings.findChildViewById(rootView, id);
      if (misnapVignette == null) {
        break missingId;
      }

      id = R.id.rdc_capture_help_button;
      ImageButton rdcCaptureHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (rdcCaptureHelpButton == null) {
        break missingId;
      }

      // The last check; only after it passes is every local known to be non-null.
      id = R.id.toggle_flash;
      ImageButton toggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (toggleFlash == null) {
        break missingId;
      }

      return new MisnapYourCameraOverlayBinding((RelativeLayout) rootView, cancelText, captureText,
          header, imageCaptureHeaderText, layoutMisnapYourCameraOverlayUx2, misnapBalloon,
          misnapBug, misnapBugBackground, misnapBugText, misnapCheckTextUx2, misnapGhostImage,
          misnapGhostText, misnapOverlayTestText, misnapVignette, rdcCaptureHelpButton,
          toggleFlash);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing toggle_flash is
    // reported by its full resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
