// Stand-in for the embedded barcode scanner screen (camera preview and decoder): no camera opens,
// so no code is read and the ScanResultListener is never called.
package common.scanner.barcode;

import android.app.Fragment;

public class ScanFragment extends Fragment {

    /**
     * Implemented by the hosting activity; receives the text of a scanned code.
     */
    public interface ScanResultListener {
        void onScanResult(String data);
    }
}
