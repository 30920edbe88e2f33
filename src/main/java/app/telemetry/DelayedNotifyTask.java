/*
 * A timer task that, when it fires, starts a new thread running a ListenerRunnable built from this
 * task. The kind picks the code passed along: 10 for kind 0 and 11 for any other value.
 */
package app.telemetry;

import app.input.touch.PowSolver;
import app.replacecard.ListenerRunnable;

import java.util.TimerTask;

public final class DelayedNotifyTask extends TimerTask {
    public final int kind;
    /**
     * run itself never reads argument or target; they travel with the task object handed to
     * ListenerRunnable.
     */
    public final int argument;
    public final PowSolver target;

    public DelayedNotifyTask(PowSolver powSolver, int argument, int kind) {
        this.kind = kind;
        this.target = powSolver;
        this.argument = argument;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Starting a separate thread lets run return at once, so the timer's thread is not
                // held up by the work.
                new Thread(new ListenerRunnable(this, 10)).start();
                return;
            default:
                new Thread(new ListenerRunnable(this, 11)).start();
                return;
        }
    }
}
