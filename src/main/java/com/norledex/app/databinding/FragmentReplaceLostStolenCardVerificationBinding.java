/*
 * Declares the binding contract for R.layout.fragment_replace_lost_stolen_card_verification. It
 * exposes three views: an address TextView, a CanadaPostStrikeAlertView and a
 * SubtitleComponentView heading. It also holds the same two bindable variables as the details
 * binding, plus static factories that inflate or bind the layout. Callers set a model and
 * presenter through the abstract setters, which a subclass implements, and read them back through
 * getters that return null until set.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter;
import com.norledex.app.modules.accounts.replaceloststolencard.ui.views.CanadaPostStrikeAlertView;
import com.norledex.framework.views.component.SubtitleComponentView;

/**
 * Instances come from inflateInternal or bind, cast to this type. The concrete class those return
 * must implement the two setters.
 */
public abstract class FragmentReplaceLostStolenCardVerificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;

    @NonNull
    public final CanadaPostStrikeAlertView alertGlobalComposeView;

    @NonNull
    public final SubtitleComponentView replaceLostStolenCardVerificationHeading;

    @Bindable
    protected ReplaceLostStolenCardViewModel mActiveModel;

    @Bindable
    protected ReplaceLostStolenCardPresenter mPresenter;

    /**
     * Assigns the three views exactly as passed; _localFieldCount reserves that many observable
     * slots in ViewDataBinding.
     */
    public FragmentReplaceLostStolenCardVerificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView address, CanadaPostStrikeAlertView alertGlobalComposeView,
            SubtitleComponentView replaceLostStolenCardVerificationHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.alertGlobalComposeView = alertGlobalComposeView;
        this.replaceLostStolenCardVerificationHeading = replaceLostStolenCardVerificationHeading;
    }

    /**
     * The subclass decides how a new model affects these views; this class only keeps the field
     * that getActiveModel reads.
     */
    public abstract void setActiveModel(@Nullable ReplaceLostStolenCardViewModel activeModel);

    @Nullable
    public ReplaceLostStolenCardViewModel getActiveModel() {
        return mActiveModel;
    }

    /**
     * Like setActiveModel, the subclass implementation stores the presenter in mPresenter for
     * getPresenter to return.
     */
    public abstract void setPresenter(@Nullable ReplaceLostStolenCardPresenter presenter);

    @Nullable
    public ReplaceLostStolenCardPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentReplaceLostStolenCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReplaceLostStolenCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReplaceLostStolenCardVerificationBinding>inflateInternal(inflater, R.layout.fragment_replace_lost_stolen_card_verification, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned view is attached nowhere.
     */
    @NonNull
    public static FragmentReplaceLostStolenCardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReplaceLostStolenCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentReplaceLostStolenCardVerificationBinding>inflateInternal(inflater, R.layout.fragment_replace_lost_stolen_card_verification, null, false, component);
    }

    public static FragmentReplaceLostStolenCardVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only on a view inflated from this layout; the cast relies on the layout id passed to
     * bind.
     */
    @Deprecated
    public static FragmentReplaceLostStolenCardVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReplaceLostStolenCardVerificationBinding)bind(component, view, R.layout.fragment_replace_lost_stolen_card_verification);
    }
}
