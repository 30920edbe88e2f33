/*
 * Binds the stub_consolidated_feedback layout, whose root is a LinearLayout holding one required
 * DataDisplayRowComponent. bind finds that row by id, or throws with its resource name if it is
 * absent. The inflate overloads inflate the layout, attach it only when asked, and delegate to
 * bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

public final class StubConsolidatedFeedbackBinding {

    private final LinearLayout rootView;

    @NonNull
    public final DataDisplayRowComponent feedbackEntryPoint;

    private StubConsolidatedFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull DataDisplayRowComponent feedbackEntryPoint) {
        this.rootView = rootView;
        this.feedbackEntryPoint = feedbackEntryPoint;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StubConsolidatedFeedbackBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // This is the only lookup, so any missing-view error from this class names
            // feedback_entry_point.
            id = R.id.feedback_entry_point;
            DataDisplayRowComponent feedbackEntryPoint = rootView.findViewById(id);
            if (feedbackEntryPoint == null) {
                break missingId;
            }

            // The root is cast only after the row is found. A root that is not a LinearLayout
            // fails here with ClassCastException.
            return new StubConsolidatedFeedbackBinding((LinearLayout) rootView, feedbackEntryPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StubConsolidatedFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubConsolidatedFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and then calling addView attaches the view only on request. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.stub_consolidated_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
