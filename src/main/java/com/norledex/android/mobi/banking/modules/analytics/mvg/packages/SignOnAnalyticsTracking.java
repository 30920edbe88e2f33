/*
 * Records analytics for the sign-on and sign-out screens by pairing each interface method with one
 * entry of a SignOnAnalyticsData model built from the analytics_signon_signout raw resource. State
 * methods add that entry's page data and then call the inherited trackState. Action methods add
 * interaction data, and for sign-on and fingerprint login also event and conversion data, and then
 * call trackAction. The two injection methods only add interaction data with true and call
 * neither. Several actions rewrite a placeholder in the stored name first, and
 * resetGlobalTrackStateData rebuilds the model after the base reset.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.CurrencyAnalyticsData;
import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.SignOnAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.SignOnAnalyticsData;

public class SignOnAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements SignOnAnalytics
{
    //==============================================================================================
    // Class Data Members
    //==============================================================================================

    public SignOnAnalyticsData signOnData;

    //==============================================================================================
    // Constructors
    //==============================================================================================

    public SignOnAnalyticsTracking()
    {
        super();

        // Loaded after super() so the model exists before any track method runs; only
        // trackFingerprintAction and trackSignonAction null-check their entry, and the other
        // methods dereference theirs directly.
        this.signOnData = createAnalyticsData(R.raw.analytics_signon_signout, SignOnAnalyticsData.class);
    }

    //==============================================================================================
    // Overridden Base Class Methods
    //==============================================================================================

    @Override
    public void resetGlobalTrackStateData(String countryCode, int advantageCode, String postalCode)
    {
        super.resetGlobalTrackStateData(countryCode, advantageCode, postalCode);

        // Replaced by a new createAnalyticsData result after the base reset, so names and
        // currencies written by earlier calls no longer apply.
        this.signOnData = createAnalyticsData(R.raw.analytics_signon_signout, SignOnAnalyticsData.class);
    }

    //==============================================================================================
    // Interface Methods
    //==============================================================================================

    @Override
    public void trackAddCardAction()
    {
        addInteractionDataToMap(signOnData.getAddNewCard().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackExistingClientLoginState()
    {
        addPageDataToMap(signOnData.getExistingClient().getPage());
        trackState();
    }

    @Override
    public void trackExploreProductAction()
    {
        addInteractionDataToMap(signOnData.getExploreProduct().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackFingerprintAction(String value)
    {
        TrackActionAnalyticsData trackAction = signOnData.getFingerprintIdSignon();

        // A missing entry skips tracking entirely instead of throwing.
        if(trackAction != null)
        {
            String actionName = trackAction.getInteractionAnalyticsData().getName();
            String parameter = findStringParameter(actionName, "#", 1); //Expect only one parameter

            // String.replace swaps every occurrence of the returned parameter text for value.
            actionName = actionName.replace(parameter, value);

            // The rewritten name is stored back into the model, so a later call reads this name
            // and not the loaded one until a reset rebuilds the model.
            trackAction.getInteractionAnalyticsData().setName(actionName);

            // Both event keys read the same events data; here login is added before the paid media
            // key, the reverse of trackSignonAction.
            addEventsDataToActionMap("login", trackAction.getEventsAnalyticsData());
            addEventsDataToActionMap("paid_media_app_login", trackAction.getEventsAnalyticsData());
            addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
            // Conversion data is added last, so interaction, both events and conversion are all in
            // place before the single trackAction call.
            addConversionAnalyticsDataToActionMap(trackAction.getConversion());

            trackAction();
        }
    }

    @Override
    public void trackForeignExchangeAction(String currencyFrom)
    {
        addInteractionDataToMap(signOnData.getForeignExchangeRate().getInteractionAnalyticsData(), false);

        // The model's currency entry is mutated with currencyFrom before being added, so that
        // value stays in the model until the next call or a reset.
        CurrencyAnalyticsData currency = signOnData.getForeignExchangeRate().getCurrency();
        currency.setCurrencyFrom(currencyFrom);
        addCurrencyDataToActionMap(currency);

        trackAction();
    }

    @Override
    public void trackForgotPasswordAction()
    {
        addInteractionDataToMap(signOnData.getForgetPassword().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackHelpAction()
    {
        addInteractionDataToMap(signOnData.getHelp().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackNearestBankAction()
    {
        addInteractionDataToMap(signOnData.getNearestBank().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackNonClientSignonState()
    {
        addPageDataToMap(signOnData.getNonClientSignIn().getPage());
        trackState();
    }

    @Override
    public void trackOpenAccountAction()
    {
        addInteractionDataToMap(signOnData.getOpenAccount().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRegisterAction()
    {
        addInteractionDataToMap(signOnData.getRegister().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRememberPasswordAction()
    {
        addInteractionDataToMap(signOnData.getRememberPassword().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRemoveCardAction()
    {
        addInteractionDataToMap(signOnData.getRemoveCard().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRemoveCardState()
    {
        addPageDataToMap(signOnData.getRemoveCardState().getPage());
        trackState();
    }

    @Override
    public void trackRemovedNoAction()
    {
        // Same substitution as trackRemovedYesAction but with no; both methods read and overwrite
        // one shared stored entry.
        String actionName = signOnData.getRemoveCardYesNoAction().getInteractionAnalyticsData().getName();
        String parameter = findStringParameter(actionName, "#", 1); //Expect only one parameter

        actionName = actionName.replace(parameter, "no");

        signOnData.getRemoveCardYesNoAction().getInteractionAnalyticsData().setName(actionName);

        addInteractionDataToMap(signOnData.getRemoveCardYesNoAction().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRemovedYesAction()
    {
        String actionName = signOnData.getRemoveCardYesNoAction().getInteractionAnalyticsData().getName();
        String parameter = findStringParameter(actionName, "#", 1); //Expect only one parameter

        actionName = actionName.replace(parameter, "yes");

        signOnData.getRemoveCardYesNoAction().getInteractionAnalyticsData().setName(actionName);

        addInteractionDataToMap(signOnData.getRemoveCardYesNoAction().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackSavedCardState()
    {
        addPageDataToMap(signOnData.getSaveCards().getPage());
        trackState();
    }

    @Override
    public void trackShowPasswordAction(Boolean value)
    {
        String actionName = signOnData.getShowPassword().getInteractionAnalyticsData().getName();
        // Unboxing value throws NullPointerException if it is null; true maps to show-password and
        // false to hide-password.
        String parameterValue = value ? "show-password" : "hide-password";
        String parameter = findStringParameter(actionName, "#", 1); //Expect only one parameter

        actionName = actionName.replace(parameter, parameterValue);

        signOnData.getShowPassword().getInteractionAnalyticsData().setName(actionName);

        addInteractionDataToMap(signOnData.getShowPassword().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackSignOn3dTouchInjection(String name)
    {
        // The caller's name overwrites the stored one outright, with no placeholder lookup.
        signOnData.getTouchInjection().getInteractionAnalyticsData().setName(name);
        // Like trackSignOnNicknameCustomizationInjection, this passes true and does not call
        // trackAction.
        addInteractionDataToMap(signOnData.getTouchInjection().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackSignOnCustomizationState()
    {
        addPageDataToMap(signOnData.getCustomization().getPage());
        trackState();
    }

    @Override
    public void trackSignOnFirstTimeDownloadState()
    {
        addPageDataToMap(signOnData.getFirstDownload().getPage());
        trackState();
    }

    @Override
    public void trackSignOnNicknameCustomizationInjection()
    {
        addInteractionDataToMap(signOnData.getCustomNickname().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackSignOutState()
    {
        addPageDataToMap(signOnData.getSignOutState().getPage());
        trackState();
    }

    @Override
    public void trackSignonAction()
    {
        // Same events, interaction and conversion steps as trackFingerprintAction but with no
        // placeholder in the name; a null entry skips tracking.
        TrackActionAnalyticsData signOnAction = signOnData.getSignonAction();

        if(signOnAction != null)
        {
            addEventsDataToActionMap("paid_media_app_login", signOnAction.getEventsAnalyticsData());
            addEventsDataToActionMap("login", signOnAction.getEventsAnalyticsData());
            addInteractionDataToMap(signOnAction.getInteractionAnalyticsData(), false);
            addConversionAnalyticsDataToActionMap(signOnAction.getConversion());
            trackAction();
        }
    }

    @Override
    public void trackSignonState()
    {
        addPageDataToMap(signOnData.getSignOn().getPage());
        trackState();
    }

    @Override
    public void trackSwitchCardAction()
    {
        addInteractionDataToMap(signOnData.getSwitchCardAction().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackTourAppAction()
    {
        addInteractionDataToMap(signOnData.getTourApp().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackUsePasswordAction()
    {
        addInteractionDataToMap(signOnData.getUsePassword().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackWelcomeImageOpenAccount()
    {
        addInteractionDataToMap(signOnData.getWelcomeImageOpenAccount().getInteractionAnalyticsData(), false);
        trackAction();
    }
}
