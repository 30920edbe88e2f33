/*
 * Renders a LazyColumn of photo options. It builds an item-builder lambda from photoOptions and
 * optionActions, remembers it inside a replace group, and passes it to LazyColumn as its only
 * non-default argument. The builder is rebuilt only when either collection is a different instance
 * or nothing has been remembered yet.
 */
package com.norledex.profile.ui.profilescreen;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.rallaren.autodepositsettings.fragments.SwitchedCallbackLambda;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhotoSelectorLazyColumn implements Function2 {
    public final List photoOptions;
    public final Map optionActions;

    public PhotoSelectorLazyColumn(List photoOptions, Map optionActions) {
        this.photoOptions = photoOptions;
        this.optionActions = optionActions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1879687470, changed, -1, "com.norledex.profile.ui.profilescreen.PhotoSelectorDialog.<anonymous> (ProfileScreen.kt:886)");
            }
            composer.startReplaceGroup(-1633490746);
            // Bitwise OR is used instead of || so both checks always run, letting each one update
            // its stored comparison value even when the first already reports a change.
            boolean changedInstance = composer.changedInstance(this.photoOptions) | composer.changedInstance(this.optionActions);
            List list = this.photoOptions;
            Map map = this.optionActions;
            Object rememberedValue = composer.rememberedValue();
            // getEmpty() is returned when this slot has never been filled, so the first
            // composition always builds the lambda.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // The new builder captures the current list and map; later compositions reuse it
                // until either one is replaced by a different instance.
                rememberedValue = new SwitchedCallbackLambda(13, list, map);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The 255 mask marks the first eight arguments as defaults, so only the item builder is
            // really passed.
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, (Function1) rememberedValue, composer, 0, 255);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
