package app.pelnodex.ui;

import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexBaseFragment;

/**
 * Runs one of several deferred UI actions, selected by kind, on the given target. The app builds
 * only kind 0; the optimizer had merged library runnables (view pager, fragment state adapter) in
 * as the other kinds, and the library jars hold those.
 */
public final class DeferredViewAction implements Runnable {
  public final int kind;
  public final Object target;

  public DeferredViewAction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void run() {
    switch (kind) {
      // Target must be a PelnoDexBaseFragment whose frame binding is present.
      case 0:
        ((PelnoDexBaseFragment) target).frameBinding.actionbarContainer.requestFocus();
        break;
    }
  }
}
