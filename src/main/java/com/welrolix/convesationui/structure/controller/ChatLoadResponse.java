/*
 * Result of loading the chat UI, carrying a Fragment as its DataResult data and an optional
 * ChatError.
 */
package com.welrolix.convesationui.structure.controller;

import androidx.fragment.app.Fragment;

import com.welrolix.sdkcore.utils.ChatError;
import com.welrolix.sdkcore.utils.DataResult;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class ChatLoadResponse extends DataResult<Fragment> {

    public ChatLoadResponse(@Nullable Fragment fragment, @Nullable ChatError error) {
        super(fragment, error);
    }

    /**
     * Bit 2 of mask drops the given error: mask 2 gives a null error, while mask 0 keeps it.
     */
    public ChatLoadResponse(Fragment fragment, ChatError error, int mask, DefaultConstructorMarker marker) {
        this(fragment, (mask & 2) != 0 ? null : error);
    }

    @Nullable
    public final Fragment getFragment() {
        // Same value as getData(), typed as Fragment.
        return this.getData();
    }
}
