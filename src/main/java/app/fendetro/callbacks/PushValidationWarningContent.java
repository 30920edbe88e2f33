/*
 * Compose content for the push validation screen that shows a warning dialog about an unregistered
 * device. It observes two LiveData values as state: the warning info pair from the validation view
 * model and the registered-device response from the push registration view model. A change in
 * either one triggers recomposition. When a warning pair is present, it shows
 * OTVCWarningAlertDialog with the device status, or a null status while no device response exists.
 */
package app.fendetro.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.ebanking.models.nga.DeviceResponse;
import com.norledex.otvc.fragment.OtvcValidationPushFragment;
import com.norledex.otvc.ui.views.OTVCPushScreenHelperKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PushValidationWarningContent implements Function2 {
    public final OtvcValidationPushFragment fragment;

    public PushValidationWarningContent(OtvcValidationPushFragment otvcValidationPushFragment) {
        this.fragment = otvcValidationPushFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int iIntValue = ((Number) changedArg).intValue();
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1356719931, iIntValue, -1, "com.norledex.otvc.fragment.OtvcValidationPushFragment.onViewCreated.<anonymous> (OtvcValidationPushFragment.kt:120)");
            }
            OtvcValidationPushFragment otvcValidationPushFragment = this.fragment;
            State stateObserveAsState = LiveDataAdapterKt.observeAsState(otvcValidationPushFragment.getViewModel().getUnregisteredDeviceWarningInfo(), composer, 0);
            State stateObserveAsState2 = LiveDataAdapterKt.observeAsState(otvcValidationPushFragment.getRegisterPushViewModel().getViewRegisteredDeviceSuccess(), composer, 0);
            // A null pair means there is no warning, so nothing is drawn and only the trace calls
            // run.
            Pair pair = (Pair) stateObserveAsState.getValue();
            if (pair != null) {
                // With other channels hidden, the pair keeps its first part and its second part is
                // replaced by the registered-on-a-different-device text. Each branch sits in its
                // own replace group with a distinct key, so Compose keeps the slots of the two
                // branches apart when the flag changes.
                if (otvcValidationPushFragment.getViewModel().getHideOtherChannels()) {
                    composer.startReplaceGroup(1949670105);
                    Pair pair2 = new Pair(pair.getFirst(), StringResources_androidKt.stringResource(com.norledex.otvc.R.string.otvc_registered_diff_device_todo, composer, 0));
                    DeviceResponse deviceResponse = (DeviceResponse) stateObserveAsState2.getValue();
                    // The dialog is given a null status when no device response has been observed
                    // yet.
                    OTVCPushScreenHelperKt.OTVCWarningAlertDialog(pair2, deviceResponse != null ? deviceResponse.getStatus() : null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1949951337);
                    DeviceResponse deviceResponse2 = (DeviceResponse) stateObserveAsState2.getValue();
                    OTVCPushScreenHelperKt.OTVCWarningAlertDialog(pair, deviceResponse2 != null ? deviceResponse2.getStatus() : null, composer, 0);
                    composer.endReplaceGroup();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
