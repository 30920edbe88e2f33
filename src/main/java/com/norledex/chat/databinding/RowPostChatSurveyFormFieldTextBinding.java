/*
 * Declares the typed binding for a text-entry survey row. It exposes the divider and the text box,
 * holds the model, presenter and listener variables, and provides static inflate and bind
 * factories tied to the row_post_chat_survey_form_field_text layout. The setters are abstract, so
 * the implementing class decides which of them cause a rebind.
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

import core.mobile.chat.form.PostChatFormFieldPresenter;
import core.mobile.shared.view.form.survey.field.PostChatFieldClickListener;

import com.norledex.android.mobi.R;
import com.norledex.component.textbox.TextBoxComponent;

public abstract class RowPostChatSurveyFormFieldTextBinding extends ViewDataBinding {
  @NonNull
  public final View postChatFormFieldDivider;

  @NonNull
  public final TextBoxComponent postChatFormFieldText;

  /**
   * Has the same type as mPresenter but is a separate variable with its own setter and getter.
   */
  @Bindable
  public PostChatFormFieldPresenter mModel;

  @Bindable
  public PostChatFormFieldPresenter mPresenter;

  @Bindable
  public PostChatFieldClickListener mListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable variables the subclass registers.
   * Both views are final and assigned once here.
   */
  public RowPostChatSurveyFormFieldTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View postChatFormFieldDivider, TextBoxComponent postChatFormFieldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postChatFormFieldDivider = postChatFormFieldDivider;
    this.postChatFormFieldText = postChatFormFieldText;
  }

  public abstract void setModel(@Nullable PostChatFormFieldPresenter model);

  @Nullable
  public PostChatFormFieldPresenter getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable PostChatFormFieldPresenter presenter);

  @Nullable
  public PostChatFormFieldPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setListener(@Nullable PostChatFieldClickListener listener);

  @Nullable
  public PostChatFieldClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static RowPostChatSurveyFormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostChatSurveyFormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPostChatSurveyFormFieldTextBinding>inflateInternal(inflater, R.layout.row_post_chat_survey_form_field_text, root, attachToRoot, component);
  }

  @NonNull
  public static RowPostChatSurveyFormFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostChatSurveyFormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<RowPostChatSurveyFormFieldTextBinding>inflateInternal(inflater, R.layout.row_post_chat_survey_form_field_text, null, false, component);
  }

  public static RowPostChatSurveyFormFieldTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPostChatSurveyFormFieldTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the binding is looked
    // up by that layout id.
    return (RowPostChatSurveyFormFieldTextBinding)bind(component, view, R.layout.row_post_chat_survey_form_field_text);
  }
}
