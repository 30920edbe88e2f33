/*
 * Composes a bottom navigation bar for display, with four labelled items and a remembered nav
 * controller. The labels map ties each BottomNavItem singleton to fixed English text. The
 * selection callback is created once and kept by the composer, so later recompositions hand
 * BottomNavigationBar the same object.
 */
package com.norledex.composeui.components.bottomnavbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import app.di.modules.DispatchingLambda;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

// Sample bottom navigation bar with four items.
public final class BottomNavigationBarPreview implements Function2 {
    public static final BottomNavigationBarPreview INSTANCE = new BottomNavigationBarPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Composes unless bits 0 and 1 read exactly 2 and the composer is skipping. Changed 2 with
        // skipping on skips; changed 3 composes.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1293681485, changed, -1, "com.norledex.composeui.components.bottomnavbar.ComposableSingletons$BottomNavigationBarKt.lambda$-1293681485.<anonymous> (BottomNavigationBar.kt:82)");
            }
            // rememberNavController keeps the controller across recompositions of this lambda.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            // mapOf keeps insertion order, so iteration yields Home, Move Money, Advice, More.
            Map labels = MapsKt.mapOf(
                    TuplesKt.to(BottomNavItem.Home.INSTANCE, "Home"),
                    TuplesKt.to(BottomNavItem.MoveMoney.INSTANCE, "Move Money"),
                    TuplesKt.to(BottomNavItem.Advice.INSTANCE, "Advice"),
                    TuplesKt.to(BottomNavItem.More.INSTANCE, "More")
            );
            // The replace group gives the remembered slot a fixed position for this read-or-create
            // step.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // The slot is empty only on the first pass. A DispatchingLambda is then stored, and
            // later passes reuse it, so the bar sees an unchanged callback.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchingLambda(3);
                composer.updateRememberedValue(remembered);
            }
            Function2 onItemSelected = (Function2) remembered;
            composer.endReplaceGroup();
            BottomNavigationBarKt.BottomNavigationBar(null, navController, labels, null, onItemSelected, composer, 24576, 9);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
