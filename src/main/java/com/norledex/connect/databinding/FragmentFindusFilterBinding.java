/*
 * Binds the fragment_findus_filter layout, whose RelativeLayout root may or may not contain each
 * of four views. Unlike a binding with required views, bind never throws for a missing one. Each
 * lookup result, null or not, goes straight into a @Nullable field, so callers must check every
 * field before using it. inflate creates the layout and passes its root to bind.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;
import com.norledex.framework.views.ButtonToolbar;

public final class FragmentFindusFilterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @Nullable
    public final RelativeLayout actionbarDescription;

    @Nullable
    public final ButtonToolbar applyFilter;

    @Nullable
    public final ButtonToolbar buttonBar;

    @Nullable
    public final ImageButton negative;

    private FragmentFindusFilterBinding(@NonNull RelativeLayout rootView,
            @Nullable RelativeLayout actionbarDescription, @Nullable ButtonToolbar applyFilter,
            @Nullable ButtonToolbar buttonBar, @Nullable ImageButton negative) {
      this.rootView = rootView;
      this.actionbarDescription = actionbarDescription;
      this.applyFilter = applyFilter;
      this.buttonBar = buttonBar;
      this.negative = negative;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentFindusFilterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindusFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false returns the layout root itself; passing true for attachToParent
      // requires a non-null parent, since addView is called on it.
      View root = inflater.inflate(R.layout.fragment_findus_filter, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentFindusFilterBinding bind(@NonNull View rootView) {
      // All views here are optional, so missing ones stay null.
      int id;
      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.apply_filter;
      ButtonToolbar applyFilter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.button_bar;
      ButtonToolbar buttonBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.negative;
      ImageButton negative = ViewBindings.findChildViewById(rootView, id);

      // Only the root cast can fail here, with ClassCastException if the root is not a
      // RelativeLayout. Even when none of the four views is present, the binding is still built,
      // with all four fields null.
      return new FragmentFindusFilterBinding((RelativeLayout) rootView, actionbarDescription,
          applyFilter, buttonBar, negative);
    }
}
