/*
 * Binds the second step of creating a savings goal: a RelativeLayout root with an action-bar area,
 * back and info buttons, a currency input, separate month and year date inputs,
 * monthly-contribution texts, a scroll view and a button-bar toolbar. inflate builds the layout
 * and passes it to bind; bind also accepts an existing tree. bind looks up the twelve children one
 * at a time in field order and stops at the first absent one, throwing a NullPointerException that
 * names its id. A binding therefore exists only when every view was found, and the private
 * constructor leaves no other way to create one.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.android.mobi.R;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;

public final class FragmentSavingsgoalsCreateStep2Binding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RelativeLayout found by id inside the root and distinct from rootView, unlike headings in
     * the step-one binding, which is the root itself.
     */
    @NonNull
    public final RelativeLayout actionbarDescription;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final CurrencyComponentView componentCurrency;

    @NonNull
    public final DateComponentView componentMonth;

    /**
     * componentMonth and componentYear share the DateComponentView class but come from separate
     * ids, so each is its own view with its own state.
     */
    @NonNull
    public final DateComponentView componentYear;

    @NonNull
    public final TextView descriptionTitle;

    @NonNull
    public final ImageButton info;

    /**
     * monthlyContribution, its hint and its suffix are three separate TextViews; the binding only
     * holds them and sets no text itself.
     */
    @NonNull
    public final TextView monthlyContribution;

    @NonNull
    public final TextView monthlyContributionHint;

    @NonNull
    public final TextView monthlyContributionSuffix;

    /**
     * Looked up as a child. getRoot still returns the outer RelativeLayout, not this scroll view.
     */
    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final ButtonBarComponent toolbar;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private FragmentSavingsgoalsCreateStep2Binding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout actionbarDescription, @NonNull ImageButton backButton,
            @NonNull CurrencyComponentView componentCurrency,
            @NonNull DateComponentView componentMonth, @NonNull DateComponentView componentYear,
            @NonNull TextView descriptionTitle, @NonNull ImageButton info,
            @NonNull TextView monthlyContribution, @NonNull TextView monthlyContributionHint,
            @NonNull TextView monthlyContributionSuffix, @NonNull ScrollView scrollview,
            @NonNull ButtonBarComponent toolbar) {
        this.rootView = rootView;
        this.actionbarDescription = actionbarDescription;
        this.backButton = backButton;
        this.componentCurrency = componentCurrency;
        this.componentMonth = componentMonth;
        this.componentYear = componentYear;
        this.descriptionTitle = descriptionTitle;
        this.info = info;
        this.monthlyContribution = monthlyContribution;
        this.monthlyContributionHint = monthlyContributionHint;
        this.monthlyContributionSuffix = monthlyContributionSuffix;
        this.scrollview = scrollview;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSavingsgoalsCreateStep2Binding bind(@NonNull View rootView) {
        // Tracks the id being looked up. For example, a layout lacking only info breaks after six
        // successful lookups, with id left equal to R.id.info.
        int id;
        missingId: {
            id = R.id.actionbar_description;
            RelativeLayout actionbarDescription = (RelativeLayout) rootView.findViewById(id);
            if (actionbarDescription == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageButton backButton = (ImageButton) rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.component_currency;
            // findViewById searches the root and its descendants. A view found under this id but
            // of a class other than CurrencyComponentView throws ClassCastException at the cast
            // and never reaches the null check.
            CurrencyComponentView componentCurrency = (CurrencyComponentView) rootView.findViewById(id);
            if (componentCurrency == null) {
                break missingId;
            }

            id = R.id.component_month;
            DateComponentView componentMonth = (DateComponentView) rootView.findViewById(id);
            if (componentMonth == null) {
                break missingId;
            }

            id = R.id.component_year;
            DateComponentView componentYear = (DateComponentView) rootView.findViewById(id);
            if (componentYear == null) {
                break missingId;
            }

            id = R.id.description_title;
            TextView descriptionTitle = (TextView) rootView.findViewById(id);
            if (descriptionTitle == null) {
                break missingId;
            }

            id = R.id.info;
            ImageButton info = (ImageButton) rootView.findViewById(id);
            if (info == null) {
                break missingId;
            }

            id = R.id.monthly_contribution;
            TextView monthlyContribution = (TextView) rootView.findViewById(id);
            if (monthlyContribution == null) {
                break missingId;
            }

            id = R.id.monthly_contribution_hint;
            TextView monthlyContributionHint = (TextView) rootView.findViewById(id);
            if (monthlyContributionHint == null) {
                break missingId;
            }

            id = R.id.monthly_contribution_suffix;
            TextView monthlyContributionSuffix = (TextView) rootView.findViewById(id);
            if (monthlyContributionSuffix == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = (ScrollView) rootView.findViewById(id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ButtonBarComponent toolbar = (ButtonBarComponent) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view; the cast also requires the
            // bound root to be a RelativeLayout.
            return new FragmentSavingsgoalsCreateStep2Binding((RelativeLayout) rootView,
                    actionbarDescription, backButton, componentCurrency, componentMonth,
                    componentYear, descriptionTitle, info, monthlyContribution,
                    monthlyContributionHint, monthlyContributionSuffix, scrollview, toolbar);
        }
        // Turns the failing numeric id into its full resource name, so the message names the
        // missing view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSavingsgoalsCreateStep2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is left detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavingsgoalsCreateStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. The parent, if any, only shapes the layout
        // params, and addView below does the attaching, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_savingsgoals_create_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
