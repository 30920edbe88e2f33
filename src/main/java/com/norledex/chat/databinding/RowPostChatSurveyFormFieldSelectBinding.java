/*
 * Declares the binding for one select-type row of the post-chat survey form. It holds a divider
 * view, a multiple-row display component and two bindable variables, a click listener and a
 * presenter. The inflate and bind overloads without a component take the default one from
 * DataBindingUtil and pass the fixed row layout to ViewDataBinding. Both setters are abstract, so
 * a subclass decides how new values reach the views; this type only stores the values and returns
 * them from the getters.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.core.chat.presenter.PostChatFormFieldPresenter;
import mobile.core.components.input.field.select.listener.PostChatFieldClickListener;

import com.norledex.android.mobi.R;
import com.norledex.component.datadisplay.row.DataDisplayMultipleRowComponent;

public abstract class RowPostChatSurveyFormFieldSelectBinding extends ViewDataBinding {
    /**
     * Both views are handed in once by the constructor and are final, so they are never replaced.
     */
    @NonNull
    public final View postChatFormFieldDivider;
    @NonNull
    public final DataDisplayMultipleRowComponent postChatFormFieldSelect;
    /**
     * Kept separately from the presenter. Either may be null, and each getter returns whatever was
     * last stored without any rebind.
     */
    @Bindable
    public PostChatFieldClickListener mListener;
    @Bindable
    public PostChatFormFieldPresenter mPresenter;

    /**
     * The subclass passes views it has already located; _localFieldCount sizes the observed slots
     * the superclass keeps.
     */
    public RowPostChatSurveyFormFieldSelectBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View postChatFormFieldDivider,
            DataDisplayMultipleRowComponent postChatFormFieldSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postChatFormFieldDivider = postChatFormFieldDivider;
        this.postChatFormFieldSelect = postChatFormFieldSelect;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
     * row view itself.
     */
    public static RowPostChatSurveyFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static RowPostChatSurveyFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((RowPostChatSurveyFormFieldSelectBinding) ViewDataBinding.<RowPostChatSurveyFormFieldSelectBinding>inflateInternal(inflater, R.layout.row_post_chat_survey_form_field_select, root, attachToRoot, component));
    }

    public static RowPostChatSurveyFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static RowPostChatSurveyFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((RowPostChatSurveyFormFieldSelectBinding) ViewDataBinding.<RowPostChatSurveyFormFieldSelectBinding>inflateInternal(inflater, R.layout.row_post_chat_survey_form_field_select, null, false, component));
    }

    public static RowPostChatSurveyFormFieldSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static RowPostChatSurveyFormFieldSelectBinding bind(@NonNull View view,
            @Nullable Object component) {
        return ((RowPostChatSurveyFormFieldSelectBinding)bind(component, view, R.layout.row_post_chat_survey_form_field_select));
    }

    /**
     * Abstract here, so how and when a new listener reaches the row's views is left to the
     * subclass.
     */
    public abstract void setListener(@Nullable PostChatFieldClickListener listener);

    @Nullable
    public PostChatFieldClickListener getListener() {
        return mListener;
    }

    public abstract void setPresenter(@Nullable PostChatFormFieldPresenter presenter);

    @Nullable
    public PostChatFormFieldPresenter getPresenter() {
        return mPresenter;
    }
}
