/*
 * Supplies the content of the masthead profile icon. It launches a remembered coroutine block
 * built around the captured FocusRequester, then draws the profile background drawable as an icon
 * in the captured color, with the captured label passed alongside it. The effect is keyed on Unit,
 * so recomposition does not restart it.
 */
package com.norledex.composeui.components;

import com.norledex.composeui.interop.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.composeui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Content of the masthead profile icon: requests focus once and draws the icon background. */
public final class ProfileIconContent implements Function2 {
    public final String $accessibilityLabelId;
    public final FocusRequester $focusRequester;
    public final long $iconColor;

    /**
     * The color is a packed long value and is handed to the icon call unchanged.
     */
    public ProfileIconContent(String accessibilityLabelId, long iconColor, FocusRequester focusRequester) {
        this.$accessibilityLabelId = accessibilityLabelId;
        this.$iconColor = iconColor;
        this.$focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the changed mask and the composer allow skipping, neither the effect nor the icon
        // is recomposed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1629413333, changed, -1, "com.norledex.composeui.components.ProfileIcon.<anonymous>.<anonymous> (Masthead.kt:372)");
            }
            // A constant key keeps the LaunchedEffect from restarting while the icon stays in the
            // composition.
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            // The block is built only while the slot is Empty, so it keeps the focus requester
            // from the first composition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MastheadKt$ProfileIcon$1$1$1$1(this.$focusRequester, null);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The block runs as a coroutine tied to the composition and is cancelled when the icon
            // leaves it.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, composer, 6);
            // Loads the background drawable through painterResource and passes the label second
            // and the color fourth, with the last two ints passed unchanged.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_masthead_profile_icon_background, composer, 0), this.$accessibilityLabelId, null, this.$iconColor, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
