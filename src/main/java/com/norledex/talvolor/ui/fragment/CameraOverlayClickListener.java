/*
 * Forwards clicks from the camera overlay's buttons to the owning fragment, choosing the response
 * from an action code fixed at construction: cancel and close, capture, or flash.
 */
package com.norledex.talvolor.ui.fragment;

import android.app.Activity;
import android.view.View;

public final class CameraOverlayClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch and never changes, so each button needs its own listener
     * instance.
     */
    public final int action;
    public final CameraOverlayFragment fragment;

    public CameraOverlayClickListener(CameraOverlayFragment cameraOverlayFragment, int action) {
        this.action = action;
        this.fragment = cameraOverlayFragment;
    }

    @Override
    public final void onClick(View view) {
        CameraOverlayFragment cameraOverlayFragment = this.fragment;
        switch (this.action) {
            case 0:
                cameraOverlayFragment.miSnapWrapper.getValue().onCancelButtonClicked();
                // The launching intent is returned unchanged. The wrapper is told first so capture
                // stops before the activity finishes.
                cameraOverlayFragment.requireActivity().setResult(Activity.RESULT_CANCELED, cameraOverlayFragment.requireActivity().getIntent());
                // setResult runs before finish so the caller receives the cancel result.
                cameraOverlayFragment.requireActivity().finish();
                return;
            case 1:
                cameraOverlayFragment.miSnapWrapper.getValue().onCaptureButtonClicked();
                return;
            // Every code other than 0 and 1 lands here, so any unknown code behaves as the flash
            // button.
            default:
                cameraOverlayFragment.getViewModel().flashButtonClicked();
                return;
        }
    }
}
