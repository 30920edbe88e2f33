package app.glide.bridge;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * A no-op monitor that does not hook into a {@link android.content.Context}'s connection state
 * at all.
 */
public final class NoOpConnectivityMonitor implements ConnectivityMonitor {
  @Override
  public void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }
}
