/*
 * Holds the fragment_account_details_dsr view tree, rooted at a CoordinatorLayout, and exposes a
 * RecyclerView, two RelativeLayouts and an optional nested binding for an action bar subtitle.
 * inflate builds the tree and passes its root to bind, which looks up the children by id. Three of
 * them are required, and a missing one throws. The subtitle view may be absent, in which case its
 * binding field is null.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FragmentAccountDetailsDsrBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Null whenever the bound tree has no actionbar_subtitle_dsr view, so callers must check it
   * before use.
   */
  @Nullable
  public final StubActionbarSubtitleDsrBinding actionbarSubtitleDsr;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout revealGroup;

  @NonNull
  public final RelativeLayout transitionGroup;

  private FragmentAccountDetailsDsrBinding(@NonNull CoordinatorLayout rootView,
      @Nullable StubActionbarSubtitleDsrBinding actionbarSubtitleDsr,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout revealGroup,
      @NonNull RelativeLayout transitionGroup) {
    this.rootView = rootView;
    this.actionbarSubtitleDsr = actionbarSubtitleDsr;
    this.recycler = recycler;
    this.revealGroup = revealGroup;
    this.transitionGroup = transitionGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsDsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsDsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, while a non-null parent still provides layout
    // parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_account_details_dsr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsDsrBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the error below with its id.
    int id;
    missingId: {
      View actionbarSubtitleDsr;
      id = R.id.actionbar_subtitle_dsr;
      // No break follows this lookup, so a missing subtitle never reaches the error; id is
      // overwritten by the next step, so this id cannot appear in the message.
      actionbarSubtitleDsr = ViewBindings.findChildViewById(rootView, id);
      StubActionbarSubtitleDsrBinding binding_actionbarSubtitleDsr;
      if (actionbarSubtitleDsr != null) {
        // The nested binding's own bind resolves the subtitle layout's children and may throw its
        // own missing-view error.
        binding_actionbarSubtitleDsr = StubActionbarSubtitleDsrBinding.bind(actionbarSubtitleDsr);
      }
      else {
        binding_actionbarSubtitleDsr = null;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.reveal_group;
      RelativeLayout revealGroup = ViewBindings.findChildViewById(rootView, id);
      if (revealGroup == null) {
        break missingId;
      }

      id = R.id.transition_group;
      RelativeLayout transitionGroup = ViewBindings.findChildViewById(rootView, id);
      if (transitionGroup == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a CoordinatorLayout.
      return new FragmentAccountDetailsDsrBinding((CoordinatorLayout) rootView,
          binding_actionbarSubtitleDsr, recycler, revealGroup, transitionGroup);
    }
    // By this point id can only be recycler, reveal_group or transition_group, the three lookups
    // that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
