/*
 * Calls CustomClickableChevron again with the arguments captured at construction, so a stored
 * object can compose the same chevron row later. Each field mirrors one parameter of that call.
 * The two flag fields carry the caller's changed and default masks.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomClickableChevronContent implements Function2 {
    public final Integer count;
    public final int chevronIcon;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final float elevation;
    public final boolean selected;
    public final String contentDescription;
    /**
     * Changed mask from the original call; its low bit is forced on before each new call.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged, so parameters that used their defaults keep them.
     */
    public final int defaultFlags;

    public CustomClickableChevronContent(Integer count, int chevronIcon, boolean enabled, String title, String subtitle, Function0 onClick, float elevation, boolean selected, String contentDescription, int changedFlags, int defaultFlags) {
        this.count = count;
        this.chevronIcon = chevronIcon;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.elevation = elevation;
        this.selected = selected;
        this.contentDescription = contentDescription;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is forced on before the update. For example, changedFlags 4 becomes 5 and is
        // then passed through updateChangedFlags.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CustomClickableChevronKt.CustomClickableChevron(this.count, this.chevronIcon, this.enabled, this.title, this.subtitle, this.onClick, this.elevation, this.selected, this.contentDescription, composer, updatedChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
