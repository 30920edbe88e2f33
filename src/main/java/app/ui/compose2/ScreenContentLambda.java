/*
 * Serves as a stored composable call shared by four screens, replayed by invoke with a Composer.
 * Each constructor fixes kind (0 to 3) and places its arguments in the same generic Object fields,
 * so most field names do not describe their content. invoke casts each field back to the type its
 * constructor stored. kind 0 renders ExpandableCard, 1 ViewMoreDetailsGicScreen, 2
 * ScamWarningBottomBar and 3 BottomSheetList, each with changedBits turned into forced changed
 * flags.
 */
package app.ui.compose2;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.analytics.GicAnalyticsTracking;
import com.norledex.accounts.gic.data.model.GicCertificate;
import com.norledex.accounts.gic.data.model.GicSubtype;
import com.norledex.accounts.gic.ui.fragment.ViewMoreDetailsGicFragmentKt;
import com.norledex.composeui.components.ScamWarningScreenData;
import com.norledex.composeui.components.ScamWarningScreenKt;
import com.norledex.composeui.screens.BottomSheetDialogueListKt;
import com.norledex.faq.ui.components.ExpandableCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int changedBits;
    public final boolean expanded;
    public final int kind;
    /**
     * These Object fields are slots, not roles. For example, onExpand holds a Function1 for kind
     * 0, a NavController for kind 1, a Modifier for kind 2 and a Function2 for kind 3.
     */
    public final Object onAction;
    public final Object onExpand;
    public final Object state;
    public final Object subtitle;
    public final Object title;

    /**
     * Kind 1: subtitle holds the certificate, onExpand the NavController, state the analytics
     * tracker, onAction the subtype and title the string.
     */
    public ScreenContentLambda(GicCertificate gicCertificate, NavController navController, GicAnalyticsTracking gicAnalyticsTracking, GicSubtype gicSubtype, boolean z, String str, int i) {
        this.kind = 1;
        this.subtitle = gicCertificate;
        this.onExpand = navController;
        this.state = gicAnalyticsTracking;
        this.onAction = gicSubtype;
        this.expanded = z;
        this.title = str;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the slots to the types its own constructor stored. Every constructor
        // sets kind itself and all fields are final, so a kind always arrives with the field types
        // its case expects.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ExpandableCardKt.ExpandableCard((String) this.title, (String) this.subtitle, this.expanded, (Function1) this.onExpand, (Function1) this.state, (Function0) this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ViewMoreDetailsGicFragmentKt.ViewMoreDetailsGicScreen((GicCertificate) this.subtitle, (NavController) this.onExpand, (GicAnalyticsTracking) this.state, (GicSubtype) this.onAction, this.expanded, (String) this.title, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer warningComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                ScamWarningScreenData screenData = ScamWarningScreenKt.dummyScamWarningScreenData;
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Here onExpand is the Modifier, subtitle the second string, and onAction and
                // state the two Function0 callbacks, in that order.
                ScamWarningScreenKt.ScamWarningBottomBar(this.expanded, (String) this.title, (Modifier) this.onExpand, (String) this.subtitle, (Function0) this.onAction, (Function0) this.state, warningComposer, changedFlags3);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 3 reads title as the Modifier, subtitle and onExpand as the two Function2
                // slots, onAction as the Function0 and state as the ModalBottomSheetState.
                BottomSheetDialogueListKt.BottomSheetList((Modifier) this.title, this.expanded, (Function2) this.subtitle, (Function2) this.onExpand, (Function0) this.onAction, (ModalBottomSheetState) this.state, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0: title and subtitle are the card texts, onExpand and state the two Function1
     * callbacks, and onAction the Function0.
     */
    public ScreenContentLambda(String str, String str2, boolean z, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.kind = 0;
        this.title = str;
        this.subtitle = str2;
        this.expanded = z;
        this.onExpand = function1;
        this.state = function12;
        this.onAction = function0;
        this.changedBits = i;
    }

    /**
     * Kind 2 stores the Modifier in onExpand and the two Function0 callbacks in onAction then
     * state, matching the order ScamWarningBottomBar reads them.
     */
    public ScreenContentLambda(boolean z, String str, Modifier modifier, String str2, Function0 function0, Function0 function02, int i) {
        this.kind = 2;
        this.expanded = z;
        this.title = str;
        this.onExpand = modifier;
        this.subtitle = str2;
        this.onAction = function0;
        this.state = function02;
        this.changedBits = i;
    }

    /**
     * Kind 3 falls to the default branch of invoke, so any kind other than 0, 1 or 2 renders
     * BottomSheetList.
     */
    public ScreenContentLambda(Modifier modifier, boolean z, Function2 function2, Function2 function22, Function0 function0, ModalBottomSheetState modalBottomSheetState, int i) {
        this.kind = 3;
        this.title = modifier;
        this.expanded = z;
        this.subtitle = function2;
        this.onExpand = function22;
        this.onAction = function0;
        this.state = modalBottomSheetState;
        this.changedBits = i;
    }
}
