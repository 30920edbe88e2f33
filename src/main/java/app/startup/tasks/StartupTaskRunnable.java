/*
 * Runs one of several unrelated actions, picked by the type given at construction: posting a
 * shutdown event, polling for a network link before a DSC fetch, loading EmojiCompat, clearing a
 * picker flag, calling zzkm.zzc, or setting a camera overlay flag. Types 5 and 6 do nothing.
 */
package app.startup.tasks;

import android.util.Log;

import androidx.core.os.TraceCompat;
import androidx.emoji2.text.EmojiCompat;

import com.norledex.android.mobi.selrora.adapters.viewholders.FormItcCountrySelectViewGroupHolderSelroRa;
import com.lormeto.cyfsecurity.CYFMonitor;
import com.google.android.gms.internal.measurement.zzkm;
import com.lanlazo.misnap.events.ShutdownEvent;
import com.lanlazo.misnap.misnapworkflow_UX2.ui.overlay.CameraOverlay;

import app.input.touch.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

public final class StartupTaskRunnable implements Runnable {

    /**
     * Shared instance with type 4, so running it only calls zzkm.zzc.
     */
    public static final StartupTaskRunnable instance = new StartupTaskRunnable(4);

    public final int type;

    public StartupTaskRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Log.d("com.lanlazo.misnap.misnapworkflow_UX2.workflow.UxStateMachine", "Bug animation finished");
                EventBus.getDefault().post(new ShutdownEvent(0));
                break;
            case 1:
                // Polls until a network link is up, then fetches the DSC once and stops listening
                try {
                    if (NetworkUtils.linkProperties != null && NetworkUtils.isConnectedToInternet() && !NetworkUtils.linkProperties.getLinkAddresses().isEmpty()) {
                        if (NetworkUtils.appContext != null && !CYFMonitor._isDSCFetchingCompleted()) {
                            CYFMonitor._fetchOrRefreshDSC(false, NetworkUtils.appContext);
                        }

                        // The runnable reposts itself below, so removing this callback is what
                        // ends the polling.
                        NetworkUtils.mainHandler.removeCallbacks(this);
                        NetworkUtils.unregisterCallBack();
                    } else {
                        // Retries every 100 ms until a connected link with at least one address
                        // appears. An exception in this branch is caught and nothing reposts the
                        // runnable, so polling stops.
                        NetworkUtils.mainHandler.postDelayed(this, 100L);
                    }
                } catch (Exception e) {
                }
                break;

            case 2:
                try {
                    TraceCompat.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // load is called only after EmojiCompat has been configured; otherwise nothing
                    // happens.
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                } finally {
                    // Ending the section in finally keeps trace sections balanced even if load
                    // throws.
                    TraceCompat.endSection();
                }
                break;
            case 3:
                FormItcCountrySelectViewGroupHolderSelroRa.pickerSelectionPending = false;
                break;
            case 4:
                zzkm.zzc();
                break;
            case 5:
            case 6:
                break;
            default:
                // Any type above 6 or below 0 lands here.
                CameraOverlay.j0 = true;
        }
    }
}
