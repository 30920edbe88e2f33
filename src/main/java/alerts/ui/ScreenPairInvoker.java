/*
 * Holds the arguments for one of two composable calls in one Function2 object, chosen by kind, so
 * the call can be run again with a new Composer. Both constructors pack their values into the same
 * generic fields under names that often do not match their contents. Each also keeps two changed
 * masks plus a default mask. invoke casts the fields back in the target's parameter order and
 * passes all three masks on.
 */
package alerts.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.accountstiers.ui.landing.AccountTierSuccessScreenKt;
import com.norledex.alerts.ui.components.AlertCategoryGroupKt;
import com.norledex.services.api.mirator.models.MiraTorUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenPairInvoker implements Function2 {
    /**
     * $$changed and $$changed1 together hold the changed bits for the target's parameters. Only
     * $$changed gets its lowest bit set during invoke.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final int kind;
    public final Object modifier;
    public final Object paddingValues;
    public final boolean state;
    public final Object subtitle;
    /**
     * thickness and windowSize are typed Function1 whatever their names suggest, because both
     * kinds store callbacks there.
     */
    public final Function1 thickness;
    public final Object title;
    public final Object topPadding;
    public final boolean visible;
    public final Function1 windowSize;
    public final boolean flag;
    public final Function0 action;
    public final Object extra;

    /**
     * alertGroupTitle goes into paddingValues, subtitleText into title, the list into topPadding
     * and helpIconDescription into extra.
     */
    public ScreenPairInvoker(Modifier modifier, String alertGroupTitle, String subtitleText, String contentDescription, List list, boolean showSwitch, boolean switchChecked, Function1 onSwitchChanged, Function1 onClick, String helpIconDescription, Function0 onHelpIconClick, boolean largeSpacing, int changed, int changed1, int defaultMask) {
        this.kind = 0;
        this.modifier = modifier;
        this.paddingValues = alertGroupTitle;
        this.title = subtitleText;
        this.subtitle = contentDescription;
        this.topPadding = list;
        this.visible = showSwitch;
        this.state = switchChecked;
        this.thickness = onSwitchChanged;
        this.windowSize = onClick;
        this.extra = helpIconDescription;
        this.action = onHelpIconClick;
        this.flag = largeSpacing;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultMask;
    }

    /**
     * contentPadding fills the modifier slot and the ui state fills paddingValues. extra holds a
     * Function1 and topPadding holds a Function0, each cast back in the default branch.
     */
    public ScreenPairInvoker(PaddingValues contentPadding, MiraTorUiState miraTorUiState, boolean isBalanceHidden, boolean isClientSegmentPwm, boolean isPreviousTierShown, Function0 onBottomSheetClicked, Function0 viewMoreClickLink, Function1 serviceFeeBrochureClick, Function1 onInfoButtonClick, Function1 onActionBenefitsClick, Function1 onTermsExpandedChange, Function0 onHeaderInfoClick, int changed, int changed1, int defaultMask) {
        this.kind = 1;
        this.modifier = contentPadding;
        this.paddingValues = miraTorUiState;
        this.visible = isBalanceHidden;
        this.state = isClientSegmentPwm;
        this.flag = isPreviousTierShown;
        this.action = onBottomSheetClicked;
        this.title = viewMoreClickLink;
        this.thickness = serviceFeeBrochureClick;
        this.windowSize = onInfoButtonClick;
        this.subtitle = onActionBenefitsClick;
        this.extra = onTermsExpandedChange;
        this.topPadding = onHeaderInfoClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The masks and the kind are read into locals once. The composer is cast before the
        // switch, so a non-Composer argument fails before either branch runs.
        int i = this.$$changed1;
        int i2 = this.$$changed;
        int i3 = this.kind;
        Composer composer = (Composer) composerArg;
        switch (i3) {
            case 0:
                ((Integer) changedArg).intValue();
                // For example, a stored $$changed of 0b1000 enters updateChangedFlags as 0b1001.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // The second mask is passed without the extra bit.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i);
                AlertCategoryGroupKt.AlertCategoryGroup((Modifier) this.modifier, (String) this.paddingValues, (String) this.title, (String) this.subtitle, (List) this.topPadding, this.visible, this.state, this.thickness, this.windowSize, (String) this.extra, this.action, this.flag, composer, updateChangedFlags, updateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
            // Reached by the kind 1 constructor, and by any kind other than 0.
            default:
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i);
                AccountTierSuccessScreenKt.AccountTierSuccessScreen((PaddingValues) this.modifier, (MiraTorUiState) this.paddingValues, this.visible, this.state, this.flag, this.action, (Function0) this.title, this.thickness, this.windowSize, (Function1) this.subtitle, (Function1) this.extra, (Function0) this.topPadding, composer, updateChangedFlags3, updateChangedFlags4, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
