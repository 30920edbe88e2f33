/*
 * Holds typed references to the avatar selector layout: a RelativeLayout root with an avatar
 * ImageView and a dropdown ImageView. inflate builds the tree and passes it to bind, which finds
 * both children by ID and throws an exception naming the first one missing. A returned binding
 * therefore has both images set.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

public final class FragmentComponentAvatarselectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final ImageView dropdown;

  private FragmentComponentAvatarselectorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarImg, @NonNull ImageView dropdown) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.dropdown = dropdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentAvatarselectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentAvatarselectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_component_avatarselector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentAvatarselectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // avatar_img is checked before dropdown. id holds the ID being searched, so a break reports
    // the first one that is absent.
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.dropdown;
      ImageView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      // The cast requires the bound view to be the RelativeLayout root of this layout.
      return new FragmentComponentAvatarselectorBinding((RelativeLayout) rootView, avatarImg,
          dropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
