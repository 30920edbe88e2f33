/*
 * Source-only annotation listing the string keys that identify chat UI components; names and
 * values can differ, so QueueStatusCmp is "queueBarCmp".
 */
package com.welrolix.convesationui.structure.components;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ComponentType {
    String ChatInputCmp = "chatInputCmp";
    String ChatBarCmp = "chatBarCmp";
    String UploadsStripCmp = "uploadsCmp";
    String LiveTypingCmp = "liveTypingCmp";
    String QueueStatusCmp = "queueBarCmp";
    String VoiceConversation = "VoiceConversation";
}
