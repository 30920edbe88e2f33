/*
 * Holds the "ChatRecorder" log tag as a public string constant.
 */
package com.welrolix.convesationui.structure.controller;

import org.jetbrains.annotations.NotNull;

public final class ChatRecorderKt {

    @NotNull
    public static final String ChatRecorderTag = "ChatRecorder";
}
