/*
 * Thread with three behaviours, fixed by which constructor ran. The no-argument form clears the
 * cheque image cache, the Runnable form runs that task at priority 9, and the group-and-name form
 * idles at priority 19 until interrupted.
 */
package app.torterex;

import android.os.Process;

import com.norledex.app.modules.movemoney.talvolor.tools.TorteRex;

import java.util.Iterator;

public final class CacheCleanerThread extends Thread {
    public final int mode;

    public CacheCleanerThread() {
        this.mode = 0;
    }

    public CacheCleanerThread(Runnable runnable) {
        super(runnable);
        this.mode = 1;
    }

    public CacheCleanerThread(ThreadGroup group, String name) {
        super(group, name);
        this.mode = 2;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        int i = this.mode;
        if (i == 0) {
            // Each cached key's temp file is deleted before the map is cleared, because the keys
            // are needed to find the files.
            Iterator<String> it = TorteRex.chequeImageCache.keySet().iterator();
            while (it.hasNext()) {
                TorteRex.deleteTempImageFile(it.next());
            }
            TorteRex.chequeImageCache.clear();
            System.gc();
            return;
        }
        if (i != 1) {
            Process.setThreadPriority(19);
            // Park the thread until it is interrupted
            synchronized (this) {
                // wait requires this thread's own monitor, hence the synchronized block. The loop
                // waits again after any spurious wakeup, so only an interrupt ends the thread.
                try {
                    while (true) {
                        wait();
                    }
                } catch (InterruptedException unused) {
                }
            }
        } else {
            Process.setThreadPriority(9);
            super.run();
        }
    }
}
