package com.norledex.app.modules.accounts.pelnodex;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountCreditCardDetailsPanelStateManipulator;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexLearnMoreFragment;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexLoadingScreenFragment;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexMerchantDetailsFragment;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexMerchantListFragment;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexNoMerchantsFragment;
import com.norledex.framework.controllers.multiuse.BaseFragment;

/**
 * This class should be used all the time you want to show some PelnoDex View since this
 * centralize in only one accessor how you want to show these PelnoDex views.
 * <p>
 * Eg:
 * If PelnoDexMerchantDetailsFragment should not be in dialog mode you should change it here
 * and validate how this behaves in all the places this fragment is shown
 */

public class PelnoDexViewProvider {

    /**
     * Shows the given fragment class through the panel state manipulator, as a dialog or embedded
     * according to the manipulator's dialog mode. A null manipulator makes this a no-op, so
     * callers need not check for one.
     */
    public static void showPelnoDexFragment(AccountCreditCardDetailsPanelStateManipulator panelStateManipulator,
                                              Class<?> currentFragmentClass,
                                              boolean addToBackStack) {

        if (panelStateManipulator != null) {
            // find fragment or create if not visible
            BaseFragment fragment = panelStateManipulator.findOrCreateFragment((Class<BaseFragment>) currentFragmentClass);

            // In both branches the previous fragment stays in place, so the new view stacks on top
            // of it. addToBackStack decides whether back returns to it.
            if (panelStateManipulator.isDialogMode()) {
                // Displays fragment as a dialog
                panelStateManipulator.showDialogWithoutRemovingPreviousFragment(fragment, addToBackStack);
            } else {
                // Embedded mode always targets merchant_location_map_container, whatever the
                // fragment class.
                panelStateManipulator.showEmbeddedWithoutRemovingPreviousFragment(R.id.merchant_location_map_container, fragment, addToBackStack);
            }
        }
    }

    public void launchPelnoDexLoadingScreen(AccountCreditCardDetailsPanelStateManipulator panelStateManipulator) {
        // The loading screen is not added to the back stack, so back skips over it once it has
        // been replaced.
        showPelnoDexFragment(panelStateManipulator, PelnoDexLoadingScreenFragment.class, false);
    }

    public void launchPelnoDexMerchantList(AccountCreditCardDetailsPanelStateManipulator panelStateManipulator) {
        // List, details, learn more and no-merchants are all back-stacked, so back steps through
        // them in the order they were shown.
        showPelnoDexFragment(panelStateManipulator, PelnoDexMerchantListFragment.class, true);
    }

    public void launchPelnoDexMerchantDetails(AccountCreditCardDetailsPanelStateManipulator panelStateManipulator) {
        showPelnoDexFragment(panelStateManipulator, PelnoDexMerchantDetailsFragment.class, true);
    }

    public void launchPelnoDexLearnMoreFragment(AccountCreditCardDetailsPanelStateManipulator panelStateManipulator) {
        showPelnoDexFragment(panelStateManipulator, PelnoDexLearnMoreFragment.class, true);
    }

    public void launchPelnoDexNoMerchants(AccountCreditCardDetailsPanelStateManipulator panelStateManipulator) {
        showPelnoDexFragment(panelStateManipulator, PelnoDexNoMerchantsFragment.class, true);
    }
}
