/*
 * Mutable holder of what the chat bar shows: agent text, agent drawable or image URL, end-chat
 * label and the end-chat callback. Every field may be null. `merge` overlays a partial update onto
 * the current values without erasing fields the update leaves out.
 */
package com.welrolix.convesationui.views;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatbarData {
    @Nullable
    private String agentText;
    @Nullable
    private String endChatText;
    @Nullable
    private Drawable agentDrawable;
    /**
     * No-argument callback for ending the chat; nothing in this class invokes it.
     */
    @Nullable
    private Function0<Unit> onEndChat;
    @Nullable
    private  String agentImageUrl;

    @Nullable
    public final String getAgentText() {
        return this.agentText;
    }

    public final void setAgentText(@Nullable String agentText) {
        this.agentText = agentText;
    }

    @Nullable
    public final String getEndChatText() {
        return this.endChatText;
    }

    public final void setEndChatText(@Nullable String endChatText) {
        this.endChatText = endChatText;
    }

    @Nullable
    public final Drawable getAgentDrawable() {
        return this.agentDrawable;
    }

    public final void setAgentDrawable(@Nullable Drawable agentDrawable) {
        this.agentDrawable = agentDrawable;
    }

    @Nullable
    public final Function0<Unit> getOnEndChat() {
        return this.onEndChat;
    }

    public final void setOnEndChat(@Nullable Function0<Unit> onEndChat) {
        this.onEndChat = onEndChat;
    }

    public final void setAgentImageUrl(@Nullable String url) {
        this.agentImageUrl = url;
    }

    @Nullable
    public final String getAgentImageUrl() {
        return this.agentImageUrl;
    }


    // Copies only the non-null values of the given data into this one.
    public final void merge(@NotNull ChatbarData data) {
        // Example: with this holding `agentText` "A" and the incoming data holding `agentText`
        // null and `endChatText` "E", the result keeps "A" and gains "E". A null field never
        // clears a value here; only the setters can do that.
        Drawable agentDrawable = data.agentDrawable;
        if (agentDrawable != null) {
            this.agentDrawable = agentDrawable;
        }

        // One local is reused for the three String fields; each is checked on its own before it is
        // copied.
        String value = data.agentImageUrl;
        if (value != null) {
            this.agentImageUrl = value;
        }

        value = data.agentText;
        if (value != null) {
            this.agentText = value;
        }

        value = data.endChatText;
        if (value != null) {
            this.endChatText = value;
        }

        // A non-null callback replaces any earlier one, so only the latest callback is kept.
        Function0<Unit> onEndChat = data.onEndChat;
        if (onEndChat != null) {
            this.onEndChat = onEndChat;
        }

    }


}
