/*
 * Shows the confirmation after a live chat ends. onCreate builds an EndLiveChatPresenter from a
 * survey-submitted flag in the arguments, and onCreateView inflates the layout and binds that
 * presenter. onViewCreated marks the title as an accessibility heading and reports
 * trackChatCompleted to the host listener, which is set in onAttach and cleared in onDetach.
 */
package com.norledex.chat.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import common.app.chat.listeners.OnChatReadyListener;
import shared.core.chat.presenter.EndLiveChatPresenter;

import com.norledex.chat.databinding.FragmentOmnichatEndLiveChatConfirmationBinding;
import com.norledex.framework.controllers.multiuse.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OmniChatEndLiveChatConfirmationFragment extends BaseFragment {
    public FragmentOmnichatEndLiveChatConfirmationBinding contentBinding;
    public EndLiveChatPresenter presenter;
    public OnChatReadyListener listener;

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

        listener = (context instanceof OnChatReadyListener) ? (OnChatReadyListener) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // getBoolean yields false when the arguments lack the survey key.
        presenter = new EndLiveChatPresenter(args != null ? args.getBoolean("OmniChatPostChatSurveySubmittedKey") : null);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        contentBinding = FragmentOmnichatEndLiveChatConfirmationBinding.inflate(
                inflater, container, false
        );

        // The presenter is bound during inflation; it is already set because onCreate precedes
        // onCreateView.
        contentBinding.setPresenter(presenter);

        return contentBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Flagging the title as a heading lets screen-reader users jump to it by heading
        // navigation.
        ViewCompat.setAccessibilityHeading(contentBinding.endLiveChatConfirmationTitle, true);

        // This is reported on every view creation, so it repeats if the view is recreated.
        if (listener != null) {
            listener.trackChatCompleted();
        }
    }
}
