/*
 * Declares the view references and bindable variables of the fulfil-money-request details layout,
 * plus the static factories that inflate or bind it. A concrete subclass receives the
 * already-located views through the constructor and implements the three setters. Those setters
 * store into the protected fields that the getters read back. Each factory ends in inflateInternal
 * or bind with the details layout id, and the shorter overloads fill in the default
 * DataBindingComponent.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.lite.DataDisplayLiteComponent;
import com.norledex.component.date.DateComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textbox.TextBoxComponent;
import com.norledex.ebanking.models.EmtTransferMoneyRequest;
import com.norledex.rallaren.R;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel;

/**
 * Each public view field is final and assigned once in the constructor, so callers can keep a
 * reference for the binding's lifetime.
 */
public abstract class FragmentRallarenFulfillMoneyRequestDetailsBinding extends ViewDataBinding {

    /**
     * Hosts Jetpack Compose content inside this view hierarchy; this class does not set that
     * content.
     */
    @NonNull
    public final ComposeView rallarenDynamicLimitAlert;

    @NonNull
    public final DataDisplayComponent rallarenFulfillMoneyAccount;

    @NonNull
    public final StateContainerComponent rallarenFulfillMoneyAccountContainer;

    @NonNull
    public final CardView rallarenFulfillMoneyAdditionalData;

    @NonNull
    public final DataDisplayLiteComponent rallarenFulfillMoneyAmount;

    @NonNull
    public final DateComponent rallarenFulfillMoneyDate;

    @NonNull
    public final DataDisplayComponent rallarenFulfillMoneyDeclineReason;

    @NonNull
    public final DataDisplayLiteComponent rallarenFulfillMoneyFromData;

    @NonNull
    public final TextBoxComponent rallarenFulfillMoneyMessage;

    @NonNull
    public final CardView rallarenFulfillMoneyMessageCardView;

    @NonNull
    public final LinearLayout rallarenFulfillMoneyMessageContainer;

    @NonNull
    public final CardView rallarenFulfillMoneyRequestFutureDatedTransferCardview;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Protected so that subclass setters can store the value; it stays null until a setter assigns
     * it.
     */
    @Bindable
    protected RallarenFulfillMoneyRequestPresenter mPresenter;

    @Bindable
    protected RallarenFulfillMoneyRequestViewModel mModel;

    /**
     * Holds the transfer whose details the layout shows; like the other two variables, it is read
     * back through its getter.
     */
    @Bindable
    protected EmtTransferMoneyRequest mActiveTransfer;

    /**
     * _localFieldCount goes to ViewDataBinding and fixes how many observable sources the subclass
     * can register by local id.
     */
    public FragmentRallarenFulfillMoneyRequestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView rallarenDynamicLimitAlert
        , DataDisplayComponent rallarenFulfillMoneyAccount
        , StateContainerComponent rallarenFulfillMoneyAccountContainer
        , CardView rallarenFulfillMoneyAdditionalData
        , DataDisplayLiteComponent rallarenFulfillMoneyAmount
        , DateComponent rallarenFulfillMoneyDate
        , DataDisplayComponent rallarenFulfillMoneyDeclineReason
        , DataDisplayLiteComponent rallarenFulfillMoneyFromData
        , TextBoxComponent rallarenFulfillMoneyMessage
        , CardView rallarenFulfillMoneyMessageCardView
        , LinearLayout rallarenFulfillMoneyMessageContainer
        , CardView rallarenFulfillMoneyRequestFutureDatedTransferCardview
        , ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rallarenDynamicLimitAlert = rallarenDynamicLimitAlert;
        this.rallarenFulfillMoneyAccount = rallarenFulfillMoneyAccount;
        this.rallarenFulfillMoneyAccountContainer = rallarenFulfillMoneyAccountContainer;
        this.rallarenFulfillMoneyAdditionalData = rallarenFulfillMoneyAdditionalData;
        this.rallarenFulfillMoneyAmount = rallarenFulfillMoneyAmount;
        this.rallarenFulfillMoneyDate = rallarenFulfillMoneyDate;
        this.rallarenFulfillMoneyDeclineReason = rallarenFulfillMoneyDeclineReason;
        this.rallarenFulfillMoneyFromData = rallarenFulfillMoneyFromData;
        this.rallarenFulfillMoneyMessage = rallarenFulfillMoneyMessage;
        this.rallarenFulfillMoneyMessageCardView = rallarenFulfillMoneyMessageCardView;
        this.rallarenFulfillMoneyMessageContainer = rallarenFulfillMoneyMessageContainer;
        this.rallarenFulfillMoneyRequestFutureDatedTransferCardview = rallarenFulfillMoneyRequestFutureDatedTransferCardview;
        this.scrollView = scrollView;
    }

    /**
     * Abstract, so the concrete binding decides how a new presenter is observed and redrawn; this
     * class only keeps the field.
     */
    public abstract void setPresenter(@Nullable RallarenFulfillMoneyRequestPresenter Presenter);

    @Nullable
    public RallarenFulfillMoneyRequestPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setModel(@Nullable RallarenFulfillMoneyRequestViewModel Model);

    @Nullable
    public RallarenFulfillMoneyRequestViewModel getModel() {
        return mModel;
    }

    public abstract void setActiveTransfer(@Nullable EmtTransferMoneyRequest ActiveTransfer);

    @Nullable
    public EmtTransferMoneyRequest getActiveTransfer() {
        return mActiveTransfer;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, which is null unless one was
     * set.
     */
    @NonNull
    public static FragmentRallarenFulfillMoneyRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRallarenFulfillMoneyRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates fragment_rallaren_fulfill_money_request_details, whatever the component
        // given.
        return ViewDataBinding.<FragmentRallarenFulfillMoneyRequestDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_request_details, root, attachToRoot, component);
    }
    /**
     * Produces a detached binding: the parent is null and attachToRoot is false, as the
     * four-argument overload below shows.
     */
    @NonNull
    public static FragmentRallarenFulfillMoneyRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRallarenFulfillMoneyRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRallarenFulfillMoneyRequestDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_request_details, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentRallarenFulfillMoneyRequestDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRallarenFulfillMoneyRequestDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (FragmentRallarenFulfillMoneyRequestDetailsBinding)bind(component, view, R.layout.fragment_rallaren_fulfill_money_request_details);
    }
}
