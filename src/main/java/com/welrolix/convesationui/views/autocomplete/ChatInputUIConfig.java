/*
 * Adds to ChatAutocompleteUIConfig a second SendUIConfig that lives in its own field, apart from
 * the inherited sendUIConfig. The context constructor builds a new one of its own. The copy
 * constructor takes every inherited setting from uiConfig and uses the given SendUIConfig.
 */
package com.welrolix.convesationui.views.autocomplete;

import android.content.Context;

import com.welrolix.convesationui.structure.providers.SendUIConfig;

import org.jetbrains.annotations.NotNull;

public final class ChatInputUIConfig extends ChatAutocompleteUIConfig {
    @NotNull
    private SendUIConfig sendCmpUIConfig;

    @NotNull
    public final SendUIConfig getSendCmpUIConfig() {
        return this.sendCmpUIConfig;
    }

    public final void setSendCmpUIConfig(@NotNull SendUIConfig sendCmpUIConfig) {

        this.sendCmpUIConfig = sendCmpUIConfig;
    }

    public ChatInputUIConfig(@NotNull Context context) {
        super(context);
        this.sendCmpUIConfig = new SendUIConfig(context);
    }

    public ChatInputUIConfig(@NotNull ChatAutocompleteUIConfig uiConfig, @NotNull SendUIConfig sendUIConfig) {
        super(uiConfig);
        this.sendCmpUIConfig = sendUIConfig;
    }
}
