/*
 * Restart callback for AdvancedRichTooltipOverlay_Y7b_7Ic. It captures the anchor View, elevation,
 * title, body text, action label, display duration and dismiss callback of one call, and invoke
 * feeds them back with the Composer supplied on recomposition.
 */
package com.norledex.composeui.components.tooltip;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdvancedRichTooltipOverlayContent implements Function2 {
    /**
     * The anchor View is held by reference for as long as the runtime keeps this callback.
     */
    public final View $anchorView;
    public final float $elevation;
    public final String $title;
    public final String $text;
    public final String $actionLabel;
    public final long $durationMillis;
    public final Function0 $onDismiss;
    /**
     * Only $changed is OR-ed with 1 before reuse; $changed1 goes through untouched.
     */
    public final int $changed;
    public final int $changed1;

    public AdvancedRichTooltipOverlayContent(View view, float elevation, String title, String text, String actionLabel, long durationMillis, Function0 onDismiss, int changed, int changed1) {
        this.$anchorView = view;
        this.$elevation = elevation;
        this.$title = title;
        this.$text = text;
        this.$actionLabel = actionLabel;
        this.$durationMillis = durationMillis;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming flags are unboxed and dropped, so only the stored words reach the callee.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Recompose with the "changed" bit forced on
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Elevation here is a plain float, unlike the Dp-typed elevation of the non-overlay
        // variant. The title, text and label Strings are positional, so their order must follow
        // the callee's parameters.
        AdvancedRichTooltipKt.AdvancedRichTooltipOverlay_Y7b_7Ic(this.$anchorView, this.$elevation, this.$title, this.$text, this.$actionLabel, this.$durationMillis, this.$onDismiss, composer, updateChangedFlags, this.$changed1);
        return Unit.INSTANCE;
    }
}
