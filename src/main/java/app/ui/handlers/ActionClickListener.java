/*
 * Handles a view click by running one of five actions chosen by an integer kind, casting the host
 * and two extra objects to whatever that branch needs. Kinds 0 to 3 each have their own branch,
 * and any other value runs the advert-link branch. The branches show an info window, forward a
 * dialog button press and launch an intent, remove a saved card, reopen cheque details through a
 * launcher, or open an advert link. Each cast happens only inside its branch, so a wrong object
 * type fails with ClassCastException at click time, not at construction.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.main.fragments.LoginFragment;
import com.norledex.android.mobi.banking.main.fragments.SavedCardsFragment;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormRewardsNumberInputGroupViewHolderSelroRa;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity;
import com.norledex.app.modules.accounts.fragments.ChequeDetailsDismissListener;
import com.norledex.app.modules.accounts.fragments.ChequeDetailsFragment;
import com.norledex.app.modules.accounts.fragments.ChequeImagesFragment;
import com.norledex.component.advert.image.AdvertImageBindingModel;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.controllers.dfa.BaseDFAController;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.welcome.viewmodel.LoginCarouselComponentModel;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 3 have fixed meanings, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * The meaning of host, first and second depends on kind. For example, kind 2 expects a
     * SavedCardsFragment host, a CardProfile first and a SimpleAlertFragment second, while kind 1
     * expects a BaseDFAController host.
     */
    public final Object host;
    public final Object first;
    public final Object second;

    public ActionClickListener(Object host, int kind, Object first, Object second) {
        this.kind = kind;
        this.host = host;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 does nothing unless actionListenerOf returns non-null. In that case the first
            // and second objects, cast to String, become the third and fourth arguments of
            // openInfoWindow, with type SIMPLE_ALERT, an empty second argument and null last.
            case 0:
                FormRewardsNumberInputGroupViewHolderSelroRa formRewardsNumberInputGroupViewHolderSelroRa = (FormRewardsNumberInputGroupViewHolderSelroRa) this.host;
                if(FormRewardsNumberInputGroupViewHolderSelroRa.actionListenerOf(formRewardsNumberInputGroupViewHolderSelroRa) != null) {
                    FormRewardsNumberInputGroupViewHolderSelroRa.cartActionListener(formRewardsNumberInputGroupViewHolderSelroRa).openInfoWindow("SIMPLE_ALERT", "", (String) this.first, (String) this.second, null);
                    break;
                }
                break;
            // Kind 1 reports the press to the header fragment in first, with the clicked view's
            // id, before anything else. An intent is launched through the controller's host only
            // when second holds one; a null second ends the click there.
            case 1:
                BaseDialogHeaderFragment baseDialogHeaderFragment = (BaseDialogHeaderFragment) this.first;
                baseDialogHeaderFragment.onButtonClick(view.getId());
                Intent intent = (Intent) this.second;
                if (intent != null) {
                    BaseDFAController baseDFAController = (BaseDFAController) this.host;
                    baseDFAController.host.launchDFAIntent(intent);
                    return;
                }
                return;
            // Kind 2 removes the card by id and refreshes the adapter before checking the
            // remaining profiles, so the emptiness test sees the list without this card.
            case 2:
                SavedCardsFragment savedCardsFragment = (SavedCardsFragment) this.host;
                CardProfile cardProfile = (CardProfile) this.first;
                savedCardsFragment.profilesManager.remove(cardProfile.getId(), true);
                savedCardsFragment.cardListAdapter.notifyDataSetChanged();
                // With cards left, the login fragment, if present, drops the same card; with none
                // left, the negative button is clicked programmatically instead. Either way the
                // removal is tracked and the alert in second is dismissed.
                if (!savedCardsFragment.profilesManager.get().isEmpty()) {
                    LoginFragment loginFragment = savedCardsFragment.loginFragment;
                    if (loginFragment != null) {
                        loginFragment.removeSavedCard(cardProfile);
                    }
                } else {
                    savedCardsFragment.negativeButton.performClick();
                }
                savedCardsFragment.getSignOnAnalytics().trackRemoveCardAction();
                ((SimpleAlertFragment) this.second).dismiss();
                return;
            // Kind 3 relaunches the cheque details with arguments rebuilt from the fragment's
            // transaction and account. They are hosted by AccountDfaHelperActivity under the
            // MY_ACCOUNTS module id and started from the activity in first.
            case 3:
                ChequeDetailsFragment chequeDetailsFragment = (ChequeDetailsFragment) this.host;
                Bundle createArgs = ChequeDetailsFragment.createArgs(chequeDetailsFragment.transaction, chequeDetailsFragment.account);
                ParityDfaLauncher parityDfaLauncher = new ParityDfaLauncher();
                parityDfaLauncher.setup(ChequeDetailsFragment.class, createArgs, AccountDfaHelperActivity.class, new ActivityArgsBuilder().setModule(SidePanelDrawerType.MY_ACCOUNTS.getId()));
                parityDfaLauncher.start((FrameworkActivity) this.first);
                // Only when the launcher shows the fragment as a dialog does its back button get a
                // dismiss listener bound to this new launcher. The images dialog held by the
                // launcher in second is dismissed in both cases.
                if (parityDfaLauncher.isDialog()) {
                    ((ChequeDetailsFragment) parityDfaLauncher.getDialog()).setButtonListener(R.id.back_button, new ChequeDetailsDismissListener(parityDfaLauncher, 0));
                }
                ((ChequeImagesFragment) ((ParityDfaLauncher) this.second).getDialog()).dismiss();
                return;
            // In the default kind, first supplies the advert's action link and second the context
            // used to open it.
            default:
                CharSequence imageActionLink = ((AdvertImageBindingModel) this.first).getActionLink();
                ((LoginCarouselComponentModel) this.host).getClass();
                // The host cast above throws if host is null or not a LoginCarouselComponentModel,
                // even when the link is empty. A null or empty link then ends the click with
                // nothing opened.
                if (!TextUtils.isEmpty(imageActionLink)) {
                    String charSequence = imageActionLink.toString();
                    // The prefix checks are case-sensitive. A link starting with either of the two
                    // custom scheme prefixes opens as a VIEW intent, while one starting with
                    // "HTTPS:" in capitals matches no branch and is ignored.
                    boolean startsWith = charSequence.startsWith("cibcbanking");
                    Context context = (Context) this.second;
                    if (startsWith || charSequence.startsWith("simpliibanking")) {
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(charSequence));
                        // The EXTRA_BACK_NAVIGATION extra, set to true, travels with the intent to
                        // whichever activity handles the URI.
                        intent2.putExtra("EXTRA_BACK_NAVIGATION", true);
                        context.startActivity(intent2);
                    } else if ((context instanceof FrameworkActivity) && (charSequence.startsWith("http:") || charSequence.startsWith("https:"))) {
                        ((FrameworkActivity) context).launchWebsite(charSequence, false);
                        // A web link opens through launchWebsite only when the context is a
                        // FrameworkActivity, and only that path records the campaign analytics. A
                        // plain Context with an http link gets neither.
                        new DeepLinkHelper().trackAnalyticsDeeplinkingCampaign(charSequence);
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
