/*
 * Given a Composer, calls one of four composables again with values captured at construction, and
 * the stored kind picks which. The Modifier is always passed first. Three shared slots change
 * meaning per kind: kinds 0 and 1 read a List and an int, kind 2 reads a String, a TextStyle and
 * an int, and kind 3 reads an int and two Strings. Each branch sets the lowest bit of the stored
 * changed mask before passing it on.
 */
package mirator.landing.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.norledex.accountstiers.ui.landing.components.TierCardKt;
import com.norledex.app.modules.accounts.cips.ui.components.LegendViewKt;
import com.norledex.composeui.components.HtmlTextContentKt;
import com.norledex.composeui.utils.VerticalGridKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes one of several composables, picked by kind.
public final class ContentDispatchLambda implements Function2 {
  public final int $kind;
  public final Modifier $content;
  public final int $$default;
  /**
   * Holds a List for kinds 0 and 1 but a String for kinds 2 and 3.
   */
  public final Object $tabs$inlined;
  public final int $$changed;
  /**
   * Holds a Function1 for kind 0, an Integer for kind 1, a TextStyle for kind 2 and a String for
   * kind 3. The cast in invoke throws if it does not match.
   */
  public final Object $type;
  /**
   * A plain int passed to every branch: third for kinds 0 and 1, fourth for kind 2 and second for
   * kind 3.
   */
  public final int $legendList$inlined;

  /**
   * General constructor with the kind last, used for kinds 0 and 1 because only it accepts a List.
   */
  public ContentDispatchLambda(final Modifier $content, final List $tabs$inlined, final int $legendList$inlined, final Object $type, final int $$changed, final int $$default, final int $kind) {
    this.$kind = $kind;
    this.$content = $content;
    this.$tabs$inlined = $tabs$inlined;
    this.$legendList$inlined = $legendList$inlined;
    this.$type = $type;
    this.$$changed = $$changed;
    this.$$default = $$default;
  }

  public ContentDispatchLambda(final Modifier $content, final String s, final TextStyle $type, final int $legendList$inlined, final int $$changed, final int $$default) {
    this.$kind = 0x2;
    this.$content = $content;
    this.$tabs$inlined = s;
    this.$type = $type;
    this.$legendList$inlined = $legendList$inlined;
    this.$$changed = $$changed;
    this.$$default = $$default;
  }

  /**
   * Fixes kind 3. The first int is the value slot and the next two are the changed and default
   * masks, so reordering them changes what LegendView receives.
   */
  public ContentDispatchLambda(final int n, final int n2, final int n3, final Modifier $content, final String $tabs$inlined, final String $type) {
    this.$kind = 0x3;
    this.$content = $content;
    this.$legendList$inlined = n;
    this.$tabs$inlined = $tabs$inlined;
    this.$type = $type;
    this.$$changed = n2;
    this.$$default = n3;
  }

  @Override
  public final Object invoke(final Object object, final Object object1) {
    final int kind = this.$kind;
    final Composer composer = (Composer) object;
    ((Integer) object1).intValue();
    switch (kind) {
    case 0:
      TierCardKt.tabRowContent(this.$content, (List)this.$tabs$inlined, this.$legendList$inlined, (Function1)this.$type, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
      return Unit.INSTANCE;
    case 1:
      VerticalGridKt.VerticalGrid(this.$content, (List)this.$tabs$inlined, this.$legendList$inlined, (Integer)this.$type, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
      return Unit.INSTANCE;
    case 2:
      HtmlTextContentKt.HtmlTextStringContent(this.$content, (String)this.$tabs$inlined, (TextStyle)this.$type, this.$legendList$inlined, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
      return Unit.INSTANCE;
    default:
      // Reached for kind 3 and for any value outside 0 to 2.
      LegendViewKt.LegendView(this.$content, this.$legendList$inlined, (String)this.$tabs$inlined, (String)this.$type, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
      return Unit.INSTANCE;
    }
  }
}
