/*
 * Hilt entry point installed in the activity component. Hilt_LiveChatActivity casts its generated
 * component to this interface in order to inject the live chat activity.
 */
package com.norledex.chat.livechat.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveChatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveChatActivity_GeneratedInjector {
  void injectLiveChatActivity(LiveChatActivity liveChatActivity);
}
