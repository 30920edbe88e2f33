/*
 * Holds typed references to the three read-only views of the frequency-end field layout: a simple
 * component for the ending, a date component and a simple component for the number. Instances come
 * from inflate, which delegates to bind, or from calling bind on a view that is already inflated.
 * bind checks the three IDs in order and throws on the first one absent, so no field of a built
 * binding is null.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;

public final class FieldComponentFrequencyEndViewReadonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleComponentView ending;

  @NonNull
  public final DateComponentView endingOnDate;

  @NonNull
  public final SimpleComponentView endingOnNumber;

  private FieldComponentFrequencyEndViewReadonlyBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleComponentView ending, @NonNull DateComponentView endingOnDate,
      @NonNull SimpleComponentView endingOnNumber) {
    this.rootView = rootView;
    this.ending = ending;
    this.endingOnDate = endingOnDate;
    this.endingOnNumber = endingOnNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldComponentFrequencyEndViewReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the root comes back unattached and the
    // caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentFrequencyEndViewReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by addView below. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.field_component_frequency_end_view_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldComponentFrequencyEndViewReadonlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found. A
    // successful bind leaves through the return inside the block and never reaches the throw.
    missingId: {
      id = R.id.ending;
      SimpleComponentView ending = ViewBindings.findChildViewById(rootView, id);
      if (ending == null) {
        break missingId;
      }

      id = R.id.ending_on_date;
      DateComponentView endingOnDate = ViewBindings.findChildViewById(rootView, id);
      if (endingOnDate == null) {
        break missingId;
      }

      id = R.id.ending_on_number;
      SimpleComponentView endingOnNumber = ViewBindings.findChildViewById(rootView, id);
      if (endingOnNumber == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout, or the cast throws
      // ClassCastException.
      return new FieldComponentFrequencyEndViewReadonlyBinding((LinearLayout) rootView, ending,
          endingOnDate, endingOnNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
