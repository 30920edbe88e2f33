package dispatch;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.biometric.BiometricFragment;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;

import com.norledex.app.modules.accounts.adapters.MonthlyBarGraphAdapter;
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment2;
import com.norledex.ebanking.models.MonthlyTransactions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.O0_2;
import com.manateeworks.manatee.camera.CameraManager;

import app.input.touch.TouchCallbackWrapper;

import java.util.Objects;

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
            case 2:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.first;
                behavior.i((View) this.second, this.intArg, false);
                return;
            case 3:
                ((SystemForegroundService) this.first).e.notify(this.intArg, (Notification) this.second);
                return;
            case 4:
                ((TouchCallbackWrapper) this.first).handleMotionEvent((MotionEvent) this.second, this.intArg);
                return;
            case 5:
                ((TextView) this.second).setTypeface((Typeface) this.first, this.intArg);
                return;
            case 6:
                BarGraphFragment2 fragment = (BarGraphFragment2) this.second;
                // A fragment no longer added is skipped without populating, so a post that lands
                // after the fragment leaves does nothing.
                if (fragment.isAdded()) {
                    fragment.populate((MonthlyTransactions) ((MonthlyBarGraphAdapter) this.first).items.get(this.intArg));
                    return;
                }
                return;
            case 7:
                O0_2 state = (O0_2) this.second;
                ImmutableList copy = (ImmutableList) this.first;
                int inputIndex = this.intArg;
                // Each input slot is read once and then cleared, so a second run for the same
                // index fails requireNonNull instead of handing the input on twice.
                ListenableFuture listenableFuture = state.d[inputIndex];
                Objects.requireNonNull(listenableFuture);
                state.d[inputIndex] = null;
                // Hand the finished input to the first remaining delegate that accepts it.
                for (int delegateIndex = state.e; delegateIndex < copy.size(); delegateIndex++) {
                    if (((AbstractFuture) copy.get(delegateIndex)).setFuture(listenableFuture)) {
                        // state.e records where the next finished input starts its search, so
                        // delegates already filled are never offered another input.
                        state.a();
                        state.e = delegateIndex + 1;
                        return;
                    }
                }
                // When no delegate accepts, e moves past the end so later inputs skip the loop
                // entirely.
                state.e = copy.size();
                return;
            case 8:
                int code = this.intArg;
                CharSequence charSequence = (CharSequence) this.second;
                ((BiometricFragment) this.first).k(code, charSequence);
                return;
            default:
                ((customtabs.CallbackHolder) this.first).callback.onNavigationEvent(this.intArg, (Bundle) this.second);
                return;
        }
    }

    /**
     * The boolean is ignored; it only gives this constructor a distinct signature.
     */
    public WorkRunnable(int i, int kind, Object first, Object second, boolean z) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.intArg = i;
    }

    /**
     * The three constructors differ only in argument order; each fills the same four fields.
     */
    public WorkRunnable(Object first, int i, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.intArg = i;
        this.second = second;
    }

    public WorkRunnable(Object second, Object first, int i, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.intArg = i;
    }
}
