/*
 * Inflates or binds the calendar title bar layout and exposes its views as final fields: a
 * RelativeLayout root, forward and previous ImageViews and a title TextView. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The navbar field and the private root
 * are the same RelativeLayout object.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubUpcomingtransactionsCalendarTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final RelativeLayout navbar;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final TextView title;

  private StubUpcomingtransactionsCalendarTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView forwardButton, @NonNull RelativeLayout navbar,
      @NonNull ImageView previousButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.forwardButton = forwardButton;
    this.navbar = navbar;
    this.previousButton = previousButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubUpcomingtransactionsCalendarTitlebarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubUpcomingtransactionsCalendarTitlebarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below only on request; the
    // parent still supplies layout params. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.stub_upcomingtransactions_calendar_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubUpcomingtransactionsCalendarTitlebarBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.forward_button;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      // navbar needs no lookup because it is the root itself, so it can never be missing. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout navbar = (RelativeLayout) rootView;

      id = R.id.previous_button;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StubUpcomingtransactionsCalendarTitlebarBinding((RelativeLayout) rootView, forwardButton,
          navbar, previousButton, title);
    }
    // This line is reached only through a break, so id holds the child that was not found. For
    // example, if forward_button and previous_button exist but title does not, the message names
    // title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
