/*
 * Gives typed access to R.layout.holder_savingsgoal_group, whose root is a CardContainerComponent.
 * inflate builds the tree and hands the root to bind. bind requires a LinearLayout with id content
 * and a CollapsibleContainerComponent, and throws on the first one missing.
 * savingsGoalsGroupCardContainer is not looked up; it is the root itself, the same object getRoot
 * returns.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.component.card.CardContainerComponent;
import com.norledex.component.collapsible.CollapsibleContainerComponent;

public final class HolderSavingsgoalGroupBinding {
  @NonNull
  private final CardContainerComponent rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardContainerComponent savingsGoalsGroupCardContainer;

  @NonNull
  public final CollapsibleContainerComponent savingsGoalsGroupCollapsibleContainer;

  private HolderSavingsgoalGroupBinding(@NonNull CardContainerComponent rootView,
      @NonNull LinearLayout content,
      @NonNull CardContainerComponent savingsGoalsGroupCardContainer,
      @NonNull CollapsibleContainerComponent savingsGoalsGroupCollapsibleContainer) {
    this.rootView = rootView;
    this.content = content;
    this.savingsGoalsGroupCardContainer = savingsGoalsGroupCardContainer;
    this.savingsGoalsGroupCollapsibleContainer = savingsGoalsGroupCollapsibleContainer;
  }

  @NonNull
  public CardContainerComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSavingsgoalGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card unattached; the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSavingsgoalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params suited to it, even when
    // attachToParent is false; addView below needs parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_savingsgoal_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSavingsgoalGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // content is checked first, so if both required views are missing the error names content.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The cast sits between the two required lookups. A root of the wrong type therefore throws
      // ClassCastException only after content has been found.
      CardContainerComponent savingsGoalsGroupCardContainer = (CardContainerComponent) rootView;

      // Reached only when content exists and the root cast succeeded; on a miss, id now names this
      // container.
      id = R.id.savings_goals_group_collapsible_container;
      CollapsibleContainerComponent savingsGoalsGroupCollapsibleContainer = rootView.findViewById(id);
      if (savingsGoalsGroupCollapsibleContainer == null) {
        break missingId;
      }

      return new HolderSavingsgoalGroupBinding((CardContainerComponent) rootView, content,
          savingsGoalsGroupCardContainer, savingsGoalsGroupCollapsibleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
