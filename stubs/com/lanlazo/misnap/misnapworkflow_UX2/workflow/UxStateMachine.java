// Stand-in for the mobile cheque capture SDK's workflow state machine (not served by the registry).
// No camera session runs, so no tutorial, camera, help or failover screen is shown and no frame is
// captured; the cancel and abort actions end the capture screen as cancelled.
package com.lanlazo.misnap.misnapworkflow_UX2.workflow;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class UxStateMachine {
    public final WeakReference<Activity> b;
    private String currentState = "";

    public UxStateMachine(Activity activity) {
        b = new WeakReference<>(activity);
    }

    public String getCurrentState() {
        return currentState;
    }

    public void resume(String state) {
        currentState = state;
    }

    public void pause() {
    }

    public void destroy() {
        b.clear();
    }

    public void onCancelButtonClicked() {
        cancel();
    }

    public void onHelpButtonClicked() {
    }

    public void onTorchButtonClicked(boolean turnedOn) {
    }

    public void onCaptureButtonClicked() {
    }

    public void onFirstTimeVideoTutorialFragmentDone() {
    }

    public void onFirstTimeManualTutorialFragmentDone() {
    }

    public void onVideoHelpRestartMiSnapSession() {
    }

    public void onVideoHelpAbortMiSnap() {
        cancel();
    }

    public void onManualHelpRestartMiSnapSession() {
    }

    public void onManualHelpAbortMiSnap() {
        cancel();
    }

    public void onRetryAfterDetailedFailover() {
    }

    public void onManualCaptureAfterDetailedFailover() {
    }

    public void onAbortAfterDetailedFailover() {
        cancel();
    }

    public void onAlertDismissClicked() {
    }

    private void cancel() {
        Activity activity = b.get();
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
