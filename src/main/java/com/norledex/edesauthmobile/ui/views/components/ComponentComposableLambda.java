/*
 * Holds fourteen composable bodies behind one class, chosen by the index given at construction.
 * Indices 0 to 2 draw a SysaTecContainer with a hamburger icon, and 3 to 5 draw nothing. Indices 6
 * to 8 draw a loading overlay container, and every other index draws a TitleBar in one of five
 * icon and flag combinations. Each branch follows the same order: check the skip flags, open a
 * trace event if tracing is active, remember a click lambda where needed, call the component, then
 * close the trace event. Each instance holds only its index.
 */
package com.norledex.edesauthmobile.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.edesauthmobile.screens.newpassword.NewPasswordActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentComposableLambda implements Function2 {

    // selects which composable body invoke runs
    public final int index;

    /**
     * Field order does not follow index order: loadingSecond is 4, loadingThird is 5 and
     * loadingFirst is 3. Identify a singleton by its constructor argument, not by its position in
     * this list.
     */
    public static final ComponentComposableLambda loadingSecond = new ComponentComposableLambda(4);
    public static final ComponentComposableLambda loadingThird = new ComponentComposableLambda(5);
    public static final ComponentComposableLambda sysaTecContainerFirst = new ComponentComposableLambda(0);
    public static final ComponentComposableLambda sysaTecContainerSecond = new ComponentComposableLambda(1);
    public static final ComponentComposableLambda sysaTecContainerThird = new ComponentComposableLambda(2);
    public static final ComponentComposableLambda loadingFirst = new ComponentComposableLambda(3);
    public static final ComponentComposableLambda loadingOverlayFirst = new ComponentComposableLambda(6);
    public static final ComponentComposableLambda loadingOverlaySecond = new ComponentComposableLambda(7);
    public static final ComponentComposableLambda loadingOverlayThird = new ComponentComposableLambda(8);
    public static final ComponentComposableLambda titleBarFirst = new ComponentComposableLambda(9);
    public static final ComponentComposableLambda titleBarSecond = new ComponentComposableLambda(10);
    public static final ComponentComposableLambda titleBarThird = new ComponentComposableLambda(11);
    public static final ComponentComposableLambda titleBarFourth = new ComponentComposableLambda(12);
    /**
     * Index 13 has no case of its own, so titleBarFifth runs the default branch: a TitleBar with
     * no navigation icon and a false third argument.
     */
    public static final ComponentComposableLambda titleBarFifth = new ComponentComposableLambda(13);

    /**
     * Any int is accepted. Values below 0 or above 12 land in the default branch and draw the same
     * body as titleBarFifth.
     */
    public ComponentComposableLambda(int i2) {
        this.index = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts the first argument to Composer and the second to Number for the changed
        // flags, then returns Unit.INSTANCE. Arguments of other types throw ClassCastException.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs unless the low two bits of the flags equal 2 and the composer is
                // skipping. For example, flags 2 with skipping on go to skipToGroupEnd, while
                // flags 2 with skipping off, or flags 3, compose the body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // traceEventStart and traceEventEnd both run only while a trace is being
                    // recorded. The matching check at the bottom of the branch closes each event
                    // this one opens.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-227017572, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$SysaTecContainerKt.lambda$-227017572.<anonymous> (SysaTecContainer.kt:102)");
                    }
                    // The replace group holds the remember slot. The click lambda is created only
                    // while the slot is still Empty, that is, on first composition. After that it
                    // is reused on every recomposition, because it is built from a constant alone
                    // and needs no rebuild key.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new NewPasswordActionLambda(2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The group must close before SysaTecContainer is called so the remembered
                    // slot and the child's own groups stay correctly nested in the composer.
                    composer.endReplaceGroup();
                    // Container with a hamburger navigation icon and a fixed inner content lambda;
                    // the two trailing ints are changed and default bitmasks tied to the
                    // SysaTecContainer signature.
                    SysaTecContainerKt.SysaTecContainer(null, false, (Function0) rememberedValue, null, NavigationIconType.HAMBURGER, ComposableSingletons$SysaTecContainerKt.INSTANCE.getLambda$_1976588040$ui_cibcRelease(), composer, 221568, 11);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves this group's previously composed output in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same hamburger container as case 0. Only the remembered click lambda and the inner
            // content lambda passed in differ.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-505436712, intValue2, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$SysaTecContainerKt.lambda$-505436712.<anonymous> (SysaTecContainer.kt:119)");
                    }
                    composer2.startReplaceGroup(1849434622);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new NewPasswordActionLambda(3);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceGroup();
                    SysaTecContainerKt.SysaTecContainer(null, false, (Function0) rememberedValue2, null, NavigationIconType.HAMBURGER, ComposableSingletons$SysaTecContainerKt.INSTANCE.getLambda$1784523572$ui_cibcRelease(), composer2, 221568, 11);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Third container variant, again with the hamburger icon. It passes its own click
            // lambda and its own content lambda.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(694671302, intValue3, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$SysaTecContainerKt.lambda$694671302.<anonymous> (SysaTecContainer.kt:85)");
                    }
                    composer3.startReplaceGroup(1849434622);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new NewPasswordActionLambda(4);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    composer3.endReplaceGroup();
                    SysaTecContainerKt.SysaTecContainer(null, false, (Function0) rememberedValue3, null, NavigationIconType.HAMBURGER, ComposableSingletons$SysaTecContainerKt.INSTANCE.getLambda$_2002405654$ui_cibcRelease(), composer3, 221568, 11);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 3, 4 and 5 emit no UI. When not skipped they only open and close a trace
            // event, so any slot filled with one of them stays blank.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1341698847, intValue4, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$LoadingKt.lambda$-1341698847.<anonymous> (Loading.kt:113)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Empty body like case 3; only the trace label differs.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1565304155, intValue5, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$LoadingKt.lambda$-1565304155.<anonymous> (Loading.kt:93)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Empty body like cases 3 and 4.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1599140003, intValue6, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$LoadingKt.lambda$-1599140003.<anonymous> (Loading.kt:103)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 6, 7 and 8 each call LoadingOverlayContainer with a null first argument, true
            // as the second and a content lambda taken from ComposableSingletons$LoadingKt. They
            // differ only in which content lambda is passed. Nothing is remembered in these
            // branches because no click lambda is created.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1614580771, intValue7, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$LoadingKt.lambda$-1614580771.<anonymous> (Loading.kt:101)");
                    }
                    // The content lambda is fetched from the shared singleton holder on every
                    // composition rather than built here.
                    LoadingKt.LoadingOverlayContainer(null, true, ComposableSingletons$LoadingKt.INSTANCE.getLambda$_1599140003$ui_cibcRelease(), composer7, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2043967963, intValue8, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$LoadingKt.lambda$-2043967963.<anonymous> (Loading.kt:91)");
                    }
                    // Same overlay call as case 6 with a different content lambda.
                    LoadingKt.LoadingOverlayContainer(null, true, ComposableSingletons$LoadingKt.INSTANCE.getLambda$_1565304155$ui_cibcRelease(), composer8, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !composer9.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(999592289, intValue9, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$LoadingKt.lambda$999592289.<anonymous> (Loading.kt:111)");
                    }
                    // Same overlay call as cases 6 and 7 with a third content lambda.
                    LoadingKt.LoadingOverlayContainer(null, true, ComposableSingletons$LoadingKt.INSTANCE.getLambda$_1341698847$ui_cibcRelease(), composer9, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The title bar cases all pass a remembered click lambda and vary only the third
            // argument and the icon. Case 9 is BACK with false, 10 is HAMBURGER with false, 11 is
            // NONE with true, 12 is HAMBURGER with true, and the default is NONE with false.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !composer10.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-101967712, intValue10, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$-101967712.<anonymous> (TitleBar.kt:173)");
                    }
                    // As in the container cases, the click lambda is built once when the slot is
                    // Empty and kept across recompositions.
                    composer10.startReplaceGroup(1849434622);
                    Object rememberedValue4 = composer10.rememberedValue();
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new NewPasswordActionLambda(6);
                        composer10.updateRememberedValue(rememberedValue4);
                    }
                    composer10.endReplaceGroup();
                    // This is the only title bar case that uses the BACK navigation icon.
                    TitleBarKt.TitleBar(null, (Function0) rememberedValue4, false, null, NavigationIconType.BACK, composer10, 25008, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Hamburger icon with the third argument false.
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2 || !composer11.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1188884444, intValue11, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$-1188884444.<anonymous> (TitleBar.kt:161)");
                    }
                    composer11.startReplaceGroup(1849434622);
                    Object rememberedValue5 = composer11.rememberedValue();
                    if (rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new NewPasswordActionLambda(7);
                        composer11.updateRememberedValue(rememberedValue5);
                    }
                    composer11.endReplaceGroup();
                    TitleBarKt.TitleBar(null, (Function0) rememberedValue5, false, null, NavigationIconType.HAMBURGER, composer11, 25008, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // No navigation icon, with the third argument true.
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) != 2 || !composer12.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-171078334, intValue12, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$-171078334.<anonymous> (TitleBar.kt:149)");
                    }
                    composer12.startReplaceGroup(1849434622);
                    Object rememberedValue6 = composer12.rememberedValue();
                    if (rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new NewPasswordActionLambda(8);
                        composer12.updateRememberedValue(rememberedValue6);
                    }
                    composer12.endReplaceGroup();
                    TitleBarKt.TitleBar(null, (Function0) rememberedValue6, true, null, NavigationIconType.NONE, composer12, 25008, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Hamburger icon with the third argument true, the counterpart of case 10.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) != 2 || !composer13.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(108243440, intValue13, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$108243440.<anonymous> (TitleBar.kt:137)");
                    }
                    composer13.startReplaceGroup(1849434622);
                    Object rememberedValue7 = composer13.rememberedValue();
                    if (rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new NewPasswordActionLambda(9);
                        composer13.updateRememberedValue(rememberedValue7);
                    }
                    composer13.endReplaceGroup();
                    TitleBarKt.TitleBar(null, (Function0) rememberedValue7, true, null, NavigationIconType.HAMBURGER, composer13, 25008, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The default branch handles index 13 and every index outside 0 to 12, drawing a
            // TitleBar with no navigation icon and the third argument false.
            default:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) != 2 || !composer14.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1519281738, intValue14, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$1519281738.<anonymous> (TitleBar.kt:185)");
                    }
                    composer14.startReplaceGroup(1849434622);
                    Object rememberedValue8 = composer14.rememberedValue();
                    if (rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new NewPasswordActionLambda(10);
                        composer14.updateRememberedValue(rememberedValue8);
                    }
                    composer14.endReplaceGroup();
                    TitleBarKt.TitleBar(null, (Function0) rememberedValue8, false, null, NavigationIconType.NONE, composer14, 25008, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
