/*
 * Requests the camera permission with request code 1 once a dialog is dismissed, using the
 * activity held by the state machine's b reference.
 */
package app.startup.tasks;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.lanlazo.misnap.misnapworkflow_UX2.workflow.UxStateMachine;

public final class CameraPermissionDismissListener implements DialogInterface.OnDismissListener {
    public final UxStateMachine stateMachine;

    public CameraPermissionDismissListener(UxStateMachine uxStateMachine) {
        stateMachine = uxStateMachine;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // b.get() must yield an Activity, or the cast throws.
        ActivityCompat.requestPermissions((Activity) stateMachine.b.get(), new String[]{Manifest.permission.CAMERA}, 1);
    }
}
