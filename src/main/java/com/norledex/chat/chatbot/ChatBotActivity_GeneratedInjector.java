/*
 * Lets the activity-scoped Hilt component inject a ChatBotActivity; Hilt_ChatBotActivity casts its
 * component to this interface and calls its one method.
 */
package com.norledex.chat.chatbot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatBotActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChatBotActivity_GeneratedInjector {
  void injectChatBotActivity(ChatBotActivity chatBotActivity);
}
