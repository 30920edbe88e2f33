/*
 * Replays one of three small clickable composables, each taking a modifier, an icon resource, a
 * title and a click callback. Kind 0 calls ActionIcon, 1 calls SearchButton, and any other value
 * calls SheetListItem. The first constructor always picks SheetListItem, while the second stores
 * whatever kind the caller passes. Every field keeps its own type, so invoke casts only the
 * Composer and the unused Integer.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchButtonUpdater implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final int flags;
    public final int iconRes;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String title;

    /**
     * Fixes kind to 2; its parameter order differs from the other constructor, with iconRes first
     * and the masks before modifier.
     */
    public SearchButtonUpdater(int iconRes, int changedFlags, int flags, Modifier modifier, String title, Function0 onClick) {
        this.kind = 2;
        this.iconRes = iconRes;
        this.changedFlags = changedFlags;
        this.flags = flags;
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
    }

    /**
     * kind is the last parameter and is stored as given; any value other than 0 or 1 ends up as
     * SheetListItem.
     */
    public SearchButtonUpdater(Modifier modifier, int iconRes, String title, Function0 onClick, int changedFlags, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.title = title;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MastheadKt.ActionIcon(this.modifier, this.iconRes, this.title, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SearchButtonKt.SearchButton(this.modifier, this.iconRes, this.title, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // SheetListItem takes title before iconRes, unlike the ActionIcon and SearchButton
                // calls above.
                SheetListItemKt.SheetListItem(this.modifier, this.title, this.iconRes, this.onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
