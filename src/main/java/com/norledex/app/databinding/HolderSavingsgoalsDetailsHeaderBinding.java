/*
 * Gives typed access to R.layout.holder_savingsgoals_details_header: a RelativeLayout root with an
 * edit ImageButton, a ProgressImageView and three TextViews. inflate builds the tree and passes
 * the root to bind. bind looks up all five views by id in a fixed order and throws naming the
 * first one absent. Every field is therefore non-null in any instance. The root is cast only after
 * all lookups succeed.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.progress.ProgressImageView;

public final class HolderSavingsgoalsDetailsHeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed only as a view reference; any click handling is attached by the code that holds this
   * binding.
   */
  @NonNull
  public final ImageButton editSavingsGoalButton;

  @NonNull
  public final TextView goalAccountBalance;

  @NonNull
  public final ProgressImageView goalProgressImageIndicator;

  @NonNull
  public final TextView goalProgressText;

  @NonNull
  public final TextView goalTitle;

  private HolderSavingsgoalsDetailsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton editSavingsGoalButton, @NonNull TextView goalAccountBalance,
      @NonNull ProgressImageView goalProgressImageIndicator,
      @NonNull TextView goalProgressText, @NonNull TextView goalTitle) {
    this.rootView = rootView;
    this.editSavingsGoalButton = editSavingsGoalButton;
    this.goalAccountBalance = goalAccountBalance;
    this.goalProgressImageIndicator = goalProgressImageIndicator;
    this.goalProgressText = goalProgressText;
    this.goalTitle = goalTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSavingsgoalsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent to supply layout params, so the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSavingsgoalsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params match parent; the
    // separate addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_savingsgoals_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSavingsgoalsDetailsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run in the order edit button, balance, progress image, progress text, title. If
      // the first three are found but goal_progress_text is not, id holds R.id.goal_progress_text
      // at the break and goal_title is never searched.
      id = R.id.edit_savings_goal_button;
      ImageButton editSavingsGoalButton = rootView.findViewById(id);
      if (editSavingsGoalButton == null) {
        break missingId;
      }

      id = R.id.goal_account_balance;
      TextView goalAccountBalance = rootView.findViewById(id);
      if (goalAccountBalance == null) {
        break missingId;
      }

      id = R.id.goal_progress_image_indicator;
      // findViewById is generic, so the result is typed from the declared variable. A view with
      // this id that is not a ProgressImageView throws ClassCastException rather than reaching the
      // null check.
      ProgressImageView goalProgressImageIndicator = rootView.findViewById(id);
      if (goalProgressImageIndicator == null) {
        break missingId;
      }

      id = R.id.goal_progress_text;
      TextView goalProgressText = rootView.findViewById(id);
      if (goalProgressText == null) {
        break missingId;
      }

      id = R.id.goal_title;
      TextView goalTitle = rootView.findViewById(id);
      if (goalTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all five views have been found.
      return new HolderSavingsgoalsDetailsHeaderBinding((RelativeLayout) rootView,
          editSavingsGoalButton, goalAccountBalance, goalProgressImageIndicator, goalProgressText,
          goalTitle);
    }
    // id still holds whichever required id failed, because each check breaks immediately after its
    // own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
