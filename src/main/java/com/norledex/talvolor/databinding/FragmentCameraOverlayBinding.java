/*
 * Binds the fragment_camera_overlay layout, whose LinearLayout root holds a camera container, a
 * header, feedback text, a manual-mode switch and several image buttons. inflate builds the view
 * tree and passes it to bind. bind looks up each child in turn and keeps the view in a local
 * variable. All nine children are required, and the first one missing stops the lookup and causes
 * a NullPointerException that names it. When every lookup succeeds, the private constructor stores
 * the views in public final fields.
 */
package com.norledex.talvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.talvolor.R;

/**
 * Each public field is guaranteed non-null once bind returns, because bind never constructs an
 * instance with a missing view.
 */
public final class FragmentCameraOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final ImageButton cancelText;

  @NonNull
  public final ImageButton captureText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView imageCaptureHeaderText;

  @NonNull
  public final ImageButton rdcCaptureHelpButton;

  /**
   * Typed as the framework android.widget.Switch, so any code that casts or styles it must use
   * that class.
   */
  @NonNull
  public final Switch switchManualMode;

  @NonNull
  public final ImageButton toggleFlash;

  private FragmentCameraOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cameraContainer, @NonNull ImageButton cancelText,
      @NonNull ImageButton captureText, @NonNull TextView feedbackText,
      @NonNull LinearLayout header, @NonNull TextView imageCaptureHeaderText,
      @NonNull ImageButton rdcCaptureHelpButton, @NonNull Switch switchManualMode,
      @NonNull ImageButton toggleFlash) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.cancelText = cancelText;
    this.captureText = captureText;
    this.feedbackText = feedbackText;
    this.header = header;
    this.imageCaptureHeaderText = imageCaptureHeaderText;
    this.rdcCaptureHelpButton = rdcCaptureHelpButton;
    this.switchManualMode = switchManualMode;
    this.toggleFlash = toggleFlash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so root is the LinearLayout
    // itself. When attachToParent is true, parent must not be null, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.fragment_camera_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraOverlayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and each sets id before searching. If more than one view is
    // missing, only the first missing one in that order is reported.
    missingId: {
      // findChildViewById searches below rootView. A child ID in the layout that does not match
      // these R.id values makes bind fail here.
      id = R.id.camera_container;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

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

      id = R.id.feedback_text;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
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

      id = R.id.rdc_capture_help_button;
      ImageButton rdcCaptureHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (rdcCaptureHelpButton == null) {
        break missingId;
      }

      id = R.id.switch_manual_mode;
      Switch switchManualMode = ViewBindings.findChildViewById(rootView, id);
      if (switchManualMode == null) {
        break missingId;
      }

      id = R.id.toggle_flash;
      // toggleFlash is the last required lookup. If it is absent, the message names toggle_flash.
      ImageButton toggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (toggleFlash == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new FragmentCameraOverlayBinding((LinearLayout) rootView, cameraContainer, cancelText,
          captureText, feedbackText, header, imageCaptureHeaderText, rdcCaptureHelpButton,
          switchManualMode, toggleFlash);
    }
    // This line is reached only through a break. getResourceName converts the saved id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
