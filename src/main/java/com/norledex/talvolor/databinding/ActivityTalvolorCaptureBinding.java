/*
 * Binds the activity_talvolor_capture layout, whose FrameLayout root must hold the
 * misnapWorkflowFragmentContainer child. inflate creates the view tree and then hands it to bind,
 * which checks the child and fails fast with the resource name when it is absent.
 */
package com.norledex.talvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.talvolor.R;

/**
 * View binding for activity_talvolor_capture: a FrameLayout root with a single required fragment
 * container.
 */
public final class ActivityTalvolorCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView misnapWorkflowFragmentContainer;

  private ActivityTalvolorCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView misnapWorkflowFragmentContainer) {
    this.rootView = rootView;
    this.misnapWorkflowFragmentContainer = misnapWorkflowFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalvolorCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalvolorCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // The optional addView step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_talvolor_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalvolorCaptureBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labelled block with id set to the missing view's ID. The throw after the
    // block relies on that.
    missingId: {
      id = R.id.misnapWorkflowFragmentContainer;
      FragmentContainerView misnapWorkflowFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (misnapWorkflowFragmentContainer == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a FrameLayout. Any other root type fails with
      // ClassCastException.
      return new ActivityTalvolorCaptureBinding((FrameLayout) rootView, misnapWorkflowFragmentContainer);
    }
    // The numeric ID is converted to its resource name so the exception names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
