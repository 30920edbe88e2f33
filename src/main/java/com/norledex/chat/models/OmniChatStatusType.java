/*
 * Lists the chat status states, pairing each with a string code, an icon drawable id and a
 * content-description string id for display. All four offline variants share the offline icon and
 * description, so on screen they differ only by code. The nested Companion class has no members.
 */
package com.norledex.chat.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.norledex.android.mobi.R;

import org.jetbrains.annotations.NotNull;

public enum OmniChatStatusType {
    /**
     * Each code string is identical to its constant's name(), so either one can be used as the
     * text key.
     */
    AGENT_ONLINE("AGENT_ONLINE", R.drawable.ic_nav_omnichat_agent_online, R.string.omnichat_drawer_item_description_agent_online),
    AGENT_OFFLINE("AGENT_OFFLINE", R.drawable.ic_nav_omnichat_agent_offline, R.string.omnichat_drawer_item_description_agent_offline),
    /**
     * The no-operators, outside-hours and queue-full cases keep separate codes but render exactly
     * like AGENT_OFFLINE.
     */
    AGENT_OFFLINE_NO_OPERATORS("AGENT_OFFLINE_NO_OPERATORS", R.drawable.ic_nav_omnichat_agent_offline, R.string.omnichat_drawer_item_description_agent_offline),
    AGENT_OFFLINE_OUTSIDE_HOURS("AGENT_OFFLINE_OUTSIDE_HOURS", R.drawable.ic_nav_omnichat_agent_offline, R.string.omnichat_drawer_item_description_agent_offline),
    AGENT_OFFLINE_QUEUE_FULL("AGENT_OFFLINE_QUEUE_FULL", R.drawable.ic_nav_omnichat_agent_offline, R.string.omnichat_drawer_item_description_agent_offline),

    NEW_MESSAGE("NEW_MESSAGE", R.drawable.ic_nav_omnichat_new_message, R.string.omnichat_drawer_item_description_new_message);

    private final int contentDescriptionResourceId;
    @NotNull
    private final String code;
    private final int drawableResourceId;

    OmniChatStatusType(@NotNull String code, int drawableResourceId, int contentDescriptionResourceId) {
        this.code = code;
        this.drawableResourceId = drawableResourceId;
        this.contentDescriptionResourceId = contentDescriptionResourceId;
    }

    @NotNull
    public final String getCode() {
        return code;
    }

    public final int getDrawableResourceId() {
        return drawableResourceId;
    }

    public final int getContentDescriptionResourceId() {
        return contentDescriptionResourceId;
    }

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
