/*
 * Implements the activity's root composable as a Function2 taking a Composer and a change mask.
 * When the body runs, it remembers a window size class for the activity. It then wraps a
 * ComposeContentLambda built from the activity and that window size in BankingTheme. The theme's
 * first flag comes from a boolean build variant resource. When recomposition can be skipped, it
 * jumps to the group end instead.
 */
package com.norledex.threeds.ui;

import accounts.contextualinsights.ComposeContentLambda;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.composeui.utils.WindowSize;
import com.norledex.composeui.utils.WindowSizeClassKt;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThreeDsComposeContent implements Function2 {
   public final ThreeDsActivity activity;

   public ThreeDsComposeContent(ThreeDsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // The body runs when the low two bits of changed are not 2 or the composer is not skipping.
      // Otherwise skipToGroupEnd keeps the earlier output.
      if((changed & 3) != 2 || !composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            // Tracing calls come in a matched start and end pair around the body. They run only
            // while a trace is in progress, so they cost nothing otherwise.
            ComposerKt.traceEventStart(2131224251, changed, -1, "com.norledex.threeds.ui.ThreeDsActivity.onCreate.<anonymous> (ThreeDsActivity.kt:106)");
         }

         AppCompatActivity hostActivity = this.activity;
         // The window size is remembered through the composer, so it is computed from the host
         // activity and then passed to the inner content lambda.
         WindowSize windowSize = WindowSizeClassKt.rememberWindowSizeClass(hostActivity, composer, 0);
         // The boolean resource is read on every run of this body, and the inner content lambda is
         // remembered through the composer, so its captured activity and window size stay tied to
         // this composition.
         ThemeKt.BankingTheme(hostActivity.getResources().getBoolean(com.norledex.threeds.R.bool.build_variant_cibc), false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1324912743, true, new ComposeContentLambda(14, hostActivity, windowSize), composer, 54), composer, 24576, 14);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
      // Unit is returned because Function2 must produce a value even though the composable is
      // called only for its effects.
      return Unit.INSTANCE;
   }
}
