/*
 * Binds the children of the view_savingsgoals_component_field_subtitle_active layout, five views
 * under a RelativeLayout root, to typed public final fields. Callers get an instance from an
 * inflate overload, which inflates the layout and passes the root on, or from bind directly. bind
 * looks up each id in order and throws on the first missing one, so a returned object never has a
 * null field.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.android.mobi.R;
import com.norledex.component.progressIndicator.ProgressIndicatorComponent;

public final class ViewSavingsgoalsComponentFieldSubtitleActiveBinding
    implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final ProgressIndicatorComponent progressIndicator;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is its only caller and checks each argument for null before passing it.
   */
  private ViewSavingsgoalsComponentFieldSubtitleActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView action, @NonNull ProgressIndicatorComponent progressIndicator,
      @NonNull TextView simpleContent, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.progressIndicator = progressIndicator;
    this.simpleContent = simpleContent;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSavingsgoalsComponentFieldSubtitleActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so inflate returns the new root; when attachToParent is true the root is
   * added to parent afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ViewSavingsgoalsComponentFieldSubtitleActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_savingsgoals_component_field_subtitle_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSavingsgoalsComponentFieldSubtitleActiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding the missing id; success returns from inside the
    // block.
    missingId: {
      id = R.id.action;
      ImageView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // The result is cast to ProgressIndicatorComponent, so a view with this id of another class
      // throws ClassCastException.
      ProgressIndicatorComponent progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.simple_content;
      TextView simpleContent = rootView.findViewById(id);
      if (simpleContent == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewSavingsgoalsComponentFieldSubtitleActiveBinding((RelativeLayout) rootView,
          action, progressIndicator, simpleContent, subtitle, title);
    }
    // Names the first missing view; for example, a layout without subtitle yields a message ending
    // in id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
