// Stand-in for the mobile cheque capture SDK (not served by the registry): the camera screen.
// No camera session runs in it, so no OnStartedEvent or OnCapturedFrameEvent is ever posted.
package com.lanlazo.misnapcontroller;

import androidx.fragment.app.Fragment;

public class MiSnapFragment extends Fragment {
}
