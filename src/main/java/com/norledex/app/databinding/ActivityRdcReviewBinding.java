/*
 * Inflates or adopts the activity_rdc_review view tree, rooted at a RelativeLayout, and exposes a
 * Toolbar, a TextView, an ImageView and two Buttons as typed fields. Inflation always finishes in
 * bind, which checks the five views in a fixed order and stops at the first absent one, throwing a
 * NullPointerException with that view's resource name. Only a fully resolved tree reaches the
 * private constructor.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.norledex.android.mobi.R;

/**
 * Wrapper class for a view tree that is bound to a layout.
 *
 * <p>To use with {@link LayoutInflater}:
 *
 * <pre><code>
 * ActivityRdcReviewBinding viewTree = ActivityRdcReviewBinding.inflate(layoutInflater);
 * setContentView(viewTree.getRoot());
 * </code></pre>
 */
public final class ActivityRdcReviewBinding {

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final Button doneText;

  @NonNull
  public final TextView imageCaptureHeaderText;

  @NonNull
  public final ImageView rdcImageView;

  @NonNull
  public final Button retakeText;

  @NonNull
  private final RelativeLayout rootView;

  private ActivityRdcReviewBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar actionbar,
      @NonNull Button doneText, @NonNull TextView imageCaptureHeaderText,
      @NonNull ImageView rdcImageView, @NonNull Button retakeText) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.doneText = doneText;
    this.imageCaptureHeaderText = imageCaptureHeaderText;
    this.rdcImageView = rdcImageView;
    this.retakeText = retakeText;
  }

  /**
   * Typed accessor for the root; getRoot returns the same instance as a plain View.
   */
  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRdcReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRdcReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies layout params; attaching happens separately when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rdc_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRdcReviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Because id is reassigned right before each lookup, a break leaves it naming the view that
    // was not found; e.g. if done_text is absent, the message names done_text even though
    // actionbar resolved.
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.done_text;
      Button doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.image_capture_header_text;
      TextView imageCaptureHeaderText = rootView.findViewById(id);
      if (imageCaptureHeaderText == null) {
        break missingId;
      }

      id = R.id.rdc_image_view;
      ImageView rdcImageView = rootView.findViewById(id);
      if (rdcImageView == null) {
        break missingId;
      }

      id = R.id.retake_text;
      Button retakeText = rootView.findViewById(id);
      if (retakeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ActivityRdcReviewBinding((RelativeLayout) rootView, actionbar, doneText,
          imageCaptureHeaderText, rdcImageView, retakeText);
    }
    // Converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
