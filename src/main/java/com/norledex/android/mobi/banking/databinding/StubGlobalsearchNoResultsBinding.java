/*
 * Binds the stub_globalsearch_no_results layout, a LinearLayout root with three required text
 * views: help, message and title. inflate builds the tree, optionally adds it to a parent, then
 * calls bind. bind checks the children one at a time and throws a NullPointerException naming the
 * first absent ID, so all three fields are set on any returned holder.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

public final class StubGlobalsearchNoResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public static StubGlobalsearchNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubGlobalsearchNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params while leaving attachment to the
    // explicit addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stub_globalsearch_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private StubGlobalsearchNoResultsBinding(@NonNull LinearLayout rootView, @NonNull TextView help,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.help = help;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static StubGlobalsearchNoResultsBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run help, message, title. id is updated before each one, so the break leaves it
    // pointing at the child that came back null. For example, a layout missing only title reports
    // R.id.title.
    missingId: {
      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new StubGlobalsearchNoResultsBinding((LinearLayout) rootView, help, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
