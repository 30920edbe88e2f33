/*
 * Binds the stub_billpayment_payee_search_tooltip_contents layout, whose root is a ScrollView
 * holding four search tips and the LinearLayout that contains them. bind looks up each child by
 * id. The first missing child stops the lookups and throws with its resource name, so a returned
 * binding has every field filled. The inflate overloads inflate the layout, attach it only when
 * asked, and delegate to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;

public final class StubBillpaymentPayeeSearchTooltipContentsBinding {

    /**
     * The same object is also exposed as scrollview.
     */
    private final ScrollView rootView;

    @NonNull
    public final TextView payeeSearchTipFour;

    @NonNull
    public final TextView payeeSearchTipOne;

    @NonNull
    public final TextView payeeSearchTipThree;

    @NonNull
    public final TextView payeeSearchTipTwo;

    @NonNull
    public final LinearLayout payeeSearchTipsContainer;

    @NonNull
    public final ScrollView scrollview;

    private StubBillpaymentPayeeSearchTooltipContentsBinding(@NonNull ScrollView rootView,
            @NonNull TextView payeeSearchTipFour, @NonNull TextView payeeSearchTipOne,
            @NonNull TextView payeeSearchTipThree, @NonNull TextView payeeSearchTipTwo,
            @NonNull LinearLayout payeeSearchTipsContainer, @NonNull ScrollView scrollview) {
        this.rootView = rootView;
        this.payeeSearchTipFour = payeeSearchTipFour;
        this.payeeSearchTipOne = payeeSearchTipOne;
        this.payeeSearchTipThree = payeeSearchTipThree;
        this.payeeSearchTipTwo = payeeSearchTipTwo;
        this.payeeSearchTipsContainer = payeeSearchTipsContainer;
        this.scrollview = scrollview;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static StubBillpaymentPayeeSearchTooltipContentsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The lookup order is tip four, one, three, two, then the container, so a layout
            // missing several of them reports the first one in this order.
            id = R.id.payee_search_tip_four;
            TextView payeeSearchTipFour = rootView.findViewById(id);
            if (payeeSearchTipFour == null) {
                break missingId;
            }

            id = R.id.payee_search_tip_one;
            TextView payeeSearchTipOne = rootView.findViewById(id);
            if (payeeSearchTipOne == null) {
                break missingId;
            }

            id = R.id.payee_search_tip_three;
            TextView payeeSearchTipThree = rootView.findViewById(id);
            if (payeeSearchTipThree == null) {
                break missingId;
            }

            id = R.id.payee_search_tip_two;
            TextView payeeSearchTipTwo = rootView.findViewById(id);
            if (payeeSearchTipTwo == null) {
                break missingId;
            }

            id = R.id.payee_search_tips_container;
            // The generic findViewById casts to LinearLayout. A view with this id of another type
            // fails with ClassCastException rather than the missing-view error.
            LinearLayout payeeSearchTipsContainer = rootView.findViewById(id);
            if (payeeSearchTipsContainer == null) {
                break missingId;
            }

            // The root serves as scrollview without any lookup. A root that is not a ScrollView
            // fails here with ClassCastException.
            ScrollView scrollview = (ScrollView) rootView;

            return new StubBillpaymentPayeeSearchTooltipContentsBinding((ScrollView) rootView, payeeSearchTipFour,
                    payeeSearchTipOne, payeeSearchTipThree, payeeSearchTipTwo, payeeSearchTipsContainer, scrollview);
        }
        // id still holds the id of the lookup that failed, because each id is assigned just before
        // its search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StubBillpaymentPayeeSearchTooltipContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubBillpaymentPayeeSearchTooltipContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only. Attaching happens below, and
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.stub_billpayment_payee_search_tooltip_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
