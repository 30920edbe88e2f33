/*
 * Lets the fragment-scoped Hilt component inject a ChatBotWebViewFragment;
 * Hilt_ChatBotWebViewFragment casts its component to this interface and calls its one method once
 * per instance.
 */
package com.norledex.chat.chatbot.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatBotWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatBotWebViewFragment_GeneratedInjector {
  void injectChatBotWebViewFragment(ChatBotWebViewFragment chatBotWebViewFragment);
}
