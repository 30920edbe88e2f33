/*
 * Applies a new connectivity value to the listener's shared state object and calls that state's
 * onConnectivityChanged callback only when the stored value flips.
 */
package app.glide.bridge;

import com.bumptech.glide.util.Util;

public final class ConnectivityUpdateRunnable implements Runnable {

  public final com.bumptech.glide.manager.e_2 listener;
  public final boolean connected;

  public ConnectivityUpdateRunnable(com.bumptech.glide.manager.e_2 listener, boolean connected) {
    this.listener = listener;
    this.connected = connected;
  }

  @Override
  public void run() {
    // assertMainThread fails when this runs off the main thread, so the runnable must be posted
    // there; the read and write of state.a rely on that single thread.
    Util.assertMainThread();
    com.bumptech.glide.manager.f_2 state = listener.a;
    boolean wasConnected = state.a;
    state.a = connected;
    // Notify only when the connectivity state actually changed.
    if (wasConnected != connected) {
      state.b.onConnectivityChanged(connected);
    }
  }
}
