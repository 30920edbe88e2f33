/*
 * Declares the binding contract for R.layout.fragment_replace_lost_stolen_card_details. It holds
 * typed references to the layout's ten views, two bindable variables (a
 * ReplaceLostStolenCardViewModel and a ReplaceLostStolenCardPresenter), and static factories that
 * inflate or bind that layout. Callers get an instance from inflate or bind, then pass in the
 * model and presenter through the abstract setters, which a subclass implements. The getters only
 * read the protected fields that the subclass writes, so both return null until the matching
 * setter has run.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter;
import com.norledex.framework.views.component.SubtitleComponentView;

/**
 * Callers depend only on these fields and factories; inflateInternal and bind return the concrete
 * subclass, cast to this type.
 */
public abstract class FragmentReplaceLostStolenCardDetailsBinding extends ViewDataBinding {
    /**
     * These five fields cover the lost-card side: a button, the container whose background the
     * binding sets, a fraudulent-transactions container whose visibility it sets, and Yes and No
     * buttons. The stolen-card fields below mirror this set.
     */
    @NonNull
    public final SubtitleComponentView replaceLostStolenCardDetailsLostCardButton;

    @NonNull
    public final LinearLayout replaceLostStolenCardDetailsLostCardButtonContainer;

    @NonNull
    public final LinearLayout replaceLostStolenCardDetailsLostCardFraudulentTransactionsContainer;

    @NonNull
    public final SubtitleComponentView replaceLostStolenCardDetailsLostCardFraudulentTransactionsNoButton;

    @NonNull
    public final SubtitleComponentView replaceLostStolenCardDetailsLostCardFraudulentTransactionsYesButton;

    @NonNull
    public final SubtitleComponentView replaceLostStolenCardDetailsStolenCardButton;

    @NonNull
    public final LinearLayout replaceLostStolenCardDetailsStolenCardButtonContainer;

    @NonNull
    public final LinearLayout replaceLostStolenCardDetailsStolenCardFraudulentTransactionsContainer;

    @NonNull
    public final SubtitleComponentView replaceLostStolenCardDetailsStolenCardFraudulentTransactionsNoButton;

    @NonNull
    public final SubtitleComponentView replaceLostStolenCardDetailsStolenCardFraudulentTransactionsYesButton;

    /**
     * Written only by the subclass setter, so getActiveModel returns null until setActiveModel
     * runs.
     */
    @Bindable
    protected ReplaceLostStolenCardViewModel mActiveModel;

    @Bindable
    protected ReplaceLostStolenCardPresenter mPresenter;

    /**
     * Stores each view exactly as passed. The subclass supplies the views already cast from its
     * mapped-views array, and _localFieldCount reserves that many observable slots in
     * ViewDataBinding.
     */
    public FragmentReplaceLostStolenCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SubtitleComponentView replaceLostStolenCardDetailsLostCardButton,
            LinearLayout replaceLostStolenCardDetailsLostCardButtonContainer,
            LinearLayout replaceLostStolenCardDetailsLostCardFraudulentTransactionsContainer,
            SubtitleComponentView replaceLostStolenCardDetailsLostCardFraudulentTransactionsNoButton,
            SubtitleComponentView replaceLostStolenCardDetailsLostCardFraudulentTransactionsYesButton,
            SubtitleComponentView replaceLostStolenCardDetailsStolenCardButton,
            LinearLayout replaceLostStolenCardDetailsStolenCardButtonContainer,
            LinearLayout replaceLostStolenCardDetailsStolenCardFraudulentTransactionsContainer,
            SubtitleComponentView replaceLostStolenCardDetailsStolenCardFraudulentTransactionsNoButton,
            SubtitleComponentView replaceLostStolenCardDetailsStolenCardFraudulentTransactionsYesButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replaceLostStolenCardDetailsLostCardButton = replaceLostStolenCardDetailsLostCardButton;
        this.replaceLostStolenCardDetailsLostCardButtonContainer = replaceLostStolenCardDetailsLostCardButtonContainer;
        this.replaceLostStolenCardDetailsLostCardFraudulentTransactionsContainer = replaceLostStolenCardDetailsLostCardFraudulentTransactionsContainer;
        this.replaceLostStolenCardDetailsLostCardFraudulentTransactionsNoButton = replaceLostStolenCardDetailsLostCardFraudulentTransactionsNoButton;
        this.replaceLostStolenCardDetailsLostCardFraudulentTransactionsYesButton = replaceLostStolenCardDetailsLostCardFraudulentTransactionsYesButton;
        this.replaceLostStolenCardDetailsStolenCardButton = replaceLostStolenCardDetailsStolenCardButton;
        this.replaceLostStolenCardDetailsStolenCardButtonContainer = replaceLostStolenCardDetailsStolenCardButtonContainer;
        this.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsContainer = replaceLostStolenCardDetailsStolenCardFraudulentTransactionsContainer;
        this.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsNoButton = replaceLostStolenCardDetailsStolenCardFraudulentTransactionsNoButton;
        this.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsYesButton = replaceLostStolenCardDetailsStolenCardFraudulentTransactionsYesButton;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setActiveModel(@Nullable ReplaceLostStolenCardViewModel activeModel);

    @Nullable
    public ReplaceLostStolenCardViewModel getActiveModel() {
        return mActiveModel;
    }

    public abstract void setPresenter(@Nullable ReplaceLostStolenCardPresenter presenter);

    @Nullable
    public ReplaceLostStolenCardPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
     * parameters for the new view.
     */
    @NonNull
    public static FragmentReplaceLostStolenCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every other inflate overload ends here or in the two-argument deprecated variant.
     * inflateInternal inflates the layout and returns its binding.
     */
    @NonNull
    @Deprecated
    public static FragmentReplaceLostStolenCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReplaceLostStolenCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_replace_lost_stolen_card_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is attached nowhere and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static FragmentReplaceLostStolenCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReplaceLostStolenCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentReplaceLostStolenCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_replace_lost_stolen_card_details, null, false, component);
    }

    public static FragmentReplaceLostStolenCardDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from this layout. The layout id is passed so the
     * library can pick the matching binding class.
     */
    @Deprecated
    public static FragmentReplaceLostStolenCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReplaceLostStolenCardDetailsBinding)bind(component, view, R.layout.fragment_replace_lost_stolen_card_details);
    }
}
