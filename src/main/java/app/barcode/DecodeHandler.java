/*
 * Decodes camera frames on the thread whose looper it is bound to. Each outcome goes to the scan
 * fragment's own handler, either as decode_succeeded carrying the result bytes or as a bare
 * decode_failed. A quit message stops that looper.
 */
package app.barcode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norledex.libraries.R;
import com.manateeworks.BarcodeScanner;
import com.manateeworks.manatee.LicenceScanFragment;

public final class DecodeHandler extends Handler {
    public final LicenceScanFragment fragment;

    public DecodeHandler(LicenceScanFragment licenceScanFragment) {
        this.fragment = licenceScanFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        int decodeId = R.id.decode;
        LicenceScanFragment licenceScanFragment = this.fragment;
        if (what == decodeId) {
            byte[] frame = (byte[]) message.obj;
            byte[] result = BarcodeScanner.MWBscanGrayscaleImage(frame, message.arg1, message.arg2);
            // Any result over 4 bytes is accepted. A result of 1 to 4 bytes is accepted only when
            // the last type is not 2, 15 or 16, so a 3-byte result of type 2 is reported as
            // failed.
            if ((result != null && result.length > 4) || (result != null && result.length > 0 && BarcodeScanner.MWBgetLastType() != 2 && BarcodeScanner.MWBgetLastType() != 15 && BarcodeScanner.MWBgetLastType() != 16)) {
                Message.obtain(licenceScanFragment.getHandler(), R.id.decode_succeeded, result).sendToTarget();
            } else {
                Message.obtain(licenceScanFragment.getHandler(), R.id.decode_failed).sendToTarget();
            }
        }
        if (message.what == R.id.quit) {
            Looper.myLooper().quit();
        }
    }
}
