/*
 * Builds the composable content for several masthead preview variants, with one switch branch per
 * piece chosen by the id given at construction. Each variant is a chain of these same objects: an
 * outer branch applies ThemeKt.BankingTheme and wraps a middle branch, the middle branch calls
 * MastheadKt.Masthead_V_95POc, and an inner branch draws MastheadKt.HamburgerMenuButton with a
 * click handler remembered per Context. Most variants appear twice, once with BankingTheme's first
 * argument true and once with it false. Every branch accepts a Composer and an Integer of change
 * flags, returns Unit, and shares only the Context, which it passes on to the nested objects.
 */
package com.norledex.composeui.components;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import tilepreview.ToastIconAction;

/**
 * Composable content for the Masthead Showkase previews; {@link #id} selects which preview part is drawn.
 */
public final class MastheadPreviewLambda2 implements Function2 {
    /**
     * Selects the branch that invoke runs: 0 to 24 each have their own case, and every other
     * value, including 25 and any negative number, falls to the default branch. New instances
     * created inside invoke pass specific ids to point at the next, inner part of the same preview
     * chain.
     */
    public final int id;
    /**
     * The Context handed to every nested lambda and click handler built here, and the key the
     * inner branches compare with changedInstance before they rebuild a remembered handler.
     */
    public final Context context;

    /**
     * Stores both values and does nothing else, so an id with no matching case is not rejected
     * here; it simply runs the default branch later.
     */
    public MastheadPreviewLambda2(Context context, int id) {
        this.id = id;
        this.context = context;
    }

    /**
     * Function2 entry point used as composable content: obj must be the active Composer and obj2 a
     * Number carrying the change flags, and a wrong type fails with a ClassCastException at the
     * first cast of the chosen branch. Every branch, including a skipped one, returns
     * Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // One Boolean is declared for the whole switch because the masthead branches pass the same
        // FALSE value in two argument positions. Branches 21 and 24 use it for only one of those
        // positions.
        Boolean bool;
        // Cached once so that every return in the switch gives back the same Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        // Cases come in groups of two or three that call one another through new instances with
        // nearby ids, for example 3 wraps 2 and 2 wraps 1. Renumbering a case means updating every
        // constructor call that names it.
        switch (this.id) {
            // Outer wrapper for the no-action-icons preview with theme flag true. Its content is a
            // MastheadPreviewLambda with id 29, not a branch of this class, unlike the false-flag
            // twin in case 3.
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // In the Compose change flags the low two bits equal 2 only when the caller
                // reports no changed parameter and no forced recomposition. With intValue 2 or 6
                // (6 & 3 = 2) and a skipping composer the whole group is skipped; with 3 (3 & 3 =
                // 3) the body runs. Every branch repeats this guard.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end are guarded separately by isTraceInProgress, so a trace
                    // that begins between the two checks can record an end with no start. The
                    // numeric key and the label only identify this section in the trace.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1488520478, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoActionIconsPreview.<anonymous> (Masthead.kt:873)");
                    }
                    // The key given to rememberComposableLambda lets the composer keep the same
                    // lambda object across recompositions at this call site. The integer arguments
                    // after the composer are passed to BankingTheme unchanged.
                    ThemeKt.BankingTheme(true, false, false, false, ComposableLambdaKt.rememberComposableLambda(65749706, true, new MastheadPreviewLambda(this.context, 29), composer, 54), composer, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Reached both after drawing and after skipToGroupEnd, so a skipped group still
                // completes normally.
                return unit;
            }
            // Inner part of the no-action-icons preview. It draws only the hamburger button, and
            // case 2 reaches it through the key -601476634, which matches the key traced here.
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-601476634, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoActionIconsPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:886)");
                    }
                    // A replace group brackets the remembered slot so its position in the slot
                    // table stays stable. startReplaceGroup and endReplaceGroup must stay
                    // balanced, and an early return between them would corrupt the composition.
                    composer2.startReplaceGroup(5004770);
                    // True when this.context is a different instance from the one recorded last
                    // time. In that case the old handler, which captured the previous Context,
                    // must not be reused.
                    boolean changedInstance = composer2.changedInstance(this.context);
                    Object rememberedValue = composer2.rememberedValue();
                    // A new handler is built on first composition, when the slot holds
                    // Composer.Companion.getEmpty(), or when the Context changed. Otherwise the
                    // same instance is reused, so HamburgerMenuButton receives an equal argument
                    // and can itself skip.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ToastIconAction(this.context, 29);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // Closes the group opened above; it must run on both the rebuild path and the
                    // reuse path.
                    composer2.endReplaceGroup();
                    // The remembered object is cast to Function0 and used as the click action, and
                    // the first argument is left null. The same sequence repeats in cases 8, 11,
                    // 14, 17, 20 and 23 with a different handler id each time.
                    MastheadKt.HamburgerMenuButton(null, (Function0) rememberedValue, composer2, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Middle part of the no-action-icons preview, reached from case 3. It places case 1 in
            // the second slot and a singleton lambda from ComposableSingletons$MastheadKt in the
            // actions position.
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1666915753, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoActionIconsPreview.<anonymous>.<anonymous> (Masthead.kt:885)");
                    }
                    // Reassigned in each masthead branch before use, because the variable is
                    // shared across the whole switch and not initialised at declaration.
                    bool = Boolean.FALSE;
                    // Arguments, in order: null, the hamburger slot built from case 1, the label
                    // "More", two nulls, the actions content, 0.0f and two FALSE flags. The
                    // trailing integers are passed through unchanged, and nothing else varies
                    // between the masthead branches.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(-601476634, true, new MastheadPreviewLambda2(this.context, 1), composer3, 54), "More", null, null, ComposableSingletons$MastheadKt.INSTANCE.getLambda$_624441158$composeUi_cibcRelease(), 0.0f, bool, bool, composer3, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Outer wrapper for the no-action-icons preview with theme flag false. It chains 3 to
            // 2 to 1.
            case 3: {
                Composer composer4 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1205280771, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoActionIconsPreview.<anonymous> (Masthead.kt:884)");
                    }
                    // Remembers case 2 under key 1666915753, which is the same key that case 2
                    // passes to traceEventStart.
                    ThemeKt.BankingTheme(false, false, false, false, ComposableLambdaKt.rememberComposableLambda(1666915753, true, new MastheadPreviewLambda2(this.context, 2), composer4, 54), composer4, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Middle part of the no-hamburger preview, reached from case 5.
            case 4: {
                Composer composer5 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-23322994, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoHamburgerMenuPreview.<anonymous>.<anonymous> (Masthead.kt:770)");
                    }
                    bool = Boolean.FALSE;
                    // Passes null instead of a hamburger lambda in the second position, so this
                    // chain has no inner branch. The actions slot holds a
                    // MastheadShieldProfileLambda built from the same Context.
                    MastheadKt.Masthead_V_95POc(null, null, "More", null, null, ComposableLambdaKt.rememberComposableLambda(1300908383, true, new MastheadShieldProfileLambda(this.context), composer5, 54), 0.0f, bool, bool, composer5, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Outer wrapper for the no-hamburger preview with theme flag true. It chains only 5 to
            // 4.
            case 5: {
                Composer composer6 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1459788770, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoHamburgerMenuPreview.<anonymous> (Masthead.kt:769)");
                    }
                    ThemeKt.BankingTheme(true, false, false, false, ComposableLambdaKt.rememberComposableLambda(-23322994, true, new MastheadPreviewLambda2(this.context, 4), composer6, 54), composer6, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Middle part of the second no-hamburger variant, reached from case 7. It differs from
            // case 4 only in its actions content.
            case 6: {
                Composer composer7 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1098956205, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoHamburgerMenuPreview.<anonymous>.<anonymous> (Masthead.kt:793)");
                    }
                    bool = Boolean.FALSE;
                    // Also passes null for the hamburger slot, and uses
                    // MastheadShieldProfileAltLambda as the actions content.
                    MastheadKt.Masthead_V_95POc(null, null, "More", null, null, ComposableLambdaKt.rememberComposableLambda(-1871779714, true, new MastheadShieldProfileAltLambda(this.context), composer7, 54), 0.0f, bool, bool, composer7, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Outer wrapper for the second no-hamburger variant with theme flag false. It chains 7
            // to 6.
            case 7: {
                Composer composer8 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1712899327, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseNoHamburgerMenuPreview.<anonymous> (Masthead.kt:792)");
                    }
                    ThemeKt.BankingTheme(false, false, false, false, ComposableLambdaKt.rememberComposableLambda(1098956205, true, new MastheadPreviewLambda2(this.context, 6), composer8, 54), composer8, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Inner hamburger button for the one-action-icon preview with theme flag true, reached
            // from case 9.
            case 8: {
                Composer composer9 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-634474535, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseOneActionIconPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:828)");
                    }
                    composer9.startReplaceGroup(5004770);
                    boolean changedInstance2 = composer9.changedInstance(this.context);
                    Object rememberedValue2 = composer9.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Handler built as IconToastOrSessionFileProvider with id 4. Inner
                        // branches differ only in this id: 4, 6, 8, 11, 14 and 17.
                        rememberedValue2 = new IconToastOrSessionFileProvider(this.context, 4);
                        composer9.updateRememberedValue(rememberedValue2);
                    }
                    composer9.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, (Function0) rememberedValue2, composer9, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Middle part of the one-action-icon preview, reached from case 10. Its actions come
            // from MastheadPreviewContent with id 2.
            case 9: {
                Composer composer10 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1633917852, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseOneActionIconPreview.<anonymous>.<anonymous> (Masthead.kt:827)");
                    }
                    bool = Boolean.FALSE;
                    // Key -634474535 matches the trace key of case 8, and key -657439059
                    // identifies the separately remembered actions lambda.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(-634474535, true, new MastheadPreviewLambda2(this.context, 8), composer10, 54), "More", null, null, ComposableLambdaKt.rememberComposableLambda(-657439059, true, new MastheadPreviewContent(this.context, 2), composer10, 54), 0.0f, bool, bool, composer10, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Outer wrapper for the one-action-icon preview with theme flag true. It chains 10 to
            // 9 to 8.
            case 10: {
                Composer composer11 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1238278672, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseOneActionIconPreview.<anonymous> (Masthead.kt:826)");
                    }
                    ThemeKt.BankingTheme(true, false, false, false, ComposableLambdaKt.rememberComposableLambda(1633917852, true, new MastheadPreviewLambda2(this.context, 9), composer11, 54), composer11, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Inner hamburger button for the one-action-icon preview with theme flag false,
            // reached from case 12.
            case 11: {
                Composer composer12 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(966691512, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseOneActionIconPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:846)");
                    }
                    composer12.startReplaceGroup(5004770);
                    boolean changedInstance3 = composer12.changedInstance(this.context);
                    Object rememberedValue3 = composer12.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Same remembered-handler pattern as case 8, but with provider id 6.
                        rememberedValue3 = new IconToastOrSessionFileProvider(this.context, 6);
                        composer12.updateRememberedValue(rememberedValue3);
                    }
                    composer12.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, (Function0) rememberedValue3, composer12, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Middle part of the false-flag one-action-icon preview. Compared with case 9, it
            // swaps the hamburger source to case 11 and the actions to MastheadPreviewContent id
            // 3.
            case 12: {
                Composer composer13 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1059883397, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseOneActionIconPreview.<anonymous>.<anonymous> (Masthead.kt:845)");
                    }
                    bool = Boolean.FALSE;
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(966691512, true, new MastheadPreviewLambda2(this.context, 11), composer13, 54), "More", null, null, ComposableLambdaKt.rememberComposableLambda(943726988, true, new MastheadPreviewContent(this.context, 3), composer13, 54), 0.0f, bool, bool, composer13, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Outer wrapper for the one-action-icon preview with theme flag false. It chains 13 to
            // 12 to 11.
            case 13: {
                Composer composer14 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(362887375, intValue, -1, "com.norledex.composeui.components.MastheadShowkaseOneActionIconPreview.<anonymous> (Masthead.kt:844)");
                    }
                    ThemeKt.BankingTheme(false, false, false, false, ComposableLambdaKt.rememberComposableLambda(-1059883397, true, new MastheadPreviewLambda2(this.context, 12), composer14, 54), composer14, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Inner hamburger button for the main masthead preview with theme flag true, using
            // provider id 8. It is reached from case 15.
            case 14: {
                Composer composer15 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-886167534, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:543)");
                    }
                    composer15.startReplaceGroup(5004770);
                    boolean changedInstance4 = composer15.changedInstance(this.context);
                    Object rememberedValue4 = composer15.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new IconToastOrSessionFileProvider(this.context, 8);
                        composer15.updateRememberedValue(rememberedValue4);
                    }
                    composer15.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, (Function0) rememberedValue4, composer15, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Middle part of the main masthead preview, reached from case 16.
            case 15: {
                Composer composer16 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-575251601, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePreview.<anonymous>.<anonymous> (Masthead.kt:542)");
                    }
                    bool = Boolean.FALSE;
                    // The actions content is a MastheadActionsContent built from the Context, and
                    // it is remembered under its own key.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(-886167534, true, new MastheadPreviewLambda2(this.context, 14), composer16, 54), "More", null, null, ComposableLambdaKt.rememberComposableLambda(656148670, true, new MastheadActionsContent(this.context), composer16, 54), 0.0f, bool, bool, composer16, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Outer wrapper for the main masthead preview with theme flag true. It chains 16 to 15
            // to 14.
            case 16: {
                Composer composer17 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1167548571, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePreview.<anonymous> (Masthead.kt:541)");
                    }
                    ThemeKt.BankingTheme(true, false, false, false, ComposableLambdaKt.rememberComposableLambda(-575251601, true, new MastheadPreviewLambda2(this.context, 15), composer17, 54), composer17, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Inner hamburger button for the main masthead preview with theme flag false, using
            // provider id 11. It is reached from case 18.
            case 17: {
                Composer composer18 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(190385875, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:566)");
                    }
                    composer18.startReplaceGroup(5004770);
                    boolean changedInstance5 = composer18.changedInstance(this.context);
                    Object rememberedValue5 = composer18.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new IconToastOrSessionFileProvider(this.context, 11);
                        composer18.updateRememberedValue(rememberedValue5);
                    }
                    composer18.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, (Function0) rememberedValue5, composer18, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Middle part of the false-flag main preview. Its actions content comes from
            // MastheadProfileActionsContent instead of MastheadActionsContent.
            case 18: {
                Composer composer19 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(501301808, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePreview.<anonymous>.<anonymous> (Masthead.kt:565)");
                    }
                    bool = Boolean.FALSE;
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(190385875, true, new MastheadPreviewLambda2(this.context, 17), composer19, 54), "More", null, null, ComposableLambdaKt.rememberComposableLambda(1732702079, true, new MastheadProfileActionsContent(this.context), composer19, 54), 0.0f, bool, bool, composer19, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Outer wrapper for the main masthead preview with theme flag false. It chains 19 to
            // 18 to 17.
            case 19: {
                Composer composer20 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2050865316, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePreview.<anonymous> (Masthead.kt:564)");
                    }
                    ThemeKt.BankingTheme(false, false, false, false, ComposableLambdaKt.rememberComposableLambda(501301808, true, new MastheadPreviewLambda2(this.context, 18), composer20, 54), composer20, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Inner hamburger button for the private-wealth preview with theme flag true, using
            // provider id 14. It is reached from case 21.
            case 20: {
                Composer composer21 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-464107500, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePrivateWealthPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:657)");
                    }
                    composer21.startReplaceGroup(5004770);
                    boolean changedInstance6 = composer21.changedInstance(this.context);
                    Object rememberedValue6 = composer21.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new IconToastOrSessionFileProvider(this.context, 14);
                        composer21.updateRememberedValue(rememberedValue6);
                    }
                    composer21.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, (Function0) rememberedValue6, composer21, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Middle part of the private-wealth preview, reached from case 22.
            case 21: {
                Composer composer22 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1804284887, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePrivateWealthPreview.<anonymous>.<anonymous> (Masthead.kt:656)");
                    }
                    bool = Boolean.FALSE;
                    // Unlike the other masthead branches, the last flag is Boolean.TRUE while the
                    // one before it stays FALSE. This is the only difference these private-wealth
                    // branches make in the masthead call.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(-464107500, true, new MastheadPreviewLambda2(this.context, 20), composer22, 54), "More", null, null, ComposableLambdaKt.rememberComposableLambda(-487072024, true, new MastheadPreviewActions(this.context), composer22, 54), 0.0f, bool, Boolean.TRUE, composer22, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Outer wrapper for the private-wealth preview. It chains 22 to 21 to 20.
            case 22: {
                Composer composer23 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1067911637, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePrivateWealthPreview.<anonymous> (Masthead.kt:655)");
                    }
                    // The fourth BankingTheme flag is true here and in the default branch, and
                    // false in every other theme call in this class.
                    ThemeKt.BankingTheme(true, false, false, true, ComposableLambdaKt.rememberComposableLambda(1804284887, true, new MastheadPreviewLambda2(this.context, 21), composer23, 54), composer23, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Inner hamburger button for the private-wealth preview with theme flag false, using
            // provider id 17. It is reached from case 24.
            case 23: {
                Composer composer24 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1137058547, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePrivateWealthPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:680)");
                    }
                    composer24.startReplaceGroup(5004770);
                    boolean changedInstance7 = composer24.changedInstance(this.context);
                    Object rememberedValue7 = composer24.rememberedValue();
                    if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new IconToastOrSessionFileProvider(this.context, 17);
                        composer24.updateRememberedValue(rememberedValue7);
                    }
                    composer24.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, (Function0) rememberedValue7, composer24, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Middle part of the false-flag private-wealth preview. Its actions content is a
            // MastheadActionsContent2.
            case 24: {
                Composer composer25 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-889516362, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePrivateWealthPreview.<anonymous>.<anonymous> (Masthead.kt:679)");
                    }
                    bool = Boolean.FALSE;
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(1137058547, true, new MastheadPreviewLambda2(this.context, 23), composer25, 54), "More", null, null, ComposableLambdaKt.rememberComposableLambda(1114094023, true, new MastheadActionsContent2(this.context), composer25, 54), 0.0f, bool, Boolean.TRUE, composer25, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Outer wrapper for the private-wealth preview with theme flag false. It runs for id
            // 25 and for every other id without its own case, so an unknown id draws this preview
            // rather than failing.
            default: {
                Composer composer26 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(533254410, intValue, -1, "com.norledex.composeui.components.MastheadShowkasePrivateWealthPreview.<anonymous> (Masthead.kt:678)");
                    }
                    // Chains default to 24 to 23, with the fourth theme flag true as in case 22.
                    ThemeKt.BankingTheme(false, false, false, true, ComposableLambdaKt.rememberComposableLambda(-889516362, true, new MastheadPreviewLambda2(this.context, 24), composer26, 54), composer26, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Returned whether the body ran or was skipped, ending the last branch of the
                // switch.
                return unit;
            }
        }
    }
}
