/*
 * Given a Composer and an int, calls one of seven composable functions again with arguments
 * captured at construction; the stored kind picks the function. Captured values sit in six untyped
 * slots next to the changed and default masks. Each constructor fills the slots, and invoke casts
 * each slot back to the type its branch expects. Slot numbers do not follow argument order, so
 * each slot a constructor writes must be the slot the matching branch reads at that position.
 */
package mirator.landing.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;

import com.norledex.accountstiers.ui.landing.components.ExpandableTermsConditionKt;
import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.alerts.ui.screens.AlertLandingScreenKt;
import com.norledex.billpayment.data.model.Merchant;
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeDetailScreenKt;
import com.norledex.composeui.contextualInsights.ContextualInsightsCardsCarouselKt;
import com.norledex.edesauthmobile.theme.WindowSize;
import com.norledex.edesauthmobile.ui.views.components.button.ButtonState;
import com.norledex.edesauthmobile.ui.views.components.button.SysaTecButtonsKt;
import com.norledex.daltetra.ui.components.ClickableLinkWithIconKt;
import com.norledex.unifiedconsent.ui.screens.notice.presenters.NoticePresenter;
import com.norledex.welcome.fragment.PreWelcomeFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes one of several composables, picked by kind.
public final class ComposableDispatchLambda implements Function2 {
  public final int $kind;
  /**
   * Slot types vary by kind. For example, $param$2 is a NavHostController for kind 1 but a String
   * for kinds 0, 2, 3 and 4. A mismatched value fails with ClassCastException only when invoke
   * casts it.
   */
  public final Object $param$1;
  public final Object $param$2;
  public final Object $param$3;
  public final Object $param$4;
  public final Object $param$5;
  public final Object $param$6;
  public final int $changed;
  public final int $default;

  /**
   * General constructor with the kind last. The fourth and fifth arguments go to $param$5 and
   * $param$4, matching the order in which cases 0, 3, 5 and the default pass those slots on.
   */
  public ComposableDispatchLambda(final Object object, final Object object1, final Object object2, final Object object3, final Object object4, final Object object5, final int i, final int i1, final int i2) {
    this.$kind = i2;
    this.$param$1 = object;
    this.$param$2 = object1;
    this.$param$3 = object2;
    this.$param$5 = object3;
    this.$param$4 = object4;
    this.$param$6 = object5;
    this.$changed = i;
    this.$default = i1;
  }

  /**
   * Fixes kind 1 and stores the six arguments in slots 1 to 6 in order, the same order case 1
   * reads them.
   */
  public ComposableDispatchLambda(final Modifier modifier, final NavHostController navHostController, final AlertsViewModel.AlertsState alertsState, final Function1 function1, final Function0 function0, final AlertsViewModel alertsViewModel, final int i, final int i1) {
    this.$kind = 0x1;
    this.$param$1 = modifier;
    this.$param$2 = navHostController;
    this.$param$3 = alertsState;
    this.$param$4 = function1;
    this.$param$5 = function0;
    this.$param$6 = alertsViewModel;
    this.$changed = i;
    this.$default = i1;
  }

  /**
   * Fixes kind 2. Arguments are scattered across slots so that case 2 reads them back in this
   * constructor's order, with the Modifier ending up in $param$1.
   */
  public ComposableDispatchLambda(final Function1 function1, final Merchant merchant, final String s, final String s1, final Function0 function0, final Modifier modifier2, final int i, final int i1) {
    this.$kind = 0x2;
    this.$param$4 = function1;
    this.$param$5 = merchant;
    this.$param$2 = s;
    this.$param$3 = s1;
    this.$param$6 = function0;
    this.$param$1 = modifier2;
    this.$changed = i;
    this.$default = i1;
  }

  /**
   * Fixes kind 4. The TextStyle goes to $param$5 and the Integer to $param$4, so case 4 passes the
   * string, text style, Integer and second string in constructor order.
   */
  public ComposableDispatchLambda(final Modifier modifier, final String s, final TextStyle textStyle, final Integer n, final String s1, final Function0 function0, final int i, final int i1) {
    this.$kind = 0x4;
    this.$param$1 = modifier;
    this.$param$2 = s;
    this.$param$5 = textStyle;
    this.$param$4 = n;
    this.$param$3 = s1;
    this.$param$6 = function0;
    this.$changed = i;
    this.$default = i1;
  }

  @Override
  public final Object invoke(final Object object, final Object object1) {
    final int kind = this.$kind;
    // The int second argument is unboxed but never used, since each branch takes its flags from
    // the stored $changed.
    final Composer composer = (Composer) object;
    ((Integer) object1).intValue();
    switch (kind) {
    case 0:
      // Each branch ORs 1 into the stored $changed before updateChangedFlags. The callee therefore
      // receives the captured flags with the lowest bit set, which the Compose runtime treats as a
      // forced recomposition. $default is passed unchanged.
      ExpandableTermsConditionKt.ExpandableTermsCondition((Modifier) this.$param$1, (String) this.$param$2, (String) this.$param$3, (String[]) this.$param$5, (Function1) this.$param$4, (Function1) this.$param$6, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1), this.$default);
      return Unit.INSTANCE;
    case 1:
      AlertLandingScreenKt.AlertCategoryLandingTiles((Modifier) this.$param$1, (NavHostController) this.$param$2, (AlertsViewModel.AlertsState) this.$param$3, (Function1) this.$param$4, (Function0) this.$param$5, (AlertsViewModel) this.$param$6, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1), this.$default);
      return Unit.INSTANCE;
    case 2:
      AddPayeeDetailScreenKt.BottomBarComposable((Function1) this.$param$4, (Merchant) this.$param$5, (String) this.$param$2, (String) this.$param$3, (Function0) this.$param$6, (Modifier) this.$param$1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1), this.$default);
      return Unit.INSTANCE;
    case 3:
      ContextualInsightsCardsCarouselKt.ContextualInsightsCardComponent((Modifier) this.$param$1, (String) this.$param$2, (String) this.$param$3, (String) this.$param$5, (String) this.$param$4, (Function0) this.$param$6, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1), this.$default);
      return Unit.INSTANCE;
    case 4:
      ClickableLinkWithIconKt.ClickableLinkWithIcon((Modifier) this.$param$1, (String) this.$param$2, (TextStyle) this.$param$5, (Integer) this.$param$4, (String) this.$param$3, (Function0) this.$param$6, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1), this.$default);
      return Unit.INSTANCE;
    case 5:
      PreWelcomeFragmentKt.PreWelcomeScreen((NoticePresenter) this.$param$1, (Function0) this.$param$2, (Function0) this.$param$3, (Function0) this.$param$5, (Function1) this.$param$4, (Function0) this.$param$6, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1), this.$default);
      return Unit.INSTANCE;
    default:
      // Handles kind 6 and every other value not matched above, negatives included.
      SysaTecButtonsKt.SysaTecButtons((Modifier) this.$param$1, (ButtonState) this.$param$2, (Function0) this.$param$3, (ButtonState) this.$param$5, (Function0) this.$param$4, (WindowSize) this.$param$6, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1), this.$default);
      return Unit.INSTANCE;
    }
  }
}
