/*
 * Draws an edit pencil icon inside a composable content lambda. The icon comes from a vector
 * drawable resource, and its content description is the profile's edit accessibility text.
 */
package com.norledex.profile.ui.profilescreen;

import com.norledex.composeui.interop.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.norledex.profile.R;
import com.norledex.profile.data.models.MyProfileScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditIconComposable implements Function2 {
    /**
     * Only read, never changed here; the accessibility text is fetched from it on every
     * composition that is not skipped.
     */
    public final MyProfileScreenData profileData;

    public EditIconComposable(MyProfileScreenData profileData) {
        this.profileData = profileData;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed equal 2 and the composer may skip, nothing this lambda
        // reads has changed, so the group is skipped and the earlier icon stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(112719827, changed, -1, "com.norledex.profile.ui.profilescreen.EmploymentInformation.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:540)");
            }
            // The 12 mask marks the modifier and the long argument as defaults, so the null and 0L
            // passed for them are not used.
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_edit_pencil, composer, 6), this.profileData.getEditCtaAccessibilityText(), (Modifier) null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
