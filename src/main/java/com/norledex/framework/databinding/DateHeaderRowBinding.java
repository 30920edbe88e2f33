/*
 * Binding for a date header row: a RelativeLayout root that holds a divider and a title text.
 * inflate hands the root to bind, which finds both children by id and reuses the root as the group
 * field. It throws a NullPointerException naming the first id it cannot find.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;

public final class DateHeaderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upcomingTransactionGroup;

  private DateHeaderRowBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView title, @NonNull RelativeLayout upcomingTransactionGroup) {
    this.rootView = rootView;
    this.divider = divider;
    this.title = title;
    this.upcomingTransactionGroup = upcomingTransactionGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.date_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both children are missing, the error names
      // divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The group field is the root itself, so no search is made for it.
      RelativeLayout upcomingTransactionGroup = (RelativeLayout) rootView;

      return new DateHeaderRowBinding((RelativeLayout) rootView, divider, title,
          upcomingTransactionGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
