/*
 * Replays one of three small clickable composables, each taking a modifier, an icon resource id, a
 * title and a click action. Kind 0 calls MastheadKt.ActionIcon, kind 1 calls
 * SearchButtonKt.SearchButton, and kind 2 or any other value calls SheetListItemKt.SheetListItem.
 * The six-argument constructor always selects kind 2, while the seven-argument constructor takes
 * the kind from its last parameter.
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
     * Parameter order differs from the other constructor: the icon id and both flag words come
     * first here, with modifier and title after.
     */
    public SearchButtonUpdater(int i, int i2, int i3, Modifier modifier, String str, Function0 function0) {
        this.kind = 2;
        this.iconRes = i;
        this.changedFlags = i2;
        this.flags = i3;
        this.modifier = modifier;
        this.title = str;
        this.onClick = function0;
    }

    public SearchButtonUpdater(Modifier modifier, int i, String str, Function0 function0, int i2, int i3, int i4) {
        // The caller chooses the branch; passing 5, for example, ends in the SheetListItem branch
        // just like 2.
        this.kind = i4;
        this.modifier = modifier;
        this.iconRes = i;
        this.title = str;
        this.onClick = function0;
        this.changedFlags = i2;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MastheadKt.ActionIcon(this.modifier, this.iconRes, this.title, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchButtonKt.SearchButton(this.modifier, this.iconRes, this.title, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // SheetListItem takes the title before the icon id, the reverse of the other two
                // calls.
                SheetListItemKt.SheetListItem(this.modifier, this.title, this.iconRes, this.onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
