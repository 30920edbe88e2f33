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

/**
 * Fields are reused by both kinds with different meanings, so their names only match kind 0
 * loosely; each case casts them back to what its constructor stored.
 */
public final class ScreenPairInvoker implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final int kind;
    public final Object modifier;
    public final Object paddingValues;
    public final boolean state;
    public final Object subtitle;
    public final Function1 thickness;
    public final Object title;
    public final Object topPadding;
    public final boolean visible;
    public final Function1 windowSize;
    public final boolean flag;
    public final Function0 action;
    public final Object extra;

    /**
     * Kind 0: paddingValues holds the first string, topPadding holds the list, and extra holds the
     * last string.
     */
    public ScreenPairInvoker(Modifier modifier, String str, String str2, String str3, List list, boolean z, boolean z2, Function1 function1, Function1 function12, String str4, Function0 function0, boolean z3, int i, int i2, int i3) {
        this.kind = 0;
        this.modifier = modifier;
        this.paddingValues = str;
        this.title = str2;
        this.subtitle = str3;
        this.topPadding = list;
        this.visible = z;
        this.state = z2;
        this.thickness = function1;
        this.windowSize = function12;
        this.extra = str4;
        this.action = function0;
        this.flag = z3;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    /**
     * Kind 1: modifier holds the PaddingValues, paddingValues holds the UI state, and several
     * Object fields hold callbacks.
     */
    public ScreenPairInvoker(PaddingValues paddingValues, MiraTorUiState miraTorUiState, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function03, int i, int i2, int i3) {
        this.kind = 1;
        this.modifier = paddingValues;
        this.paddingValues = miraTorUiState;
        this.visible = z;
        this.state = z2;
        this.flag = z3;
        this.action = function0;
        this.title = function02;
        this.thickness = function1;
        this.windowSize = function12;
        this.subtitle = function13;
        this.extra = function14;
        this.topPadding = function03;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.$$changed1;
        int i2 = this.$$changed;
        int i3 = this.kind;
        Composer composer = (Composer) composerArg;
        switch (i3) {
            case 0:
                ((Integer) changedArg).intValue();
                // Only the first changed mask gets the low bit; the second is passed through
                // updateChangedFlags unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i);
                // Casts must mirror the kind 0 constructor's field mapping; a mismatch fails with
                // ClassCastException only when the composable is invoked.
                AlertCategoryGroupKt.AlertCategoryGroup((Modifier) this.modifier, (String) this.paddingValues, (String) this.title, (String) this.subtitle, (List) this.topPadding, this.visible, this.state, this.thickness, this.windowSize, (String) this.extra, this.action, this.flag, composer, updateChangedFlags, updateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i);
                // Casts mirror the kind 1 constructor's mapping; a mismatch throws
                // ClassCastException at this call, not when the object is built.
                AccountTierSuccessScreenKt.AccountTierSuccessScreen((PaddingValues) this.modifier, (MiraTorUiState) this.paddingValues, this.visible, this.state, this.flag, this.action, (Function0) this.title, this.thickness, this.windowSize, (Function1) this.subtitle, (Function1) this.extra, (Function0) this.topPadding, composer, updateChangedFlags3, updateChangedFlags4, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
