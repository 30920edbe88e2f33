// Stand-in for the mobile cheque capture SDK's workflow screens (not served by the registry):
// the screen shown when automatic capture fails.
// No camera session runs, so the workflow stand-in never shows it.
package com.lanlazo.misnap.misnapworkflow_UX2.ui.screen;

import androidx.fragment.app.Fragment;

public class VideoDetailedFailoverFragment extends Fragment {

    /**
     * Implemented by the capture activity; the screen's buttons report here.
     */
    public interface OnFragmentInteractionListener {
        void onRetryAfterDetailedFailover();

        void onManualCaptureAfterDetailedFailover();

        void onAbortAfterDetailedFailover();
    }
}
