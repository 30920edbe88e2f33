package app.glide.bridge;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Removes the supplied Lifecycle from the manager's collection when it receives an onDestroy
 * event.
 */
public final class LifecycleRemovalListener implements LifecycleListener {
  public final com.bumptech.glide.manager.b_2 manager;
  public final Lifecycle lifecycle;

  public LifecycleRemovalListener(com.bumptech.glide.manager.b_2 manager, Lifecycle lifecycle) {
    this.manager = manager;
    this.lifecycle = lifecycle;
  }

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
    manager.a.remove(lifecycle);
  }
}
