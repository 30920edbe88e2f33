package app.replacecard;

import app.tasks.ListenerRelay;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * The optimizer's merged runnable over a listener holder, as its callers use it: kind 1 tells a
 * task relay's cancel listener, if it is still attached, that the task was cancelled.
 */
public final class ListenerRunnable implements Runnable {

    private final Object target;
    private final int kind;

    public ListenerRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ListenerRelay relay = (ListenerRelay) target;
            synchronized (relay.lock) {
                if (relay.listener != null) {
                    ((OnCanceledListener) relay.listener).onCanceled();
                }
            }
        }
    }
}
