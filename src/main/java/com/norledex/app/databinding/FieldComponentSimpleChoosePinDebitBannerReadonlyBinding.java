/*
 * Binds a read-only banner row built from
 * R.layout.field_component_simple_choose_pin_debit_banner_readonly: an ImageView, four TextViews
 * and a container reference. bind looks up the five children by id in order and throws a
 * NullPointerException naming the first one absent. The container is taken from the root itself
 * rather than looked up. The binding therefore exposes the root view twice, through getRoot and
 * through choosePinBannerContainer.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FieldComponentSimpleChoosePinDebitBannerReadonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView action;

  /**
   * Refers to the same object as rootView, so changes through either reference affect the one root
   * view.
   */
  @NonNull
  public final LinearLayout choosePinBannerContainer;

  @NonNull
  public final TextView contentImage;

  @NonNull
  public final TextView secondaryMessageView;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView simpleMessage;

  @NonNull
  public static FieldComponentSimpleChoosePinDebitBannerReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSimpleChoosePinDebitBannerReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.field_component_simple_choose_pin_debit_banner_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FieldComponentSimpleChoosePinDebitBannerReadonlyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView action, @NonNull LinearLayout choosePinBannerContainer,
      @NonNull TextView contentImage, @NonNull TextView secondaryMessageView,
      @NonNull TextView simpleContent, @NonNull TextView simpleMessage) {
    this.rootView = rootView;
    this.action = action;
    this.choosePinBannerContainer = choosePinBannerContainer;
    this.contentImage = contentImage;
    this.secondaryMessageView = secondaryMessageView;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
  }

  @NonNull
  public static FieldComponentSimpleChoosePinDebitBannerReadonlyBinding bind(
      @NonNull View rootView) {
    int id;
    // findChildViewById searches only below the root, so it could never find an id placed on the
    // root view. The container is therefore taken straight from rootView, and that cast fails with
    // ClassCastException unless the root is a LinearLayout.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The banner container is the root view itself
      LinearLayout choosePinBannerContainer = (LinearLayout) rootView;

      id = R.id.content_image;
      // The result is cast to TextView on assignment, so the view with id content_image must be a
      // TextView or subclass, else ClassCastException.
      TextView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.secondary_message_view;
      TextView secondaryMessageView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMessageView == null) {
        break missingId;
      }

      id = R.id.simple_content;
      TextView simpleContent = ViewBindings.findChildViewById(rootView, id);
      if (simpleContent == null) {
        break missingId;
      }

      id = R.id.simple_message;
      TextView simpleMessage = ViewBindings.findChildViewById(rootView, id);
      if (simpleMessage == null) {
        break missingId;
      }

      // The root is passed twice here, once as rootView and once as choosePinBannerContainer. The
      // four TextView arguments must keep the constructor's order, since swapping them would
      // compile and bind the wrong views.
      return new FieldComponentSimpleChoosePinDebitBannerReadonlyBinding((LinearLayout) rootView,
          action, choosePinBannerContainer, contentImage, secondaryMessageView, simpleContent,
          simpleMessage);
    }
    // Reports the id of the required view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
