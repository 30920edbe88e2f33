/*
 * Gives typed access to a map info-bubble layout whose root is a RelativeLayout holding three
 * images, five text views and a LinearLayout named content. Both inflate overloads load the layout
 * and pass its root to bind. bind finds each child by id in a fixed order and builds the binding
 * only if all nine are present; the first missing one ends the search with a NullPointerException
 * naming its id. balloonMainLayout is not searched for but taken from the root, so it and
 * getRoot() return the same object.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

public final class StubFindusMapInfoBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView balloonDisclosure;

  @NonNull
  public final TextView balloonItemAddress;

  @NonNull
  public final ImageView balloonItemClosedInfoIcon;

  @NonNull
  public final TextView balloonItemClosedMessage;

  @NonNull
  public final TextView balloonItemDistance;

  @NonNull
  public final ImageView balloonItemLogo;

  @NonNull
  public final TextView balloonItemTitle;

  @NonNull
  public final TextView balloonItemType;

  /**
   * This is the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout balloonMainLayout;

  @NonNull
  public final LinearLayout content;

  private StubFindusMapInfoBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView balloonDisclosure, @NonNull TextView balloonItemAddress,
      @NonNull ImageView balloonItemClosedInfoIcon, @NonNull TextView balloonItemClosedMessage,
      @NonNull TextView balloonItemDistance, @NonNull ImageView balloonItemLogo,
      @NonNull TextView balloonItemTitle, @NonNull TextView balloonItemType,
      @NonNull RelativeLayout balloonMainLayout, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.balloonDisclosure = balloonDisclosure;
    this.balloonItemAddress = balloonItemAddress;
    this.balloonItemClosedInfoIcon = balloonItemClosedInfoIcon;
    this.balloonItemClosedMessage = balloonItemClosedMessage;
    this.balloonItemDistance = balloonItemDistance;
    this.balloonItemLogo = balloonItemLogo;
    this.balloonItemTitle = balloonItemTitle;
    this.balloonItemType = balloonItemType;
    this.balloonMainLayout = balloonMainLayout;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubFindusMapInfoBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflate has no parent, so the root's layout attributes from the XML are not applied,
    // and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubFindusMapInfoBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added by hand below when attachToParent
    // is true, and in that case parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.stub_findus_map_info_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubFindusMapInfoBubbleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id set to the view that was missing, which skips the
    // return. For example, a layout lacking balloon_item_logo yields an error naming that id after
    // five successful lookups, and title, type and content are never checked.
    missingId: {
      id = R.id.balloon_disclosure;
      ImageView balloonDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (balloonDisclosure == null) {
        break missingId;
      }

      id = R.id.balloon_item_address;
      TextView balloonItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (balloonItemAddress == null) {
        break missingId;
      }

      id = R.id.balloon_item_closed_info_icon;
      ImageView balloonItemClosedInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (balloonItemClosedInfoIcon == null) {
        break missingId;
      }

      id = R.id.balloon_item_closed_message;
      TextView balloonItemClosedMessage = ViewBindings.findChildViewById(rootView, id);
      if (balloonItemClosedMessage == null) {
        break missingId;
      }

      id = R.id.balloon_item_distance;
      TextView balloonItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (balloonItemDistance == null) {
        break missingId;
      }

      id = R.id.balloon_item_logo;
      ImageView balloonItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (balloonItemLogo == null) {
        break missingId;
      }

      id = R.id.balloon_item_title;
      TextView balloonItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (balloonItemTitle == null) {
        break missingId;
      }

      id = R.id.balloon_item_type;
      TextView balloonItemType = ViewBindings.findChildViewById(rootView, id);
      if (balloonItemType == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, and only after
      // all eight earlier children were found.
      RelativeLayout balloonMainLayout = (RelativeLayout) rootView;

      id = R.id.content;
      // content is looked up last, so its absence is reported only when every other child exists.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new StubFindusMapInfoBubbleBinding((RelativeLayout) rootView, balloonDisclosure,
          balloonItemAddress, balloonItemClosedInfoIcon, balloonItemClosedMessage,
          balloonItemDistance, balloonItemLogo, balloonItemTitle, balloonItemType,
          balloonMainLayout, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
