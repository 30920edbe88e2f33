package app.fendetro.callbacks;

import app.input.touch.DscManager;

public final class ValidationScrollRunnable implements Runnable {
    public final int id;
    public final Object target;

    public ValidationScrollRunnable(Object target, int i) {
        this.id = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            // Id 8: the signal service gave no answer within the timeout, so the manager falls
            // back to loading the signal directly.
            default:
                ((DscManager) this.target).handleServiceFailure();
                break;
        }
    }
}
