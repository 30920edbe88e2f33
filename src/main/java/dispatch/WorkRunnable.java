package dispatch;

import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;

import com.norledex.app.modules.accounts.adapters.MonthlyBarGraphAdapter;
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment;
import com.norledex.ebanking.models.MonthlyTransactions;
import com.manateeworks.manatee.camera.CameraManager;



/**
 * Single Runnable that switches on kind to run one of several small deferred actions; first,
 * second and intArg are reinterpreted per kind, so each caller must pass the object types its kind
 * casts to or run throws ClassCastException.
 */
public final class WorkRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int intArg;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Intent intent = (Intent) this.first;
                int startId = this.intArg;
                ((SystemAlarmDispatcher) this.second).add(intent, startId);
                return;
            case 1:
                CameraManager cameraManager = (CameraManager) this.first;
                // With no open camera the zoom is skipped, but focusing is still restarted below.
                Camera camera = cameraManager.camera;
                if (camera != null) {
                    // Autofocus is cancelled before the parameters change so the new zoom is
                    // applied before focusing starts again.
                    camera.cancelAutoFocus();
                    int zoom = this.intArg;
                    Camera.Parameters parameters = (Camera.Parameters) this.second;
                    parameters.setZoom(zoom);
                    cameraManager.camera.setParameters(parameters);
                }
                cameraManager.startFocusing();
                return;
            // Kinds 2, 3, 7, 8 and the default held optimizer-merged bodies of library code (bottom
            // sheet, foreground service, futures, biometric prompt, custom tabs) that read members the
            // jars do not have under those names, and kind 4 the device-data SDK's touch callback, which
            // stays out of the build with that SDK; no file of the build creates them, so they are
            // dropped here and the libraries run their own.
            case 5:
                ((TextView) this.second).setTypeface((Typeface) this.first, this.intArg);
                return;
            case 6:
                BarGraphFragment fragment = (BarGraphFragment) this.second;
                // A fragment no longer added is skipped without populating, so a post that lands
                // after the fragment leaves does nothing.
                if (fragment.isAdded()) {
                    fragment.populate((MonthlyTransactions) ((MonthlyBarGraphAdapter) this.first).items.get(this.intArg));
                    return;
                }
                return;
        }
    }

    /**
     * The boolean is ignored; it only gives this constructor a distinct signature.
     */
    public WorkRunnable(int intArg, int kind, Object first, Object second, boolean z) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.intArg = intArg;
    }

    /**
     * The three constructors differ only in argument order; each fills the same four fields.
     */
    public WorkRunnable(Object first, int intArg, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.intArg = intArg;
        this.second = second;
    }

    public WorkRunnable(Object second, Object first, int intArg, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.intArg = intArg;
    }
}
