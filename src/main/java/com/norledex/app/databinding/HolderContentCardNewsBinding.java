/*
 * Binds the views of the holder_content_card_news layout to typed fields, so callers reach each
 * child without looking it up again. Both inflate overloads end in bind, and bind can also take a
 * view that was inflated elsewhere. bind looks up twelve child views by ID in a fixed order and
 * passes them to the private constructor, with the root cast to ConstraintLayout. If any lookup
 * returns null, bind stops at that ID and throws a NullPointerException naming its resource, so an
 * instance exists only when every child was found.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final and
 * assigned once there.
 */
public final class HolderContentCardNewsBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, apart from the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cardIndexCount;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final ImageView thumbnailBackground;

  @NonNull
  public final ConstraintLayout thumbnailContainer;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView title;

  private HolderContentCardNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull Barrier barrier, @NonNull TextView cardIndexCount, @NonNull ImageView chevron,
      @NonNull ImageView close, @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull ConstraintLayout textContainer, @NonNull ImageView thumbnailBackground,
      @NonNull ConstraintLayout thumbnailContainer, @NonNull ImageView thumbnailImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.barrier = barrier;
    this.cardIndexCount = cardIndexCount;
    this.chevron = chevron;
    this.close = close;
    this.container = container;
    this.description = description;
    this.textContainer = textContainer;
    this.thumbnailBackground = thumbnailBackground;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailImage = thumbnailImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContentCardNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContentCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and attaching happens
    // explicitly below; a true attachToParent therefore needs a non-null parent, or addView is
    // called on null.
    View root = inflater.inflate(R.layout.holder_content_card_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContentCardNewsBinding bind(@NonNull View rootView) {
    // id keeps the ID of the lookup in progress, so after a break out of the labelled block the
    // code below knows which view was absent.
    int id;
    missingId: {
      id = R.id.action;
      // Each null result breaks out with id still set; for example, a layout without the close
      // view leaves id equal to R.id.close and skips every later lookup.
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_index_count;
      TextView cardIndexCount = ViewBindings.findChildViewById(rootView, id);
      if (cardIndexCount == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail_background;
      ImageView thumbnailBackground = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBackground == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new HolderContentCardNewsBinding((ConstraintLayout) rootView, action, barrier,
          cardIndexCount, chevron, close, container, description, textContainer,
          thumbnailBackground, thumbnailContainer, thumbnailImage, title);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
