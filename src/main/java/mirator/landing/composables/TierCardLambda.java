/*
 * Composes nothing. Apart from the skip check on its flag argument, it only opens and closes a
 * trace section when tracing is active, and it always returns Unit.
 */
package mirator.landing.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TierCardLambda implements Function2 {
  /**
   * Stateless, so a single shared instance is reused.
   */
  public static final TierCardLambda INSTANCE = new TierCardLambda();

  @Override
  public final Object invoke(final Object object, final Object object1) {
    final Composer composer = (Composer) object;
    int i = ((Number) object1).intValue();
    if ((i & 0x3) == 0x2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1876160034, i, -0x1, "com.norledex.accountstiers.ui.landing.components.ComposableSingletons$TierCardKt.lambda$-1876160034.<anonymous> (TierCard.kt:102)");
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
