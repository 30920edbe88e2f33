/*
 * Turns a click into one of many small UI actions: the constructor stores a target object and an
 * integer kind, and onClick switches on the kind and casts the target to the type that case
 * expects. The pair is never checked when it is built, so a target of the wrong type fails with a
 * ClassCastException only when the view is clicked. Any kind with no case of its own reaches the
 * default branch, which treats the target as an EditAddressFragment. Both ButtonHelper types
 * handled here also have a re-enable case in ButtonReenabler.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.TextViewCompat;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs.CheckboxInputFieldViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup.SubHeaderRemoveViewHolderSelroRa;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment;
import com.norledex.app.modules.accounts.fragments.ChequeDetailsFragment;
import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment;
import com.norledex.app.modules.accounts.fragments.MerchantInfoDontRecognizeTransactionFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.app.modules.accounts.holders.CdicViewHolder;
import com.norledex.app.modules.accounts.tooltip.CustomTooltip;
import com.norledex.app.modules.systemaccess.verifyme.CancelVerifyMeRegistrationFragment;
import com.norledex.app.modules.systemaccess.verifyme.TermsAndConditionsFragment;
import com.norledex.cdi.fragments.EditAddressFragment;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.connect.findus.fragments.BranchDetailsAdvisorListFragment;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.forex.visafx.VisaFxOnboardingFragment;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.ui.ButtonHelper;
import com.norledex.welcome.discovery.DiscoveryActivity;
import com.norledex.welcome.discovery.DiscoveryBoardingCard;

public final class BadgeClickListener implements View.OnClickListener {
    // Selects which target type and click action this listener handles.
    public final int kind;
    /**
     * Held as a plain Object and cast in onClick, so the caller must pass the type that matches
     * kind.
     */
    public final Object target;

    public BadgeClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The helper's own external listener, if one is set, runs before the helper's
                // onClick, so that listener sees the click first.
                ButtonHelper buttonHelper = (ButtonHelper) this.target;
                View.OnClickListener onClickListener = buttonHelper.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                buttonHelper.onClick();
                return;
            case 1:
                // The tooltip window is read from a static field, so this dismisses whatever
                // tooltip is shown now before the stored Runnable runs.
                CustomTooltip.tooltipWindow.dismiss();
                ((Runnable) this.target).run();
                return;
            // Modes 2, 8, 9 and 22 to 26 held the optimizer-merged click bodies of library classes (bottom
            // sheet dialog, drawer toggle, alert controller, navigation menus, text-field end icons) that
            // read those classes' non-public members; no file of the project creates them, so they are
            // dropped here and the libraries run their own.
            case 3:
                DiscoveryActivity discoveryActivity = (DiscoveryActivity) this.target;
                // The card is picked by the pager's current page, so the action matches the card
                // on screen when the tap happens.
                int currentItem = discoveryActivity.viewPager.getCurrentItem();
                DiscoveryBoardingCard discoveryBoardingCard = discoveryActivity.boardingCards.get(currentItem);
                // The tap is tracked before any branch is taken, so it is recorded even when
                // nothing is launched.
                discoveryActivity.getAnalyticsTrackingManager().getStartedPackage().trackGetStartedAction(discoveryBoardingCard.getAnalyticsTag());
                // An action item of 0, or no drawer controller, falls back to the card's URL, and
                // an empty URL means the click does nothing.
                if (discoveryBoardingCard.getActionItem() == 0 || discoveryActivity.getDrawerController() == null) {
                    if (StringUtils.isNotEmpty(discoveryBoardingCard.getActionUrl())) {
                        discoveryActivity.launchWebsite(discoveryBoardingCard.getActionUrl(), false);
                        return;
                    }
                    return;
                }
                // Looks up the drawer item by the card's id and opens its screen, with an extra
                // flag set to true for back navigation.
                Intent launchIntent = discoveryActivity.getDrawerController().getLaunchIntent(SidePanelDrawerType.findDrawerItemById(discoveryBoardingCard.getActionItem()));
                launchIntent.putExtra("EXTRA_BACK_NAVIGATION", true);
                discoveryActivity.startActivity(launchIntent);
                return;
            case 4:
                ((VisaFxOnboardingFragment) this.target).dismiss();
                return;
            case 5:
                CheckboxInputFieldViewHolderSelroRa checkboxInputFieldViewHolderSelroRa = (CheckboxInputFieldViewHolderSelroRa) this.target;
                // Flips the box from its current state, so tapping the row acts like tapping the
                // box; setChecked also fires the box's change listener when the state changes.
                checkboxInputFieldViewHolderSelroRa.checkbox.setChecked(!checkboxInputFieldViewHolderSelroRa.checkbox.isChecked());
                return;
            case 6:
                View targetView = (View) this.target;
                // The click is forwarded only while touch accessibility is on; otherwise the tap
                // is ignored.
                if (AccessibilityUtils.isTouchAccessibilityEnabled(targetView.getContext())) {
                    targetView.performClick();
                    return;
                }
                return;
            case 7:
                ((BranchDetailsAdvisorListFragment) this.target).onSystemBackKeyPressed();
                return;
            case 10:
                ((ActionMode) this.target).finish();
                return;
            case 11:
                ((Toolbar) this.target).collapseActionView();
                return;
            case 12:
                ((SubHeaderRemoveViewHolderSelroRa) this.target).onClick(view);
                return;
            case 13:
                // Same steps as kind 0, but for the helper class in the selrora framework package.
                com.norledex.android.mobi.selrora.other_modules.framework.ButtonHelper buttonHelper2 = (com.norledex.android.mobi.selrora.other_modules.framework.ButtonHelper) this.target;
                View.OnClickListener onClickListener3 = buttonHelper2.clickListener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(view);
                }
                buttonHelper2.onClick();
                return;
            case 14:
                BarGraphFragment barGraphFragment2 = (BarGraphFragment) this.target;
                // The flag is cleared together with the view so the fragment's stored state
                // matches what is shown.
                barGraphFragment2.highlightView.setVisibility(View.INVISIBLE);
                barGraphFragment2.highlightVisible = false;
                return;
            case 15:
                ChequeDetailsFragment chequeDetailsFragment = (ChequeDetailsFragment) this.target;
                // A missing user is treated like a user without the cheque-image entitlement, so
                // both get the same error message and the images stay hidden.
                if (chequeDetailsFragment.getSessionInfo().getUser() == null || !chequeDetailsFragment.getSessionInfo().getUser().hasEntitlement(Entitlements.VIEW_CHEQUE_IMAGES)) {
                    chequeDetailsFragment.getAlertFactory().showSingleErrorMessage(chequeDetailsFragment.getActivity(), "0011");
                    return;
                } else {
                    chequeDetailsFragment.showChequeImages();
                    return;
                }
            case 16:
                CreditCardTransactionsListFragment creditCardTransactionsListFragment = (CreditCardTransactionsListFragment) this.target;
                // The graph opens for the view model's selected transaction, and the open state is
                // kept in the view model.
                creditCardTransactionsListFragment.listener.showGraph(creditCardTransactionsListFragment.viewModel.getSelectedTransaction());
                creditCardTransactionsListFragment.graphButtonAnimator.start();
                creditCardTransactionsListFragment.viewModel.setGraphOpen(true);
                return;
            case 17:
                MerchantInfoDontRecognizeTransactionFragment merchantInfoDontRecognizeTransactionFragment = (MerchantInfoDontRecognizeTransactionFragment) this.target;
                // Pending and posted transactions use different link strings; an empty string
                // means no browser is opened.
                String string = merchantInfoDontRecognizeTransactionFragment.getString(merchantInfoDontRecognizeTransactionFragment.isPendingIndicator ? R.string.myaccounts_pending_transaction_link : R.string.myaccounts_posted_transaction_link);
                if (StringUtils.isNotEmpty(string)) {
                    merchantInfoDontRecognizeTransactionFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
                    return;
                }
                return;
            case 18:
                TransactionsListFragment transactionsListFragment = (TransactionsListFragment) this.target;
                // Like kind 16, but the transaction and the open flag are kept in fields of the
                // fragment itself.
                transactionsListFragment.listener.showGraph(transactionsListFragment.graphTransaction);
                transactionsListFragment.graphAnimator.start();
                transactionsListFragment.graphOpen = true;
                return;
            case 19:
                ((CdicViewHolder) this.target).clickListener.launchCdicWebsite();
                return;
            case 20:
                CancelVerifyMeRegistrationFragment cancelVerifyMeRegistrationFragment = (CancelVerifyMeRegistrationFragment) this.target;
                // ACTION_DIAL opens the dialer with the number filled in and places no call
                // itself.
                cancelVerifyMeRegistrationFragment.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:1-800-555-0100")));
                return;
            case 21:
                ((TermsAndConditionsFragment) this.target).getActivity().finish();
                return;
            case 27:
                TextView textView = (TextView) this.target;
                // Toggles between one ellipsized line and unlimited lines: a collapsed view goes
                // to Integer.MAX_VALUE lines with no ellipsis, and the next click collapses it
                // back to one line ending in an ellipsis.
                if (TextViewCompat.getMaxLines(textView) == Integer.MAX_VALUE) {
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    return;
                }
                textView.setMaxLines(Integer.MAX_VALUE);
                textView.setEllipsize((TextUtils.TruncateAt) null);
                return;
            default:
                EditAddressFragment editAddressFragment = (EditAddressFragment) this.target;
                MyProfileDetailsViewModel myProfileDetailsViewModel = editAddressFragment.viewModel;
                // A missing view model hides the container, just as a non-temporary home address
                // does; it is shown only when the active customer's home address is temporary.
                if (myProfileDetailsViewModel == null || !myProfileDetailsViewModel.getHomeAddressForActiveCustomer().isTemporaryAddress()) {
                    editAddressFragment.editAddressBinding.temporaryAddressViewContainer.setVisibility(View.GONE);
                    return;
                } else {
                    editAddressFragment.editAddressBinding.temporaryAddressViewContainer.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
