/*
 * Gives typed access to R.layout.holder_savingsgoal_list_item: a RelativeLayout root with three
 * required TextViews for a goal's name, progress and target date. inflate builds the tree and
 * passes the root to bind. bind looks the views up in that fixed order and throws naming the first
 * one missing, so a successful instance always has all three.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;

public final class HolderSavingsgoalListItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView savingsGoalName;

  @NonNull
  public final TextView savingsGoalProgress;

  @NonNull
  public final TextView savingsGoalTargetDate;

  private HolderSavingsgoalListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView savingsGoalName, @NonNull TextView savingsGoalProgress,
      @NonNull TextView savingsGoalTargetDate) {
    this.rootView = rootView;
    this.savingsGoalName = savingsGoalName;
    this.savingsGoalProgress = savingsGoalProgress;
    this.savingsGoalTargetDate = savingsGoalTargetDate;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSavingsgoalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to resolve against
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSavingsgoalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; the optional addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_savingsgoal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSavingsgoalListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Order matters for the message. If savings_goal_name is found but savings_goal_progress is
      // not, id is R.id.savings_goal_progress at the break, and savings_goal_target_date is never
      // searched.
      id = R.id.savings_goal_name;
      TextView savingsGoalName = rootView.findViewById(id);
      if (savingsGoalName == null) {
        break missingId;
      }

      id = R.id.savings_goal_progress;
      TextView savingsGoalProgress = rootView.findViewById(id);
      if (savingsGoalProgress == null) {
        break missingId;
      }

      id = R.id.savings_goal_target_date;
      TextView savingsGoalTargetDate = rootView.findViewById(id);
      if (savingsGoalTargetDate == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a non-RelativeLayout root throws
      // ClassCastException only when every required view exists.
      return new HolderSavingsgoalListItemBinding((RelativeLayout) rootView, savingsGoalName,
          savingsGoalProgress, savingsGoalTargetDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
