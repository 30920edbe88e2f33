/*
 * Binds one select-style row of a post-chat survey. A presenter supplies the label, the answer and
 * a divider-hidden flag, and a click listener is attached to the row's root layout. Each setter
 * records its input as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the instance lock and updates only the views whose inputs changed. The
 * presenter is also observed as local field 0, so its own change notifications mark it dirty. When
 * there is no answer, the row shows a default value string resource instead.
 */
package com.norledex.chat.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.mobile.chat.form.PostChatFormFieldPresenter;
import core.mobile.shared.view.form.survey.field.PostChatFieldClickListener;
import core.sdk.chat.data.model.form.FormFieldData;

import com.norledex.android.mobi.R;
import com.norledex.component.datadisplay.row.DataDisplayMultipleRowComponent;

public class RowPostChatSurveyFormFieldSelectBindingImpl extends RowPostChatSurveyFormFieldSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listener
    private OnClickListenerImpl mListenerOnBindingViewHolderItemClickAndroidViewViewOnClickListener;

    public RowPostChatSurveyFormFieldSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array that the private constructor casts by
        // index: 0 is the root LinearLayout, 1 the select component and 2 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowPostChatSurveyFormFieldSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the presenter is registered, as
        // field 0.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (DataDisplayMultipleRowComponent) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags leaves these views with no tag once they are mapped into fields.
        this.mboundView0.setTag(null);
        this.postChatFormFieldDivider.setTag(null);
        this.postChatFormFieldSelect.setTag(null);
        setRootTag(root);
        // Schedules the first full binding so the row is filled before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable but overlaps both masks used in executeBindings
                // (0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4), so the next pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 255 and 202 are left unhandled and reported back as false.
        if (255 == variableId) {
            setPresenter((PostChatFormFieldPresenter) variable);
        }
        else if (202 == variableId) {
            setListener((PostChatFieldClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PostChatFormFieldPresenter Presenter) {
        // Registering first moves the observation from any previous presenter to this one as local
        // field 0, so its later notifications reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x5, so a new presenter refreshes the divider and
            // texts but not the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable PostChatFieldClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0x6, so a new listener rebinds only the row's click
            // handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is observed; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((PostChatFormFieldPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(PostChatFormFieldPresenter Presenter, int fieldId) {
        // Only a notification with field id 0 marks the presenter dirty; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setter running during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostChatFormFieldPresenter presenter = mPresenter;
        String presenterDataPrimaryText = null;
        Context rootContext = null;
        boolean presenterCheckVisibility = false;
        String postChatFormFieldSelectContextResourcesGetStringComCibcAndroidMobiRStringOmnichatPostChatSurveyFormFieldDefaultValue = null;
        int presenterCheckVisibilityViewGONEViewVISIBLE = 0;
        PostChatFieldClickListener listener = mListener;
        View.OnClickListener listenerOnBindingViewHolderItemClickAndroidViewViewOnClickListener = null;
        String presenterDataSecondaryText = null;
        boolean listenerNotNull = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null presenter the label and answer stay null and the divider flag stays
                // false, so the divider ends up VISIBLE.
                if (presenter != null) {
                    // read presenter.dividerHidden
                    presenterCheckVisibility = presenter.dividerHidden;

                    // read presenter.label
                    presenterDataPrimaryText = presenter.label;
                    // read getRoot().getContext()
                    rootContext = getRoot().getContext();
                    // read presenter.fieldData
                    FormFieldData presenterData = presenter.fieldData;
                    if (presenterData != null) {
                        // read presenter.fieldData.answer
                        presenterDataSecondaryText = presenterData.answer;
                    }
                    // Example: an answer of "Yes" is shown as is. A null answer, or a null
                    // fieldData, falls back to the default value string read through the root
                    // view's context.
                    if ((presenterDataSecondaryText) != null) {
                        // presenter.fieldData.answer, or the default value string when there is none
                        postChatFormFieldSelectContextResourcesGetStringComCibcAndroidMobiRStringOmnichatPostChatSurveyFormFieldDefaultValue = presenterDataSecondaryText;
                    }
                    else if (rootContext != null) {
                        // read getRoot().getContext().getResources()
                        Resources postChatFormFieldSelectContextResources = rootContext.getResources();
                        if (postChatFormFieldSelectContextResources != null) {
                            // read getRoot().getContext().getResources().getString(R.string.omnichat_post_chat_survey_form_field_default_value)
                            postChatFormFieldSelectContextResourcesGetStringComCibcAndroidMobiRStringOmnichatPostChatSurveyFormFieldDefaultValue = postChatFormFieldSelectContextResources.getString(R.string.omnichat_post_chat_survey_form_field_default_value);
                        }
                    }
                }

                // read presenter.dividerHidden ? View.GONE : View.VISIBLE
                presenterCheckVisibilityViewGONEViewVISIBLE = ((presenterCheckVisibility) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A single OnClickListenerImpl is reused across passes and retargeted through
                // setValue. A null listener yields a null click handler.
                listenerNotNull = (listener != null);
                // read (listener != null) ? listener::onBindingViewHolderItemClick : null
                listenerOnBindingViewHolderItemClickAndroidViewViewOnClickListener = (listenerNotNull) ? (((((mListenerOnBindingViewHolderItemClickAndroidViewViewOnClickListener == null) ? ((mListenerOnBindingViewHolderItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) ) : mListenerOnBindingViewHolderItemClickAndroidViewViewOnClickListener).setValue(listener)))) : ((View.OnClickListener) null);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null here removes any click handler the row had.
            this.mboundView0.setOnClickListener(listenerOnBindingViewHolderItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.postChatFormFieldDivider.setVisibility(presenterCheckVisibilityViewGONEViewVISIBLE);
            this.postChatFormFieldSelect.setPrimaryDataText(presenterDataPrimaryText);
            this.postChatFormFieldSelect.setSecondaryDataText(postChatFormFieldSelectContextResourcesGetStringComCibcAndroidMobiRStringOmnichatPostChatSurveyFormFieldDefaultValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PostChatFieldClickListener value;
        /**
         * Returning null for a null listener means the row never receives a handler whose onClick
         * would have no target.
         */
        public OnClickListenerImpl setValue(PostChatFieldClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the listener's item-click callback.
            this.value.onBindingViewHolderItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
