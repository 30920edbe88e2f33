/*
 * Composes masthead samples for Jetpack Compose, with each instance acting as one layer of a
 * three-level chain picked by its variant number. A BankingTheme wrapper variant builds a
 * Masthead_V_95POc variant, which builds a leaf variant that draws a BackButton or
 * HamburgerMenuButton. Each layer constructs the next MastheadPreviewLambda with the same Context
 * and a smaller variant number, so that Context is the only state passed down the chain, and it
 * ends up inside every remembered ContextActionHandler. Every branch follows the same protocol:
 * cast the arguments, skip when the composer allows it, open a trace section if tracing is on,
 * emit, close the trace, and return Unit. Variants 0 through 28 each have their own branch, and
 * any other value runs the default branch.
 */
package com.norledex.composeui.components;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.theme.ThemeKt;

import handlers.ContextActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 so Compose can invoke it as a composable body taking a Composer and
 * an int of change flags; because the signature is Object-typed, the argument types are checked
 * only by the casts inside invoke.
 */
public final class MastheadPreviewLambda implements Function2 {

    /** Selects which masthead preview body {@link #invoke} renders. */
    public final int variant;

    /**
     * Captured at construction and passed unchanged to every nested MastheadPreviewLambda, content
     * lambda and ContextActionHandler built in invoke; handing in a different Context instance on
     * a later composition makes the remembered handlers be rebuilt.
     */
    public final Context context;

    /**
     * Stores both values without validation; no range check is needed for variant because invoke
     * sends any unlisted number to the default branch instead of failing.
     */
    public MastheadPreviewLambda(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Dispatch depends only on the final variant field, so a given instance renders the same
        // body on every call; the layers of a chain are separate instances, each with its own
        // number.
        switch (this.variant) {
            // Leaf that draws a BackButton whose click callback is a ContextActionHandler built
            // with code 4; the later BackButton leaves differ from this one only in that code and
            // in the trace key.
            case 0:
                Composer composer = (Composer) obj;
                // The change flags arrive boxed, which is why they are read through Number rather
                // than cast straight to Integer.
                int intValue = ((Number) obj2).intValue();
                // Skips the body only when the low two bits of the flags equal 2 and the composer
                // reports it may skip. For example, flags 6 give 6 & 3 = 2, so a skipping composer
                // reuses its earlier output, while flags 7 give 3 and the body runs.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd moves the composer past this body's previously emitted group
                    // so its slots stay in place; returning without it would leave the group
                    // unaccounted for.
                    composer.skipToGroupEnd();
                } else {
                    // Tracing calls happen only while a trace is recording; the numeric key and
                    // the label identify this body, and the matching traceEventEnd is guarded by
                    // the same check so starts and ends stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-735115397, intValue, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:1037)");
                    }
                    // Opens a replaceable group around the remember logic; the matching
                    // endReplaceGroup must run before BackButton is called so the composer's
                    // groups stay balanced.
                    composer.startReplaceGroup(5004770);
                    Context context = this.context;
                    // changedInstance compares the Context with the one recorded on the previous
                    // composition by identity, so passing a new Context object forces a new
                    // handler even if it is equivalent.
                    boolean changedInstance = composer.changedInstance(context);
                    // Reads the slot first so the stored handler can be reused when nothing
                    // relevant changed.
                    Object rememberedValue = composer.rememberedValue();
                    // A new handler is built on the first composition, when the slot still holds
                    // the Empty sentinel, or after a Context change; otherwise the stored instance
                    // is reused, so BackButton sees the same callback object across
                    // recompositions.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ContextActionHandler(context, 4);
                        // Writes the new handler into the slot so the next composition finds it
                        // through rememberedValue.
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Only a ContextActionHandler is ever stored in this slot by this branch, and
                    // the cast relies on it being a Function0.
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // BackButton takes the remembered callback first and null second; the trailing
                    // ints 0 and 2 are identical in every BackButton call in this class.
                    MastheadKt.BackButton(function0, null, composer, 0, 2);
                    // Closes the trace section opened above, guarded by the same check so no
                    // unmatched end is emitted.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Returns Unit in both the skipped and the rendered path, as the Function2
                // contract requires a value.
                return Unit.INSTANCE;
            // Same leaf shape as variant 0; only the handler code, 5, and the trace key differ.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1619851204, intValue2, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:1050)");
                    }
                    composer2.startReplaceGroup(5004770);
                    Context context2 = this.context;
                    boolean changedInstance2 = composer2.changedInstance(context2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ContextActionHandler(context2, 5);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer2.endReplaceGroup();
                    MastheadKt.BackButton(function02, null, composer2, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Same leaf shape with handler code 7.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-885625288, intValue3, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleOneActionPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:995)");
                    }
                    composer3.startReplaceGroup(5004770);
                    Context context3 = this.context;
                    boolean changedInstance3 = composer3.changedInstance(context3);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ContextActionHandler(context3, 7);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composer3.endReplaceGroup();
                    MastheadKt.BackButton(function03, null, composer3, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Same leaf shape with handler code 8.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(193916759, intValue4, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleOneActionPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:1007)");
                    }
                    composer4.startReplaceGroup(5004770);
                    Context context4 = this.context;
                    boolean changedInstance4 = composer4.changedInstance(context4);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ContextActionHandler(context4, 8);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    composer4.endReplaceGroup();
                    MastheadKt.BackButton(function04, null, composer4, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Innermost layer of the chain 6, 5, 4: variant 5 registers this body under key
            // -1735914342, the same key this branch traces with; it draws a BackButton whose
            // handler gets code 10.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1735914342, intValue5, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitlePreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:955)");
                    }
                    composer5.startReplaceGroup(5004770);
                    Context context5 = this.context;
                    boolean changedInstance5 = composer5.changedInstance(context5);
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new ContextActionHandler(context5, 10);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function05 = (Function0) rememberedValue5;
                    composer5.endReplaceGroup();
                    MastheadKt.BackButton(function05, null, composer5, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Middle layer of that chain: draws a Masthead_V_95POc whose second argument is a
            // remembered lambda wrapping variant 4, with "More" third, TitleAlignment.CENTER fifth
            // and null in the sixth slot where other mastheads pass action content.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1788652599, intValue6, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitlePreview.<anonymous>.<anonymous> (Masthead.kt:954)");
                    }
                    // The rememberComposableLambda key equals the trace key of the wrapped variant
                    // 4; the same pairing of outer key and inner trace key holds in every wrapping
                    // branch of this class, so changing one without the other breaks that match.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(-1735914342, true, new MastheadPreviewLambda(this.context, 4), composer6, 54), "More", null, TitleAlignment.CENTER, null, 0.0f, false, false, composer6, 113271216, 105);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Outer layer of the chain: wraps variant 5 in BankingTheme with true as the first
            // argument, while variant 9 builds the same chain with false.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-62764957, intValue7, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitlePreview.<anonymous> (Masthead.kt:953)");
                    }
                    // The content lambda is BankingTheme's fifth argument, keyed with variant 5's
                    // trace key 1788652599; the second, third and fourth booleans are all false
                    // here.
                    ThemeKt.BankingTheme(true, false, false, false, ComposableLambdaKt.rememberComposableLambda(1788652599, true, new MastheadPreviewLambda(this.context, 5), composer7, 54), composer7, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Leaf of the chain 9, 8, 7, drawing a BackButton with handler code 11.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2085026971, intValue8, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitlePreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:966)");
                    }
                    composer8.startReplaceGroup(5004770);
                    Context context6 = this.context;
                    boolean changedInstance6 = composer8.changedInstance(context6);
                    Object rememberedValue6 = composer8.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new ContextActionHandler(context6, 11);
                        composer8.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function06 = (Function0) rememberedValue6;
                    composer8.endReplaceGroup();
                    MastheadKt.BackButton(function06, null, composer8, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Middle layer of the chain 9, 8, 7: the same centred masthead call as variant 5,
            // except that its navigation slot wraps variant 7 under key 2085026971.
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1314626616, intValue9, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitlePreview.<anonymous>.<anonymous> (Masthead.kt:965)");
                    }
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(2085026971, true, new MastheadPreviewLambda(this.context, 7), composer9, 54), "More", null, TitleAlignment.CENTER, null, 0.0f, false, false, composer9, 113271216, 105);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Outer layer: wraps variant 8 in BankingTheme with false as the first argument, the
            // counterpart of variant 6.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-536790940, intValue10, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitlePreview.<anonymous> (Masthead.kt:964)");
                    }
                    ThemeKt.BankingTheme(false, false, false, false, ComposableLambdaKt.rememberComposableLambda(1314626616, true, new MastheadPreviewLambda(this.context, 8), composer10, 54), composer10, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Leaf of the chain 12, 11, 10; draws a HamburgerMenuButton with handler code 12,
            // remembered with the same Context check as the BackButton leaves.
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1501269409, intValue11, -1, "com.norledex.composeui.components.MastheadShowkaseImageAndInitialsBeingNullPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:908)");
                    }
                    composer11.startReplaceGroup(5004770);
                    Context context7 = this.context;
                    boolean changedInstance7 = composer11.changedInstance(context7);
                    Object rememberedValue7 = composer11.rememberedValue();
                    if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new ContextActionHandler(context7, 12);
                        composer11.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function07 = (Function0) rememberedValue7;
                    composer11.endReplaceGroup();
                    // HamburgerMenuButton takes null first and the callback second, the reverse of
                    // BackButton, with trailing ints 0 and 1.
                    MastheadKt.HamburgerMenuButton(null, function07, composer11, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Middle layer of the chain 12, 11, 10: a masthead with variant 10 as navigation, null
            // in the title alignment slot, and a second remembered lambda holding
            // MastheadPreviewContent built with index 0 as the sixth argument.
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-193015390, intValue12, -1, "com.norledex.composeui.components.MastheadShowkaseImageAndInitialsBeingNullPreview.<anonymous>.<anonymous> (Masthead.kt:907)");
                    }
                    // The field is read once so the navigation lambda and the content lambda
                    // receive the same Context.
                    Context context8 = this.context;
                    // Both lambdas are built anew on each run of this branch but are registered
                    // under the fixed keys -1501269409 and 100035379; the trailing ints here
                    // (113443248 and 89) differ from the centred-title calls (113271216 and 105).
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(-1501269409, true, new MastheadPreviewLambda(context8, 10), composer12, 54), "More", null, null, ComposableLambdaKt.rememberComposableLambda(100035379, true, new MastheadPreviewContent(context8, 0), composer12, 54), 0.0f, false, false, composer12, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Outer layer of the chain 12, 11, 10, calling BankingTheme with true as the first
            // argument.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(196589046, intValue13, -1, "com.norledex.composeui.components.MastheadShowkaseImageAndInitialsBeingNullPreview.<anonymous> (Masthead.kt:906)");
                    }
                    // Keyed with variant 11's trace key -193015390, following the same outer-key
                    // to inner-trace-key rule.
                    ThemeKt.BankingTheme(true, false, false, false, ComposableLambdaKt.rememberComposableLambda(-193015390, true, new MastheadPreviewLambda(this.context, 11), composer13, 54), composer13, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Leaf of the chain 15, 14, 13; HamburgerMenuButton with handler code 14.
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1356859714, intValue14, -1, "com.norledex.composeui.components.MastheadShowkaseImageAndInitialsBeingNullPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:926)");
                    }
                    composer14.startReplaceGroup(5004770);
                    Context context9 = this.context;
                    boolean changedInstance8 = composer14.changedInstance(context9);
                    Object rememberedValue8 = composer14.rememberedValue();
                    if (changedInstance8 || rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new ContextActionHandler(context9, 14);
                        composer14.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function08 = (Function0) rememberedValue8;
                    composer14.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, function08, composer14, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Middle layer of the chain 15, 14, 13: the same as variant 11, except that it wraps
            // variant 13 and passes MastheadPreviewContent with index 1 under key 244445074.
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-48605695, intValue15, -1, "com.norledex.composeui.components.MastheadShowkaseImageAndInitialsBeingNullPreview.<anonymous>.<anonymous> (Masthead.kt:925)");
                    }
                    Context context10 = this.context;
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(-1356859714, true, new MastheadPreviewLambda(context10, 13), composer15, 54), "More", null, null, ComposableLambdaKt.rememberComposableLambda(244445074, true, new MastheadPreviewContent(context10, 1), composer15, 54), 0.0f, false, false, composer15, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Outer layer of the chain 15, 14, 13, calling BankingTheme with false as the first
            // argument, the counterpart of variant 12.
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(340998741, intValue16, -1, "com.norledex.composeui.components.MastheadShowkaseImageAndInitialsBeingNullPreview.<anonymous> (Masthead.kt:924)");
                    }
                    ThemeKt.BankingTheme(false, false, false, false, ComposableLambdaKt.rememberComposableLambda(-48605695, true, new MastheadPreviewLambda(this.context, 14), composer16, 54), composer16, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Leaf of the chain 18, 17, 16; HamburgerMenuButton with handler code 16.
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                if ((intValue17 & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(999043949, intValue17, -1, "com.norledex.composeui.components.MastheadShowkaseImperialPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:600)");
                    }
                    composer17.startReplaceGroup(5004770);
                    Context context11 = this.context;
                    boolean changedInstance9 = composer17.changedInstance(context11);
                    Object rememberedValue9 = composer17.rememberedValue();
                    if (changedInstance9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                        rememberedValue9 = new ContextActionHandler(context11, 16);
                        composer17.updateRememberedValue(rememberedValue9);
                    }
                    Function0 function09 = (Function0) rememberedValue9;
                    composer17.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, function09, composer17, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Middle layer of the chain 18, 17, 16: action content comes from
            // MastheadImperialPreviewRowContent, and the eighth Masthead_V_95POc argument is true,
            // which is false in every masthead call except this one and variant 20.
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                if ((intValue18 & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-988956214, intValue18, -1, "com.norledex.composeui.components.MastheadShowkaseImperialPreview.<anonymous>.<anonymous> (Masthead.kt:599)");
                    }
                    Context context12 = this.context;
                    // The content lambda is keyed -644569063 and is built from the Context alone,
                    // with no index argument.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(999043949, true, new MastheadPreviewLambda(context12, 16), composer18, 54), "More", null, null, ComposableLambdaKt.rememberComposableLambda(-644569063, true, new MastheadImperialPreviewRowContent(context12), composer18, 54), 0.0f, true, false, composer18, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Outer layer of the chain 18, 17, 16: BankingTheme gets true as both its first and
            // third argument; the third is false in every theme call except here and variant 21.
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Number) obj2).intValue();
                if ((intValue19 & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1914907914, intValue19, -1, "com.norledex.composeui.components.MastheadShowkaseImperialPreview.<anonymous> (Masthead.kt:598)");
                    }
                    ThemeKt.BankingTheme(true, false, true, false, ComposableLambdaKt.rememberComposableLambda(-988956214, true, new MastheadPreviewLambda(this.context, 17), composer19, 54), composer19, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Leaf of the chain 21, 20, 19; HamburgerMenuButton with handler code 19.
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Number) obj2).intValue();
                if ((intValue20 & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-183973586, intValue20, -1, "com.norledex.composeui.components.MastheadShowkaseImperialPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:623)");
                    }
                    composer20.startReplaceGroup(5004770);
                    Context context13 = this.context;
                    boolean changedInstance10 = composer20.changedInstance(context13);
                    Object rememberedValue10 = composer20.rememberedValue();
                    if (changedInstance10 || rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new ContextActionHandler(context13, 19);
                        composer20.updateRememberedValue(rememberedValue10);
                    }
                    Function0 function010 = (Function0) rememberedValue10;
                    composer20.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, function010, composer20, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Middle layer of the chain 21, 20, 19: like variant 17, with the eighth argument
            // true, but action content comes from MastheadActionIcons under key -1827586598.
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Number) obj2).intValue();
                if ((intValue21 & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2122993547, intValue21, -1, "com.norledex.composeui.components.MastheadShowkaseImperialPreview.<anonymous>.<anonymous> (Masthead.kt:622)");
                    }
                    Context context14 = this.context;
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(-183973586, true, new MastheadPreviewLambda(context14, 19), composer21, 54), "More", null, null, ComposableLambdaKt.rememberComposableLambda(-1827586598, true, new MastheadActionIcons(context14), composer21, 54), 0.0f, true, false, composer21, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Outer layer: BankingTheme called with false, false, true, false, the counterpart of
            // variant 18.
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Number) obj2).intValue();
                if ((intValue22 & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1197041847, intValue22, -1, "com.norledex.composeui.components.MastheadShowkaseImperialPreview.<anonymous> (Masthead.kt:621)");
                    }
                    ThemeKt.BankingTheme(false, false, true, false, ComposableLambdaKt.rememberComposableLambda(2122993547, true, new MastheadPreviewLambda(this.context, 20), composer22, 54), composer22, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Leaf of the chain 24, 23, 22; HamburgerMenuButton with handler code 22.
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Number) obj2).intValue();
                if ((intValue23 & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1439719744, intValue23, -1, "com.norledex.composeui.components.MastheadShowkaseLongTitlePreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:714)");
                    }
                    composer23.startReplaceGroup(5004770);
                    Context context15 = this.context;
                    boolean changedInstance11 = composer23.changedInstance(context15);
                    Object rememberedValue11 = composer23.rememberedValue();
                    if (changedInstance11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                        rememberedValue11 = new ContextActionHandler(context15, 22);
                        composer23.updateRememberedValue(rememberedValue11);
                    }
                    Function0 function011 = (Function0) rememberedValue11;
                    composer23.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, function011, composer23, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Middle layer of the chain 24, 23, 22: the masthead gets the literal "Very, very,
            // very long title example" in place of "More", with MastheadLongTitleIconsOne as
            // action content under key -852115564.
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Number) obj2).intValue();
                if ((intValue24 & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1356784643, intValue24, -1, "com.norledex.composeui.components.MastheadShowkaseLongTitlePreview.<anonymous>.<anonymous> (Masthead.kt:713)");
                    }
                    Context context16 = this.context;
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(-1439719744, true, new MastheadPreviewLambda(context16, 22), composer24, 54), "Very, very, very long title example", null, null, ComposableLambdaKt.rememberComposableLambda(-852115564, true, new MastheadLongTitleIconsOne(context16), composer24, 54), 0.0f, false, false, composer24, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Outer layer of the chain 24, 23, 22, calling BankingTheme with true as the first
            // argument.
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Number) obj2).intValue();
                if ((intValue25 & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1577914281, intValue25, -1, "com.norledex.composeui.components.MastheadShowkaseLongTitlePreview.<anonymous> (Masthead.kt:712)");
                    }
                    ThemeKt.BankingTheme(true, false, false, false, ComposableLambdaKt.rememberComposableLambda(1356784643, true, new MastheadPreviewLambda(this.context, 23), composer25, 54), composer25, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Leaf of the chain 27, 26, 25; HamburgerMenuButton with handler code 25.
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Number) obj2).intValue();
                if ((intValue26 & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(541442335, intValue26, -1, "com.norledex.composeui.components.MastheadShowkaseLongTitlePreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:737)");
                    }
                    composer26.startReplaceGroup(5004770);
                    Context context17 = this.context;
                    boolean changedInstance12 = composer26.changedInstance(context17);
                    Object rememberedValue12 = composer26.rememberedValue();
                    if (changedInstance12 || rememberedValue12 == Composer.Companion.getEmpty()) {
                        rememberedValue12 = new ContextActionHandler(context17, 25);
                        composer26.updateRememberedValue(rememberedValue12);
                    }
                    Function0 function012 = (Function0) rememberedValue12;
                    composer26.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, function012, composer26, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Middle layer of the chain 27, 26, 25: the same long title as variant 23, but with
            // MastheadLongTitleIconsTwo as action content under key 1129046515.
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Number) obj2).intValue();
                if ((intValue27 & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-957020574, intValue27, -1, "com.norledex.composeui.components.MastheadShowkaseLongTitlePreview.<anonymous>.<anonymous> (Masthead.kt:736)");
                    }
                    Context context18 = this.context;
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(541442335, true, new MastheadPreviewLambda(context18, 25), composer27, 54), "Very, very, very long title example", null, null, ComposableLambdaKt.rememberComposableLambda(1129046515, true, new MastheadLongTitleIconsTwo(context18), composer27, 54), 0.0f, false, false, composer27, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Outer layer of the chain 27, 26, 25, calling BankingTheme with false as the first
            // argument, the counterpart of variant 24.
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Number) obj2).intValue();
                if ((intValue28 & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(403247798, intValue28, -1, "com.norledex.composeui.components.MastheadShowkaseLongTitlePreview.<anonymous> (Masthead.kt:735)");
                    }
                    ThemeKt.BankingTheme(false, false, false, false, ComposableLambdaKt.rememberComposableLambda(-957020574, true, new MastheadPreviewLambda(this.context, 26), composer28, 54), composer28, 28038, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Leaf wrapped by the default branch; HamburgerMenuButton with handler code 28.
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Number) obj2).intValue();
                if ((intValue29 & 3) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2092324615, intValue29, -1, "com.norledex.composeui.components.MastheadShowkaseNoActionIconsPreview.<anonymous>.<anonymous>.<anonymous> (Masthead.kt:875)");
                    }
                    composer29.startReplaceGroup(5004770);
                    Context context19 = this.context;
                    boolean changedInstance13 = composer29.changedInstance(context19);
                    Object rememberedValue13 = composer29.rememberedValue();
                    if (changedInstance13 || rememberedValue13 == Composer.Companion.getEmpty()) {
                        rememberedValue13 = new ContextActionHandler(context19, 28);
                        composer29.updateRememberedValue(rememberedValue13);
                    }
                    Function0 function013 = (Function0) rememberedValue13;
                    composer29.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, function013, composer29, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Default branch: runs for every variant not listed above, including negative values
            // and values above 28, and builds a masthead around variant 28 with no theme layer of
            // its own.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Number) obj2).intValue();
                if ((intValue30 & 3) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(65749706, intValue30, -1, "com.norledex.composeui.components.MastheadShowkaseNoActionIconsPreview.<anonymous>.<anonymous> (Masthead.kt:874)");
                    }
                    Context context20 = this.context;
                    // Action content is a shared lambda read from ComposableSingletons$MastheadKt
                    // instead of one built here, so unlike the other masthead calls it carries no
                    // Context and needs no remember key.
                    MastheadKt.Masthead_V_95POc(null, ComposableLambdaKt.rememberComposableLambda(2092324615, true, new MastheadPreviewLambda(context20, 28), composer30, 54), "More", null, null, ComposableSingletons$MastheadKt.INSTANCE.getLambda$2069360091$composeUi_cibcRelease(), 0.0f, false, false, composer30, 113443248, 89);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
