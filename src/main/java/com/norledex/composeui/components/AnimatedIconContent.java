/*
 * Draws one of two drawable images for a Boolean supplied by an animated-content host, using one
 * content description for both. The three values are captured at construction. On each invoke the
 * Boolean is unboxed, the changed flags decide between recomposing and skipping, and the chosen
 * Image is wrapped in its own replace group.
 */
package com.norledex.composeui.components;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Shows the active or the inactive icon depending on the animated state.
public final class AnimatedIconContent implements Function3 {
    /**
     * Painted when the Boolean argument is true; the inactive id is used otherwise.
     */
    public final int $activeIconResId;
    public final String $contentDescription;
    public final int $inactiveIconResId;

    public AnimatedIconContent(int activeIconResId, String contentDescription, int inactiveIconResId) {
        this.$activeIconResId = activeIconResId;
        this.$contentDescription = contentDescription;
        this.$inactiveIconResId = inactiveIconResId;
    }

    @Override
    public final Object invoke(Object activeArg, Object composerArg, Object changedArg) {
        boolean active = ((Boolean) activeArg).booleanValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller left the argument's bits at zero, composer.changed fills them in: 4 if
        // the Boolean differs from the last recorded value, 2 if it does not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(active) ? 4 : 2;
        }
        // Skips only when the masked bits equal 18 and the composer allows skipping. For example,
        // changed 0 with a new value becomes 4, and 4 & 19 is 0, so the image is composed.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(764249331, changed, -1, "com.norledex.composeui.components.AnimatedIcons.<anonymous> (AnimatedIcons.kt:46)");
            }
            if (active) {
                // Each branch has its own group key, so the two painter calls keep separate slots
                // when the state flips.
                composer.startReplaceGroup(130228584);
                ImageKt.Image(PainterResources_androidKt.painterResource(this.$activeIconResId, composer, 0), this.$contentDescription, null, null, null, 0.0f, null, composer, 0, 124);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(130336650);
                ImageKt.Image(PainterResources_androidKt.painterResource(this.$inactiveIconResId, composer, 0), this.$contentDescription, null, null, null, 0.0f, null, composer, 0, 124);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Taking this path leaves the previous image in place.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
