/*
 * Lists fifteen chat states, with Idle first and Error last; no values or lookup are attached.
 */
package com.garrilio.bold.boldchat.core;

public enum BoldChatState {
   Idle,
   InitialLoading,
   Created,
   Reconnecting,
   PreChat,
   PreChatSending,
   ChatActive,
   ChatInactive,
   ChatEnding,
   PostChat,
   PostChatSending,
   UnavailableChat,
   UnavailableChatSending,
   Finished,
   Error;
}
