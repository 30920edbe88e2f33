/*
 * Binds the message centre empty state, a LinearLayout holding an image, a title, a description,
 * details and an action button. inflate creates the layout and calls bind, which finds the five
 * children by ID and throws a NullPointerException naming the first missing one. The root is
 * stored twice: privately for getRoot and in the public rootView field.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * This class provides a type-safe view binding for the {@code holder_message_centre_empty_view.xml} file.
 */
public final class HolderMessageCentreEmptyViewBinding implements ViewBinding {
  /**
   * The private root returned by getRoot carries a trailing underscore, because the public field
   * rootView takes the plain name.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button emptyViewActionLink;

  @NonNull
  public final TextView emptyViewDescription;

  @NonNull
  public final TextView emptyViewDetails;

  @NonNull
  public final ImageView emptyViewImage;

  @NonNull
  public final TextView emptyViewTitle;

  /**
   * This is the same object as rootView_, since bind passes the same cast root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  private HolderMessageCentreEmptyViewBinding(@NonNull LinearLayout rootView_,
      @NonNull Button emptyViewActionLink, @NonNull TextView emptyViewDescription,
      @NonNull TextView emptyViewDetails, @NonNull ImageView emptyViewImage,
      @NonNull TextView emptyViewTitle, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.emptyViewActionLink = emptyViewActionLink;
    this.emptyViewDescription = emptyViewDescription;
    this.emptyViewDetails = emptyViewDetails;
    this.emptyViewImage = emptyViewImage;
    this.emptyViewTitle = emptyViewTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HolderMessageCentreEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the empty view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMessageCentreEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView is called on parent, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.holder_message_centre_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMessageCentreEmptyViewBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so the exception after a break names the missing view,
    // such as R.id.empty_view_title when only the title is absent.
    int id;
    missingId: {
      id = R.id.empty_view_action_link;
      Button emptyViewActionLink = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewActionLink == null) {
        break missingId;
      }

      id = R.id.empty_view_description;
      TextView emptyViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDescription == null) {
        break missingId;
      }

      id = R.id.empty_view_details;
      TextView emptyViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDetails == null) {
        break missingId;
      }

      id = R.id.empty_view_image;
      ImageView emptyViewImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewImage == null) {
        break missingId;
      }

      id = R.id.empty_view_title;
      TextView emptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      // The public rootView field is not found by ID; it is the root itself, so it can never
      // trigger the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The cast throws ClassCastException when the view passed to bind is not a LinearLayout,
      // before any binding is created.
      return new HolderMessageCentreEmptyViewBinding((LinearLayout) rootView,
          emptyViewActionLink, emptyViewDescription, emptyViewDetails, emptyViewImage,
          emptyViewTitle, rootLayout);
    }
    // This is reached only after one of the five lookups returned null, with id still set to that
    // lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
