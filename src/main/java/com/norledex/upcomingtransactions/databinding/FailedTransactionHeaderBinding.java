/*
 * Wraps the failed-transaction header layout, whose root is a LinearLayout holding a single
 * TextView for the date. Callers either call inflate, which builds the layout and passes it to
 * bind, or hand bind a view that is already inflated. Both paths end in bind, which looks up the
 * date view and throws if it is absent.
 */
package com.norledex.upcomingtransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.upcomingtransactions.R;

public final class FailedTransactionHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    private FailedTransactionHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView date) {
        this.rootView = rootView;
        this.date = date;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FailedTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FailedTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes become params for that parent.
        // Attachment is left to addView below, which runs only on request.
        View root = inflater.inflate(R.layout.failed_transaction_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FailedTransactionHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            return new FailedTransactionHeaderBinding((LinearLayout) rootView, date);
        }
        // Only the date lookup can reach this point, so id is always the date id. getResourceName
        // turns it into a full "package:id/name" string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
