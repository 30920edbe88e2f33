/*
 * Binds an EndLiveChatPresenter to the end-of-chat confirmation screen. The title, message, image
 * visibility and container gravity switch on whether the presenter's survey was submitted.
 * setPresenter and presenter change callbacks set dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears both bits under the lock before writing all four views. The
 * presenter is observed on local field slot 0.
 */
package com.norledex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import shared.core.chat.presenter.EndLiveChatPresenter;

import com.norledex.android.mobi.R;

public class FragmentOmnichatEndLiveChatConfirmationBindingImpl extends FragmentOmnichatEndLiveChatConfirmationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: mapBindings finds all four views on its own, and they reach the base class by
        // index.
        sViewsWithIds = null;
    }

    public FragmentOmnichatEndLiveChatConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the container at index 0 is also the root, followed by the image, title and
        // message at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOmnichatEndLiveChatConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title sits at index 2 and the message at 3, but the base constructor takes the
        // message before the title, so the indices appear as 3 then 2.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.endLiveChatConfirmationContainer.setTag(null);
        this.endLiveChatConfirmationImage.setTag(null);
        this.endLiveChatConfirmationMessage.setTag(null);
        this.endLiveChatConfirmationTitle.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write the views even before a presenter arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 255 is accepted; any other id returns false and leaves the presenter
        // unchanged.
        if (255 == variableId) {
            setPresenter((EndLiveChatPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(EndLiveChatPresenter Presenter) {
        // Moves the slot-0 listener to the new presenter so that onFieldChange reports its
        // changes.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORed in so that an outstanding 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((EndLiveChatPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(EndLiveChatPresenter Presenter, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other property ids return false and cause no
        // rebind.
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
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a bit set by a concurrent
            // setPresenter waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EndLiveChatPresenter presenter = mPresenter;
        int containerGravity = 0;
        int imageVisibility;
        int titleResId;
        int messageResId;

        // Example: with surveySubmitted true, the image is VISIBLE and the survey-submitted title
        // and message are used. With false, the image is GONE and the plain confirmation strings
        // are used.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            boolean presenterSurveySubmitted = presenter.surveySubmitted;
            imageVisibility = presenterSurveySubmitted ? View.VISIBLE : View.GONE;
            titleResId = ((presenterSurveySubmitted) ? (R.string.omnichat_end_live_chat_confirmation_survey_submitted_title) : (R.string.omnichat_end_live_chat_confirmation_title));
            // top-aligned once the survey is submitted, centered otherwise
            containerGravity = presenterSurveySubmitted ? 48 : 17;
            messageResId = ((presenterSurveySubmitted) ? (R.string.omnichat_end_live_chat_confirmation_survey_submitted_message) : (R.string.omnichat_end_live_chat_confirmation_message));
        } else {
            // With a null presenter, every value falls back to 0, which for the image is the same
            // as View.VISIBLE.
            imageVisibility = 0;
            messageResId = 0;
            titleResId = 0;
        }

        // All four views are rewritten whenever either bit is set, whether or not a presenter is
        // present.
        if ((dirtyFlags & 0x3L) != 0) {
            this.endLiveChatConfirmationContainer.setGravity(containerGravity);
            this.endLiveChatConfirmationImage.setVisibility(imageVisibility);
            this.endLiveChatConfirmationMessage.setText(messageResId);
            this.endLiveChatConfirmationTitle.setText(titleResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
