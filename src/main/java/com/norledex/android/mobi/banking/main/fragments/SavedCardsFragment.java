/*
 * Lists the saved card profiles in a dialog where each row has a remove control that opens a
 * no/yes confirmation alert. LoginFragment creates it, calling setUserProfiles before the view
 * exists because that builds the adapter over the manager's profile list, and setListener to hand
 * itself in. Row taps go to a FragmentItemClickListener and the alert's yes button to an
 * ActionClickListener, both built around this fragment.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SignOnAnalyticsTracking;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.framework.adapters.SimpleAdapter;
import com.norledex.framework.fragments.BaseDialogFragment;
import com.norledex.framework.fragments.alert.AlertFragment;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.system.AccessibilityUtils;

import app.ui.handlers.ActionClickListener;
import alert.buttons.AlertButtonClickListener;
import app.ui.listeners.ClickHandler;

public class SavedCardsFragment extends BaseDialogFragment implements View.OnClickListener {

    public CardProfilesManager profilesManager;
    public LoginFragment loginFragment;
    public SavedCardListAdapter cardListAdapter;
    public SecondaryButtonComponent negativeButton;

    @Override
    public void getRootView(LayoutInflater inflater, ViewGroup root) {
        inflater.inflate(R.layout.fragment_saved_cards, root, true);
    }

    /**
     * The adapter is built here from the manager's current list, so this must run before
     * onViewCreated attaches it to the list view.
     */
    public void setUserProfiles(CardProfilesManager profilesManager) {
        this.profilesManager = profilesManager;
        cardListAdapter = new SavedCardListAdapter();
    }

    public void setListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ListView listView = view.findViewById(android.R.id.list);
        // An adapter already set is kept. Letting items take focus allows the remove control
        // inside each row to be focused and clicked apart from the row.
        if (listView.getAdapter() == null) {
            listView.setAdapter(cardListAdapter);
        }
        listView.setItemsCanFocus(true);
        listView.setOnItemClickListener(new FragmentItemClickListener(this, 0));
        negativeButton = view.findViewById(R.id.negative);
        negativeButton.setOnClickListener(new ClickHandler(this, 18));
    }

    @Override
    public void onClick(View v) {
        // Handles taps on a row's remove control: the tapped view carries its CardProfile under
        // R.id.profile, set in setupItemView.
        final CardProfile profile = (CardProfile)v.getTag(R.id.profile);

        String maskedCard = AccessibilityUtils.getMaskedCardIndividualLettersWrapped(profile.getMaskedCard());
        String message;
        // The confirmation names the nickname with the card letters when a nickname exists,
        // otherwise only the card letters.
        if (!TextUtils.isEmpty(profile.getNickname())) {
            String nickname = profile.getNickname();
            message = getString(R.string.systemaccess_signon_savedcards_delete_confirmation_message_with_nickname, nickname, maskedCard);
        } else {
            message = getString(R.string.systemaccess_signon_savedcards_delete_confirmation_message, maskedCard);
        }

        SimpleAlertFragment simpleAlert = new SimpleAlertFragment();
        simpleAlert.setArguments(AlertFragment.createArgs(
                getString(R.string.systemaccess_signon_savedcards_delete_confirmation_title),
                message,
                getString(R.string.transferfunds_button_no),
                getString(R.string.transferfunds_button_yes)));

        // "No" goes to an AlertButtonClickListener built with 23; "Yes" goes to an
        // ActionClickListener built with 2, the profile and the alert.
        simpleAlert.setLeftButtonListener(new AlertButtonClickListener(simpleAlert, 23));
        simpleAlert.setRightButtonListener(new ActionClickListener(this,
                2, profile, simpleAlert));
        // The alert is placed in the activity's fragment manager and is skipped once the fragment
        // is no longer attached.
        if (getActivity() != null) {
            simpleAlert.show(getActivity().getSupportFragmentManager(), "verify_dialog");
        }

        // If the manager's list is empty at this point, the negative button's handler runs as if
        // it had been pressed.
        if (profilesManager.get().isEmpty()) {
            // No saved profiles
            negativeButton.performClick();
        }
    }

    public SignOnAnalyticsTracking getSignOnAnalytics() {
        return BANKING.getUtilities().getAnalyticsTrackingManager().getSignOnPackage();
    }

    public class SavedCardListAdapter extends SimpleAdapter<CardProfile> {

        /**
         * Reads profilesManager from the enclosing fragment, so setUserProfiles must assign it
         * before this runs.
         */
        public SavedCardListAdapter() {
            super(profilesManager.get());
            mainLayoutId = R.layout.row_systemaccess_login_saved_card;
        }

        @Override
        public void setupItemView(View view, CardProfile profile) {
            // Row views are looked up only when the view carries no AlertTopBarContent tag. Every
            // binding refreshes the text, content description and profile tag.
            if (!(view.getTag() instanceof AlertTopBarContent)) {
                AlertTopBarContent listItemViews = new AlertTopBarContent();
                listItemViews.rootView = view.findViewById(R.id.profile);
                listItemViews.primaryText = view.findViewById(R.id.nickname);
                listItemViews.secondaryText = view.findViewById(R.id.card_number);
                listItemViews.divider = view.findViewById(R.id.remove);
                view.setTag(listItemViews);
            }
            AlertTopBarContent listItemViews = (AlertTopBarContent) view.getTag();
            {

                // The row's description is the nickname, then ", ", then the card letters; for
                // nickname "Travel" it reads "Travel, " followed by the letters, and without a
                // nickname it is the letters alone.
                StringBuilder contentDescriptionBuilder = new StringBuilder();

                String nickname = profile.getNickname();
                String maskedCard = profile.getMaskedCard();

                // Without a nickname the masked card moves to the first line and the second is
                // cleared, so a reused row shows no stale text.
                if (TextUtils.isEmpty(nickname)) {
                    listItemViews.primaryText.setText(maskedCard);
                    listItemViews.secondaryText.setText("");
                } else {
                    listItemViews.primaryText.setText(nickname);
                    listItemViews.secondaryText.setText(maskedCard);
                    //-- a11y
                    contentDescriptionBuilder.append(nickname + ", ");
                }

                Context context = SavedCardsFragment.this.getContext();
                String cardLetters = AccessibilityUtils.getMaskedCardIndividualLetters(context, maskedCard);

                contentDescriptionBuilder.append(cardLetters);
                listItemViews.rootView.setContentDescription(contentDescriptionBuilder);

                //-- a11y
                listItemViews.divider
                        .setContentDescription(SavedCardsFragment.this.getString(R.string.accessibility_systemaccess_signon_savedcards_remove));

                // The remove control reports to this fragment's onClick, which reads the profile
                // set as its tag on the next line.
                listItemViews.divider.setOnClickListener(SavedCardsFragment.this);
                listItemViews.divider.setTag(R.id.profile, profile);
            }
        }
    }
}
