/*
 * Binds a text-entry survey row in both directions. presenter.text and presenter.label flow into
 * the text box, and each edit in its EditText flows back through an inverse listener into
 * presenter.text and fieldData.answer. Setting the presenter registers it as observable field 1,
 * sets dirty bit 0x2 and requests a rebind. executeBindings copies and clears the bits, pushes the
 * text and label when bit 0x2 or 0x8 is set, and attaches the text watcher only when bit 0x8 is
 * set. The divider is kept as a view reference but is never changed here.
 */
package com.norledex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ListenerUtil;

import core.mobile.chat.FormBindingAdapters;
import core.mobile.chat.form.PostChatFormFieldPresenter;
import core.mobile.ui.text.TextChangeWatcher;
import core.mobile.shared.view.form.survey.field.PostChatFieldClickListener;
import core.sdk.chat.data.model.form.FormFieldData;

import com.norledex.android.mobi.R;
import com.norledex.component.textbox.TextBoxComponent;

public class RowPostChatSurveyFormFieldTextBindingImpl extends RowPostChatSurveyFormFieldTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The divider is located by its resource id and placed at index 2 of the bindings array
        // that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.post_chat_form_field_divider, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener postChatFormFieldTexttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.text: the typed text goes to presenter.text and presenter.fieldData.answer
            String callbackArg_0 = postChatFormFieldText.getModel().text.toString();
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            PostChatFormFieldPresenter presenter = mPresenter;

            // A null presenter drops the edit. A null fieldData updates only presenter.text.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.text = callbackArg_0;
                FormFieldData presenterData = presenter.fieldData;
                if (presenterData != null) {
                    presenterData.answer = callbackArg_0;
                }
            }
        }
    };

    public RowPostChatSurveyFormFieldTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowPostChatSurveyFormFieldTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable local fields are the model (0) and the presenter (1), matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[2]
            , (TextBoxComponent) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postChatFormFieldText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches both mask 0xa (0x8 & 0xa = 0x8) and mask 0x8, so the first pass
                // pushes the text and label and attaches the watcher.
                mDirtyFlags = 0x8L;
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
        // Routes id 223 to the model, 255 to the presenter and 202 to the listener; any other id
        // returns false.
        if (223 == variableId) {
            setModel((PostChatFormFieldPresenter) variable);
        }
        else if (255 == variableId) {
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
    public void setModel(@Nullable PostChatFormFieldPresenter Model) {
        // Only stores the value; there is no registration, dirty bit or rebind request here.
        this.mModel = Model;
    }
    @Override
    public void setPresenter(@Nullable PostChatFormFieldPresenter Presenter) {
        // Slot 1 matches case 1 in onFieldChange, so the presenter's notifications set bit 0x2.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable PostChatFieldClickListener Listener) {
        // Stores the listener without marking anything dirty or requesting a rebind.
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((PostChatFormFieldPresenter) object, fieldId);
            case 1 :
                return onChangePresenter((PostChatFormFieldPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(PostChatFormFieldPresenter Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(PostChatFormFieldPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets concurrent setters queue bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostChatFormFieldPresenter presenter = mPresenter;
        String presenterLabel = null;
        String presenterText = null;

        // Mask 0xa combines the presenter bit 0x2 with the full-invalidation bit 0x8. The model
        // bit is excluded, so a dirty value of 0x1 gives 0x1 & 0xa = 0 and updates nothing.
        if ((dirtyFlags & 0xaL) != 0) {

                if (presenter != null) {
                    // read presenter.text
                    presenterText = presenter.text;
                    // read presenter.label
                    presenterLabel = presenter.label;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            FormBindingAdapters.setText(this.postChatFormFieldText, presenterText);
            this.postChatFormFieldText.setLabel(presenterLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // add the text watcher only when this listener was not already tracked on the view
            TextBoxComponent textBox = this.postChatFormFieldText;
            InverseBindingListener textAttrChanged = this.postChatFormFieldTexttextAttrChanged;
            // trackListener stores this listener on the view under R.id.binding_listener and
            // returns the one stored before it. When a later full invalidation finds the same
            // instance, no second watcher is added, so each edit is written back once.
            if (textAttrChanged != null && textAttrChanged
                    != (InverseBindingListener) ListenerUtil.trackListener(textBox,
                    textAttrChanged, R.id.binding_listener)) {
                textBox.getEditText().addTextChangedListener(new TextChangeWatcher(textAttrChanged));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
