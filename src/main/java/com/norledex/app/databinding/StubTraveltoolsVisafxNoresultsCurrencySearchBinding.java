/*
 * Binds the stub_traveltools_visafx_noresults_currency_search layout, whose root is a ScrollView
 * with one required title TextView. bind finds the title by id, or throws with its resource name
 * if it is absent. The inflate overloads inflate the layout, attach it only when asked, and
 * delegate to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;

public final class StubTraveltoolsVisafxNoresultsCurrencySearchBinding {

    private final ScrollView rootView;

    @NonNull
    public final TextView title;

    private StubTraveltoolsVisafxNoresultsCurrencySearchBinding(@NonNull ScrollView rootView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static StubTraveltoolsVisafxNoresultsCurrencySearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // This is the only lookup, so any missing-view error here names title.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a ScrollView fails at this cast with ClassCastException, after
            // the title has already been found.
            return new StubTraveltoolsVisafxNoresultsCurrencySearchBinding((ScrollView) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StubTraveltoolsVisafxNoresultsCurrencySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubTraveltoolsVisafxNoresultsCurrencySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView attaches the view only on request. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.stub_traveltools_visafx_noresults_currency_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
