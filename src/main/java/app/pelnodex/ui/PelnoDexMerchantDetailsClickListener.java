/*
 * Routes clicks on the merchant details screen to the fragment's callbacks, with kind choosing the
 * action. Kind 0 reports the selected merchant's phone number and kind 1 its website, both read
 * from the view model. Kind 2 asks for learn-more content, and any other kind closes the tablet
 * panel.
 */
package app.pelnodex.ui;

import android.view.View;

import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexMerchantDetailsFragment;
import com.norledex.app.modules.accounts.pelnodex.models.PelnoDexViewModel;

public final class PelnoDexMerchantDetailsClickListener implements View.OnClickListener {
  public final int kind;
  public final PelnoDexMerchantDetailsFragment fragment;

  public PelnoDexMerchantDetailsClickListener(PelnoDexMerchantDetailsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    switch (kind) {
      case 0:
        fragment.merchantDetailsListener
            .onMerchantPhoneNumberClicked(fragment.viewModel.getSelectedPelnoDexMerchant().getValue());
        break;
      case 1:
        fragment.merchantDetailsListener
            .onMerchantWebsiteClicked(fragment.viewModel.getSelectedPelnoDexMerchant().getValue());
        break;
      case 2:
        // Learn-more needs both panelStateManipulator and learnMoreListener; if either is null the
        // click is ignored.
        if (fragment.panelStateManipulator != null && fragment.learnMoreListener != null) {
          fragment.learnMoreListener.onLearnMorePelnoDexMerchantDetails();
        }
        break;
      default:
        PelnoDexMerchantDetailsFragment fragment = this.fragment;
        PelnoDexViewModel viewModel = fragment.viewModel;
        if (viewModel != null && fragment.clickListener != null) {
          // Details and list are hidden before the close callback, so the model already shows the
          // closed state when the listener reacts. Without a model or listener nothing happens.
          viewModel.setPelnoDexMerchantDetailsVisible(false);
          viewModel.setPelnoDexMerchantListVisible(false);
          fragment.clickListener.onClosePelnoDexFragmentTablet();
        }
        break;
    }
  }
}
