/*
 * Typed view holder for the survey form fields bottom sheet layout, exposing its single
 * RecyclerView. The static inflate and bind factories all end in a ViewDataBinding call keyed by
 * R.layout.fragment_omnichat_post_chat_survey_form_fields_bottom_sheet. The object they return is
 * the concrete subclass that fills the field.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.R;

/**
 * Declares no variables, so the only state it adds to ViewDataBinding is the final list view
 * reference.
 */
public abstract class FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding extends ViewDataBinding {

    public final RecyclerView bottomSheetRecyclerView;

    /**
     * Stores the already located RecyclerView, which the subclass takes from slot 1 of its mapped
     * view array.
     */
    public FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding(Object _bindingComponent, View _root,
                                                                      int _localFieldCount, RecyclerView bottomSheetRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetRecyclerView = bottomSheetRecyclerView;
    }

    /**
     * Forwards with the default binding component; whether the root is attached to the given
     * parent depends on attachToRoot.
     */
    @NonNull
    public static FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the root's layout_ attributes are not turned into layout
     * params, and the caller must add the view itself.
     */
    @NonNull
    public static FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                                                     @Nullable Object component) {
        // inflateInternal inflates the bottom sheet layout by id and returns the binding created
        // for it.
        return ViewDataBinding.<FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding>inflateInternal(inflater,
                R.layout.fragment_omnichat_post_chat_survey_form_fields_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                                     @Nullable Object component) {
        return ViewDataBinding.<FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding>inflateInternal(inflater,
                R.layout.fragment_omnichat_post_chat_survey_form_fields_bottom_sheet, null, false,
                component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding bind(@NonNull View view,
                                                                                  @Nullable Object component) {
        // The cast assumes the view tree came from the bottom sheet layout whose id is passed
        // here.
        return (FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding) bind(component, view, R.layout.fragment_omnichat_post_chat_survey_form_fields_bottom_sheet);
    }

}
