/*
 * Handles two clicks on the merchant list screen. Kind 0 requests learn-more content when both the
 * panel-state and learn-more hooks are set. Any other kind hides the list in the view model and
 * closes the tablet panel.
 */
package app.pelnodex.ui;

import android.view.View;

import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexMerchantListFragment;
import com.norledex.app.modules.accounts.pelnodex.models.PelnoDexViewModel;

public final class PelnoDexMerchantListClickListener implements View.OnClickListener {
  public final int kind;
  public final PelnoDexMerchantListFragment fragment;

  public PelnoDexMerchantListClickListener(PelnoDexMerchantListFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    switch (kind) {
      case 0:
        if (fragment.panelStateManipulator != null && fragment.learnMoreListener != null) {
          fragment.learnMoreListener.onLearnMorePelnoDexMerchantList();
        }
        break;
      default:
        PelnoDexMerchantListFragment fragment = this.fragment;
        PelnoDexViewModel viewModel = fragment.viewModel;
        // Both the view model and the click listener must be present; if either is null, the close
        // click does nothing.
        if (viewModel != null && fragment.clickListener != null) {
          viewModel.setPelnoDexMerchantListVisible(false);
          fragment.clickListener.onClosePelnoDexFragmentTablet();
        }
        break;
    }
  }
}
