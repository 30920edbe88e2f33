package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

/**
 * A view binding class for the layout resource R.layout.holder_title_heading_red.
 */
@SuppressWarnings("all")
public final class HolderTitleHeadingRedBinding implements ViewBinding {
  /**
   * The root's concrete type is fixed by the cast in bind; a different root element in the layout
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView title;

  /**
   * Inflates a new instance of this class from the R.layout.holder_title_heading_red layout
   * resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @return a new instance of this class
   */
  @NonNull
  public static HolderTitleHeadingRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout params from the root's own XML attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the R.layout.holder_title_heading_red layout
   * resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @param parent optional parent ViewGroup that a newly inflated layout will be added to
   * @param attachToParent whether the newly inflated layout should be attached to the parent
   * ViewGroup or not
   * @return a new instance of this class
   */
  @NonNull
  public static HolderTitleHeadingRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always runs on a detached view; attaching is done
    // separately below so the caller controls it.
    View root = inflater.inflate(R.layout.holder_title_heading_red, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException
    // despite the Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private HolderTitleHeadingRedBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottom, @NonNull TextView title) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.title = title;
  }

  /**
   * Binds the given {@code View} to a new instance of this class.
   *
   * @param rootView the view returned from {@link #getRoot()}, or a view by which to search
   * for children using {@link ViewBindings#findChildViewById}
   * @return a new instance of this class
   * @throws NullPointerException if a required child view is not found
   */
  @NonNull
  public static HolderTitleHeadingRedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break always reports the first
    // required view that was missing.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HolderTitleHeadingRedBinding((LinearLayout) rootView, dividerBottom, title);
    }
    // getResourceName resolves the numeric ID to its resource name so the exception message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
