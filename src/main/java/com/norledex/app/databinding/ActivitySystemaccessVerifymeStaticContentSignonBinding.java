/*
 * Binds the activity_systemaccess_verifyme_static_content_signon layout to an image field and a
 * TertiaryButtonComponent field. Both inflate overloads end in bind, which finds each child by id
 * in order and returns the holder, or throws a NullPointerException naming the first missing id.
 * Unlike bindings that cast their root, this one keeps the root as a plain View, so the layout's
 * top element may be any view type.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.component.button.TertiaryButtonComponent;

public final class ActivitySystemaccessVerifymeStaticContentSignonBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot() needs no cast and accepts whatever the layout's top element is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView carouselImg;

  @NonNull
  public final TertiaryButtonComponent learnMore;

  private ActivitySystemaccessVerifymeStaticContentSignonBinding(@NonNull View rootView,
      @NonNull ImageView carouselImg, @NonNull TertiaryButtonComponent learnMore) {
    this.rootView = rootView;
    this.carouselImg = carouselImg;
    this.learnMore = learnMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemaccessVerifymeStaticContentSignonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemaccessVerifymeStaticContentSignonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested; the parent only supplies layout params
    // and the addView below attaches.
    View root = inflater.inflate(R.layout.activity_systemaccess_verifyme_static_content_signon, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemaccessVerifymeStaticContentSignonBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.carousel_img;
      ImageView carouselImg = ViewBindings.findChildViewById(rootView, id);
      if (carouselImg == null) {
        break missingId;
      }

      id = R.id.learn_more;
      // The lookup result is assigned to the declared type, so a view with this id of another
      // class throws ClassCastException instead of taking the missing-view path.
      TertiaryButtonComponent learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      // rootView is passed without a cast, so this return cannot fail on the root's type.
      return new ActivitySystemaccessVerifymeStaticContentSignonBinding(rootView, carouselImg,
          learnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
