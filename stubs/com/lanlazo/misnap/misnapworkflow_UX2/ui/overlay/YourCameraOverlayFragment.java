// Stand-in for the mobile cheque capture SDK's workflow screens (not served by the registry):
// the camera overlay with its cancel, help, torch and capture buttons.
// No camera session runs, so the workflow stand-in never shows it.
package com.lanlazo.misnap.misnapworkflow_UX2.ui.overlay;

import androidx.fragment.app.Fragment;

public class YourCameraOverlayFragment extends Fragment {

    /**
     * Implemented by the capture activity; the screen's buttons report here.
     */
    public interface OnFragmentInteractionListener {
        void onCancelButtonClicked();

        void onHelpButtonClicked();

        void onTorchButtonClicked(boolean turnedOn);

        void onCaptureButtonClicked();
    }
}
