/*
 * Bridges an androidx Lifecycle to Glide LifecycleListeners. The constructor registers this object
 * as an observer, and ON_START, ON_STOP and ON_DESTROY are then relayed to the registered
 * listeners. A listener added later is brought straight to the current state. Listeners are kept
 * in a HashSet, so adding the same listener twice keeps one entry but replays the state each time.
 */
package app.glide.bridge;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.HashSet;

/**
 * Forwards the events of an androidx {@link androidx.lifecycle.Lifecycle} to Glide's
 * {@link LifecycleListener}s.
 */
public final class LifecycleManager implements Lifecycle, LifecycleObserver {

  public final HashSet<LifecycleListener> listeners = new HashSet<LifecycleListener>();
  public final androidx.lifecycle.Lifecycle lifecycle;

  public LifecycleManager(androidx.lifecycle.Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
    lifecycle.addObserver(this);
  }

  @Override
  public void addListener(@NonNull LifecycleListener listener) {
    listeners.add(listener);

    // Replays state: DESTROYED gives onDestroy, STARTED or RESUMED gives onStart, and INITIALIZED
    // or CREATED give onStop.
    if (lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
      listener.onDestroy();
    } else if (lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
      listener.onStart();
    } else {
      listener.onStop();
    }
  }

  @Override
  public void removeListener(@NonNull LifecycleListener listener) {
    listeners.remove(listener);
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
  public void onStart(@NonNull LifecycleOwner owner) {
    // Iterating a snapshot lets a listener add or remove listeners during its callback without
    // disturbing this loop.
    for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
      lifecycleListener.onStart();
    }
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
  public void onStop(@NonNull LifecycleOwner owner) {
    for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
      lifecycleListener.onStop();
    }
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
  public void onDestroy(@NonNull LifecycleOwner owner) {
    for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
      lifecycleListener.onDestroy();
    }

    // After destroy is relayed, the manager stops observing, so no later events reach the
    // listeners.
    owner.getLifecycle().removeObserver(this);
  }
}
