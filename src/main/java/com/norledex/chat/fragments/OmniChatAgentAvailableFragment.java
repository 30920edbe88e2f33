/*
 * Builds the chat-start screen by placing the agent-available content inside a dialog-style frame
 * layout under a button bar with a single start-chat button. onCreateView inflates both bindings.
 * onViewCreated then uses them to set the button bar, hide the header, fill the greeting and
 * stretch the frame, so it must run after onCreateView. The two listeners are taken from the host
 * context in onAttach and cleared in onDetach. When the host implements OnChatReadyListener, each
 * view creation also reports trackStartChat.
 */
package com.norledex.chat.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.modules.chat.listeners.StartButtonClickListener;
import common.app.chat.listeners.OnChatNavigationListener;
import common.app.chat.listeners.OnChatReadyListener;

import com.norledex.android.mobi.R;
import com.norledex.chat.databinding.FragmentOmnichatAgentAvailableBinding;
import com.norledex.ebanking.SERVICES;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OmniChatAgentAvailableFragment extends BaseFragment {
    /**
     * Both bindings are set in onCreateView, and contentBinding's root is a child of
     * frameBinding.frame.
     */
    public FragmentOmnichatAgentAvailableBinding contentBinding;
    public LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding frameBinding;

    /**
     * Each listener is null when the host does not implement that interface, and again after
     * onDetach.
     */
    public OnChatReadyListener agentAvailableListener;
    public OnChatNavigationListener chatNavigator;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StartButtonClickListener startButtonClickListener = new StartButtonClickListener(this);

        // Only the buttonbar of this header model is set here.
        BindingDialogHeaderModel model = new BindingDialogHeaderIconModel();
        BindingButtonbarModel buttonBar = new BindingButtonbarModel();
        // layoutType is written twice in a row, so only the value 8 remains.
        buttonBar.layoutType = 3;
        buttonBar.layoutType = 8;
        BindingButtonModel primaryButton = new BindingButtonModel();
        primaryButton.textInfo = new InfoText(R.string.omnichat_agent_available_button_label_start_chat);
        primaryButton.onClickListener = startButtonClickListener;
        // The start button fills only the right slot, and no left button is assigned.
        buttonBar.right = primaryButton;
        model.buttonbar = buttonBar;

        frameBinding.setModel(model);
        // The header view is hidden after the model is bound.
        frameBinding.header.setVisibility(View.GONE);

        // The display name is a format argument of the greeting string; if the session has no
        // user, an empty string is passed instead.
        contentBinding.agentAvailableMessage.setText(getResources().getString(R.string.omnichat_agent_available_message,
                SERVICES.getSessionInfo().getUser() != null ? SERVICES.getSessionInfo().getUser().getCustomerDisplayName() : ""));

        // The frame's existing layout params are reused, so only the height changes, to
        // MATCH_PARENT.
        FrameLayout v = frameBinding.frame;
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        v.setLayoutParams(lp);


        // This runs on every view creation, so a recreated view reports the start again.
        if (agentAvailableListener != null) {
            agentAvailableListener.trackStartChat();
        }
    }


    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

        // The instanceof check leaves the field null for hosts without the interface, which is why
        // every use is null-checked.
        chatNavigator = (context instanceof OnChatNavigationListener) ? (OnChatNavigationListener) context : null;
        agentAvailableListener = (context instanceof OnChatReadyListener) ? (OnChatReadyListener) context : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        frameBinding = LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding.inflate(
                inflater, container, false
        );

        // attachToRoot is true here, so the content is added inside the frame, unlike the outer
        // layout whose attachment is left to the fragment manager.
        contentBinding = FragmentOmnichatAgentAvailableBinding.inflate(
                inflater, frameBinding.frame, true
        );

        return frameBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing both listeners keeps no reference to the detached host.
        chatNavigator = null;
        agentAvailableListener = null;
    }
}
