/*
 * Inflates or adopts the consolidated_accounts_group view tree, whose root is a
 * CardContainerComponent, and exposes that root and one CollapsibleContainerComponent child. bind
 * resolves the child by id and throws a NullPointerException naming it when absent, so a returned
 * binding carries no null fields.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.component.card.CardContainerComponent;
import com.norledex.component.collapsible.CollapsibleContainerComponent;

/**
 * Wrapper class for a view tree that is bound to a layout.
 *
 * <p>To use with {@link LayoutInflater}:
 *
 * <pre><code>
 * ConsolidatedAccountsGroupBinding viewTree = ConsolidatedAccountsGroupBinding.inflate(layoutInflater);
 * setContentView(viewTree.getRoot());
 * </code></pre>
 */
public final class ConsolidatedAccountsGroupBinding {

  /**
   * Holds the same object as accountGroupCardContainer.
   */
  @NonNull
  private final CardContainerComponent rootView;

  @NonNull
  public final CardContainerComponent accountGroupCardContainer;

  @NonNull
  public final CollapsibleContainerComponent accountGroupCollapsibleContainer;

  private ConsolidatedAccountsGroupBinding(@NonNull CardContainerComponent rootView,
      @NonNull CardContainerComponent accountGroupCardContainer,
      @NonNull CollapsibleContainerComponent accountGroupCollapsibleContainer) {
    this.rootView = rootView;
    this.accountGroupCardContainer = accountGroupCardContainer;
    this.accountGroupCollapsibleContainer = accountGroupCollapsibleContainer;
  }

  @NonNull
  public CardContainerComponent getRootView() {
    return rootView;
  }

  /**
   * Same root as getRootView, widened to View.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsolidatedAccountsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsolidatedAccountsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only lends layout params; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.consolidated_accounts_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsolidatedAccountsGroupBinding bind(@NonNull View rootView) {
    // The root view itself is the card container; only the collapsible child is looked up.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // if the collapsible child is also missing.
      CardContainerComponent accountGroupCardContainer = (CardContainerComponent) rootView;

      id = R.id.account_group_collapsible_container;
      CollapsibleContainerComponent accountGroupCollapsibleContainer = rootView.findViewById(id);
      if (accountGroupCollapsibleContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as accountGroupCardContainer.
      return new ConsolidatedAccountsGroupBinding((CardContainerComponent) rootView,
          accountGroupCardContainer, accountGroupCollapsibleContainer);
    }
    // id can only be account_group_collapsible_container here, the one lookup that can break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
