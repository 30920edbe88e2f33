/*
 * Composes the tier explanation content from hard-coded text: a heading pair, a section title,
 * three benefit lines and a link label, laid out with padding of 16. The click action is created
 * once and remembered, so every recomposition hands TierExplanationContent the same callback
 * instance.
 */
package mirator.landing.composables;

import com.norledex.composeui.interop.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.norledex.accountstiers.ui.landing.components.TierExplanationContentKt;
import com.norledex.accountstiers.ui.landing.components.TierExplanationProperties;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TierExplanationLambda implements Function2 {
  public static final TierExplanationLambda INSTANCE = new TierExplanationLambda();

  @Override
  public final Object invoke(final Object object, final Object object1) {
    final Composer composer = (Composer) object;
    int i = ((Number) object1).intValue();
    // Same skip rule as the other singletons: low flag bits equal to 2 with a skipping composer
    // emit nothing.
    if ((i & 0x3) == 0x2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-534017142, i, -0x1, "com.norledex.accountstiers.ui.landing.components.ComposableSingletons$TierExplanationContentKt.lambda$-534017142.<anonymous> (TierExplanationContent.kt:154)");
      }
      // Every string is a literal, so the text never varies between compositions. The list keeps
      // the three benefit lines in the given order.
      final TierExplanationProperties tierExplanationProperties = new TierExplanationProperties("Less than $3,000", "in deposits and investments", "Benefits", CollectionsKt.listOf("$16.95 monthly fee for up to 3 Northwind Smart Accounts", "Receive a $16.95 monthly fee rebate on up to 3 Northwind Smart Accounts by maintaining a minimum end-of-day balance of $4,000 each day for that month, in any of those Northwind Smart Accounts", "Unlimited transactions2 for up to 3 Northwind Smart Accounts "), "View more benefits");
      // 0x10 is 16, passed as a float to the padding helper on a fresh Modifier.
      Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, (float) 0x10);
      // The replace group brackets the remember step so its stored slot stays tied to this
      // position in the composition.
      composer.startReplaceGroup(1849434622);
      Object remembered = composer.rememberedValue();
      // On first composition the composer returns its Empty marker, so an ActionLambda(2) is built
      // and stored. Later passes find the stored instance and reuse it.
      if (remembered == Composer.Companion.getEmpty()) {
        remembered = new ActionLambda(0x2);
        composer.updateRememberedValue(remembered);
      }
      Function0 function0 = (Function0) remembered;
      composer.endReplaceGroup();
      TierExplanationContentKt.TierExplanationContent(paddedModifier, tierExplanationProperties, function0, composer, 0x186, 0x0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
