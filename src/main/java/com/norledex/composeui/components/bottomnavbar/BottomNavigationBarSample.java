/*
 * Composes a bottom navigation bar for display, with three labelled items: Home, Move Money and
 * More, with Advice left out. A remembered nav controller and a fixed-text labels map go to
 * BottomNavigationBar, along with a selection callback that the composer creates on the first pass
 * and returns on every later one.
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

// Sample bottom navigation bar with three items.
public final class BottomNavigationBarSample implements Function2 {
    public static final BottomNavigationBarSample INSTANCE = new BottomNavigationBarSample();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Composition happens unless bits 0 and 1 are exactly 2 and the composer is skipping. A
        // changed value with the low bit set always composes.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-777280020, changed, -1, "com.norledex.composeui.components.bottomnavbar.ComposableSingletons$BottomNavigationBarKt.lambda$-777280020.<anonymous> (BottomNavigationBar.kt:99)");
            }
            // The nav controller comes from rememberNavController, so recomposing this lambda
            // keeps the same instance.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            // Insertion order is kept by mapOf, giving Home, Move Money, More when iterated.
            Map labels = MapsKt.mapOf(
                    TuplesKt.to(BottomNavItem.Home.INSTANCE, "Home"),
                    TuplesKt.to(BottomNavItem.MoveMoney.INSTANCE, "Move Money"),
                    TuplesKt.to(BottomNavItem.More.INSTANCE, "More")
            );
            // Wrapping the read-or-create step in a replace group keeps the remembered slot at a
            // stable position.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // Empty only the first time through. The new DispatchingLambda is stored, and later
            // passes read back that same instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchingLambda(4);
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
