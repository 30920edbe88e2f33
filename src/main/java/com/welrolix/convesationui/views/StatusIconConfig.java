/*
 * Holds four status icons plus size and margin values, and picks the icon that matches the current
 * status code. GetIcon maps -3 to the error icon, -2 to broken, -1 to pending and 1 to ok. Any
 * other code, 0 included, yields null. Status starts at 1, so a fresh instance shows the ok icon
 * once one is set.
 */
package com.welrolix.convesationui.views;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.Nullable;

public final class StatusIconConfig {
    @Nullable
    private Drawable iconBroken;
    @Nullable
    private Drawable iconError;
    @Nullable
    private Drawable iconOk;
    @Nullable
    private Drawable iconPending;
    /**
     * Width, height and margin start at 0 and are stored as given; this class does not read them
     * itself.
     */
    private int width;
    private int height;
    private int margin;
    private int status;

    public StatusIconConfig() {
        this.status = 1;
    }

    @Nullable
    public final Drawable getIconOk() {
        return this.iconOk;
    }

    public final void setIconOk(@Nullable Drawable iconOk) {
        this.iconOk = iconOk;
    }

    @Nullable
    public final Drawable getIconError() {
        return this.iconError;
    }

    public final void setIconError(@Nullable Drawable iconError) {
        this.iconError = iconError;
    }

    @Nullable
    public final Drawable getIconPending() {
        return this.iconPending;
    }

    public final void setIconPending(@Nullable Drawable iconPending) {
        this.iconPending = iconPending;
    }

    @Nullable
    public final Drawable getIconBroken() {
        return this.iconBroken;
    }

    public final void setIconBroken(@Nullable Drawable iconBroken) {
        this.iconBroken = iconBroken;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * There is no range check: a code outside -3, -2, -1 and 1 is kept and makes getIcon return
     * null.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final int getMargin() {
        return this.margin;
    }

    public final void setMargin(int margin) {
        this.margin = margin;
    }

    /**
     * The result can also be null when the status matches but that icon was never set, for example
     * status -1 with no pending icon.
     */
    @Nullable
    public final Drawable getIcon() {
        Drawable icon;
        switch(this.status) {
            case -3:
                icon = this.iconError;
                break;
            case -2:
                icon = this.iconBroken;
                break;
            case -1:
                icon = this.iconPending;
                break;
            case 1:
                icon = this.iconOk;
                break;
            default:
                icon = null;
        }

        return icon;
    }
}
