package app.pelnodex.ui;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexBaseFragment;

/**
 * Runs one of several deferred UI actions, selected by kind, on the given target.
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
      case 1:
        ViewPager pager = (ViewPager) target;
        pager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
        pager.o();
        break;
      // Any kind other than 0 or 1 treats target as a FragmentStateAdapter.
      default:
        FragmentStateAdapter adapter = (FragmentStateAdapter) target;
        adapter.g = false;
        adapter.b();
        break;
    }
  }
}
