/*
 * Gives typed access to R.layout.holder_savingsgoal_active_row, whose RelativeLayout root contains
 * a SubtitleComponentView. inflate creates the tree and optionally adds it to a parent, then
 * passes the root to bind. bind requires the component view and wraps the root twice, as rootView
 * and as rowActiveSavingsGoal.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.component.SubtitleComponentView;

public final class HolderSavingsgoalActiveRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubtitleComponentView component;

  @NonNull
  public final RelativeLayout rowActiveSavingsGoal;

  private HolderSavingsgoalActiveRowBinding(@NonNull RelativeLayout rootView,
      @NonNull SubtitleComponentView component,
      @NonNull RelativeLayout rowActiveSavingsGoal) {
    this.rootView = rootView;
    this.component = component;
    this.rowActiveSavingsGoal = rowActiveSavingsGoal;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSavingsgoalActiveRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent-derived layout params until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSavingsgoalActiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately keeps the root
    // available for bind whether or not it is attached. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_savingsgoal_active_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSavingsgoalActiveRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Searches the whole subtree under the root. If no view has the id component, id keeps
      // R.id.component and the error path reports it.
      id = R.id.component;
      SubtitleComponentView component = rootView.findViewById(id);
      if (component == null) {
        break missingId;
      }

      // rowActiveSavingsGoal is the root cast to RelativeLayout, so it and getRoot() are one
      // object; a root of any other type throws ClassCastException here.
      RelativeLayout rowActiveSavingsGoal = (RelativeLayout) rootView;

      return new HolderSavingsgoalActiveRowBinding((RelativeLayout) rootView, component,
          rowActiveSavingsGoal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
