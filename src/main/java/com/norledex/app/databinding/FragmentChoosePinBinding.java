/*
 * Wraps the inflated fragment_choose_pin layout, whose root is a FrameLayout, and keeps a direct
 * reference to its one ComposeView child. Inflate builds the view tree and hands it to bind, which
 * looks the child up and fails at once if it is absent.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FragmentChoosePinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView choosePinComposableScreen;

  private FragmentChoosePinBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView choosePinComposableScreen) {
    this.rootView = rootView;
    this.choosePinComposableScreen = choosePinComposableScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root rather than
    // the parent; when attachToParent is set, the next lines attach it by hand.
    View root = inflater.inflate(R.layout.fragment_choose_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePinBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is the only way to reach the error path below; a found
    // child returns from inside the block.
    missingId: {
      id = R.id.choose_pin_composable_screen;
      ComposeView choosePinComposableScreen = ViewBindings.findChildViewById(rootView, id);
      if (choosePinComposableScreen == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentChoosePinBinding((FrameLayout) rootView, choosePinComposableScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
