/*
 * Wraps an inflated layout whose root is a FrameLayout holding one ComposeView, and gives callers
 * typed access to both. Both inflate overloads end in bind. bind looks the ComposeView up by
 * R.id.manage_debit_card_unlock_starter and throws if it is absent, so a binding never holds a
 * null view.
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

/**
 * A view binding class for the layout fragment_manage_debit_card_unlock_starter.xml.
 */
public final class FragmentEvvaVelCardUnlockStarterBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;
@NonNull
public final ComposeView evvaVelCardUnlockStarter;
private FragmentEvvaVelCardUnlockStarterBinding(@NonNull final FrameLayout rootView, @NonNull final ComposeView evvaVelCardUnlockStarter) {
  this.rootView = rootView;
  this.evvaVelCardUnlockStarter = evvaVelCardUnlockStarter;
}
@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}
@NonNull
public static FragmentEvvaVelCardUnlockStarterBinding inflate(
        @NonNull final LayoutInflater inflater) {
  // Inflates with no parent and no attaching, so the root gets no layout params from a container.
  return FragmentEvvaVelCardUnlockStarterBinding.inflate(inflater, null, false);
}
@NonNull
public static FragmentEvvaVelCardUnlockStarterBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
        final boolean attachToParent) {
  // Passing parent with attach set to false lets the inflater take layout params from the parent,
  // and the attaching is done by hand below. If attachToParent is true while parent is null, the
  // call fails at addView.
  final View root = inflater.inflate(R.layout.fragment_manage_debit_card_unlock_starter, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return FragmentEvvaVelCardUnlockStarterBinding.bind(root);
}
@NonNull
public static FragmentEvvaVelCardUnlockStarterBinding bind(@NonNull final View rootView) {
  final ComposeView evvaVelCardUnlockStarter = ViewBindings.findChildViewById(rootView, R.id.manage_debit_card_unlock_starter);
  if (evvaVelCardUnlockStarter == null) {
    final String missingId =
        rootView.getResources().getResourceName(R.id.manage_debit_card_unlock_starter);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  // The cast throws ClassCastException if the given root is not a FrameLayout.
  return new FragmentEvvaVelCardUnlockStarterBinding((FrameLayout) rootView, evvaVelCardUnlockStarter);
}
}
