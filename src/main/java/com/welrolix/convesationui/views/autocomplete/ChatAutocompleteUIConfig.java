/*
 * Extends the autocomplete view config with settings for an input bar: an optional upload drawable
 * with a flag to show it, a flag for speech snack notifications, and a SendUIConfig. The context
 * constructor starts with upload shown and loads the attach drawable. The copy constructor takes
 * all four values from another config.
 */
package com.welrolix.convesationui.views.autocomplete;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.structure.providers.SendUIConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChatAutocompleteUIConfig extends AutocompleteViewUIConfig {
    @Nullable
    private Drawable uploadImage;
    private boolean showUpload;
    private boolean showSpeechSnackNotifications;
    @NotNull
    private SendUIConfig sendUIConfig;

    @NotNull
    public final SendUIConfig getSendUIConfig() {
        return this.sendUIConfig;
    }

    public final void setSendUIConfig(@NotNull SendUIConfig sendUIConfig) {

        this.sendUIConfig = sendUIConfig;
    }

    @Nullable
    public final Drawable getUploadImage() {
        return this.uploadImage;
    }

    public final boolean getShowUpload() {
        return this.showUpload;
    }

    public final void setShowUpload(boolean showUpload) {

        this.showUpload = showUpload;
    }

    public final void setUploadImage(@Nullable Drawable uploadImage) {

        this.uploadImage = uploadImage;
    }

    public final boolean getShowSpeechSnackNotifications() {
        return this.showSpeechSnackNotifications;
    }

    public final void setShowSpeechSnackNotifications(boolean showSpeechSnackNotifications) {

        this.showSpeechSnackNotifications = showSpeechSnackNotifications;
    }

    public ChatAutocompleteUIConfig(@NotNull Context context) {
        super(context);
        int attachResId = R.drawable.attach_selector;

        this.showUpload = true;
        // Unlike the parent's backgrounds, a missing resource here is not an error; uploadImage is
        // simply left null.
        this.uploadImage = context.getDrawable(attachResId);
        this.sendUIConfig = new SendUIConfig(context);
    }

    public ChatAutocompleteUIConfig(@NotNull ChatAutocompleteUIConfig uiConfig) {
        super(uiConfig);
        // showUpload ends up as the source config's value, assigned two lines below. The drawable
        // and the SendUIConfig are the same objects as in uiConfig.
        this.showUpload = true;
        this.uploadImage = uiConfig.uploadImage;
        this.showUpload = uiConfig.showUpload;
        this.showSpeechSnackNotifications = uiConfig.showSpeechSnackNotifications;
        this.sendUIConfig = uiConfig.sendUIConfig;
    }
}
