/*
 * One click listener serves several screens. The action field picks the branch, and the four
 * Object fields are cast to different types in each branch. Action 0 opens an account picker
 * popup, 1 shows a message dialog, and 2 and 3 open an alert-subscription info screen. Any other
 * value resends or validates an identity verification code. The constructor does no checks, so
 * passing objects of the wrong types only fails, with ClassCastException, when the view is
 * clicked.
 */
package app.ui.clicks;

import android.view.View;
import android.widget.EditText;

import app.compose.lambdas.DelegatingAction;

import com.norledex.android.mobi.banking.extensions.AlertExtensionsKt;
import com.norledex.app.modules.accounts.adapters.AccountsActionBarListAdapter;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;

import java.util.List;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0–3 have their own cases, and every other value runs the
     * verification branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Object last;

    public DispatchingClickListener(int action, Object target, Object payload, Object extra, Object last) {
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.last = last;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                android.app.Activity activity = (android.app.Activity) target;
                android.widget.ListPopupWindow accountPopupWindow = new android.widget.ListPopupWindow(activity);
                List<Account> accountsList = (List<Account>) payload;
                AccountsActionBarListAdapter adapter = new AccountsActionBarListAdapter(accountsList);
                accountPopupWindow.setAdapter(adapter);
                com.norledex.app.databinding.LayoutAccountToolbarBinding toolbar = (com.norledex.app.databinding.LayoutAccountToolbarBinding) extra;
                accountPopupWindow.setAnchorView(toolbar.appbarAnchor);
                // A value of -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes to its
                // content.
                accountPopupWindow.setWidth(-2);
                accountPopupWindow.setHeight(-2);
                accountPopupWindow.setModal(true);
                // Here last is the account passed to the item listener along with the popup
                // window.
                AccountPickerItemClickListener listener = new AccountPickerItemClickListener(activity, adapter, (Account) last, accountPopupWindow);
                accountPopupWindow.setOnItemClickListener(listener);
                accountPopupWindow.show();
                break;
            case 1:
                androidx.fragment.app.FragmentActivity fragmentActivity = (androidx.fragment.app.FragmentActivity) target;
                com.norledex.tools.basic.MessageModel model = (com.norledex.tools.basic.MessageModel) payload;
                // Note the field order is reversed: last holds the positive action and extra holds
                // the negative one.
                kotlin.jvm.functions.Function0 onPositiveAction = (kotlin.jvm.functions.Function0) last;
                kotlin.jvm.functions.Function0 onNegativeAction = (kotlin.jvm.functions.Function0) extra;
                // The positive action is not run now. It is wrapped and handed to showDialog.
                DelegatingAction delegatingAction = new DelegatingAction(onPositiveAction, 28);
                AlertExtensionsKt.showDialog(fragmentActivity, model, delegatingAction);
                // Runs right after showDialog returns, on the same click, not in response to a
                // dialog button.
                onNegativeAction.invoke();
                break;
            case 2:
                com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsActivationFragment activationFragment = (com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsActivationFragment) target;
                String fragmentPrefTitle = (String) payload;
                AlertSubscriptionProductType type = (AlertSubscriptionProductType) extra;
                AlertSubscriptionProductCategory category = (AlertSubscriptionProductCategory) last;
                // Cases 2 and 3 differ only in the fragment type cast from target. Both forward
                // title, type and category to the fragment's listener.
                activationFragment.listener.launchInfoFragment(fragmentPrefTitle, type, category);
                break;
            case 3:
                com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsSingleActivationFragment singleActivationFragment = (com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsSingleActivationFragment) target;
                String fragmentPrefTitle2 = (String) payload;
                AlertSubscriptionProductType type2 = (AlertSubscriptionProductType) extra;
                AlertSubscriptionProductCategory category2 = (AlertSubscriptionProductCategory) last;
                singleActivationFragment.listener.launchInfoFragment(fragmentPrefTitle2, type2, category2);
                break;
            default:
                com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationUiState identityVerificationUiState = (com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationUiState) target;
                // When the UI state says to send a code, the selected channel is resent. Otherwise
                // the typed code is validated.
                boolean resendCode = identityVerificationUiState.getSendCodeAction();
                com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationFragment identityFragment = (com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationFragment) payload;
                com.norledex.otvc.verification.utils.GenericRadioGroup radioGroup = (com.norledex.otvc.verification.utils.GenericRadioGroup) extra;

                if (resendCode) {
                    identityFragment.sendCode(radioGroup, false);
                } else {
                    // The ternary is an Editable, so String.valueOf(Object) is used. If the input
                    // has no EditText, the code sent is the four-character string "null".
                    EditText codeEditText = ((com.norledex.otvc.databinding.FragmentOtvcIdentifyVerificationBinding) last).content.verificationCodeInput.getEditText();
                    // The channel comes from the radio group's selected index into the delivery
                    // channel list. An index outside that list makes get throw.
                    identityFragment.getViewModel().validateOtvcCode(
                            identityFragment.getArgs().getOtvcData().getTransactionId(),
                            String.valueOf(codeEditText != null ? codeEditText.getText() : null),
                            identityFragment.getArgs().getOtvcData().getDeliveryChannels().get(radioGroup.getSelectedIndex()).getChannel());
                }
                break;
        }
    }
}
