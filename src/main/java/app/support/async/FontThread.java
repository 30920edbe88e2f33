/*
 * Thread named fonts-androidx that sets its own priority to 10, the background level, before
 * running its task.
 */
package app.support.async;

import android.os.Process;

public final class FontThread extends Thread {

    public final int priority;

    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override
    public final void run() {
        // setThreadPriority applies to the calling thread, so it must run inside run.
        Process.setThreadPriority(this.priority);
        super.run();
    }
}
