/*
 * Builds the light and dark style previews of the Masthead, as nested composable lambdas. Each odd
 * variant, and the default, calls BankingTheme with a remembered lambda that wraps a new instance
 * of this class, one variant lower: 1 wraps 0, 3 wraps 2, 5 wraps 4, and the default wraps 6. Each
 * even variant draws Masthead_V_95POc with a centred "More" title, the shared actions lambda, and
 * a navigation lambda from MastheadPreviewNavigationLambda using the stored context and its own
 * index. Variants 0 and 2 add a secondary title, and 4 and 6 pass null for it.
 */
package com.norledex.composeui.components;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MastheadPreviewWrapperLambda implements Function2 {
    // Even variants draw a Masthead; odd ones (and the default) wrap the preceding variant in BankingTheme.
    public final int variant;
    /**
     * Passed unchanged to the inner instance and then to Masthead_V_95POc as its Function3 actions
     * slot.
     */
    public final ComposableLambda actions;
    /**
     * Only given to the navigation lambda. The wrapping variants pass it on to the inner instance.
     */
    public final Context context;

    public MastheadPreviewWrapperLambda(ComposableLambda actions, Context context, int variant) {
        this.variant = variant;
        this.actions = actions;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The body runs unless the low two bits of changed equal 2 and the composer
                    // reports that it is skipping. For example, changed = 2 while skipping goes to
                    // skipToGroupEnd, and changed = 0 always runs the body.
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        // The trace calls only happen while a trace is in progress. Each start is
                        // matched by traceEventEnd after the body, so the two checks must stay
                        // paired.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-178115368, changed, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview.<anonymous>.<anonymous> (Masthead.kt:1036)");
                        }
                        TitleAlignment alignment = TitleAlignment.CENTER;
                        // The navigation lambda is remembered through the composer, so a
                        // recomposition reuses it, keyed by this position and the number given.
                        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(-735115397, true, new MastheadPreviewNavigationLambda(this.context, 0), composer, 54);
                        // Variants 0 and 2 take their secondary title from different
                        // ComposableSingletons lambdas, while every other argument matches.
                        Function2<Composer, Integer, Unit> secondaryTitle = ComposableSingletons$MastheadKt.INSTANCE.getLambda$1886262013$composeUi_cibcRelease();
                        Boolean falseValue = Boolean.FALSE;
                        // Besides the modifier, the secondary title, when null, is the only
                        // content argument left as null. The two trailing ints are passed as they
                        // stand.
                        MastheadKt.Masthead_V_95POc(null, (Function2) lambda, "More", secondaryTitle, alignment, (Function3) this.actions, 0.0F, falseValue, falseValue, composer, 113470896, 65);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // When the body is skipped, the composer keeps the output of the previous
                        // run of this group.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1391176196, changed, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview.<anonymous> (Masthead.kt:1035)");
                        }
                        Context context = this.context;
                        // The key given to rememberComposableLambda equals the trace key of the
                        // variant being wrapped, -178115368 for variant 0. BankingTheme gets true
                        // as its first argument here, and variant 3 gets false.
                        ThemeKt.BankingTheme(true, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-178115368, true, new MastheadPreviewWrapperLambda(this.actions, context, 0), composer, 54), composer, 28038, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1062851175, changed, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview.<anonymous>.<anonymous> (Masthead.kt:1049)");
                        }
                        TitleAlignment alignment = TitleAlignment.CENTER;
                        // Same as variant 0, but it uses navigation index 1 and its own remember
                        // key.
                        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(-1619851204, true, new MastheadPreviewNavigationLambda(this.context, 1), composer, 54);
                        Function2<Composer, Integer, Unit> secondaryTitle = ComposableSingletons$MastheadKt.INSTANCE.getLambda$1001526206$composeUi_cibcRelease();
                        Boolean falseValue = Boolean.FALSE;
                        MastheadKt.Masthead_V_95POc(null, (Function2) lambda, "More", secondaryTitle, alignment, (Function3) this.actions, 0.0F, falseValue, falseValue, composer, 113470896, 65);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(506440389, changed, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview.<anonymous> (Masthead.kt:1048)");
                        }
                        Context context = this.context;
                        // Wraps variant 2 with false as the first BankingTheme argument. Otherwise
                        // it matches variant 1.
                        ThemeKt.BankingTheme(false, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1062851175, true, new MastheadPreviewWrapperLambda(this.actions, context, 2), composer, 54), composer, 28038, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2112819003, changed, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleOneActionPreview.<anonymous>.<anonymous> (Masthead.kt:994)");
                        }
                        TitleAlignment alignment = TitleAlignment.CENTER;
                        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(-885625288, true, new MastheadPreviewNavigationLambda(this.context, 2), composer, 54);
                        Boolean falseValue = Boolean.FALSE;
                        // A null secondary title is passed, together with a different pair of
                        // trailing ints than variants 0 and 2 use.
                        MastheadKt.Masthead_V_95POc(null, (Function2) lambda, "More", null, alignment, (Function3) this.actions, 0.0F, falseValue, falseValue, composer, 113467824, 73);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1283955569, changed, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleOneActionPreview.<anonymous> (Masthead.kt:993)");
                        }
                        Context context = this.context;
                        // Wraps variant 4, with true as the first BankingTheme argument.
                        ThemeKt.BankingTheme(true, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(2112819003, true, new MastheadPreviewWrapperLambda(this.actions, context, 4), composer, 54), composer, 28038, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1102606246, changed, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleOneActionPreview.<anonymous>.<anonymous> (Masthead.kt:1006)");
                        }
                        TitleAlignment alignment = TitleAlignment.CENTER;
                        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(193916759, true, new MastheadPreviewNavigationLambda(this.context, 3), composer, 54);
                        Boolean falseValue = Boolean.FALSE;
                        // Identical to variant 4 apart from navigation index 3 and its own keys.
                        MastheadKt.Masthead_V_95POc(null, (Function2) lambda, "More", null, alignment, (Function3) this.actions, 0.0F, falseValue, falseValue, composer, 113467824, 73);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Every variant above 6, or below 0, lands here and wraps variant 6.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-204413522, changed, -1, "com.norledex.composeui.components.MastheadShowKaseBackButtonCentredTitleOneActionPreview.<anonymous> (Masthead.kt:1005)");
                        }
                        Context context = this.context;
                        // Wraps variant 6 with false as the first BankingTheme argument, which
                        // pairs it against variant 5.
                        ThemeKt.BankingTheme(false, false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1102606246, true, new MastheadPreviewWrapperLambda(this.actions, context, 6), composer, 54), composer, 28038, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
