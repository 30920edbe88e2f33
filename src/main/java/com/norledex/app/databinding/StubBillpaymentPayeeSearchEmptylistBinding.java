/*
 * Binds the stub_billpayment_payee_search_emptylist layout, whose root is a ScrollView holding a
 * message, six conditional search tips and a title. bind looks up each required child by id. If
 * any child is missing, it stops at the first one and throws with that id's resource name, so a
 * returned binding always has all children present. The inflate overloads inflate the layout,
 * attach it only when asked, and delegate to bind.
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

public final class StubBillpaymentPayeeSearchEmptylistBinding {

    /**
     * getRoot returns this field. The scrollview field refers to the same object.
     */
    private final ScrollView rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView payeeConditionalSearchTipFive;

    @NonNull
    public final TextView payeeConditionalSearchTipFour;

    @NonNull
    public final TextView payeeConditionalSearchTipOne;

    @NonNull
    public final TextView payeeConditionalSearchTipSix;

    @NonNull
    public final TextView payeeConditionalSearchTipThree;

    @NonNull
    public final TextView payeeConditionalSearchTipTwo;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final TextView title;

    /**
     * The constructor is private, so bind is the only way to obtain an instance.
     */
    private StubBillpaymentPayeeSearchEmptylistBinding(@NonNull ScrollView rootView, @NonNull TextView message,
            @NonNull TextView payeeConditionalSearchTipFive, @NonNull TextView payeeConditionalSearchTipFour,
            @NonNull TextView payeeConditionalSearchTipOne, @NonNull TextView payeeConditionalSearchTipSix,
            @NonNull TextView payeeConditionalSearchTipThree, @NonNull TextView payeeConditionalSearchTipTwo,
            @NonNull ScrollView scrollview, @NonNull TextView title) {
        this.rootView = rootView;
        this.message = message;
        this.payeeConditionalSearchTipFive = payeeConditionalSearchTipFive;
        this.payeeConditionalSearchTipFour = payeeConditionalSearchTipFour;
        this.payeeConditionalSearchTipOne = payeeConditionalSearchTipOne;
        this.payeeConditionalSearchTipSix = payeeConditionalSearchTipSix;
        this.payeeConditionalSearchTipThree = payeeConditionalSearchTipThree;
        this.payeeConditionalSearchTipTwo = payeeConditionalSearchTipTwo;
        this.scrollview = scrollview;
        this.title = title;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static StubBillpaymentPayeeSearchEmptylistBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookups run in this order: message, tips five through two, then title. The first
            // null ends the block. For example, if tip_four is missing, id still holds
            // R.id.payee_conditional_search_tip_four when the break happens, and the later lookups
            // never run.
            id = R.id.message;
            // findViewById is generic, so a view with this id but of another type fails with
            // ClassCastException on assignment, not with the missing-view error.
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.payee_conditional_search_tip_five;
            TextView payeeConditionalSearchTipFive = rootView.findViewById(id);
            if (payeeConditionalSearchTipFive == null) {
                break missingId;
            }

            id = R.id.payee_conditional_search_tip_four;
            TextView payeeConditionalSearchTipFour = rootView.findViewById(id);
            if (payeeConditionalSearchTipFour == null) {
                break missingId;
            }

            id = R.id.payee_conditional_search_tip_one;
            TextView payeeConditionalSearchTipOne = rootView.findViewById(id);
            if (payeeConditionalSearchTipOne == null) {
                break missingId;
            }

            id = R.id.payee_conditional_search_tip_six;
            TextView payeeConditionalSearchTipSix = rootView.findViewById(id);
            if (payeeConditionalSearchTipSix == null) {
                break missingId;
            }

            id = R.id.payee_conditional_search_tip_three;
            TextView payeeConditionalSearchTipThree = rootView.findViewById(id);
            if (payeeConditionalSearchTipThree == null) {
                break missingId;
            }

            id = R.id.payee_conditional_search_tip_two;
            TextView payeeConditionalSearchTipTwo = rootView.findViewById(id);
            if (payeeConditionalSearchTipTwo == null) {
                break missingId;
            }

            // scrollview is the root itself, so it needs no lookup or null check. A root that is
            // not a ScrollView fails here with ClassCastException.
            ScrollView scrollview = (ScrollView) rootView;

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and again as scrollview.
            return new StubBillpaymentPayeeSearchEmptylistBinding((ScrollView) rootView, message,
                    payeeConditionalSearchTipFive, payeeConditionalSearchTipFour, payeeConditionalSearchTipOne,
                    payeeConditionalSearchTipSix, payeeConditionalSearchTipThree, payeeConditionalSearchTipTwo,
                    scrollview, title);
        }
        // getResourceName turns the numeric id into its readable package:type/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StubBillpaymentPayeeSearchEmptylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubBillpaymentPayeeSearchEmptylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView attaches the view only on request. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.stub_billpayment_payee_search_emptylist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
