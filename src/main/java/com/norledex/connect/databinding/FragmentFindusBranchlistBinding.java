/*
 * Binds the fragment_findus_branchlist layout, whose FrameLayout root must hold one ListView under
 * branch_list. inflate creates the layout and hands its root to bind. bind either returns a
 * binding or throws a NullPointerException naming the missing id.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

public final class FragmentFindusBranchlistBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ListView branchList;

    private FragmentFindusBranchlistBinding(@NonNull FrameLayout rootView,
            @NonNull ListView branchList) {
      this.rootView = rootView;
      this.branchList = branchList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentFindusBranchlistBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindusBranchlistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false keeps root as the layout root for bind's cast; passing true for
      // attachToParent requires a non-null parent.
      View root = inflater.inflate(R.layout.fragment_findus_branchlist, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentFindusBranchlistBinding bind(@NonNull View rootView) {
      int id;
      // With a single lookup, the only path out of this block to the throw is a missing
      // branch_list.
      missingId: {
        id = R.id.branch_list;
        ListView branchList = ViewBindings.findChildViewById(rootView, id);
        if (branchList == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        return new FragmentFindusBranchlistBinding((FrameLayout) rootView, branchList);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
