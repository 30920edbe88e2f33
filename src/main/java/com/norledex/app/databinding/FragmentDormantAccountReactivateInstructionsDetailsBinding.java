/*
 * Holds the view handles and two bindable variables for the dormant-account reactivation details
 * layout, plus static factories that inflate that layout or bind an existing view to it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_dormant_account_reactivate_instructions_details, and casts the result to this
 * type. Callers supply the presenter and context through the abstract setters that the subclass
 * implements. The getters only return whatever was last stored in mContext and mPresenter.
 */
package com.norledex.app.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.presenters.DormantAccountReactivateInstructionsPresenter;
import com.norledex.component.card.CardContainerComponent;

/**
 * Abstract because setContext and setPresenter have no body here; the factories cast their result
 * to this type, so the concrete binding must extend it, as
 * FragmentDormantAccountReactivateInstructionsDetailsBindingImpl does.
 */
public abstract class FragmentDormantAccountReactivateInstructionsDetailsBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so each handle points at the
     * same view for the life of the binding.
     */
    @NonNull
    public final TextView reactivateDormantAccountBusinessBody;

    @NonNull
    public final TextView reactivateDormantAccountBusinessTitle;

    @NonNull
    public final TextView reactivateDormantAccountHeader;

    @NonNull
    public final TextView reactivateDormantAccountPersonalBody;

    @NonNull
    public final TextView reactivateDormantAccountPersonalTalvolorLink;

    @NonNull
    public final TextView reactivateDormantAccountPersonalFindUsLink;

    @NonNull
    public final TextView reactivateDormantAccountPersonalFirstTip;

    @NonNull
    public final TextView reactivateDormantAccountPersonalFourthTip;

    @NonNull
    public final TextView reactivateDormantAccountPersonalSecondTip;

    @NonNull
    public final TextView reactivateDormantAccountPersonalThirdTip;

    /**
     * Typed as CardContainerComponent, so changing this view's type in the layout means changing
     * this field and the matching constructor parameter together.
     */
    @NonNull
    public final CardContainerComponent reactivateDormantAccountPersonalTipsContainer;

    @NonNull
    public final TextView reactivateDormantAccountPersonalTitle;

    @NonNull
    public final LinearLayout reactivateDormantAccountSmallBusinessContainer;

    @NonNull
    public final TextView reactivateDormantAccountSmallBusinessTalvolorLink;

    @NonNull
    public final TextView reactivateDormantAccountSmallBusinessFindUsLink;

    @NonNull
    public final TextView reactivateDormantAccountSmallBusinessTip;

    @NonNull
    public final CardContainerComponent reactivateDormantAccountSmallBusinessTipsContainer;

    /**
     * Protected so the subclass setter can write it; null until setContext runs.
     */
    @Bindable
    protected Context mContext;

    /**
     * Read by the subclass's binding pass for the two titles and two bodies; while it is null,
     * those four texts are set to null.
     */
    @Bindable
    protected DormantAccountReactivateInstructionsPresenter mPresenter;

    /**
     * The subclass passes the views in this exact parameter order, so two same-typed TextViews
     * given in swapped positions would still compile but bind the wrong view.
     */
    public FragmentDormantAccountReactivateInstructionsDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView reactivateDormantAccountBusinessBody,
            TextView reactivateDormantAccountBusinessTitle, TextView reactivateDormantAccountHeader,
            TextView reactivateDormantAccountPersonalBody,
            TextView reactivateDormantAccountPersonalTalvolorLink,
            TextView reactivateDormantAccountPersonalFindUsLink,
            TextView reactivateDormantAccountPersonalFirstTip,
            TextView reactivateDormantAccountPersonalFourthTip,
            TextView reactivateDormantAccountPersonalSecondTip,
            TextView reactivateDormantAccountPersonalThirdTip,
            CardContainerComponent reactivateDormantAccountPersonalTipsContainer,
            TextView reactivateDormantAccountPersonalTitle,
            LinearLayout reactivateDormantAccountSmallBusinessContainer,
            TextView reactivateDormantAccountSmallBusinessTalvolorLink,
            TextView reactivateDormantAccountSmallBusinessFindUsLink,
            TextView reactivateDormantAccountSmallBusinessTip,
            CardContainerComponent reactivateDormantAccountSmallBusinessTipsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reactivateDormantAccountBusinessBody = reactivateDormantAccountBusinessBody;
        this.reactivateDormantAccountBusinessTitle = reactivateDormantAccountBusinessTitle;
        this.reactivateDormantAccountHeader = reactivateDormantAccountHeader;
        this.reactivateDormantAccountPersonalBody = reactivateDormantAccountPersonalBody;
        this.reactivateDormantAccountPersonalTalvolorLink = reactivateDormantAccountPersonalTalvolorLink;
        this.reactivateDormantAccountPersonalFindUsLink = reactivateDormantAccountPersonalFindUsLink;
        this.reactivateDormantAccountPersonalFirstTip = reactivateDormantAccountPersonalFirstTip;
        this.reactivateDormantAccountPersonalFourthTip = reactivateDormantAccountPersonalFourthTip;
        this.reactivateDormantAccountPersonalSecondTip = reactivateDormantAccountPersonalSecondTip;
        this.reactivateDormantAccountPersonalThirdTip = reactivateDormantAccountPersonalThirdTip;
        this.reactivateDormantAccountPersonalTipsContainer = reactivateDormantAccountPersonalTipsContainer;
        this.reactivateDormantAccountPersonalTitle = reactivateDormantAccountPersonalTitle;
        this.reactivateDormantAccountSmallBusinessContainer = reactivateDormantAccountSmallBusinessContainer;
        this.reactivateDormantAccountSmallBusinessTalvolorLink = reactivateDormantAccountSmallBusinessTalvolorLink;
        this.reactivateDormantAccountSmallBusinessFindUsLink = reactivateDormantAccountSmallBusinessFindUsLink;
        this.reactivateDormantAccountSmallBusinessTip = reactivateDormantAccountSmallBusinessTip;
        this.reactivateDormantAccountSmallBusinessTipsContainer = reactivateDormantAccountSmallBusinessTipsContainer;
    }

    /**
     * Binds an already inflated view using DataBindingUtil's default component; the view is
     * expected to come from the reactivation details layout, because the result is cast to this
     * type.
     */
    public static FragmentDormantAccountReactivateInstructionsDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the default component; with attachToRoot false the root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentDormantAccountReactivateInstructionsDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes an explicit component to ViewDataBinding.bind with this layout id and casts the
     * binding it returns.
     */
    @Deprecated
    public static FragmentDormantAccountReactivateInstructionsDetailsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentDormantAccountReactivateInstructionsDetailsBinding) bind(bindingComponent, view, R.layout.fragment_dormant_account_reactivate_instructions_details);
    }

    /**
     * Does the actual inflation through ViewDataBinding.inflateInternal; the three-argument
     * inflate above delegates here.
     */
    @Deprecated
    @NonNull
    public static FragmentDormantAccountReactivateInstructionsDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (FragmentDormantAccountReactivateInstructionsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dormant_account_reactivate_instructions_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent by way of the two-argument overload below, so the caller must add
     * getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static FragmentDormantAccountReactivateInstructionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false for attachment, the path the one-argument inflate ends in.
     */
    @Deprecated
    @NonNull
    public static FragmentDormantAccountReactivateInstructionsDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDormantAccountReactivateInstructionsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dormant_account_reactivate_instructions_details, null, false, bindingComponent);
    }

    /**
     * The subclass implementation only stores the context and does not schedule a rebind.
     */
    public abstract void setContext(@Nullable Context context);

    /**
     * The subclass implementation also registers the presenter for change notifications and
     * requests a rebind.
     */
    public abstract void setPresenter(
            @Nullable DormantAccountReactivateInstructionsPresenter presenter);

    /**
     * Returns the last stored value, or null if setContext has not run.
     */
    @Nullable
    public Context getContext() {
        return mContext;
    }

    /**
     * Returns mPresenter as last set, without triggering a binding pass.
     */
    @Nullable
    public DormantAccountReactivateInstructionsPresenter getPresenter() {
        return mPresenter;
    }
}
