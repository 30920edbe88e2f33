/*
 * Inflates or adopts the debug screen's view tree, whose root is a ScrollView, and hands its seven
 * child views to callers as typed final fields: four spinners, one radio group and two radio
 * buttons. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. It resolves every view before an instance exists, so a returned binding never holds
 * a null field. A missing view aborts with a NullPointerException naming that view's resource
 * entry.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;

/**
 * Wrapper class for a view tree that is bound to a layout.
 *
 * <p>To use with {@link LayoutInflater}:
 *
 * <pre><code>
 * ActivityRdcDebugBinding viewTree = ActivityRdcDebugBinding.inflate(layoutInflater);
 * setContentView(viewTree.getRoot());
 * </code></pre>
 */
public final class ActivityRdcDebugBinding {

  @NonNull
  public final Spinner jpegQuality;

  @NonNull
  public final Spinner orientation;

  @NonNull
  public final Spinner pictureSizes;

  @NonNull
  public final Spinner previewSizes;

  @NonNull
  public final RadioGroup settings;

  @NonNull
  public final RadioButton settingsAuto;

  @NonNull
  public final RadioButton settingsUser;

  @NonNull
  private final ScrollView rootView;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private ActivityRdcDebugBinding(@NonNull ScrollView rootView, @NonNull Spinner jpegQuality,
      @NonNull Spinner orientation, @NonNull Spinner pictureSizes, @NonNull Spinner previewSizes,
      @NonNull RadioGroup settings, @NonNull RadioButton settingsAuto,
      @NonNull RadioButton settingsUser) {
    this.rootView = rootView;
    this.jpegQuality = jpegQuality;
    this.orientation = orientation;
    this.pictureSizes = pictureSizes;
    this.previewSizes = previewSizes;
    this.settings = settings;
    this.settingsAuto = settingsAuto;
    this.settingsUser = settingsUser;
  }

  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  /**
   * Returns the same object as getRootView, typed as View for callers such as setContentView that
   * need nothing more.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRdcDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityRdcDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater take layout params from
    // the parent; the view is added by hand below only when asked, and then bound.
    View root = inflater.inflate(R.layout.activity_rdc_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRdcDebugBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the resource just searched,
    // which is why id is assigned before each findViewById.
    missingId: {
      id = R.id.jpeg_quality;
      Spinner jpegQuality = rootView.findViewById(id);
      if (jpegQuality == null) {
        break missingId;
      }

      id = R.id.orientation;
      Spinner orientation = rootView.findViewById(id);
      if (orientation == null) {
        break missingId;
      }

      id = R.id.picture_sizes;
      Spinner pictureSizes = rootView.findViewById(id);
      if (pictureSizes == null) {
        break missingId;
      }

      id = R.id.preview_sizes;
      Spinner previewSizes = rootView.findViewById(id);
      if (previewSizes == null) {
        break missingId;
      }

      id = R.id.settings;
      RadioGroup settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings_auto;
      RadioButton settingsAuto = rootView.findViewById(id);
      if (settingsAuto == null) {
        break missingId;
      }

      id = R.id.settings_user;
      RadioButton settingsUser = rootView.findViewById(id);
      if (settingsUser == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ScrollView.
      return new ActivityRdcDebugBinding((ScrollView) rootView, jpegQuality, orientation,
          pictureSizes, previewSizes, settings, settingsAuto, settingsUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
