/*
 * Draws one icon: a vector drawable from resources, a content description from a string resource,
 * and a tint from the banking theme's primary color. It composes only when the caller's flags and
 * the composer do not allow skipping.
 */
package mirator.landing.composables;

import com.norledex.composeui.interop.IconKt;
import ui.colors.ThemeColorsInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.norledex.accountstiers.ui.R;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SmartSearchIconLambda implements Function2 {
  /**
   * Holds no state, so one shared instance serves every call.
   */
  public static final SmartSearchIconLambda INSTANCE = new SmartSearchIconLambda();

  @Override
  public final Object invoke(final Object object, final Object object1) {
    final Composer composer = (Composer) object;
    int i = ((Number) object1).intValue();
    // When the low two bits of the flags equal 2 and the composer can skip, the whole group is
    // skipped. For example, flags 2 skip when skipping is allowed, while flags 3 always compose.
    if ((i & 0x3) == 0x2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Tracing runs only while a trace is active, and each start is paired with the end below.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(621940379, i, -0x1, "com.norledex.accountstiers.ui.landing.components.ComposableSingletons$AccountTierTopBarKt.lambda$621940379.<anonymous> (AccountTierTopBar.kt:55)");
      }
      IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_profile_search, composer, 0x6), StringResources_androidKt.stringResource(R.string.menu_smart_search, composer, 0x0), null, ThemeColorsInterop.getPrimary_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable)), composer, 0x0, 0x4);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
