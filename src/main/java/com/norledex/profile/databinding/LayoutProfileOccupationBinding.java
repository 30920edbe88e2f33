/*
 * Binds the profile occupation layout, a LinearLayout holding three SpinnerComponent inputs for
 * category, description and details plus a TextView header, to typed fields. Both inflate
 * overloads end in bind, which looks up the four children by id in declaration order and
 * constructs the binding only once all are present. A missing child stops the lookups and raises a
 * NullPointerException that names that id, so a partly filled binding is never returned.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.views.component.SpinnerComponent;
import com.norledex.profile.R;

public final class LayoutProfileOccupationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinnerComponent occupationCategoryInput;

  @NonNull
  public final SpinnerComponent occupationDescriptionInput;

  @NonNull
  public final SpinnerComponent occupationDetailsInput;

  @NonNull
  public final TextView occupationMissingHeader;

  @NonNull
  public static LayoutProfileOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_occupation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutProfileOccupationBinding(@NonNull LinearLayout rootView,
      @NonNull SpinnerComponent occupationCategoryInput,
      @NonNull SpinnerComponent occupationDescriptionInput,
      @NonNull SpinnerComponent occupationDetailsInput,
      @NonNull TextView occupationMissingHeader) {
    this.rootView = rootView;
    this.occupationCategoryInput = occupationCategoryInput;
    this.occupationDescriptionInput = occupationDescriptionInput;
    this.occupationDetailsInput = occupationDetailsInput;
    this.occupationMissingHeader = occupationMissingHeader;
  }

  @NonNull
  public static LayoutProfileOccupationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the constructor and lands on the throw below, with
    // id still holding the lookup that failed. If, say, both occupationDescriptionInput and
    // occupationMissingHeader were absent, lookups stop at the second step and only
    // occupationDescriptionInput is reported.
    missingId: {
      id = R.id.occupationCategoryInput;
      SpinnerComponent occupationCategoryInput = ViewBindings.findChildViewById(rootView, id);
      if (occupationCategoryInput == null) {
        break missingId;
      }

      id = R.id.occupationDescriptionInput;
      SpinnerComponent occupationDescriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (occupationDescriptionInput == null) {
        break missingId;
      }

      id = R.id.occupationDetailsInput;
      SpinnerComponent occupationDetailsInput = ViewBindings.findChildViewById(rootView, id);
      if (occupationDetailsInput == null) {
        break missingId;
      }

      id = R.id.occupationMissingHeader;
      TextView occupationMissingHeader = ViewBindings.findChildViewById(rootView, id);
      if (occupationMissingHeader == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutProfileOccupationBinding((LinearLayout) rootView,
          occupationCategoryInput, occupationDescriptionInput, occupationDetailsInput,
          occupationMissingHeader);
    }
    // Turns the numeric id into its full resource name for the message, so the error names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
