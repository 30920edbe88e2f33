/*
 * Binds an AgentUnavailablePresenter to the unavailable-agent screen. The header and message come
 * from the presenter's resource ids, and an hours message comes from the chat configuration in
 * English or French. setPresenter and presenter change callbacks set dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes a snapshot of those flags and clears them under
 * the lock, then rewrites all three texts when either bit is set. The presenter is observed
 * through local field slot 0, which setPresenter registers.
 */
package com.norledex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import shared.core.chat.presenter.AgentUnavailablePresenter;
import shared.core.components.base.binding.ComponentBindingAdapters;
import shared.core.data.config.ChatConfig;
import shared.core.utils.text.Utils;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.OmniChatAgentHoursMessage;

import java.util.Locale;

public class FragmentOmnichatAgentUnavailableBindingImpl extends FragmentOmnichatAgentUnavailableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header is found by id; mapBindings places the views at slots 1 to 3 without an
        // id entry here, and slot 4 goes to the base class as the header.
        sViewsWithIds.put(R.id.agent_available_header, 4);
    }
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public FragmentOmnichatAgentUnavailableBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOmnichatAgentUnavailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setPresenter uses to register the presenter.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tags on the views mapBindings located, including the root and the two texts
        // that receive presenter values.
        this.agentUnavailableOutsideOfficeHoursMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the views even before a presenter is
        // set.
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
        // 255 is the only variable id this binding accepts; any other id returns false and leaves
        // the presenter unchanged.
        if (255 == variableId) {
            setPresenter((AgentUnavailablePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(AgentUnavailablePresenter Presenter) {
        // Points the slot-0 listener at the new presenter, replacing any earlier registration, so
        // onFieldChange hears about its changes.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter dirty; it is ORed in so that a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; a change on any other slot returns false.
                return onChangePresenter((AgentUnavailablePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(AgentUnavailablePresenter Presenter, int fieldId) {
        // Only fieldId 0 dirties the binding; a change reported for any other property id returns
        // false and causes no rebind.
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
            // The copy and reset happen under the lock, so a concurrent setPresenter sets its bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence presenterMessageText = null;
        AgentUnavailablePresenter presenter = mPresenter;
        int presenterHeaderResId = 0;
        int presenterMessageResId;

        // Example: with flags at 0x2 after invalidateAll and a presenter already set, 0x2 & 0x3 is
        // nonzero and all values are computed. With a null presenter, the text stays null and both
        // resource ids stay 0.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            String presenterLanguageEnglish = Locale.ENGLISH.getLanguage();
            Locale presenterGetDefaultLocale = Locale.getDefault();
            // Compares language codes only, so a default locale of en_CA counts as English, while
            // fr_CA or any other non-English language picks the French message.
            boolean isEnglish = presenterLanguageEnglish.equals(presenterGetDefaultLocale.getLanguage());
            ChatConfig presenterChatConfig = ComponentBindingAdapters.getChatConfig();
            String messageFromAppConfig;
            // Both the configuration and its hours message must be non-null; otherwise the message
            // falls back to an empty string before HTML formatting.
            if (presenterChatConfig != null && presenterChatConfig.getAgentHoursMessage() != null) {
                OmniChatAgentHoursMessage agentHoursMessage = presenterChatConfig.getAgentHoursMessage();
                messageFromAppConfig = isEnglish
                        ? agentHoursMessage.getOmniChatAgentHoursMessageEnglish()
                        : agentHoursMessage.getOmniChatAgentHoursMessageFrench();
            } else {
                messageFromAppConfig = "";
            }
            // The chosen string goes through Utils.formatHtmlText before it reaches the view.
            presenterMessageText = Utils.formatHtmlText(messageFromAppConfig);
            presenterMessageResId = presenter.messageResId;
            presenterHeaderResId = presenter.headerResId;
        } else {
            presenterMessageResId = 0;
        }

        // The views are written whenever either dirty bit is set, even when the presenter is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The formatted CharSequence goes through TextViewBindingAdapter, while the other two
            // views are given resource ids.
            TextViewBindingAdapter.setText(this.agentUnavailableOutsideOfficeHoursMessage, presenterMessageText);
            this.mboundView1.setText(presenterHeaderResId);
            this.mboundView2.setText(presenterMessageResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
