/*
 * Holds thirty fixed preview bodies for UI components in one Function2 type, and each shared
 * instance picks its body by the integer it was built with. A caller passes invoke a Composer and
 * an integer change mask. invoke switches on variant, then either skips the group or emits one
 * component call with sample arguments, wrapping that call in trace start and end events when
 * tracing is active. Six bodies first store a click handler in the composer's remembered slots, so
 * the component gets the same handler object on every recomposition. The instances hold no mutable
 * state; all per-call state lives in the Composer that is passed in.
 */
package com.norledex.composeui.components;

import androidx.compose.material.MaterialTheme;
import com.norledex.composeui.interop.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.theme.StylesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 is implemented raw, so invoke receives two Objects and casts them itself. Passing
 * anything but a Composer first and a Number second fails with ClassCastException at the top of
 * whichever branch runs, before any composer call is made.
 */
public final class ComposablePreviewLambda implements Function2 {

    /**
     * There are thirty shared instances for variants 0 through 29, and each one maps to one branch
     * of the switch in invoke. Variant 29 has no case label of its own and runs through the
     * default branch. A freshly constructed instance with the same number behaves the same way,
     * because invoke reads nothing but variant.
     */
    public static final ComposablePreviewLambda accountDetailsRowDefault = new ComposablePreviewLambda(0);
    /**
     * Uses the same AccountDetailsRow component as variant 0, but with a percent-style value, both
     * boolean arguments false and a different trailing mask pair.
     */
    public static final ComposablePreviewLambda accountDetailsRowPercent = new ComposablePreviewLambda(1);
    /**
     * This body emits nothing between its trace calls, so rendering it shows no content.
     */
    public static final ComposablePreviewLambda accountInformationTab = new ComposablePreviewLambda(2);
    /**
     * Renders a single Text whose string comes from a static field and whose style comes from the
     * theme, rather than rendering the amount field itself.
     */
    public static final ComposablePreviewLambda amountFieldFrench = new ComposablePreviewLambda(3);
    /**
     * Variants 4 to 7 all call BadgeIndicator and differ in the status passed: ERROR,
     * INFORMATIONAL, null and SUCCESS.
     */
    public static final ComposablePreviewLambda badgeIndicatorError = new ComposablePreviewLambda(4);
    public static final ComposablePreviewLambda badgeIndicatorInformational = new ComposablePreviewLambda(5);
    public static final ComposablePreviewLambda badgeIndicatorDefault = new ComposablePreviewLambda(6);
    public static final ComposablePreviewLambda badgeIndicatorSuccess = new ComposablePreviewLambda(7);
    /**
     * Variants 8 and 9 produce identical CategoryTile calls and differ only in the number given to
     * the remembered handler's constructor and in the trace key.
     */
    public static final ComposablePreviewLambda categoryTileFraudPrevention = new ComposablePreviewLambda(8);
    public static final ComposablePreviewLambda categoryTileFraudPreventionAlt = new ComposablePreviewLambda(9);
    /**
     * Variants 10 to 18 cover pieces of the centered top app bar. Some emit a lone back or close
     * button, some emit the full bar with slot lambdas taken from another holder, and variant 15
     * emits nothing.
     */
    public static final ComposablePreviewLambda centerTopAppBarBackButton = new ComposablePreviewLambda(10);
    public static final ComposablePreviewLambda centerTopAppBarCloseButton = new ComposablePreviewLambda(11);
    public static final ComposablePreviewLambda centerTopAppBarTitleDefault = new ComposablePreviewLambda(12);
    public static final ComposablePreviewLambda centerTopAppBarTitleClose = new ComposablePreviewLambda(13);
    public static final ComposablePreviewLambda centerTopAppBarTitleNested = new ComposablePreviewLambda(14);
    public static final ComposablePreviewLambda centerTopAppBarContent = new ComposablePreviewLambda(15);
    public static final ComposablePreviewLambda centerTopAppBarBackButtonAlt = new ComposablePreviewLambda(16);
    public static final ComposablePreviewLambda centerTopAppBarTitleAlt = new ComposablePreviewLambda(17);
    public static final ComposablePreviewLambda centerTopAppBarTitleOuter = new ComposablePreviewLambda(18);
    /**
     * Variants 19 to 29 hold no arguments of their own. Each one calls a parameterless preview
     * method on a component's Kt class and passes 0 as that method's mask.
     */
    public static final ComposablePreviewLambda scamWarningScreen = new ComposablePreviewLambda(19);
    public static final ComposablePreviewLambda scamWarningScreenTablet = new ComposablePreviewLambda(20);
    public static final ComposablePreviewLambda badgeIndicatorShowkase = new ComposablePreviewLambda(21);
    public static final ComposablePreviewLambda textFieldGeneralDisabled = new ComposablePreviewLambda(22);
    public static final ComposablePreviewLambda textFieldGeneralError = new ComposablePreviewLambda(23);
    public static final ComposablePreviewLambda textFieldGeneralShowkase = new ComposablePreviewLambda(24);
    public static final ComposablePreviewLambda textFieldGeneralTrailingIcon = new ComposablePreviewLambda(25);
    public static final ComposablePreviewLambda textFieldGeneralWarning = new ComposablePreviewLambda(26);
    public static final ComposablePreviewLambda mastheadDefault = new ComposablePreviewLambda(27);
    public static final ComposablePreviewLambda mastheadImperial = new ComposablePreviewLambda(28);
    public static final ComposablePreviewLambda mastheadLongTitle = new ComposablePreviewLambda(29);
    // Selects which preview body invoke renders.
    public final int variant;

    /**
     * The selector is stored without any range check. Any int is accepted, and every value outside
     * 0 to 28, negatives included, reaches the default branch, so for example new
     * ComposablePreviewLambda(-1) renders the long-title masthead preview instead of failing.
     */
    public ComposablePreviewLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Every branch returns Unit.INSTANCE whether its body ran or was skipped, so the result is
     * never null and carries no information. The composer and the mask are converted inside each
     * branch rather than before the switch, so the same two casts repeat in all thirty branches.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The switch dispatches on the final field alone. Because each instance's variant never
        // changes, an instance takes the same branch on every call.
        switch (this.variant) {
            case 0:
                // The composer cast and the mask unboxing below are the same in every branch. A
                // null changedObject would throw NullPointerException when intValue is called.
                Composer $composer = (Composer) composerObject;
                int $changed = ((Number) changedObject).intValue();
                // The body runs unless the low two bits of the mask equal 2 and the composer also
                // reports that it may skip. For example, $changed = 6 gives 6 & 3 = 2, so the body
                // is skipped while getSkipping() is true; $changed = 0 gives 0 & 3 = 0, so the
                // body always runs.
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    // Tracing is checked separately before the start and before the end. When
                    // tracing is off, neither call happens and the body runs with no extra work.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-217243196, $changed, -1, "com.norledex.composeui.components.ComposableSingletons$AccountDetailsRowKt.lambda$-217243196.<anonymous> (AccountDetailsRow.kt:88)");
                    }
                    // In the Compose calling convention, the two integers after the composer carry
                    // change and default bit masks for the callee. Any edit to the argument list
                    // must keep 28080 and 1 consistent with it.
                    AccountDetailsRowKt.AccountDetailsRow(null, "Account number", "1234567", true, true, $composer, 28080, 1);
                    // This closes the span opened by traceEventStart above, so starts and ends
                    // stay paired within this branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping lets the composer move past the content this group recorded before
                    // without calling AccountDetailsRow again. Without this call the composer's
                    // position would no longer match its recorded slots.
                    $composer.skipToGroupEnd();
                }
                // Returned on both the run and the skip path, so callers can ignore the result.
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) composerObject;
                int $changed2 = ((Number) changedObject).intValue();
                if (($changed2 & 3) != 2 || !$composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace key and label are fixed per branch. Each branch passes its own
                        // pair, so trace spans from different variants can be told apart.
                        ComposerKt.traceEventStart(96375486, $changed2, -1, "com.norledex.composeui.components.ComposableSingletons$AccountDetailsRowKt.lambda$96375486.<anonymous> (AccountDetailsRow.kt:77)");
                    }
                    // The default mask 25 has bits 0, 3 and 4 set (1 + 8 + 16), while variant 0
                    // passes 1, which has only bit 0 set.
                    AccountDetailsRowKt.AccountDetailsRow(null, "% of portfolio", "5.0%", false, false, $composer2, 432, 25);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Same skip path as variant 0. Only the group's recorded content is reused.
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) composerObject;
                int $changed3 = ((Number) changedObject).intValue();
                // The usual run-or-skip check applies, even though the run path emits no
                // component.
                if (($changed3 & 3) != 2 || !$composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-725740678, $changed3, -1, "com.norledex.composeui.components.ComposableSingletons$AccountInformationTabKt.lambda$-725740678.<anonymous> (AccountInformationTab.kt:74)");
                    }
                    // No call sits between start and end, so when the body runs it records at most
                    // an empty trace span and returns.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping an empty body still has to be reported to the composer, so its
                    // group bookkeeping stays consistent.
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) composerObject;
                int $changed4 = ((Number) changedObject).intValue();
                // When the body runs, the theme lookup below goes through this composer, so the
                // style is read again on each run.
                if (($changed4 & 3) != 2 || !$composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2071191632, $changed4, -1, "com.norledex.composeui.components.ComposableSingletons$AmountFieldComponentFrenchKt.lambda$-2071191632.<anonymous> (AmountFieldComponentFrench.kt:164)");
                    }
                    // The style comes from StylesKt.getStyles with MaterialTheme.INSTANCE and its
                    // $stable flag, and then getAmountText. The displayed string is read from
                    // AmountFieldComponentFrenchKt.zeroAmountText at call time.
                    TextKt.Text__4IGK_g(AmountFieldComponentFrenchKt.zeroAmountText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, StylesKt.getStyles(MaterialTheme.INSTANCE, $composer4, MaterialTheme.$stable).getAmountText(), $composer4, 6, 3072, 57342);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, neither the theme styles nor the static text field is read.
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer $composer5 = (Composer) composerObject;
                int $changed5 = ((Number) changedObject).intValue();
                if (($changed5 & 3) != 2 || !$composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-614968810, $changed5, -1, "com.norledex.composeui.components.ComposableSingletons$BadgeIndicatorKt.lambda$-614968810.<anonymous> (BadgeIndicator.kt:164)");
                    }
                    // ERROR status with a fixed label. The masks 432 and 9 are shared with
                    // variants 5 and 7, whose argument shape is the same.
                    BadgeIndicatorKt.BadgeIndicator(null, BadgeIndicatorStatus.ERROR, "Acme Badge Text Error", null, $composer5, 432, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer $composer6 = (Composer) composerObject;
                int $changed6 = ((Number) changedObject).intValue();
                if (($changed6 & 3) != 2 || !$composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-911770331, $changed6, -1, "com.norledex.composeui.components.ComposableSingletons$BadgeIndicatorKt.lambda$-911770331.<anonymous> (BadgeIndicator.kt:153)");
                    }
                    // The only difference from variant 4 is the INFORMATIONAL status and the label
                    // text. The masks are identical.
                    BadgeIndicatorKt.BadgeIndicator(null, BadgeIndicatorStatus.INFORMATIONAL, "Acme Badge Text Informational", null, $composer6, 432, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer $composer7 = (Composer) composerObject;
                int $changed7 = ((Number) changedObject).intValue();
                if (($changed7 & 3) != 2 || !$composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(933822735, $changed7, -1, "com.norledex.composeui.components.ComposableSingletons$BadgeIndicatorKt.lambda$933822735.<anonymous> (BadgeIndicator.kt:145)");
                    }
                    // Passes null for the status, so this variant alone uses 384 and 11 rather
                    // than 432 and 9. 11 sets bits 0, 1 and 3, while 9 sets only bits 0 and 3.
                    BadgeIndicatorKt.BadgeIndicator(null, null, "Acme Badge Text Default", null, $composer7, 384, 11);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer $composer8 = (Composer) composerObject;
                int $changed8 = ((Number) changedObject).intValue();
                if (($changed8 & 3) != 2 || !$composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(992837969, $changed8, -1, "com.norledex.composeui.components.ComposableSingletons$BadgeIndicatorKt.lambda$992837969.<anonymous> (BadgeIndicator.kt:175)");
                    }
                    // SUCCESS status with the same mask pair as variants 4 and 5.
                    BadgeIndicatorKt.BadgeIndicator(null, BadgeIndicatorStatus.SUCCESS, "Acme Badge Text Success", null, $composer8, 432, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer $composer9 = (Composer) composerObject;
                int $changed9 = ((Number) changedObject).intValue();
                // When the skip path is taken, the remembered handler below is neither read nor
                // created. It keeps whatever the slot already holds.
                if (($changed9 & 3) != 2 || !$composer9.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1032907606, $changed9, -1, "com.norledex.composeui.components.ComposableSingletons$CategoryTileKt.lambda$-1032907606.<anonymous> (CategoryTile.kt:112)");
                    }
                    // The replace group with key 1849434622 brackets the remembered-value read, so
                    // the slot lookup below stays tied to this position in the composition.
                    $composer9.startReplaceGroup(1849434622);
                    Object rememberedValue = $composer9.rememberedValue();
                    // On first composition the slot holds the Empty sentinel, so a handler is
                    // built and stored exactly once. Later recompositions get back the stored
                    // object, and CategoryTile keeps receiving the same handler instance.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CardBannerClickHandler(6);
                        // Storing the new handler is what makes later passes reuse it. Without
                        // this call a new handler would be built on every recomposition.
                        $composer9.updateRememberedValue(rememberedValue);
                    }
                    // This must match startReplaceGroup above. Removing either call leaves the
                    // composer's groups unbalanced.
                    $composer9.endReplaceGroup();
                    // The slot hands back a plain Object, so it is cast to Function0 here. The
                    // four strings are fixed sample content for the tile.
                    CategoryTileKt.CategoryTile(null, "Fraud Prevention", "Profile and activity changes, or large transactions.", "6 of 9 alerts turned on", (Function0) rememberedValue, $composer9, 28080, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer $composer10 = (Composer) composerObject;
                int $changed10 = ((Number) changedObject).intValue();
                if (($changed10 & 3) != 2 || !$composer10.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(383908132, $changed10, -1, "com.norledex.composeui.components.ComposableSingletons$CategoryTileKt.lambda$383908132.<anonymous> (CategoryTile.kt:99)");
                    }
                    // Same remember sequence and group key as variant 8. Each branch runs in its
                    // own composition, so the two do not share a slot.
                    $composer10.startReplaceGroup(1849434622);
                    Object rememberedValue2 = $composer10.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        // The only differences from variant 8 are the constructor argument 7 and
                        // the trace key. The tile arguments and masks are identical.
                        rememberedValue2 = new CardBannerClickHandler(7);
                        $composer10.updateRememberedValue(rememberedValue2);
                    }
                    $composer10.endReplaceGroup();
                    // The arguments and the mask pair 28080 and 1 are the same as in variant 8, so
                    // both tiles render alike.
                    CategoryTileKt.CategoryTile(null, "Fraud Prevention", "Profile and activity changes, or large transactions.", "6 of 9 alerts turned on", (Function0) rememberedValue2, $composer10, 28080, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer $composer11 = (Composer) composerObject;
                int $changed11 = ((Number) changedObject).intValue();
                if (($changed11 & 3) != 2 || !$composer11.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-316908264, $changed11, -1, "com.norledex.composeui.components.ComposableSingletons$CenterTopAppBarKt.lambda$-316908264.<anonymous> (CenterTopAppBar.kt:408)");
                    }
                    // The handler is remembered in the same way as for the tiles, so BackButton
                    // keeps one click handler instance across recompositions.
                    $composer11.startReplaceGroup(1849434622);
                    Object rememberedValue3 = $composer11.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        // The handler is built with 10. Its behaviour lives in
                        // CardBannerClickHandler, not here.
                        rememberedValue3 = new CardBannerClickHandler(10);
                        $composer11.updateRememberedValue(rememberedValue3);
                    }
                    $composer11.endReplaceGroup();
                    // BackButton gets null and 0 for its first two arguments, with masks 384 and
                    // 3. The remembered handler is the only non-default argument.
                    CenterTopAppBarKt.BackButton(null, 0, (Function0) rememberedValue3, $composer11, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer $composer12 = (Composer) composerObject;
                int $changed12 = ((Number) changedObject).intValue();
                if (($changed12 & 3) != 2 || !$composer12.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-327612893, $changed12, -1, "com.norledex.composeui.components.ComposableSingletons$CenterTopAppBarKt.lambda$-327612893.<anonymous> (CenterTopAppBar.kt:452)");
                    }
                    $composer12.startReplaceGroup(1849434622);
                    Object rememberedValue4 = $composer12.rememberedValue();
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        // The close button's handler is remembered under the same group key as the
                        // other remembering branches, built with 11.
                        rememberedValue4 = new CardBannerClickHandler(11);
                        $composer12.updateRememberedValue(rememberedValue4);
                    }
                    $composer12.endReplaceGroup();
                    // CloseButton_iJQMabo takes the handler first and 0L second. With 6 and 2 as
                    // masks, only the handler is supplied explicitly.
                    CenterTopAppBarKt.CloseButton_iJQMabo((Function0) rememberedValue4, 0L, $composer12, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer $composer13 = (Composer) composerObject;
                int $changed13 = ((Number) changedObject).intValue();
                // If the body is skipped, the lambdas from the other holder are not fetched.
                if (($changed13 & 3) != 2 || !$composer13.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-453325080, $changed13, -1, "com.norledex.composeui.components.ComposableSingletons$CenterTopAppBarKt.lambda$-453325080.<anonymous> (CenterTopAppBar.kt:450)");
                    }
                    // The two composable slot arguments are fetched from
                    // ComposableSingletons$CenterTopAppBarKt.INSTANCE on each run, not from this
                    // class's fields. 0.0f and null fill the remaining arguments, with masks 3504
                    // and 49.
                    CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, "Title Text", ComposableSingletons$CenterTopAppBarKt.INSTANCE.getLambda$_327612893$composeUi_cibcRelease(), ComposableSingletons$CenterTopAppBarKt.INSTANCE.getLambda$609552972$composeUi_cibcRelease(), 0.0f, null, $composer13, 3504, 49);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer $composer14 = (Composer) composerObject;
                int $changed14 = ((Number) changedObject).intValue();
                // The run-or-skip logic matches the other close-button branch, variant 11.
                if (($changed14 & 3) != 2 || !$composer14.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-611907066, $changed14, -1, "com.norledex.composeui.components.ComposableSingletons$CenterTopAppBarKt.lambda$-611907066.<anonymous> (CenterTopAppBar.kt:433)");
                    }
                    $composer14.startReplaceGroup(1849434622);
                    Object rememberedValue5 = $composer14.rememberedValue();
                    if (rememberedValue5 == Composer.Companion.getEmpty()) {
                        // Same remember pattern as variant 11, but with constructor argument 14
                        // and a different trace key.
                        rememberedValue5 = new CardBannerClickHandler(14);
                        $composer14.updateRememberedValue(rememberedValue5);
                    }
                    $composer14.endReplaceGroup();
                    // Identical CloseButton call to variant 11, including its masks.
                    CenterTopAppBarKt.CloseButton_iJQMabo((Function0) rememberedValue5, 0L, $composer14, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer $composer15 = (Composer) composerObject;
                int $changed15 = ((Number) changedObject).intValue();
                // Full-bar branch that pairs different holder lambdas with the same title.
                if (($changed15 & 3) != 2 || !$composer15.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1414774301, $changed15, -1, "com.norledex.composeui.components.ComposableSingletons$CenterTopAppBarKt.lambda$1414774301.<anonymous> (CenterTopAppBar.kt:406)");
                    }
                    // Same title, elevation and masks as variant 12. Only the two lambdas fetched
                    // from ComposableSingletons$CenterTopAppBarKt differ.
                    CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, "Title Text", ComposableSingletons$CenterTopAppBarKt.INSTANCE.getLambda$_316908264$composeUi_cibcRelease(), ComposableSingletons$CenterTopAppBarKt.INSTANCE.getLambda$_507191679$composeUi_cibcRelease(), 0.0f, null, $composer15, 3504, 49);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer $composer16 = (Composer) composerObject;
                int $changed16 = ((Number) changedObject).intValue();
                // Like variant 2, the run path below contains no component call.
                if (($changed16 & 3) != 2 || !$composer16.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1577871039, $changed16, -1, "com.norledex.composeui.components.ComposableSingletons$CenterTopAppBarKt.lambda$1577871039.<anonymous> (CenterTopAppBar.kt:74)");
                    }
                    // Nothing is emitted between start and end, so this variant renders empty even
                    // when its body runs.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer $composer17 = (Composer) composerObject;
                int $changed17 = ((Number) changedObject).intValue();
                if (($changed17 & 3) != 2 || !$composer17.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1860959013, $changed17, -1, "com.norledex.composeui.components.ComposableSingletons$CenterTopAppBarKt.lambda$1860959013.<anonymous> (CenterTopAppBar.kt:383)");
                    }
                    // Same remember sequence as variant 10, with constructor argument 17 and its
                    // own trace key.
                    $composer17.startReplaceGroup(1849434622);
                    Object rememberedValue6 = $composer17.rememberedValue();
                    if (rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new CardBannerClickHandler(17);
                        $composer17.updateRememberedValue(rememberedValue6);
                    }
                    $composer17.endReplaceGroup();
                    // Identical BackButton call to variant 10, including its masks 384 and 3.
                    CenterTopAppBarKt.BackButton(null, 0, (Function0) rememberedValue6, $composer17, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer $composer18 = (Composer) composerObject;
                int $changed18 = ((Number) changedObject).intValue();
                // Another full-bar branch with a different pair of slot lambdas.
                if (($changed18 & 3) != 2 || !$composer18.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(303121377, $changed18, -1, "com.norledex.composeui.components.ComposableSingletons$CenterTopAppBarKt.lambda$303121377.<anonymous> (CenterTopAppBar.kt:431)");
                    }
                    // Keeps the title, 0.0f and masks of the other full-bar variants. The lambdas
                    // come from two more getters on the same holder instance.
                    CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, "Title Text", ComposableSingletons$CenterTopAppBarKt.INSTANCE.getLambda$_611907066$composeUi_cibcRelease(), ComposableSingletons$CenterTopAppBarKt.INSTANCE.getLambda$_1710179075$composeUi_cibcRelease(), 0.0f, null, $composer18, 3504, 49);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer $composer19 = (Composer) composerObject;
                int $changed19 = ((Number) changedObject).intValue();
                // The last full-bar variant uses the same guard.
                if (($changed19 & 3) != 2 || !$composer19.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(655513088, $changed19, -1, "com.norledex.composeui.components.ComposableSingletons$CenterTopAppBarKt.lambda$655513088.<anonymous> (CenterTopAppBar.kt:381)");
                    }
                    // The mask pair 3504 and 49 is shared by all four full-bar branches. Only the
                    // getters used for the two slots change.
                    CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, "Title Text", ComposableSingletons$CenterTopAppBarKt.INSTANCE.getLambda$1860959013$composeUi_cibcRelease(), ComposableSingletons$CenterTopAppBarKt.INSTANCE.getLambda$_807378148$composeUi_cibcRelease(), 0.0f, null, $composer19, 3504, 49);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer $composer20 = (Composer) composerObject;
                int $changed20 = ((Number) changedObject).intValue();
                // Delegating branches keep the same skip check, so a skipped group never reaches
                // the preview method.
                if (($changed20 & 3) != 2 || !$composer20.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1868081206, $changed20, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsDefaultGroupPreviewScamWarningScreenKt.lambda$1868081206.<anonymous> (comcibccomposeuicomponentsDefaultGroupPreviewScamWarningScreen.kt:14)");
                    }
                    // Passes a literal 0 as the callee's mask rather than forwarding $changed20,
                    // so nothing about this call's mask reaches the callee.
                    ScamWarningScreenKt.PreviewScamWarningScreen($composer20, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer $composer21 = (Composer) composerObject;
                int $changed21 = ((Number) changedObject).intValue();
                if (($changed21 & 3) != 2 || !$composer21.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1528505814, $changed21, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsDefaultGroupPreviewScamWarningScreenTabletKt.lambda$-1528505814.<anonymous> (comcibccomposeuicomponentsDefaultGroupPreviewScamWarningScreenTablet.kt:14)");
                    }
                    // Same delegation shape as variant 19, aimed at the tablet preview method.
                    ScamWarningScreenKt.PreviewScamWarningScreenTablet($composer21, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer $composer22 = (Composer) composerObject;
                int $changed22 = ((Number) changedObject).intValue();
                if (($changed22 & 3) != 2 || !$composer22.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1577150102, $changed22, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsIndicatorBadgeIndicatorKt.lambda$1577150102.<anonymous> (comcibccomposeuicomponentsIndicatorBadgeIndicator.kt:13)");
                    }
                    // Delegates to a badge preview method on BadgeIndicatorKt rather than building
                    // a badge with its own arguments as variants 4 to 7 do.
                    BadgeIndicatorKt.BadgeIndicatorShowKasePreview($composer22, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer $composer23 = (Composer) composerObject;
                int $changed23 = ((Number) changedObject).intValue();
                if (($changed23 & 3) != 2 || !$composer23.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1164568938, $changed23, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsInputTextTextFieldDisabledKt.lambda$-1164568938.<anonymous> (comcibccomposeuicomponentsInputTextTextFieldDisabled.kt:13)");
                    }
                    // Delegates to the disabled-field preview method with a zero mask.
                    TextFieldGeneralKt.TextFieldGeneralDisabledPreview($composer23, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer $composer24 = (Composer) composerObject;
                int $changed24 = ((Number) changedObject).intValue();
                if (($changed24 & 3) != 2 || !$composer24.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1642437302, $changed24, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsInputTextTextFieldErrorKt.lambda$1642437302.<anonymous> (comcibccomposeuicomponentsInputTextTextFieldError.kt:13)");
                    }
                    // Delegates to the error-field preview method. All argument choices live in
                    // that method.
                    TextFieldGeneralKt.TextFieldGeneralErrorPreview($composer24, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer $composer25 = (Composer) composerObject;
                int $changed25 = ((Number) changedObject).intValue();
                if (($changed25 & 3) != 2 || !$composer25.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1026047694, $changed25, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsInputTextTextFieldKt.lambda$1026047694.<anonymous> (comcibccomposeuicomponentsInputTextTextField.kt:13)");
                    }
                    // The call is TextFieldShowKasePreview, not a TextFieldGeneral-prefixed method
                    // like its neighbours. The name is kept as the code has it.
                    TextFieldGeneralKt.TextFieldShowKasePreview($composer25, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer $composer26 = (Composer) composerObject;
                int $changed26 = ((Number) changedObject).intValue();
                if (($changed26 & 3) != 2 || !$composer26.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1430487524, $changed26, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsInputTextTextFieldTrailingIconKt.lambda$1430487524.<anonymous> (comcibccomposeuicomponentsInputTextTextFieldTrailingIcon.kt:14)");
                    }
                    // The field is named for a trailing icon, but the call goes to
                    // TextFieldGeneralPreview. What renders is whatever that method produces.
                    TextFieldGeneralKt.TextFieldGeneralPreview($composer26, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer $composer27 = (Composer) composerObject;
                int $changed27 = ((Number) changedObject).intValue();
                if (($changed27 & 3) != 2 || !$composer27.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1849517386, $changed27, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsInputTextTextFieldWarningKt.lambda$-1849517386.<anonymous> (comcibccomposeuicomponentsInputTextTextFieldWarning.kt:13)");
                    }
                    // Delegates to the warning-field preview method with a zero mask.
                    TextFieldGeneralKt.TextFieldGeneralWarningPreview($composer27, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer $composer28 = (Composer) composerObject;
                int $changed28 = ((Number) changedObject).intValue();
                if (($changed28 & 3) != 2 || !$composer28.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(530248470, $changed28, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsMastheadMastheadDefaultKt.lambda$530248470.<anonymous> (comcibccomposeuicomponentsMastheadMastheadDefault.kt:13)");
                    }
                    // Delegates to the default masthead preview method.
                    MastheadKt.MastheadShowkasePreview($composer28, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer $composer29 = (Composer) composerObject;
                int $changed29 = ((Number) changedObject).intValue();
                if (($changed29 & 3) != 2 || !$composer29.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1614991088, $changed29, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsMastheadMastheadImperialKt.lambda$1614991088.<anonymous> (comcibccomposeuicomponentsMastheadMastheadImperial.kt:13)");
                    }
                    // Delegates to the imperial masthead preview method.
                    MastheadKt.MastheadShowkaseImperialPreview($composer29, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The default branch handles variant 29 and every value outside 0 to 28, so an
                // out-of-range selector still yields a valid composition instead of an exception.
                Composer $composer30 = (Composer) composerObject;
                int $changed30 = ((Number) changedObject).intValue();
                if (($changed30 & 3) != 2 || !$composer30.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1767794122, $changed30, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsMastheadMastheadLongTitleKt.lambda$-1767794122.<anonymous> (comcibccomposeuicomponentsMastheadMastheadLongTitle.kt:13)");
                    }
                    // Same delegation shape as variants 27 and 28, calling the long-title masthead
                    // preview method with mask 0.
                    MastheadKt.MastheadShowkaseLongTitlePreview($composer30, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // As in every other branch, a skipped group returns without calling the
                    // preview method.
                    $composer30.skipToGroupEnd();
                }
                // Unit.INSTANCE again, so all thirty variants end with the same result.
                return Unit.INSTANCE;
        }
    }
}
