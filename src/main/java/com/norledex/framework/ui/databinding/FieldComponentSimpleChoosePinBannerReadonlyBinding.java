/*
 * Binds the read-only choose-pin banner layout, whose LinearLayout root is exposed as both the
 * root and the banner container. It also exposes four text views: content image, secondary
 * message, content and message. The inflate overloads create the layout and pass it to bind. bind
 * takes the container straight from the root, then resolves the four text views by id. It throws a
 * NullPointerException naming the first one missing, so a returned binding has every field set.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class FieldComponentSimpleChoosePinBannerReadonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choosePinCountdownBannerContainer;

  @NonNull
  public final TextView contentImage;

  @NonNull
  public final TextView secondaryMessageView;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView simpleMessage;

  @NonNull
  public static FieldComponentSimpleChoosePinBannerReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSimpleChoosePinBannerReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and it is added to explicitly below. With
    // attachToParent true, a null parent is not allowed.
    View root = inflater.inflate(R.layout.field_component_simple_choose_pin_banner_readonly, parent, false);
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

  private FieldComponentSimpleChoosePinBannerReadonlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choosePinCountdownBannerContainer, @NonNull TextView contentImage,
      @NonNull TextView secondaryMessageView, @NonNull TextView simpleContent,
      @NonNull TextView simpleMessage) {
    this.rootView = rootView;
    this.choosePinCountdownBannerContainer = choosePinCountdownBannerContainer;
    this.contentImage = contentImage;
    this.secondaryMessageView = secondaryMessageView;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
  }

  @NonNull
  public static FieldComponentSimpleChoosePinBannerReadonlyBinding bind(@NonNull View rootView) {
    int id;
    // The container comes from a cast, not a lookup, so it can never cause the missing-id path. A
    // root that is not a LinearLayout fails with a ClassCastException before any id is checked.
    missingId: {
      // The root layout doubles as the banner container.
      LinearLayout choosePinCountdownBannerContainer = (LinearLayout) rootView;

      // id is first assigned here, and every break comes after an assignment, so it always holds a
      // real lookup id when the block is left. The order is content_image, secondary_message_view,
      // simple_content, simple_message.
      id = R.id.content_image;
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

      // rootView and choosePinCountdownBannerContainer are the same object. getRoot and the
      // container field therefore return one view, and changes made through either are seen by
      // both.
      return new FieldComponentSimpleChoosePinBannerReadonlyBinding(
          (LinearLayout) rootView, choosePinCountdownBannerContainer, contentImage,
          secondaryMessageView, simpleContent, simpleMessage);
    }
    // Reached only by a break, with id holding the missing view's id. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
