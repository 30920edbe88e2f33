/*
 * Binds one alert feed row, a FrameLayout root that holds eight typed child views: texts, layouts
 * and the two notification images with their container. inflate creates the row and passes it to
 * bind, which can also be called on an existing row view. bind looks up the eight children by ID
 * in declaration order and constructs the instance only if every lookup succeeds. At the first
 * null it stops and throws a NullPointerException naming that ID's resource.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * This class provides a type-safe view binding for the {@code holder_message_centre_alert_feed_row.xml} file.
 */
public final class HolderMessageCentreAlertFeedRowBinding implements ViewBinding {
  /**
   * The root FrameLayout stays private and is reached through getRoot;
   * alertNotificationImageContainer is a separate FrameLayout inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final RelativeLayout alertFeedRowLayout;

  @NonNull
  public final ImageView alertNotificationBackImage;

  @NonNull
  public final ImageView alertNotificationFrontImage;

  @NonNull
  public final FrameLayout alertNotificationImageContainer;

  @NonNull
  public final TextView alertTimestamp;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final RelativeLayout backgroundItemDeleteLayout;

  /**
   * The constructor is private, so a binding always comes from bind with all eight children
   * non-null.
   */
  private HolderMessageCentreAlertFeedRowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alertDescription, @NonNull RelativeLayout alertFeedRowLayout,
      @NonNull ImageView alertNotificationBackImage,
      @NonNull ImageView alertNotificationFrontImage,
      @NonNull FrameLayout alertNotificationImageContainer, @NonNull TextView alertTimestamp,
      @NonNull TextView alertTitle, @NonNull RelativeLayout backgroundItemDeleteLayout) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertFeedRowLayout = alertFeedRowLayout;
    this.alertNotificationBackImage = alertNotificationBackImage;
    this.alertNotificationFrontImage = alertNotificationFrontImage;
    this.alertNotificationImageContainer = alertNotificationImageContainer;
    this.alertTimestamp = alertTimestamp;
    this.alertTitle = alertTitle;
    this.backgroundItemDeleteLayout = backgroundItemDeleteLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMessageCentreAlertFeedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the row is inflated detached, with no parent to
    // resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMessageCentreAlertFeedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater, so a true attachToParent goes through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_message_centre_alert_feed_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMessageCentreAlertFeedRowBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read after a break, so the exception can name the view
    // that failed.
    int id;
    missingId: {
      id = R.id.alert_description;
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      // Lookups run in a fixed order; if both the row layout and the delete layout were absent,
      // only alert_feed_row_layout is reported, because the block is left at the first null.
      id = R.id.alert_feed_row_layout;
      RelativeLayout alertFeedRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertFeedRowLayout == null) {
        break missingId;
      }

      id = R.id.alert_notification_back_image;
      ImageView alertNotificationBackImage = ViewBindings.findChildViewById(rootView, id);
      if (alertNotificationBackImage == null) {
        break missingId;
      }

      id = R.id.alert_notification_front_image;
      ImageView alertNotificationFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (alertNotificationFrontImage == null) {
        break missingId;
      }

      id = R.id.alert_notification_image_container;
      FrameLayout alertNotificationImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertNotificationImageContainer == null) {
        break missingId;
      }

      id = R.id.alert_timestamp;
      TextView alertTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (alertTimestamp == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.background_item_delete_layout;
      RelativeLayout backgroundItemDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundItemDeleteLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a FrameLayout.
      return new HolderMessageCentreAlertFeedRowBinding((FrameLayout) rootView, alertDescription,
          alertFeedRowLayout, alertNotificationBackImage, alertNotificationFrontImage,
          alertNotificationImageContainer, alertTimestamp, alertTitle, backgroundItemDeleteLayout);
    }
    // This is reached only through a break; getResourceName converts id into the readable resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
