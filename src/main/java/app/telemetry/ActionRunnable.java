/*
 * Runs one of two actions on a WebPageLoader, chosen by the kind code fixed at construction, so a
 * single Runnable class can be posted for either action.
 */
package app.telemetry;

import app.input.touch.WebPageLoader;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final WebPageLoader target;

    public ActionRunnable(WebPageLoader webPageLoader, int kind) {
        this.kind = kind;
        this.target = webPageLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebPageLoader webPageLoader = this.target;
        // Kind 0 destroys the web view, and every other value, not only 1, creates it.
        switch (this.kind) {
            case 0: {
                int mode = WebPageLoader.mode;
                webPageLoader.destroyWebView();
                return;
            }
            default: {
                int mode = WebPageLoader.mode;
                webPageLoader.createWebView();
                return;
            }
        }
    }
}
