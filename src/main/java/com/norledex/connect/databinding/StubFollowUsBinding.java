/*
 * Binds four image buttons that are inflated straight into a caller-supplied container. inflate
 * adds the layout's views to parent and then binds parent itself, so getRoot() returns that
 * container. bind searches the container for the four ids in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

public final class StubFollowUsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton facebook;

  @NonNull
  public final ImageButton linkedin;

  @NonNull
  public final ImageButton twitter;

  @NonNull
  public final ImageButton youtube;

  private StubFollowUsBinding(@NonNull View rootView, @NonNull ImageButton facebook,
      @NonNull ImageButton linkedin, @NonNull ImageButton twitter, @NonNull ImageButton youtube) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.linkedin = linkedin;
    this.twitter = twitter;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubFollowUsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent becomes the binding's root, so it is required, and a null parent fails at once with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent and not the return value.
    inflater.inflate(R.layout.stub_follow_us, parent);
    return bind(parent);
  }

  @NonNull
  public static StubFollowUsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still naming the missing button. For example, if twitter is
    // missing, facebook and linkedin are dropped and youtube is never checked.
    missingId: {
      id = R.id.facebook;
      ImageButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.linkedin;
      ImageButton linkedin = ViewBindings.findChildViewById(rootView, id);
      if (linkedin == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageButton twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageButton youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      return new StubFollowUsBinding(rootView, facebook, linkedin, twitter, youtube);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
