package app.ui.callbacks;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.TextViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs.CheckboxInputFieldViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup.SubHeaderRemoveViewHolderSelroRa;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment2;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.google.android.material.textfield.p_2;
import com.google.android.material.textfield.q_2;
import com.google.android.material.textfield.v;

public final class BadgeClickListener implements View.OnClickListener {
    // Selects which target type and click action this listener handles.
    public final int kind;
    public final Object target;

    public BadgeClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ButtonHelper buttonHelper = (ButtonHelper) this.target;
                View.OnClickListener onClickListener = buttonHelper.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                buttonHelper.onClick();
                return;
            case 1:
                CustomTooltip.tooltipWindow.dismiss();
                ((Runnable) this.target).run();
                return;
            case 2:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                if (bottomSheetDialog.cancelable && bottomSheetDialog.isShowing()) {
                    if (!bottomSheetDialog.canceledOnTouchOutsideSet) {
                        TypedArray obtainStyledAttributes = bottomSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        bottomSheetDialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        bottomSheetDialog.canceledOnTouchOutsideSet = true;
                    }
                    if (bottomSheetDialog.canceledOnTouchOutside) {
                        bottomSheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                DiscoveryActivity discoveryActivity = (DiscoveryActivity) this.target;
                int currentItem = discoveryActivity.viewPager.getCurrentItem();
                DiscoveryBoardingCard discoveryBoardingCard = discoveryActivity.boardingCards.get(currentItem);
                discoveryActivity.getAnalyticsTrackingManager().getStartedPackage().trackGetStartedAction(discoveryBoardingCard.getAnalyticsTag());
                if (discoveryBoardingCard.getActionItem() == 0 || discoveryActivity.getDrawerController() == null) {
                    if (StringUtils.isNotEmpty(discoveryBoardingCard.getActionUrl())) {
                        discoveryActivity.launchWebsite(discoveryBoardingCard.getActionUrl(), false);
                        return;
                    }
                    return;
                }
                Intent launchIntent = discoveryActivity.getDrawerController().getLaunchIntent(SidePanelDrawerType.findDrawerItemById(discoveryBoardingCard.getActionItem()));
                launchIntent.putExtra("EXTRA_BACK_NAVIGATION", true);
                discoveryActivity.startActivity(launchIntent);
                return;
            case 4:
                ((VisaFxOnboardingFragment) this.target).dismiss();
                return;
            case 5:
                CheckboxInputFieldViewHolderSelroRa checkboxInputFieldViewHolderSelroRa = (CheckboxInputFieldViewHolderSelroRa) this.target;
                checkboxInputFieldViewHolderSelroRa.checkbox.setChecked(!checkboxInputFieldViewHolderSelroRa.checkbox.isChecked());
                return;
            case 6:
                View targetView = (View) this.target;
                if (AccessibilityUtils.isTouchAccessibilityEnabled(targetView.getContext())) {
                    targetView.performClick();
                    return;
                }
                return;
            case 7:
                ((BranchDetailsAdvisorListFragment) this.target).onSystemBackKeyPressed();
                return;
            case 8:
                ActionBarDrawerToggle actionBarDrawerToggle = (ActionBarDrawerToggle) this.target;
                if (actionBarDrawerToggle.mDrawerIndicatorEnabled) {
                    DrawerLayout drawerLayout = actionBarDrawerToggle.mDrawerLayout;
                    int drawerLockMode = drawerLayout.getDrawerLockMode(8388611);
                    if (drawerLayout.isDrawerVisible(8388611) && drawerLockMode != 2) {
                        drawerLayout.closeDrawer(8388611);
                        return;
                    } else if (drawerLockMode != 1) {
                        drawerLayout.openDrawer(8388611);
                        return;
                    } else {
                        return;
                    }
                } else {
                    View.OnClickListener onClickListener2 = actionBarDrawerToggle.mToolbarNavigationClickListener;
                    if (onClickListener2 != null) {
                        onClickListener2.onClick(view);
                        return;
                    }
                    return;
                }
            case 9:
                AlertController alertController = (AlertController) this.target;
                Message message = null;
                if (view == alertController.mButtonPositive && alertController.mButtonPositiveMessage != null) {
                    message = Message.obtain(alertController.mButtonPositiveMessage);
                } else if (view == alertController.mButtonNegative && alertController.mButtonNegativeMessage != null) {
                    message = Message.obtain(alertController.mButtonNegativeMessage);
                } else if (view == alertController.mButtonNeutral && alertController.mButtonNeutralMessage != null) {
                    message = Message.obtain(alertController.mButtonNeutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                alertController.mHandler.obtainMessage(1, alertController.mDialog).sendToTarget();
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
                com.norledex.android.mobi.selrora.other_modules.framework.ButtonHelper buttonHelper2 = (com.norledex.android.mobi.selrora.other_modules.framework.ButtonHelper) this.target;
                View.OnClickListener onClickListener3 = buttonHelper2.clickListener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(view);
                }
                buttonHelper2.onClick();
                return;
            case 14:
                BarGraphFragment2 barGraphFragment2 = (BarGraphFragment2) this.target;
                barGraphFragment2.highlightView.setVisibility(4);
                barGraphFragment2.highlightVisible = false;
                return;
            case 15:
                ChequeDetailsFragment chequeDetailsFragment = (ChequeDetailsFragment) this.target;
                if (chequeDetailsFragment.getSessionInfo().getUser() == null || !chequeDetailsFragment.getSessionInfo().getUser().hasEntitlement(Entitlements.VIEW_CHEQUE_IMAGES)) {
                    chequeDetailsFragment.getAlertFactory().showSingleErrorMessage(chequeDetailsFragment.getActivity(), "0011");
                    return;
                } else {
                    chequeDetailsFragment.showChequeImages();
                    return;
                }
            case 16:
                CreditCardTransactionsListFragment creditCardTransactionsListFragment = (CreditCardTransactionsListFragment) this.target;
                creditCardTransactionsListFragment.listener.showGraph(creditCardTransactionsListFragment.viewModel.getSelectedTransaction());
                creditCardTransactionsListFragment.graphButtonAnimator.start();
                creditCardTransactionsListFragment.viewModel.setGraphOpen(true);
                return;
            case 17:
                MerchantInfoDontRecognizeTransactionFragment merchantInfoDontRecognizeTransactionFragment = (MerchantInfoDontRecognizeTransactionFragment) this.target;
                String string = merchantInfoDontRecognizeTransactionFragment.getString(merchantInfoDontRecognizeTransactionFragment.isPendingTransaction ? R.string.myaccounts_pending_transaction_link : R.string.myaccounts_posted_transaction_link);
                if (StringUtils.isNotEmpty(string)) {
                    merchantInfoDontRecognizeTransactionFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
                    return;
                }
                return;
            case 18:
                TransactionsListFragment transactionsListFragment = (TransactionsListFragment) this.target;
                transactionsListFragment.listener.showGraph(transactionsListFragment.graphTransaction);
                transactionsListFragment.graphAnimator.start();
                transactionsListFragment.graphOpen = true;
                return;
            case 19:
                ((CdicViewHolder) this.target).clickListener.launchCdicWebsite();
                return;
            case 20:
                CancelVerifyMeRegistrationFragment cancelVerifyMeRegistrationFragment = (CancelVerifyMeRegistrationFragment) this.target;
                cancelVerifyMeRegistrationFragment.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:1-800-555-0100")));
                return;
            case 21:
                ((TermsAndConditionsFragment) this.target).getActivity().finish();
                return;
            case 22:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavigationMenuPresenter navigationMenuPresenter = (NavigationMenuPresenter) this.target;
                int i = 1;
                navigationMenuPresenter.setUpdateSuspended(true);
                MenuItemImpl itemData = navigationMenuItemView.getItemData();
                boolean performItemAction = navigationMenuPresenter.menu.performItemAction(itemData, navigationMenuPresenter, 0);
                if (itemData == null || !itemData.isCheckable() || !performItemAction) {
                    i = 0;
                } else {
                    navigationMenuPresenter.adapter.setCheckedItem(itemData);
                }
                navigationMenuPresenter.setUpdateSuspended(false);
                if (i != 0) {
                    navigationMenuPresenter.updateMenuView(false);
                    return;
                }
                return;
            case 23:
                MenuItem menuItem = ((NavigationBarItemView) view).getItemData();
                NavigationBarMenuView navigationBarMenuView = (NavigationBarMenuView) this.target;
                if (!navigationBarMenuView.menu.performItemAction(menuItem, navigationBarMenuView.presenter, 0)) {
                    menuItem.setChecked(true);
                    return;
                }
                return;
            case 24:
                q_2 clearTextDelegate = (com.google.android.material.textfield.e_2) this.target;
                Editable text = clearTextDelegate.a.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                clearTextDelegate.a.refreshEndIconDrawableState();
                return;
            case 25:
                p_2 dropdownDelegate = (p_2) this.target;
                p_2.d(dropdownDelegate, (AutoCompleteTextView) dropdownDelegate.a.getEditText());
                return;
            case 26:
                v passwordToggle = (v) this.target;
                EditText editText = passwordToggle.a.getEditText();
                if (editText != null) {
                    int selectionEnd = editText.getSelectionEnd();
                    if (v.d(passwordToggle)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    passwordToggle.a.refreshEndIconDrawableState();
                    return;
                }
                return;
            case 27:
                TextView textView = (TextView) this.target;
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
                if (myProfileDetailsViewModel == null || !myProfileDetailsViewModel.getHomeAddressForActiveCustomer().isTemporaryAddress()) {
                    editAddressFragment.editAddressBinding.temporaryAddressViewContainer.setVisibility(8);
                    return;
                } else {
                    editAddressFragment.editAddressBinding.temporaryAddressViewContainer.setVisibility(0);
                    return;
                }
        }
    }
}
