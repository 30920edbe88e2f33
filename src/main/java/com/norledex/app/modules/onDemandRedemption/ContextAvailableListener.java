/*
 * Runs dependency injection for one of many activities when that activity's context becomes
 * available. Each activity registers an instance with its own integer code. onContextAvailable
 * switches on that code, casts the stored ParityActivity to the matching class and calls its
 * inject method. The code must match the activity's real class, or the cast throws
 * ClassCastException. Codes 0 to 28 map to listed classes, and any other value falls through to
 * Hilt_OtvcActivity.
 */
package com.norledex.app.modules.onDemandRedemption;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.web.Hilt_WebActivity;
import com.norledex.android.mobi.openaccount.activity.Hilt_OAOPreFillSignOnActivity;
import com.norledex.app.modules.systemaccess.settings.Hilt_AppSettingsActivity;
import com.norledex.app.modules.systemaccess.settings.Hilt_SecurityHubActivity;
import com.norledex.app.modules.systemaccess.settings.UserSettingsActivity;
import com.norledex.app.modules.systemaccess.verifyme.CancelVerifyMeRegistrationActivity;
import com.norledex.app.modules.systemaccess.verifyme.Hilt_DigitalAssetActivity;
import com.norledex.app.modules.systemaccess.verifyme.VerifyMeSignOnActivity;
import com.norledex.chat.chatbot.Hilt_ChatBotActivity;
import com.norledex.talvolor.ui.Hilt_TalvoLorActivity;
import com.norledex.rallaren.Hilt_RallarenActivity;
import com.norledex.rallaren.autodepositsettings.Hilt_RallarenAutodepositSettingsActivity;
import com.norledex.rallaren.fulfillmoney.Hilt_RallarenFulfillMoneyRequestActivity;
import com.norledex.rallaren.settings.Hilt_RallarenSettingsActivity;
import com.norledex.faq.ui.Hilt_FaqActivity;
import com.norledex.googlepushpay.activities.Hilt_GooglePushPayLandingActivity;
import com.norledex.linkaccount.ui.Hilt_LinkAccountActivity;
import com.norledex.more.Hilt_MoreActivity;
import com.norledex.openbanking.Hilt_OpenBankingActivity;
import com.norledex.otvc.activity.Hilt_OtvcActivity;
import com.norledex.password.ui.Hilt_ChangePasswordActivity;
import com.norledex.password.ui.Hilt_ResetPasswordActivity;
import com.norledex.password.ui.Hilt_ResetPasswordFaqActivity;
import com.norledex.signon.ui.Hilt_SignOnActivity;
import com.norledex.threeds.ui.Hilt_ThreeDsActivity;
import com.norledex.transferfunds.Hilt_TransferFundsActivity;
import com.norledex.welcome.Hilt_DigitalPreferencesActivity;
import com.norledex.welcome.Hilt_ManagePreferencesActivity;
import com.norledex.welcome.WelcomeActivity;

/**
 * Shared listener that triggers injection; the type index selects which activity class to inject.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
  /**
   * Selects the cast in onContextAvailable. Hilt_OnDemandRedemptionActivity registers with 0.
   * Values outside 0 to 28, negatives included, reach the default branch.
   */
  public final int activityType;
  /**
   * The activity to inject, held as its common base type and downcast in each case; the listener
   * keeps a strong reference to it for as long as it stays registered.
   */
  public final ParityActivity activity;

  /**
   * Both values are fixed at construction, so one listener always injects the same activity
   * through the same branch.
   */
  public ContextAvailableListener(ParityActivity activity, int activityType) {
    this.activityType = activityType;
    this.activity = activity;
  }

  /**
   * androidx calls this once a context is attached, before the activity's onCreate, so injected
   * fields are filled by the time onCreate runs.
   */
  @Override
  public final void onContextAvailable(Context context) {
    // The context argument is not read; only the stored activity and code matter. Each case
    // returns right after its inject call, so exactly one inject runs per callback.
    switch (activityType) {
      // Code 0 is the on-demand redemption activity in this package, whose constructor registers
      // this listener with that value.
      case 0:
        ((Hilt_OnDemandRedemptionActivity) activity).inject();
        return;
      case 1:
        ((Hilt_AppSettingsActivity) activity).inject();
        return;
      case 2:
        ((Hilt_SecurityHubActivity) activity).inject();
        return;
      case 3:
        ((UserSettingsActivity) activity).inject();
        return;
      case 4:
        ((CancelVerifyMeRegistrationActivity) activity).inject();
        return;
      case 5:
        ((Hilt_DigitalAssetActivity) activity).inject();
        return;
      case 6:
        ((VerifyMeSignOnActivity) activity).inject();
        return;
      case 7:
        ((Hilt_RallarenActivity) activity).inject();
        return;
      case 8:
        ((Hilt_RallarenFulfillMoneyRequestActivity) activity).inject();
        return;
      case 9:
        ((Hilt_RallarenSettingsActivity) activity).inject();
        return;
      case 10:
        ((Hilt_FaqActivity) activity).inject();
        return;
      case 11:
        ((Hilt_GooglePushPayLandingActivity) activity).inject();
        return;
      case 12:
        ((Hilt_LinkAccountActivity) activity).inject();
        return;
      case 13:
        ((Hilt_MoreActivity) activity).inject();
        return;
      case 14:
        ((Hilt_ChangePasswordActivity) activity).inject();
        return;
      case 15:
        ((Hilt_ResetPasswordActivity) activity).inject();
        return;
      case 16:
        ((Hilt_ResetPasswordFaqActivity) activity).inject();
        return;
      case 17:
        ((Hilt_ThreeDsActivity) activity).inject();
        return;
      case 18:
        ((Hilt_TransferFundsActivity) activity).inject();
        return;
      case 19:
        ((Hilt_DigitalPreferencesActivity) activity).inject();
        return;
      case 20:
        ((Hilt_ManagePreferencesActivity) activity).inject();
        return;
      case 21:
        ((WelcomeActivity) activity).inject();
        return;
      case 22:
        ((Hilt_OAOPreFillSignOnActivity) activity).inject();
        return;
      case 23:
        ((Hilt_TalvoLorActivity) activity).inject();
        return;
      case 24:
        ((Hilt_SignOnActivity) activity).inject();
        return;
      case 25:
        ((Hilt_WebActivity) activity).inject();
        return;
      case 26:
        ((Hilt_ChatBotActivity) activity).inject();
        return;
      case 27:
        ((Hilt_OpenBankingActivity) activity).inject();
        return;
      case 28:
        ((Hilt_RallarenAutodepositSettingsActivity) activity).inject();
        return;
      // Covers every unlisted code; for example 29 or -1 both cast to Hilt_OtvcActivity. A new
      // activity class therefore needs its own case, or its cast here fails at runtime.
      default:
        ((Hilt_OtvcActivity) activity).inject();
        return;
    }
  }

}
