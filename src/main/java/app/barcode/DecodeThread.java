/*
 * Runs a looper on its own thread and creates the decode handler there.
 */
package app.barcode;

import android.os.Looper;

import com.manateeworks.manatee.LicenceScanFragment;

import java.util.concurrent.CountDownLatch;

public final class DecodeThread extends Thread {
    public DecodeHandler handler;
    public final LicenceScanFragment licenceScanFragment;
    public final CountDownLatch handshakeLatch = new CountDownLatch(1);

    public DecodeThread(LicenceScanFragment licenceScanFragment) {
        this.licenceScanFragment = licenceScanFragment;
    }

    @Override
    public final void run() {
        Looper.prepare();
        handler = new DecodeHandler(licenceScanFragment);
        // Counted down only after the handler exists, so a caller awaiting the latch sees it
        // non-null. Looper.loop then blocks until a quit message stops it.
        handshakeLatch.countDown();
        Looper.loop();
    }
}
