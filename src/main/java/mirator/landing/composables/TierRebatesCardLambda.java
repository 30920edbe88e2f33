/*
 * Composes a tier rebates card from fixed data: a card record built from literals and a
 * placeholder drawable, a modifier from Helpers.sizeRef16, and the empty content presenter.
 * Because nothing here depends on external input, every composition shows the same card.
 */
package mirator.landing.composables;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.compose.Helpers;

import com.norledex.accountstiers.ui.R;
import com.norledex.accountstiers.ui.landing.components.TierRebatesCardKt;
import com.norledex.services.api.mirator.models.MiraTorContentPresenter;
import com.norledex.services.api.mirator.models.TierRebatesCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TierRebatesCardLambda implements Function2 {
  public static final TierRebatesCardLambda INSTANCE = new TierRebatesCardLambda();

  @Override
  public final Object invoke(final Object object, final Object object1) {
    final Composer composer = (Composer) object;
    int i = ((Number) object1).intValue();
    // Skips the whole body when the low flag bits equal 2 and the composer allows skipping.
    if ((i & 0x3) == 0x2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-747615604, i, -0x1, "com.norledex.accountstiers.ui.landing.components.ComposableSingletons$TierRebatesCardKt.lambda$-747615604.<anonymous> (TierRebatesCard.kt:225)");
      }
      // Every field is a literal, and the image is the mini card deposit placeholder drawable.
      final TierRebatesCardData tierRebatesCardData = new TierRebatesCardData("54.73", 0x7e9, "9010", "Northwind VISA", R.drawable.ic_mini_card_deposit_placeholder);
      final Modifier modifierSizeRef16 = Helpers.sizeRef16(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable, Modifier.Companion);
      // Uses the shared empty presenter from the companion rather than building one here.
      final MiraTorContentPresenter empty = MiraTorContentPresenter.Companion.getEMPTY();
      // Bit 3 of the default mask 0x8 is set, which marks the fourth parameter (the one passed as
      // null) to take its default value.
      TierRebatesCardKt.TierRebatesCard(modifierSizeRef16, tierRebatesCardData, empty, null, composer, 0x0, 0x8);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
