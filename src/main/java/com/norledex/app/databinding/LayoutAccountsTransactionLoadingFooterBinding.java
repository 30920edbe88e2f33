/*
 * Binds the transaction loading footer layout to its message text, the message container, a
 * ContentLoadingProgressBar and a retry text; the root is a ConstraintLayout. inflate builds the
 * tree and calls bind. bind requires all four children and throws a NullPointerException naming
 * the first one not found, in the order message, message_container, progress_bar, retry. No field
 * is nullable, so callers can use each one without checks.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutAccountsTransactionLoadingFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final LinearLayout messageContainer;

    /**
     * As a ContentLoadingProgressBar, its show and hide calls follow that widget's minimum delay
     * and minimum display time instead of taking effect at once.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final TextView retry;

    private LayoutAccountsTransactionLoadingFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView message, @NonNull LinearLayout messageContainer,
            @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView retry) {
        this.rootView = rootView;
        this.message = message;
        this.messageContainer = messageContainer;
        this.progressBar = progressBar;
        this.retry = retry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAccountsTransactionLoadingFooterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccountsTransactionLoadingFooterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout parameters and does not attach the view.
        // Attaching happens below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_accounts_transaction_loading_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAccountsTransactionLoadingFooterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each required lookup first stores its id, so a break leaves id on the missing view. For
        // example, with message and message_container present but progress_bar absent, id ends as
        // R.id.progress_bar.
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.message_container;
            LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.retry;
            TextView retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups succeed, so a root
            // of another type fails with ClassCastException rather than the missing-view
            // exception.
            return new LayoutAccountsTransactionLoadingFooterBinding((ConstraintLayout) rootView,
                    message, messageContainer, progressBar, retry);
        }
        // This is reached only through a break; getResourceName turns the numeric id into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
