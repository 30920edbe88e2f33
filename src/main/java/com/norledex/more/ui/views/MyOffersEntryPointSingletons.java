/*
 * Holds one shared composable body that draws the my-offers entry point with the generic offers
 * string and a remembered click callback. Compose calls invoke with the composer and change flags,
 * and the body then either skips or renders, with optional trace events around the rendering.
 */
package com.norledex.more.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.threeds.previews.CallbackLambda;
import com.norledex.more.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content showing the my-offers entry point with the generic offers text.
 */
public final class MyOffersEntryPointSingletons implements Function2 {
  public static final MyOffersEntryPointSingletons INSTANCE = new MyOffersEntryPointSingletons();

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer $composer = (Composer) composer;
    int $changed = ((Number) changed).intValue();
    // The body is skipped only when the low two bits of the flags equal 2 and the composer allows
    // skipping. For example, changed = 2 gives 2 & 3 = 2, so the body is skipped, while changed =
    // 0 gives 0 and the body renders.
    if ((($changed & 0x3) == 0x2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    }
    else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(994308032, $changed, -1, "com.norledex.more.ui.views.ComposableSingletons$MyOffersEntryPointKt.lambda$994308032.<anonymous> (MyOffersEntryPoint.kt:119)");
      }
      $composer.startReplaceGroup(1849434622);
      Object it$iv = $composer.rememberedValue();
      // The callback is built only the first time this slot is composed and is then stored. Later
      // recompositions therefore pass the same instance to the entry point.
      if (it$iv == Composer.Companion.getEmpty()) {
        it$iv = new CallbackLambda(6);
        $composer.updateRememberedValue(it$iv);
      }
      Function0<Unit> onItemClick = (Function0<Unit>)it$iv;
      $composer.endReplaceGroup();
      MyOffersEntryPointKt.MyOffersEntryPoint(null, onItemClick, R.string.my_offers_generic_offers, $composer, 48, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
