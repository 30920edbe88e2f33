package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for the drawer menu analytics keys. Each field's serialized name must match its key
 * in the analytics JSON exactly, or that field stays null after parsing. Fields are read and
 * written by Gson reflection, so renaming a Java field is harmless but changing a SerializedName
 * string is not.
 */
public class DrawerMenuAnalyticsData implements Serializable {

    /**
     * Keys prefixed "injection_" map to TrackInjectionAnalyticsData and keys prefixed "action_" to
     * TrackActionAnalyticsData. Keep the field type matching the prefix when adding entries.
     */
    @SerializedName("injection_cibc-apps-and-sites")
    private TrackInjectionAnalyticsData appsAndSites;
    /**
     * This key carries the "action_" prefix yet is typed as TrackInjectionAnalyticsData. Gson
     * fills it using the declared field type, not the key prefix.
     */
    @SerializedName("action_my-accounts_drawer_bank-to-bank-transfer")
    private TrackInjectionAnalyticsData bankToBank;
    @SerializedName("injection_bill-payments")
    private TrackInjectionAnalyticsData billPayment;
    /**
     * Any key missing from the JSON leaves its field null, so callers of each getter must handle
     * null.
     */
    @SerializedName("action_chatbot_drawer")
    private TrackActionAnalyticsData chatBot;
    @SerializedName("action_check-credit-score")
    private TrackActionAnalyticsData checkCreditScore;
    @SerializedName("action_cibc-rewards-hub_drawer")
    private TrackActionAnalyticsData cibcRewardsHub;
    @SerializedName("action_contact-us")
    private TrackActionAnalyticsData contactUs;
    @SerializedName("action_customer-services")
    private TrackActionAnalyticsData customerServices;
    @SerializedName("injection_e-deposit")
    private TrackInjectionAnalyticsData talvoLor;
    @SerializedName("action_explore-products")
    private TrackActionAnalyticsData exploreProducts;
    @SerializedName("action_faq")
    private TrackActionAnalyticsData faq;
    @SerializedName("injection_find-us")
    private TrackInjectionAnalyticsData findUs;
    @SerializedName("injection_forgot-password")
    private TrackInjectionAnalyticsData forgotPassword;
    @SerializedName("action_drawer_goal-planner")
    private TrackActionAnalyticsData goalPlanner;
    @SerializedName("action_help")
    private TrackActionAnalyticsData help;
    @SerializedName("action_drawer_ignite")
    private TrackActionAnalyticsData ignite;
    @SerializedName("action_drawer_cibc-insights")
    private TrackActionAnalyticsData insights;
    @SerializedName("injection_interac-e-transfer")
    private TrackInjectionAnalyticsData interacRallaRen;
    /**
     * The Java name differs from the serialized key. Search by the key string, not the field name,
     * when tracing this value to the JSON.
     */
    @SerializedName("action_online-brokerage-sso_drawer")
    private TrackActionAnalyticsData investorsEdgeSso;
    @SerializedName("action_drawer_journie-rewards")
    private TrackActionAnalyticsData journie;
    @SerializedName("action_live-chat")
    private TrackActionAnalyticsData liveChat;
    /**
     * The key "action_mmc-deposit" is bound to the field evvaVel. The getter name does not
     * reflect the key.
     */
    @SerializedName("action_mmc-deposit")
    private TrackActionAnalyticsData evvaVel;
    @SerializedName("action_message-center_drawer")
    private TrackActionAnalyticsData messageCenter;
    @SerializedName("action_drawer_more-features")
    private TrackActionAnalyticsData moreFeatures;
    @SerializedName("action_drawer_more-services")
    private TrackActionAnalyticsData moreServices;
    @SerializedName("injection_my-accounts")
    private TrackInjectionAnalyticsData myAccount;
    @SerializedName("action_doc-hub_drawer")
    private TrackActionAnalyticsData myDocuments;
    @SerializedName("action_offers")
    private TrackActionAnalyticsData offers;
    @SerializedName("action_open-account")
    private TrackActionAnalyticsData openAccount;
    @SerializedName("injection_privacy-and-legal")
    private TrackInjectionAnalyticsData privacyAndLegal;
    @SerializedName("action_drawer_refer-a-friend")
    private TrackActionAnalyticsData referAFriend;
    @SerializedName("action_register")
    private TrackActionAnalyticsData register;
    /**
     * The key "action_status-hub_drawer" is bound to requestCentre. Look it up by key, not by
     * field name.
     */
    @SerializedName("action_status-hub_drawer")
    private TrackActionAnalyticsData requestCentre;
    @SerializedName("action_security-guarantee-pop-up")
    private TrackActionAnalyticsData securityGuarantee;
    @SerializedName("injection_settings")
    private TrackInjectionAnalyticsData settings;
    @SerializedName("injection_sign-on")
    private TrackInjectionAnalyticsData signOn;
    @SerializedName("injection_sign-out")
    private TrackInjectionAnalyticsData signOut;
    /**
     * The key "action_cc_signon-with-debit-card" is bound to simpliiSignOnDebitCard.
     */
    @SerializedName("action_cc_signon-with-debit-card")
    private TrackActionAnalyticsData simpliiSignOnDebitCard;
    /**
     * spcProgram has no getter or setter here, so it is only populated by Gson and read by nothing
     * in this class.
     */
    @SerializedName("action_spc-program")
    private TrackActionAnalyticsData spcProgram;
    @SerializedName("injection_spotlight")
    private TrackInjectionAnalyticsData spotlight;
    @SerializedName("action_sso_links")
    private TrackActionAnalyticsData ssoLink;
    @SerializedName("injection_talk-to-us")
    private TrackInjectionAnalyticsData talkToUs;
    @SerializedName("injection_transfer-funds")
    private TrackInjectionAnalyticsData transferFund;
    @SerializedName("injection_travel-tools")
    private TrackInjectionAnalyticsData travelTools;
    @SerializedName("injection_upcoming-transactions")
    private TrackInjectionAnalyticsData upcomingTransactions;
    @SerializedName("injection_user-settings")
    private TrackInjectionAnalyticsData userSettings;

    /**
     * Get apps and sites analytics action
     *
     * @return the apps and sites analytics action
     */
    public TrackInjectionAnalyticsData getAppsAndSites() {
        return appsAndSites;
    }

    /**
     * Get bank to bank transfer analytics action
     *
     * @return the bank to bank transfer analytics action
     */
    public TrackInjectionAnalyticsData getBankToBankTransfer() {
        return bankToBank;
    }

    /**
     * Get bill payment analytics action
     *
     * @return the bill payment analytics action
     */
    public TrackInjectionAnalyticsData getBillPayment() {
        return billPayment;
    }

    /**
     * Get chatbot analytics action
     *
     * @return the chatbot analytics action
     */
    public TrackActionAnalyticsData getChatBot() {
        return chatBot;
    }

    /**
     * Get check credit score analytics action
     *
     * @return the check credit score analytics action
     */
    public TrackActionAnalyticsData getCheckCreditScore() {
        return checkCreditScore;
    }

    /**
     * Get rewards hub analytics action
     *
     * @return the rewards hub analytics action
     */
    public TrackActionAnalyticsData getCibcRewardsHub() {
        return cibcRewardsHub;
    }

    /**
     * Get contact us analytics action
     *
     * @return the contact us analytics action
     */
    public TrackActionAnalyticsData getContactUs() {
        return contactUs;
    }

    /**
     * Get customer services analytics action
     *
     * @return the customer services analytics action
     */
    public TrackActionAnalyticsData getCustomerServices() {
        return customerServices;
    }

    /**
     * Get explore products analytics action
     *
     * @return the explore products analytics action
     */
    public TrackActionAnalyticsData getExploreProducts() {
        return exploreProducts;
    }

    /**
     * Get e-deposit analytics action
     *
     * @return the e-deposit analytics action
     */
    public TrackInjectionAnalyticsData geteDeposit() {
        return talvoLor;
    }

    /**
     * Get faq analytics action
     *
     * @return the faq analytics action
     */
    public TrackActionAnalyticsData getFaq() {
        return faq;
    }

    /**
     * Get Find Us analytics action
     *
     * @return the find us analytics action
     */
    public TrackInjectionAnalyticsData getFindUs() {
        return findUs;
    }

    /**
     * Get forgot password analytics action
     *
     * @return the forgot password analytics action
     */
    public TrackInjectionAnalyticsData getForgotPassword() {
        return forgotPassword;
    }

    /**
     * Get goal planner analytics action
     *
     * @return the goal planner analytics action
     */
    public TrackActionAnalyticsData getGoalPlanner() {
        return goalPlanner;
    }

    /**
     * Get help analytics action
     *
     * @return the help analytics action
     */
    public TrackActionAnalyticsData getHelp() {
        return help;
    }

    /**
     * Get ignite analytics action
     *
     * @return the ignite analytics action
     */
    public TrackActionAnalyticsData getIgnite() {
        return ignite;
    }

    /**
     * Get insights analytics action
     *
     * @return the insights analytics action
     */
    public TrackActionAnalyticsData getInsights() {
        return insights;
    }

    /**
     * Get interac e-transfer analytics action
     *
     * @return the interac e-transfer analytics action
     */
    public TrackInjectionAnalyticsData getInteracRallaRen() {
        return interacRallaRen;
    }

    /**
     * Get online brokerage SSO analytics action
     *
     * @return the online brokerage SSO analytics action
     */
    public TrackActionAnalyticsData getInvestorsEdgeSso() {
        return investorsEdgeSso;
    }

    /**
     * Get journie analytics action
     *
     * @return the journie analytics action
     */
    public TrackActionAnalyticsData getJournie() {
        return journie;
    }

    /**
     * Get live chat analytics action
     *
     * @return the live chat analytics action
     */
    public TrackActionAnalyticsData getLiveChat() {
        return liveChat;
    }

    /**
     * Get manage debit card analytics action
     *
     * @return the manage debit card analytics action
     */
    public TrackActionAnalyticsData getEvvaVel() {
        return evvaVel;
    }

    /**
     * Get message center analytics action
     *
     * @return the message center analytics action
     */
    public TrackActionAnalyticsData getMessageCenter() {
        return messageCenter;
    }

    /**
     * Get more features analytics action
     *
     * @return the more features analytics action
     */
    public TrackActionAnalyticsData getMoreFeatures() {
        return moreFeatures;
    }

    /**
     * Get more services analytics action
     *
     * @return the more services analytics action
     */
    public TrackActionAnalyticsData getMoreServices() {
        return moreServices;
    }

    /**
     * Get my accounts analytics action
     *
     * @return the my accounts analytics action
     */
    public TrackInjectionAnalyticsData getMyAccount() {
        return myAccount;
    }

    /**
     * Get my documents analytics action
     *
     * @return the my documents analytics action
     */
    public TrackActionAnalyticsData getMyDocuments() {
        return myDocuments;
    }

    /**
     * Get offers analytics action
     *
     * @return the offers analytics action
     */
    public TrackActionAnalyticsData getOffers() {
        return offers;
    }

    /**
     * Get open account analytics action
     *
     * @return the open account analytics action
     */
    public TrackActionAnalyticsData getOpenAccount() {
        return openAccount;
    }

    /**
     * Get privacy and legal analytics action
     *
     * @return the privacy and legal analytics action
     */
    public TrackInjectionAnalyticsData getPrivacyAndLegal() {
        return privacyAndLegal;
    }

    /**
     * Get refer a friend analytics action
     *
     * @return the refer a friend analytics action
     */
    public TrackActionAnalyticsData getReferAFriend() {
        return referAFriend;
    }

    /**
     * Get register analytics action
     *
     * @return the register analytics action
     */
    public TrackActionAnalyticsData getRegister() {
        return register;
    }

    /**
     * Get request centre analytics action
     *
     * @return the request centre analytics action
     */
    public TrackActionAnalyticsData getRequestCentre() {
        return requestCentre;
    }

    /**
     * Get security guarantee analytics action
     *
     * @return the security guarantee analytics action
     */
    public TrackActionAnalyticsData getSecurityGuarantee() {
        return securityGuarantee;
    }

    /**
     * Get settings analytics action
     *
     * @return the settings analytics action
     */
    public TrackInjectionAnalyticsData getSettings() {
        return settings;
    }

    /**
     * Get sign on analytics action
     *
     * @return the sign on analytics action
     */
    public TrackInjectionAnalyticsData getSignOn() {
        return signOn;
    }

    /**
     * Get sign out analytics action
     *
     * @return the sign out analytics action
     */
    public TrackInjectionAnalyticsData getSignOut() {
        return signOut;
    }

    /**
     * Get sign on with debit card analytics action
     *
     * @return the sign on with debit card analytics action
     */
    public TrackActionAnalyticsData getSimpliiSignOnDebitCard() {
        return simpliiSignOnDebitCard;
    }

    /**
     * Get spotlight analytics action
     *
     * @return the spotlight analytics action
     */
    public TrackInjectionAnalyticsData getSpotlight() {
        return spotlight;
    }

    /**
     * Get sso link analytics action
     *
     * @return the sso link analytics action
     */
    public TrackActionAnalyticsData getSsoLink() {
        return ssoLink;
    }

    /**
     * Get talk to us analytics action
     *
     * @return the talk to us analytics action
     */
    public TrackInjectionAnalyticsData getTalkToUs() {
        return talkToUs;
    }

    /**
     * Get transfer fund analytics action
     *
     * @return the transfer fund analytics action
     */
    public TrackInjectionAnalyticsData getTransferFund() {
        return transferFund;
    }

    /**
     * Get travel tools analytics action
     *
     * @return the travel tools analytics action
     */
    public TrackInjectionAnalyticsData getTravelTools() {
        return travelTools;
    }

    /**
     * Get upcoming transactions analytics action
     *
     * @return the upcoming transactions analytics action
     */
    public TrackInjectionAnalyticsData getUpcomingTransactions() {
        return upcomingTransactions;
    }

    /**
     * Get user settings analytics action
     *
     * @return the user settings analytics action
     */
    public TrackInjectionAnalyticsData getUserSettings() {
        return userSettings;
    }

    /**
     * Set apps and sites analytics action
     *
     * @param appsAndSites the apps and sites analytics action
     */
    public void setAppsAndSites(TrackInjectionAnalyticsData appsAndSites) {
        this.appsAndSites = appsAndSites;
    }

    /**
     * Set bank to bank transfer analytics action
     *
     * @param bankToBank the bank to bank transfer analytics action
     */
    public void setBankToBank(TrackInjectionAnalyticsData bankToBank) {
        this.bankToBank = bankToBank;
    }

    /**
     * Set bill payment analytics action
     *
     * @param billPayment the bill payment analytics action
     */
    public void setBillPayment(TrackInjectionAnalyticsData billPayment) {
        this.billPayment = billPayment;
    }

    /**
     * Set check credit score analytics action
     *
     * @param checkCreditScore the check credit score analytics action
     */
    public void setCheckCreditScore(TrackActionAnalyticsData checkCreditScore) {
        this.checkCreditScore = checkCreditScore;
    }

    /**
     * Set e-deposit analytics action
     *
     * @param talvoLor the e-deposit analytics action
     */
    public void seteDeposit(TrackInjectionAnalyticsData talvoLor) {
        this.talvoLor = talvoLor;
    }

    /**
     * Set contact us analytics action
     *
     * @param contactUs the contact us analytics action
     */
    public void setContactUs(TrackActionAnalyticsData contactUs) {
        this.contactUs = contactUs;
    }

    /**
     * Set customer services analytics action
     *
     * @param customerServices the customer services analytics action
     */
    public void setCustomerServices(TrackActionAnalyticsData customerServices) {
        this.customerServices = customerServices;
    }

    /**
     * Set explore products analytics action
     *
     * @param exploreProducts the explore products analytics action
     */
    public void setExploreProducts(TrackActionAnalyticsData exploreProducts) {
        this.exploreProducts = exploreProducts;
    }

    /**
     * Set faq analytics action
     *
     * @param faq the faq analytics action
     */
    public void setFaq(TrackActionAnalyticsData faq) {
        this.faq = faq;
    }

    /**
     * Set find us analytics action
     *
     * @param findUs the find us analytics action
     */
    public void setFindUs(TrackInjectionAnalyticsData findUs) {
        this.findUs = findUs;
    }

    /**
     * Set forgot password analytics action
     *
     * @param forgotPassword the forgot password analytics action
     */
    public void setForgotPassword(TrackInjectionAnalyticsData forgotPassword) {
        this.forgotPassword = forgotPassword;
    }

    /**
     * Set help analytics action
     *
     * @param help the help analytics action
     */
    public void setHelp(TrackActionAnalyticsData help) {
        this.help = help;
    }

    /**
     * Set interac e-transfer analytics action
     *
     * @param interacRallaRen the interac e-transfer analytics action
     */
    public void setInteracRallaRen(TrackInjectionAnalyticsData interacRallaRen) {
        this.interacRallaRen = interacRallaRen;
    }

    /**
     * Set live chat analytics action
     *
     * @param liveChat the live chat analytics action
     */
    public void setLiveChat(TrackActionAnalyticsData liveChat) {
        this.liveChat = liveChat;
    }

    /**
     * Set my accounts analytics action
     *
     * @param myAccount the my accounts analytics action
     */
    public void setMyAccount(TrackInjectionAnalyticsData myAccount) {
        this.myAccount = myAccount;
    }

    /**
     * Set my documents analytics action
     *
     * @param myDocuments the my documents analytics action
     */
    public void setMyDocuments(TrackActionAnalyticsData myDocuments) {
        this.myDocuments = myDocuments;
    }

    /**
     * Set offers analytics action
     *
     * @param offers the offers analytics action
     */
    public void setOffers(TrackActionAnalyticsData offers) {
        this.offers = offers;
    }

    /**
     * Set open account analytics action
     *
     * @param openAccount the open account analytics action
     */
    public void setOpenAccount(TrackActionAnalyticsData openAccount) {
        this.openAccount = openAccount;
    }

    /**
     * Set privacy and legal analytics action
     *
     * @param privacyAndLegal the privacy and legal analytics action
     */
    public void setPrivacyAndLegal(TrackInjectionAnalyticsData privacyAndLegal) {
        this.privacyAndLegal = privacyAndLegal;
    }

    /**
     * Set register analytics action
     *
     * @param register the register analytics action
     */
    public void setRegister(TrackActionAnalyticsData register) {
        this.register = register;
    }

    /**
     * Set request centre analytics action
     *
     * @param requestCentre the request centre analytics action
     */
    public void setRequestCentre(TrackActionAnalyticsData requestCentre) {
        this.requestCentre = requestCentre;
    }

    /**
     * Set security guarantee analytics action
     *
     * @param securityGuarantee the security guarantee analytics action
     */
    public void setSecurityGuarantee(TrackActionAnalyticsData securityGuarantee) {
        this.securityGuarantee = securityGuarantee;
    }

    /**
     * Set settings analytics action
     *
     * @param settings the settings analytics action
     */
    public void setSettings(TrackInjectionAnalyticsData settings) {
        this.settings = settings;
    }

    /**
     * Set sign on analytics action
     *
     * @param signOn the sign on analytics action
     */
    public void setSignOn(TrackInjectionAnalyticsData signOn) {
        this.signOn = signOn;
    }

    /**
     * Set sign out analytics action
     *
     * @param signOut the sign out analytics action
     */
    public void setSignOut(TrackInjectionAnalyticsData signOut) {
        this.signOut = signOut;
    }

    /**
     * Set sso link analytics action
     *
     * @param ssoLink the sso link analytics action
     */
    public void setSsoLink(TrackActionAnalyticsData ssoLink) {
        this.ssoLink = ssoLink;
    }

    /**
     * Set talk to us analytics action
     *
     * @param talkToUs the talk to us analytics action
     */
    public void setTalkToUs(TrackInjectionAnalyticsData talkToUs) {
        this.talkToUs = talkToUs;
    }

    /**
     * Set transfer fund analytics action
     *
     * @param transferFund the transfer fund analytics action
     */
    public void setTransferFund(TrackInjectionAnalyticsData transferFund) {
        this.transferFund = transferFund;
    }

    /**
     * Set travel tools analytics action
     *
     * @param travelTools the travel tools analytics action
     */
    public void setTravelTools(TrackInjectionAnalyticsData travelTools) {
        this.travelTools = travelTools;
    }

    /**
     * Set upcoming transactions analytics action
     *
     * @param upcomingTransactions the upcoming transactions analytics action
     */
    public void setUpcomingTransactions(TrackInjectionAnalyticsData upcomingTransactions) {
        this.upcomingTransactions = upcomingTransactions;
    }

    /**
     * Set user settings analytics action
     *
     * @param userSettings the user settings analytics action
     */
    public void setUserSettings(TrackInjectionAnalyticsData userSettings) {
        this.userSettings = userSettings;
    }
}
