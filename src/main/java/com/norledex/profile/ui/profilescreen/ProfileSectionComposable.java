/*
 * Calls the horizontal divider composable again with the size, modifier and changed flags captured
 * at construction, which lets that call be recomposed on its own.
 */
package com.norledex.profile.ui.profilescreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileSectionComposable implements Function2 {
    public final float size;
    public final Modifier contentModifier;
    public final int changedFlags;

    public ProfileSectionComposable(float size, Modifier contentModifier, int changedFlags) {
        this.size = size;
        this.contentModifier = contentModifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Setting the lowest bit on the stored flags before updateChangedFlags marks the call as
        // forced, so the divider is composed instead of skipped.
        ProfileScreenKt.HorizontalDivider(this.size, this.contentModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
