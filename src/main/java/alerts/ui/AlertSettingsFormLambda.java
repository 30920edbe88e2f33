/*
 * Captures every argument of AlertSettingsForm, a composable with twenty-six content parameters,
 * so the form can be drawn again later as a function of a Composer and an Integer. The constructor
 * copies each parameter into a same-named final field. invoke passes them back in the same order,
 * followed by the Composer, three changed masks derived from value, shift and memberResolver, and
 * isSmsAlphaIdEnabled unchanged.
 */
package alerts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.alerts.ui.components.AlertSettingsFormKt;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionNotificationType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AlertSettingsFormLambda implements Function2 {
    /**
     * Fields mirror the constructor parameters one to one and are read only by invoke.
     */
    public final Modifier modifier;
    public final boolean forwarderField;
    public final boolean forwarderMiniPart;
    public final boolean sortingWarmupHelper;
    public final Function1 effect;
    public final List rows;
    public final Function3 forwarderAnnotation;
    public final String forwarderKey;
    public final String event;
    public final Function0 method;
    public final boolean section;
    public final String page;
    public final String forwarder$delegate;
    public final String text;
    public final Function1 context;
    public final boolean label;
    public final String window;
    public final Function0 dismissOnBackPress;
    public final AlertSubscriptionNotificationType notificationType;
    public final String strategy;
    public final String minWidth;
    public final String maxRows;
    public final String loud;
    public final Function1 callback;
    public final boolean initialFragmentFactory;
    public final boolean TargetClass;
    /**
     * value, shift and memberResolver are changed masks handed to the form in this order as its
     * first, second and third flags arguments.
     */
    public final int value;
    public final int shift;
    public final int memberResolver;
    /**
     * Passed to the form as its final int without going through updateChangedFlags, unlike the
     * three masks above.
     */
    public final int isSmsAlphaIdEnabled;

    // Constructor
    public AlertSettingsFormLambda(Modifier modifier, boolean forwarderField, boolean forwarderMiniPart, boolean sortingWarmupHelper, Function1 effect, List rows, Function3 forwarderAnnotation, String forwarderKey, String event, Function0 method, boolean section, String page, String forwarder$delegate, String text, Function1 context, boolean label, String window, Function0 dismissOnBackPress, AlertSubscriptionNotificationType notificationType, String strategy, String minWidth, String maxRows, String loud, Function1 callback, boolean initialFragmentFactory, boolean TargetClass, int value, int shift, int memberResolver, int isSmsAlphaIdEnabled) {
        this.modifier = modifier;
        this.forwarderField = forwarderField;
        this.forwarderMiniPart = forwarderMiniPart;
        this.sortingWarmupHelper = sortingWarmupHelper;
        this.effect = effect;
        this.rows = rows;
        this.forwarderAnnotation = forwarderAnnotation;
        this.forwarderKey = forwarderKey;
        this.event = event;
        this.method = method;
        this.section = section;
        this.page = page;
        this.forwarder$delegate = forwarder$delegate;
        this.text = text;
        this.context = context;
        this.label = label;
        this.window = window;
        this.dismissOnBackPress = dismissOnBackPress;
        this.notificationType = notificationType;
        this.strategy = strategy;
        this.minWidth = minWidth;
        this.maxRows = maxRows;
        this.loud = loud;
        this.callback = callback;
        this.initialFragmentFactory = initialFragmentFactory;
        this.TargetClass = TargetClass;
        this.value = value;
        this.shift = shift;
        this.memberResolver = memberResolver;
        this.isSmsAlphaIdEnabled = isSmsAlphaIdEnabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first mask gets bit 0 set, so a value of 0 becomes 0 | 1 = 1 before
        // updateChangedFlags, while shift and memberResolver go through without the extra bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.shift);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.memberResolver);
        // Argument order must match the form's parameter list exactly; many neighbouring
        // parameters share a type, so swapping two Strings such as page and text would still
        // compile but show the wrong content.
        AlertSettingsFormKt.AlertSettingsForm(this.modifier, this.forwarderField, this.forwarderMiniPart, this.sortingWarmupHelper, this.effect, this.rows, this.forwarderAnnotation, this.forwarderKey, this.event, this.method, this.section, this.page, this.forwarder$delegate, this.text, this.context, this.label, this.window, this.dismissOnBackPress, this.notificationType, this.strategy, this.minWidth, this.maxRows, this.loud, this.callback, this.initialFragmentFactory, this.TargetClass, composer, changed, changed1, changed2, this.isSmsAlphaIdEnabled);
        return Unit.INSTANCE;
    }
}
