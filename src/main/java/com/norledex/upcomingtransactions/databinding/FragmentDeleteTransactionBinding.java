/*
 * Binds the delete-transaction layout, a LinearLayout whose descendants include a ScrollView card,
 * back and delete buttons, and label and value TextViews. Those TextViews cover the amount, the
 * date, the from account with its balance and details, the receiver and its nickname, a message
 * and a title. There are also four plain views named view, view2, view3 and view7. inflate builds
 * the layout detached, attaches it only when asked, and defers to bind. bind resolves all twenty
 * children in a fixed order and builds the binding only when every one is present; otherwise it
 * throws, naming the first missing id.
 */
package com.norledex.upcomingtransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.upcomingtransactions.R;

public final class FragmentDeleteTransactionBinding implements ViewBinding {
    /**
     * The root is kept private and is reached through getRoot, which returns it typed as a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final Button backButton;

    /**
     * cardContainer is found by id like the other children, so it sits below the root rather than
     * being the root.
     */
    @NonNull
    public final ScrollView cardContainer;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final TextView fromBalance;

    @NonNull
    public final TextView fromLabel;

    @NonNull
    public final TextView fromText;

    @NonNull
    public final TextView fromTextDetails;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView toNickNameText;

    @NonNull
    public final TextView toReceiver;

    @NonNull
    public final TextView toTextLabel;

    /**
     * view, view2, view3 and view7 are typed only as View, so callers need a cast to use any
     * widget-specific method on them.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view7;

    /**
     * Parameter order matches the field order and the argument order in bind. Adding or removing a
     * view means changing all three together, or arguments land in the wrong fields.
     */
    private FragmentDeleteTransactionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView amountLabel, @NonNull TextView amountText, @NonNull Button backButton,
            @NonNull ScrollView cardContainer, @NonNull TextView dateLabel, @NonNull TextView dateText,
            @NonNull Button deleteButton, @NonNull TextView fromBalance, @NonNull TextView fromLabel,
            @NonNull TextView fromText, @NonNull TextView fromTextDetails,
            @NonNull TextView messageText, @NonNull TextView title, @NonNull TextView toNickNameText,
            @NonNull TextView toReceiver, @NonNull TextView toTextLabel, @NonNull View view,
            @NonNull View view2, @NonNull View view3, @NonNull View view7) {
        this.rootView = rootView;
        this.amountLabel = amountLabel;
        this.amountText = amountText;
        this.backButton = backButton;
        this.cardContainer = cardContainer;
        this.dateLabel = dateLabel;
        this.dateText = dateText;
        this.deleteButton = deleteButton;
        this.fromBalance = fromBalance;
        this.fromLabel = fromLabel;
        this.fromText = fromText;
        this.fromTextDetails = fromTextDetails;
        this.messageText = messageText;
        this.title = title;
        this.toNickNameText = toNickNameText;
        this.toReceiver = toReceiver;
        this.toTextLabel = toTextLabel;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.view7 = view7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the narrower LinearLayout type in place of the View that ViewBinding declares,
        // so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentDeleteTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without params from a container, and nothing is attached.
        // The caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeleteTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the root's layout attributes
        // become params for that parent, while attaching is left to the next step.
        View root = inflater.inflate(R.layout.fragment_delete_transaction, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeleteTransactionBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the shared error below with its id.
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first failure. With both dateText and
            // view7 missing, dateText is named because it is checked earlier.
            id = R.id.amountLabel;
            TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }

            id = R.id.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.backButton;
            // The result is generic, so if the view under this id is not a Button, the assignment
            // throws ClassCastException instead of the missing-view error.
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.card_container;
            // The same applies here: a view of another class under card_container fails with
            // ClassCastException, not the missing-view message.
            ScrollView cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.dateLabel;
            TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.fromBalance;
            TextView fromBalance = ViewBindings.findChildViewById(rootView, id);
            if (fromBalance == null) {
                break missingId;
            }

            id = R.id.fromLabel;
            TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
            if (fromLabel == null) {
                break missingId;
            }

            id = R.id.fromText;
            TextView fromText = ViewBindings.findChildViewById(rootView, id);
            if (fromText == null) {
                break missingId;
            }

            id = R.id.fromTextDetails;
            TextView fromTextDetails = ViewBindings.findChildViewById(rootView, id);
            if (fromTextDetails == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toNickNameText;
            TextView toNickNameText = ViewBindings.findChildViewById(rootView, id);
            if (toNickNameText == null) {
                break missingId;
            }

            id = R.id.toReceiver;
            TextView toReceiver = ViewBindings.findChildViewById(rootView, id);
            if (toReceiver == null) {
                break missingId;
            }

            id = R.id.toTextLabel;
            TextView toTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (toTextLabel == null) {
                break missingId;
            }

            id = R.id.view;
            // The four plain views are checked for presence only. Any View subclass under these
            // ids is accepted, since the target type is View.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root. Any other root type throws ClassCastException,
            // but only after all twenty lookups succeed.
            return new FragmentDeleteTransactionBinding((LinearLayout) rootView, amountLabel,
                    amountText, backButton, cardContainer, dateLabel, dateText, deleteButton,
                    fromBalance, fromLabel, fromText, fromTextDetails, messageText, title,
                    toNickNameText, toReceiver, toTextLabel, view, view2, view3, view7);
        }
        // id still holds the id of the failed step, so the message reads like "Missing required
        // view with ID: <package>:id/dateText" for a missing dateText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
