/*
 * Binds the savings-goal details screen: a NestedScrollView root with account, created,
 * contribution and target-date component views, cancel, achieved and transfer buttons, previous
 * and next image buttons, a progress ViewPager with a circle page indicator, and a spacer view.
 * inflate builds the layout and passes it to bind; bind also accepts an existing tree. bind looks
 * up the twelve children one at a time in field order, and the first absent one aborts with a
 * NullPointerException naming its id. A binding therefore exists only with every view present.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.component.SimpleComponentView;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentSavingsgoalsDetailsBinding implements ViewBinding {

    /**
     * The scrolling container itself; the children below are all found inside it by id.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final SimpleComponentView accountView;

    @NonNull
    public final Button cancelGoalButton;

    /**
     * Typed as a plain View: bind does no cast for it, so any view class under this id is
     * accepted.
     */
    @NonNull
    public final View forwardBackButtonsTopMargin;

    @NonNull
    public final Button goalAchievedButton;

    @NonNull
    public final SimpleComponentView goalCreatedView;

    @NonNull
    public final SimpleComponentView monthlyContributionView;

    /**
     * nextGoalButton and previousGoalButton are separate ImageButtons. This binding attaches no
     * listeners to them or to the pager.
     */
    @NonNull
    public final ImageButton nextGoalButton;

    /**
     * Held next to progressViewPager, but this binding does not connect the two; any pairing has
     * to be done by the caller.
     */
    @NonNull
    public final CirclePageIndicator pageIndicator;

    @NonNull
    public final ImageButton previousGoalButton;

    @NonNull
    public final ViewPager progressViewPager;

    @NonNull
    public final SimpleComponentView targetDateView;

    @NonNull
    public final Button transferToGoalButton;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private FragmentSavingsgoalsDetailsBinding(@NonNull NestedScrollView rootView,
            @NonNull SimpleComponentView accountView, @NonNull Button cancelGoalButton,
            @NonNull View forwardBackButtonsTopMargin, @NonNull Button goalAchievedButton,
            @NonNull SimpleComponentView goalCreatedView,
            @NonNull SimpleComponentView monthlyContributionView,
            @NonNull ImageButton nextGoalButton, @NonNull CirclePageIndicator pageIndicator,
            @NonNull ImageButton previousGoalButton, @NonNull ViewPager progressViewPager,
            @NonNull SimpleComponentView targetDateView, @NonNull Button transferToGoalButton) {
        this.rootView = rootView;
        this.accountView = accountView;
        this.cancelGoalButton = cancelGoalButton;
        this.forwardBackButtonsTopMargin = forwardBackButtonsTopMargin;
        this.goalAchievedButton = goalAchievedButton;
        this.goalCreatedView = goalCreatedView;
        this.monthlyContributionView = monthlyContributionView;
        this.nextGoalButton = nextGoalButton;
        this.pageIndicator = pageIndicator;
        this.previousGoalButton = previousGoalButton;
        this.progressViewPager = progressViewPager;
        this.targetDateView = targetDateView;
        this.transferToGoalButton = transferToGoalButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSavingsgoalsDetailsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up. For example, if only page_indicator is absent, seven
        // lookups succeed before the break, and id is left at R.id.page_indicator.
        int id;
        missingId: {
            id = R.id.account_view;
            SimpleComponentView accountView = (SimpleComponentView) rootView.findViewById(id);
            if (accountView == null) {
                break missingId;
            }

            id = R.id.cancel_goal_button;
            Button cancelGoalButton = (Button) rootView.findViewById(id);
            if (cancelGoalButton == null) {
                break missingId;
            }

            id = R.id.forward_back_buttons_top_margin;
            // Unlike the other lookups there is no cast here, so only a null result can end the
            // block.
            View forwardBackButtonsTopMargin = rootView.findViewById(id);
            if (forwardBackButtonsTopMargin == null) {
                break missingId;
            }

            id = R.id.goal_achieved_button;
            Button goalAchievedButton = (Button) rootView.findViewById(id);
            if (goalAchievedButton == null) {
                break missingId;
            }

            id = R.id.goal_created_view;
            SimpleComponentView goalCreatedView = (SimpleComponentView) rootView.findViewById(id);
            if (goalCreatedView == null) {
                break missingId;
            }

            id = R.id.monthly_contribution_view;
            SimpleComponentView monthlyContributionView = (SimpleComponentView) rootView.findViewById(id);
            if (monthlyContributionView == null) {
                break missingId;
            }

            id = R.id.next_goal_button;
            ImageButton nextGoalButton = (ImageButton) rootView.findViewById(id);
            if (nextGoalButton == null) {
                break missingId;
            }

            id = R.id.page_indicator;
            CirclePageIndicator pageIndicator = (CirclePageIndicator) rootView.findViewById(id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.previous_goal_button;
            ImageButton previousGoalButton = (ImageButton) rootView.findViewById(id);
            if (previousGoalButton == null) {
                break missingId;
            }

            id = R.id.progress_view_pager;
            // findViewById searches the root and its descendants. A view under this id that is not
            // a ViewPager throws ClassCastException instead of reaching the null check.
            ViewPager progressViewPager = (ViewPager) rootView.findViewById(id);
            if (progressViewPager == null) {
                break missingId;
            }

            id = R.id.target_date_view;
            SimpleComponentView targetDateView = (SimpleComponentView) rootView.findViewById(id);
            if (targetDateView == null) {
                break missingId;
            }

            id = R.id.transfer_to_goal_button;
            Button transferToGoalButton = (Button) rootView.findViewById(id);
            if (transferToGoalButton == null) {
                break missingId;
            }

            // Reached only after all twelve lookups found a view; the cast requires the bound root
            // to be a NestedScrollView.
            return new FragmentSavingsgoalsDetailsBinding((NestedScrollView) rootView, accountView,
                    cancelGoalButton, forwardBackButtonsTopMargin, goalAchievedButton,
                    goalCreatedView, monthlyContributionView, nextGoalButton, pageIndicator,
                    previousGoalButton, progressViewPager, targetDateView, transferToGoalButton);
        }
        // Turns the failing numeric id into its full resource name, so the message names the
        // missing view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSavingsgoalsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is left detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavingsgoalsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. The parent, if any, only shapes the layout
        // params, and addView below does the attaching, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_savingsgoals_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
