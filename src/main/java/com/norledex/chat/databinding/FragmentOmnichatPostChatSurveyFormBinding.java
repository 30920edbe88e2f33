/*
 * Typed view holder for the post-chat survey form layout, exposing ten of its views and two
 * bindable variables, a PostChatSurveyFormModel and a PostChatSurveyFormPresenter. The static
 * inflate and bind factories produce the concrete subclass through ViewDataBinding, and that
 * subclass fills the view fields in its constructor. Callers set the variables through the
 * abstract setters, whose implementation marks bindings dirty and schedules a rebind. The getters
 * only return the last stored values.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.core.chat.model.PostChatSurveyFormModel;
import app.core.chat.presenter.PostChatSurveyFormPresenter;

import com.norledex.android.mobi.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;

/**
 * Abstract so the subclass owns the dirty-flag bookkeeping and the expressions that push model and
 * presenter state into these views.
 */
public abstract class FragmentOmnichatPostChatSurveyFormBinding extends ViewDataBinding {

    public final LinearLayout omnichatPostChatSurveyFormContainer;

    public final TextFieldComponent omnichatPostChatSurveyFormEmail;

    public final StateContainerComponent omnichatPostChatSurveyFormEmailContainer;

    public final CardView omnichatPostChatSurveyFormEmailTranscriptCardView;

    public final CheckBox omnichatPostChatSurveyFormEmailTranscriptCheckbox;

    public final LinearLayout omnichatPostChatSurveyFormEmailTranscriptCheckboxContainer;

    public final LinearLayout omnichatPostChatSurveyFormEmailTranscriptContainer;

    public final DataDisplayRowComponent omnichatPostChatSurveyFormErrorMessage;

    public final CardView omnichatPostChatSurveyFormFields;

    public final TextView omnichatPostChatSurveyFormTitle;

    /**
     * Writing this field directly skips the dirty bit and the rebind that setModel performs, so
     * the views would not refresh.
     */
    @Bindable
    public PostChatSurveyFormModel mModel;

    /**
     * setPresenter also registers the presenter under local field 2, so its whole-object change
     * events mark presenter-dependent views dirty.
     */
    @Bindable
    public PostChatSurveyFormPresenter mPresenter;

    /**
     * The subclass passes the views in this exact order from fixed slots of its mapped array.
     * Swapping two parameters of the same type, such as the two CardViews or the three
     * LinearLayouts, would still compile but bind the wrong view.
     */
    public FragmentOmnichatPostChatSurveyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     LinearLayout omnichatPostChatSurveyFormContainer, TextFieldComponent omnichatPostChatSurveyFormEmail,
                                                     StateContainerComponent omnichatPostChatSurveyFormEmailContainer,
                                                     CardView omnichatPostChatSurveyFormEmailTranscriptCardView,
                                                     CheckBox omnichatPostChatSurveyFormEmailTranscriptCheckbox,
                                                     LinearLayout omnichatPostChatSurveyFormEmailTranscriptCheckboxContainer,
                                                     LinearLayout omnichatPostChatSurveyFormEmailTranscriptContainer,
                                                     DataDisplayRowComponent omnichatPostChatSurveyFormErrorMessage,
                                                     CardView omnichatPostChatSurveyFormFields, TextView omnichatPostChatSurveyFormTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.omnichatPostChatSurveyFormContainer = omnichatPostChatSurveyFormContainer;
        this.omnichatPostChatSurveyFormEmail = omnichatPostChatSurveyFormEmail;
        this.omnichatPostChatSurveyFormEmailContainer = omnichatPostChatSurveyFormEmailContainer;
        this.omnichatPostChatSurveyFormEmailTranscriptCardView = omnichatPostChatSurveyFormEmailTranscriptCardView;
        this.omnichatPostChatSurveyFormEmailTranscriptCheckbox = omnichatPostChatSurveyFormEmailTranscriptCheckbox;
        this.omnichatPostChatSurveyFormEmailTranscriptCheckboxContainer = omnichatPostChatSurveyFormEmailTranscriptCheckboxContainer;
        this.omnichatPostChatSurveyFormEmailTranscriptContainer = omnichatPostChatSurveyFormEmailTranscriptContainer;
        this.omnichatPostChatSurveyFormErrorMessage = omnichatPostChatSurveyFormErrorMessage;
        this.omnichatPostChatSurveyFormFields = omnichatPostChatSurveyFormFields;
        this.omnichatPostChatSurveyFormTitle = omnichatPostChatSurveyFormTitle;
    }

    /**
     * Forwards to the deprecated four-argument form with the default binding component, so every
     * inflate path ends in the same inflateInternal call.
     */
    @NonNull
    public static FragmentOmnichatPostChatSurveyFormBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static FragmentOmnichatPostChatSurveyFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOmnichatPostChatSurveyFormBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                                    @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_omnichat_post_chat_survey_form and returns
        // the binding created for that layout.
        return ViewDataBinding.<FragmentOmnichatPostChatSurveyFormBinding>inflateInternal(inflater,
                R.layout.fragment_omnichat_post_chat_survey_form, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentOmnichatPostChatSurveyFormBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        return ViewDataBinding.<FragmentOmnichatPostChatSurveyFormBinding>inflateInternal(inflater,
                R.layout.fragment_omnichat_post_chat_survey_form, null, false,
                component);
    }

    /**
     * Binds a view tree already inflated from this layout, using the default component.
     */
    public static FragmentOmnichatPostChatSurveyFormBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOmnichatPostChatSurveyFormBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // The cast is valid only if the view tree came from the survey form layout whose id is
        // passed here.
        return (FragmentOmnichatPostChatSurveyFormBinding) bind(component, view, R.layout.fragment_omnichat_post_chat_survey_form);
    }

    /**
     * The subclass stores the model, sets its dirty bit and requests a rebind. With a null model
     * the next pass sets null text and null validation states, and shows the error row because its
     * visibility falls back to 0.
     */
    public abstract void setModel(@Nullable PostChatSurveyFormModel model);

    @Nullable
    public PostChatSurveyFormModel getModel() {
        return mModel;
    }

    /**
     * The subclass stores and registers the presenter; the transcript card's visibility is
     * recomputed from it on the next rebind.
     */
    public abstract void setPresenter(@Nullable PostChatSurveyFormPresenter presenter);

    @Nullable
    public PostChatSurveyFormPresenter getPresenter() {
        return mPresenter;
    }

}
