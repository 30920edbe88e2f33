/*
 * Draws the title bar's leading navigation icon in one of three modes: a menu button, a back
 * button or nothing. When invoke receives a Composer and flags, it skips work if the composer can
 * keep its earlier output. Otherwise it opens a separate replace group for each mode, so switching
 * modes swaps the emitted content instead of reusing mismatched slots. The menu callback is
 * wrapped in a click action that is remembered across recompositions, while the back callback goes
 * to its button directly.
 */
package com.norledex.edesauthmobile.ui.views.components;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.edesauthmobile.screens.electronicacessagreement.AgreementBackAction;

import app.compose.Helpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationIconContent implements Function2 {
    /**
     * Chooses the branch in invoke. Any value other than the three handled cases reaches the
     * default branch, which throws the result of Helpers.noWhenBranchMatched.
     */
    public final NavigationIconType navigationIconType;
    public final Function1 onMenuClick;
    public final Function0 onBackClick;

    public NavigationIconContent(NavigationIconType navigationIconType, Function1 onMenuClick, Function0 onBackClick) {
        this.navigationIconType = navigationIconType;
        this.onMenuClick = onMenuClick;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // When the low two bits of the flags equal 2 and the composer reports that it may skip,
        // the body is not run and the previous output stays in place.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1870849627, i, -1, "com.norledex.edesauthmobile.ui.views.components.TitleBar.<anonymous> (TitleBar.kt:57)");
            }
            switch (navigationIconType) {
                case HAMBURGER: {
                    composer.startReplaceGroup(1704809324);
                    composer.startReplaceGroup(5004770);
                    Function1 onMenuClick = this.onMenuClick;
                    boolean changed = composer.changed(onMenuClick);
                    // On first composition the slot holds Composer.Companion.getEmpty(), so a
                    // wrapper is created then even if changed is false.
                    Object value = composer.rememberedValue();
                    // Recreate the click action only when the menu callback changes
                    if (changed || value == Composer.Companion.getEmpty()) {
                        // The click action handed to IconButton is built from onMenuClick by
                        // AgreementBackAction, not taken from onMenuClick itself.
                        value = new AgreementBackAction(onMenuClick, 10);
                        composer.updateRememberedValue(value);
                    }
                    Function0 function0 = (Function0) value;
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton(function0, null, false, null, null,
                            TitleBarHamburgerIconLambda.INSTANCE,
                            composer, 196608, 30);
                    composer.endReplaceGroup();
                    break;
                }
                case BACK: {
                    composer.startReplaceGroup(1704821843);
                    Function2<Composer, Integer, Unit> icon = TitleBarBackIconLambda.INSTANCE;
                    // Unlike the menu branch, the back callback is passed straight to IconButton
                    // without being remembered.
                    IconButtonKt.IconButton(onBackClick, null, false, null, null, icon, composer, 196608, 30);
                    composer.endReplaceGroup();
                    break;
                }
                case NONE:
                    // Opens and closes an empty group, so the no-icon case still takes its own
                    // group in the composition.
                    composer.startReplaceGroup(1310203515);
                    composer.endReplaceGroup();
                    break;
                default:
                    throw Helpers.noWhenBranchMatched(composer, 1704806775);
            }
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
