/*
 * Fills the injectable members of many fragment types from dependencies held by the
 * application-wide singleton component, and hands view-model factory lookup to the host activity
 * component. Each inject method takes one fragment instance and calls that fragment's members
 * injector once per member. Fragments with nothing to receive get an empty method. Dependencies
 * arrive in three ways: provider fields on the singleton read with get(), accessor methods on the
 * singleton, or static factory methods called on each injection. The profile repositories and the
 * transaction header's view model are built new by this class on every injection.
 */
package com.norledex.app;

import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicFragment;
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageFragment;
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageFragment_MembersInjector;
import com.norledex.android.mobi.banking.modules.edes.EdesFragment;
import com.norledex.android.mobi.banking.modules.edes.EdesFragment_MembersInjector;
import com.norledex.android.mobi.banking.modules.web.autoreversefranchising.AutoReverseFranchisingFragment;
import com.norledex.android.mobi.banking.modules.web.ignite.IgniteFragment;
import com.norledex.android.mobi.banking.modules.web.ignite.IgniteFragment_MembersInjector;
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycFragment;
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycFragment_MembersInjector;
import com.norledex.android.mobi.banking.modules.web.rewards.RewardsHubFragment;
import com.norledex.android.mobi.openaccount.fragment.OAOPreFillDialogFragment;
import com.norledex.android.mobi.openaccount.fragment.OAOPreFillDialogFragment_MembersInjector;
import com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory;
import com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment;
import com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment_MembersInjector;
import com.norledex.app.modules.accounts.fragments.GiftCertificateBarcodeDisplayFragment;
import com.norledex.app.modules.accounts.fragments.PersonalLineOfCreditSummaryFragment;
import com.norledex.app.modules.accounts.fragments.RedeemPointsOptionsFragment;
import com.norledex.app.modules.accounts.fragments.SearchTransactionFragment;
import com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment;
import com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment_MembersInjector;
import com.norledex.app.modules.accounts.fragments.TransactionsQuestionsFragment;
import com.norledex.app.modules.accounts.fragments.ViewEStatementsFragment;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModel;
import com.norledex.app.modules.welvilia.fragments.WelviLiaEnrollmentStatusFragment;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionDetailsFragment;
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalFragment;
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalFragment_MembersInjector;
import com.norledex.app.modules.systemaccess.settings.SecurityHubLandingFragment;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinFragment;
import com.norledex.app.modules.systemaccess.verifyme.DigitalAssetFragment;
import com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment;
import com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment_MembersInjector;
import com.norledex.common.di.CommonModule_ProvideBrandCheckerFactory;
import com.norledex.data.di.DataModule_ProvideStopPaymentUseCaseFactory;
import com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory;
import com.norledex.talvolor.ui.fragment.TalvoLorConfirmationFragment;
import com.norledex.talvolor.ui.fragment.TalvoLorLandingFragment;
import com.norledex.talvolor.ui.fragment.TalvoLorLandingFragment_MembersInjector;
import com.norledex.talvolor.ui.fragment.TalvoLorTermsAndConditionsFragment;
import com.norledex.talvolor.ui.fragment.TalvoLorTermsAndConditionsFragment_MembersInjector;
import com.norledex.rallaren.contacts.RallarenAddBankAccountTooltipFragment;
import com.norledex.rallaren.contacts.RallarenAddBankAccountTooltipFragment_MembersInjector;
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyConfirmationFragment;
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyConfirmationFragment_MembersInjector;
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestAcceptOrDeclineFragment;
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestAcceptOrDeclineFragment_MembersInjector;
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment;
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment_MembersInjector;
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyFragment;
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsFragment;
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsFragment_MembersInjector;
import com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment;
import com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment_MembersInjector;
import com.norledex.rallaren.transactionhistory.fragments.RallaRenStopTransferTermsFragment;
import com.norledex.googlepushpay.fragments.GooglePayLandingFragment;
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationFragment;
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationFragment_MembersInjector;
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment;
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment_MembersInjector;
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationTemporaryPasswordFragment;
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationTemporaryPasswordFragment_MembersInjector;
import com.norledex.otvc.verification.ui.fragment.OtvcVerificationRegisterPushFragment;
import com.norledex.otvc.verification.ui.fragment.OtvcVerificationRegisterPushFragment_MembersInjector;
import com.norledex.password.di.PasswordModule_ProvidesAutoLoginManagerFactory;
import com.norledex.password.di.PasswordModule_ProvidesPasswordAnalyticsTrackingFactory;
import com.norledex.password.ui.fragment.ResetPasswordConfirmationFragment;
import com.norledex.password.ui.fragment.ResetPasswordConfirmationFragment_MembersInjector;
import com.norledex.password.ui.fragment.ResetPasswordExitConfirmationFragment;
import com.norledex.password.ui.fragment.ResetPasswordExitConfirmationFragment_MembersInjector;
import com.norledex.password.ui.fragment.ResetPasswordStepOneFragment;
import com.norledex.password.ui.fragment.ResetPasswordStepOneFragment_MembersInjector;
import com.norledex.password.ui.fragment.ResetPasswordStepTwoFragment;
import com.norledex.password.ui.fragment.ResetPasswordStepTwoFragment_MembersInjector;
import com.norledex.profile.data.ProfileRepository;
import com.norledex.profile.di.ProfileModule_ProvideProfileServiceFactory;
import com.norledex.profile.ui.fragment.ProfileAddressFragment;
import com.norledex.profile.ui.fragment.ProfileAddressFragment_MembersInjector;
import com.norledex.profile.ui.fragment.ProfileEmailFragment;
import com.norledex.profile.ui.fragment.ProfileEmailFragment_MembersInjector;
import com.norledex.profile.ui.fragment.ProfileLandingFragment;
import com.norledex.profile.ui.fragment.ProfileLandingFragment_MembersInjector;
import com.norledex.profile.ui.fragment.ProfileOccupationFragment;
import com.norledex.profile.ui.fragment.ProfileOccupationFragment_MembersInjector;
import com.norledex.profile.ui.fragment.ProfileOtherAddressFragment;
import com.norledex.profile.ui.fragment.ProfileOtherAddressFragment_MembersInjector;
import com.norledex.profile.ui.fragment.ProfilePhoneFragment;
import com.norledex.profile.ui.fragment.ProfilePhoneFragment_MembersInjector;
import com.norledex.profile.ui.fragment.ProfilePhoneSmsValidationFragment;
import com.norledex.profile.ui.fragment.ProfileRoutingFragment;
import com.norledex.profile.ui.fragment.ProfileRoutingFragment_MembersInjector;
import com.norledex.signon.ui.fragments.signonfooters.SignOnCardAndPasswordFormFragment;
import com.norledex.signon.ui.fragments.signonfooters.SignOnCardAndPasswordFormFragment_MembersInjector;
import com.norledex.signon.ui.fragments.signonfooters.SignOnExpressCardFormFragment;
import com.norledex.signon.ui.fragments.signonfooters.SignOnExpressCardFormFragment_MembersInjector;
import com.norledex.signon.ui.fragments.signonfooters.SignOnSecureTokenFormFragment;
import com.norledex.signon.ui.fragments.signonfooters.SignOnSecureTokenFormFragment_MembersInjector;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragment;
import com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragment_MembersInjector;
import com.norledex.upcomingtransactions.ui.fragments.TransactionConfirmationFragment;
import com.norledex.upcomingtransactions.ui.fragments.TransactionConfirmationFragment_MembersInjector;
import com.norledex.upcomingtransactions.ui.fragments.TransactionDetailsFragment;
import com.norledex.upcomingtransactions.ui.fragments.TransactionDetailsFragment_MembersInjector;
import com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment;
import com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment_MembersInjector;
import com.norledex.welcome.fragment.ManagePreferencesFragment;
import com.norledex.welcome.fragment.PreWelcomeFragment;
import com.norledex.welcome.fragment.SignOnFormFragment;
import com.norledex.welcome.fragment.SignOnFormFragment_MembersInjector;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * One instance of this component serves fragments under one activity component. All of its state
 * is the two references below, set once in the constructor and never reassigned.
 */
public final class FragmentComponentImpl extends MainApplication_HiltComponents.FragmentC {
  /**
   * Most inject methods dereference this field. The exceptions are the four OTVC methods, the four
   * password-reset methods and the profile routing method, which use only static calls.
   */
  public final SingletonComponentImpl singletonImpl;

  /**
   * Read only by getHiltInternalFactoryFactory; no inject method touches the activity component.
   */
  public final ActivityComponentImpl activityImpl;

  /**
   * Keeps the singleton and activity components for the methods below. The activity-retained
   * component argument is accepted but not stored, so no member of this class can reach it
   * afterwards.
   */
  public FragmentComponentImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityImpl) {
    this.singletonImpl = singletonImpl;
    this.activityImpl = activityImpl;
  }

  /**
   * Builds a brand-new ProfileRepository on every call and caches nothing, so each profile
   * fragment injected below holds a repository not shared with the others. The profile service it
   * wraps is wired, in argument order, from the singleton's eBanking HTTP client provider, the API
   * profile taken from ebankingModule, an authentication interceptor from a static call made on
   * every invocation, and the session-redirect and OTVC interceptors. The banking session info is
   * passed as the repository's second argument.
   */
  public ProfileRepository createProfileRepository() {
    return new ProfileRepository(ProfileModule_ProvideProfileServiceFactory.provideProfileService(singletonImpl.eBankingHttpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonImpl.ebankingModule), SingletonComponentImpl.createAuthenticationInterceptor(), singletonImpl.sessionRedirectInterceptor(), singletonImpl.otvcInterceptor()), AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo());
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Passed straight through to the activity component, so fragments resolve view-model factories
    // the same way their host activity does.
    return activityImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // A new builder object is returned per call, so builder state is never shared between two
    // callers.
    return new ViewWithFragmentBuilderImpl();
  }

  /**
   * Overrides the component's hook but fills nothing. To give this fragment an injected member, a
   * matching members-injector call has to be added here.
   */
  @Override
  public void injectAccountDetailsGicFragment(AccountDetailsGicFragment fragment) {
  }

  @Override
  public void injectAccountDetailsMortgageFragment(AccountDetailsMortgageFragment fragment) {
    // The remote content repository comes through the singleton's accessor method rather than a
    // provider field, so whether repeated injections see one shared object is decided by that
    // accessor.
    AccountDetailsMortgageFragment_MembersInjector.injectRemoteContentRepository(fragment, singletonImpl.remoteContentRepository());
  }

  @Override
  public void injectAutoReverseFranchisingFragment(AutoReverseFranchisingFragment fragment) {
  }

  @Override
  public void injectChatBotWebViewFragment(ChatBotWebViewFragment fragment) {
    // Both members come from provider fields, and each get() runs at injection time, so the
    // fragment receives whatever the provider yields at that moment.
    ChatBotWebViewFragment_MembersInjector.injectLiveChatWrapper(fragment, singletonImpl.liveChatWrapperProvider.get());
    ChatBotWebViewFragment_MembersInjector.injectDalsaLioService(fragment, singletonImpl.dalsaLioServiceProvider.get());
  }

  /**
   * Empty, like the GIC method above; the PIN fragment receives nothing from this component.
   */
  @Override
  public void injectChoosePinFragment(ChoosePinFragment fragment) {
  }

  @Override
  public void injectDepositAccountInformationFragment(DepositAccountInformationFragment fragment) {
    // The brand checker is produced on the spot by the common module's factory and passed with
    // dataModule into the data module's factory. The same two-step expression appears in the
    // upcoming-transactions method, so a change to how this use case is obtained must be made in
    // both places.
    DepositAccountInformationFragment_MembersInjector.injectStopPaymentUseCase(fragment, DataModule_ProvideStopPaymentUseCaseFactory.provideStopPaymentUseCase(singletonImpl.dataModule, CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(singletonImpl.commonModule)));
  }

  @Override
  public void injectDigitalAssetFragment(DigitalAssetFragment fragment) {
  }

  @Override
  public void injectTalvoLorConfirmationFragment(TalvoLorConfirmationFragment fragment) {
  }

  @Override
  public void injectTalvoLorLandingFragment(TalvoLorLandingFragment fragment) {
    // The lower navigation bar use case is read through the singleton's accessor. That same
    // accessor feeds the terms fragment, five of the Rallaren fragments, and the failed,
    // confirmation, details and upcoming transaction fragments below.
    TalvoLorLandingFragment_MembersInjector.injectLowerNavigationBarUseCase(fragment, singletonImpl.lowerNavigationBarUseCase());
  }

  @Override
  public void injectTalvoLorTermsAndConditionsFragment(TalvoLorTermsAndConditionsFragment fragment) {
    TalvoLorTermsAndConditionsFragment_MembersInjector.injectLowerNavigationBarUseCase(fragment, singletonImpl.lowerNavigationBarUseCase());
  }

  @Override
  public void injectRallaRenStopTransferTermsFragment(RallaRenStopTransferTermsFragment fragment) {
  }

  @Override
  public void injectEdesFragment(EdesFragment fragment) {
    // Two members from two different sources: the locale provider from an accessor method and the
    // DalsaLio service from a provider field.
    EdesFragment_MembersInjector.injectLocaleProvider(fragment, singletonImpl.localeProvider());
    EdesFragment_MembersInjector.injectDalsaLioService(fragment, singletonImpl.dalsaLioServiceProvider.get());
  }

  @Override
  public void injectRallarenAddBankAccountTooltipFragment(
      RallarenAddBankAccountTooltipFragment fragment) {
    RallarenAddBankAccountTooltipFragment_MembersInjector.injectLowerNavigationBarUseCase(fragment, singletonImpl.lowerNavigationBarUseCase());
  }

  @Override
  public void injectRallarenFulfillMoneyConfirmationFragment(
      RallarenFulfillMoneyConfirmationFragment fragment) {
    // Only the navigation bar use case, the same single member the tooltip and accept-or-decline
    // fragments receive.
    RallarenFulfillMoneyConfirmationFragment_MembersInjector.injectLowerNavigationBarUseCase(fragment, singletonImpl.lowerNavigationBarUseCase());
  }

  @Override
  public void injectRallarenFulfillMoneyRequestAcceptOrDeclineFragment(
      RallarenFulfillMoneyRequestAcceptOrDeclineFragment fragment) {
    RallarenFulfillMoneyRequestAcceptOrDeclineFragment_MembersInjector.injectLowerNavigationBarUseCase(fragment, singletonImpl.lowerNavigationBarUseCase());
  }

  @Override
  public void injectRallarenFulfillMoneyRequestDetailsFragment(
      RallarenFulfillMoneyRequestDetailsFragment fragment) {
    RallarenFulfillMoneyRequestDetailsFragment_MembersInjector.injectLowerNavigationBarUseCase(fragment, singletonImpl.lowerNavigationBarUseCase());
    // Unlike the other fulfil-money fragments, the details fragment also receives the DalsaLio
    // service alongside the navigation bar use case.
    RallarenFulfillMoneyRequestDetailsFragment_MembersInjector.injectDalsaLioService(fragment, singletonImpl.dalsaLioServiceProvider.get());
  }

  @Override
  public void injectRallarenReceiveMoneyFragment(RallarenReceiveMoneyFragment fragment) {
  }

  @Override
  public void injectRallarenSendMoneyDetailsFragment(RallarenSendMoneyDetailsFragment fragment) {
    // Only the DalsaLio service; this send-money fragment does not receive the navigation bar use
    // case.
    RallarenSendMoneyDetailsFragment_MembersInjector.injectDalsaLioService(fragment, singletonImpl.dalsaLioServiceProvider.get());
  }

  @Override
  public void injectRallarenSettingsRegistrationFragment(
      RallarenSettingsRegistrationFragment fragment) {
    RallarenSettingsRegistrationFragment_MembersInjector.injectLowerNavigationBarUseCase(fragment, singletonImpl.lowerNavigationBarUseCase());
  }

  @Override
  public void injectFailedCancelledTransactionsFragment(FailedCancelledTransactionsFragment fragment) {
    FailedCancelledTransactionsFragment_MembersInjector.injectLowerNavigationBarUseCase(fragment, singletonImpl.lowerNavigationBarUseCase());
    // The API errors repository is taken from a provider field. The upcoming-transactions fragment
    // receives this same pair of members plus the stop-payment use case.
    FailedCancelledTransactionsFragment_MembersInjector.injectApiErrorsRepository(fragment, singletonImpl.apiErrorsRepositoryProvider.get());
  }

  @Override
  public void injectGiftCertificateBarcodeDisplayFragment(GiftCertificateBarcodeDisplayFragment fragment) {
  }

  @Override
  public void injectGooglePayLandingFragment(GooglePayLandingFragment fragment) {
  }

  @Override
  public void injectIgniteFragment(IgniteFragment fragment) {
    // Session integration comes from the singleton's accessor method; the KYC fragment below
    // receives it the same way.
    IgniteFragment_MembersInjector.injectSessionIntegration(fragment, singletonImpl.sessionIntegration());
  }

  @Override
  public void injectKycFragment(KycFragment fragment) {
    KycFragment_MembersInjector.injectSessionIntegration(fragment, singletonImpl.sessionIntegration());
  }

  @Override
  public void injectManagePreferencesFragment(ManagePreferencesFragment fragment) {
  }

  @Override
  public void injectWelviLiaEnrollmentStatusFragment(
      WelviLiaEnrollmentStatusFragment fragment) {
  }

  @Override
  public void injectOAOPreFillDialogFragment(OAOPreFillDialogFragment fragment) {
    // The only member is the DalsaLio service, which is also read from the same provider field by
    // the four sign-on fragments further down.
    OAOPreFillDialogFragment_MembersInjector.injectDalsaLioService(fragment, singletonImpl.dalsaLioServiceProvider.get());
  }

  @Override
  public void injectOnDemandRedemptionDetailsFragment(OnDemandRedemptionDetailsFragment fragment) {
  }

  @Override
  public void injectOtvcIdentityVerificationFragment(OtvcIdentityVerificationFragment fragment) {
    // The validation session store comes from a static method on SingletonComponentImpl, so this
    // method reads no component state at all. The call runs again on every injection, and the
    // three OTVC fragments below use the identical call.
    OtvcIdentityVerificationFragment_MembersInjector.injectValidationSessionStore(fragment, SingletonComponentImpl.createValidationSessionStore());
  }

  @Override
  public void injectOtvcIdentityVerificationPushFragment(
      OtvcIdentityVerificationPushFragment fragment) {
    // Same static store call as the identity verification fragment above, repeated for the push
    // variant.
    OtvcIdentityVerificationPushFragment_MembersInjector.injectValidationSessionStore(fragment, SingletonComponentImpl.createValidationSessionStore());
  }

  @Override
  public void injectOtvcIdentityVerificationTemporaryPasswordFragment(
      OtvcIdentityVerificationTemporaryPasswordFragment fragment) {
    OtvcIdentityVerificationTemporaryPasswordFragment_MembersInjector.injectValidationSessionStore(fragment, SingletonComponentImpl.createValidationSessionStore());
  }

  @Override
  public void injectOtvcVerificationRegisterPushFragment(OtvcVerificationRegisterPushFragment fragment) {
    OtvcVerificationRegisterPushFragment_MembersInjector.injectValidationSessionStore(fragment, SingletonComponentImpl.createValidationSessionStore());
  }

  @Override
  public void injectPersonalLineOfCreditSummaryFragment(PersonalLineOfCreditSummaryFragment fragment) {
  }

  @Override
  public void injectPreWelcomeFragment(PreWelcomeFragment fragment) {
  }

  @Override
  public void injectPrivacyAndLegalFragment(PrivacyAndLegalFragment fragment) {
    // The fragment's consent manager member is filled from the singleton's user consent manager
    // provider.
    PrivacyAndLegalFragment_MembersInjector.injectConsentManager(fragment, singletonImpl.userConsentManagerProvider.get());
  }

  @Override
  public void injectProfileAddressFragment(ProfileAddressFragment fragment) {
    // Calls createProfileRepository, so this fragment's repository is a separate object from the
    // one given to the email, occupation, other-address and phone fragments.
    ProfileAddressFragment_MembersInjector.injectProfileRepository(fragment, createProfileRepository());
  }

  @Override
  public void injectProfileEmailFragment(ProfileEmailFragment fragment) {
    // Another call to createProfileRepository, yielding a repository separate from every other
    // profile fragment's.
    ProfileEmailFragment_MembersInjector.injectRepository(fragment, createProfileRepository());
  }

  @Override
  public void injectProfileLandingFragment(ProfileLandingFragment fragment) {
    // The accounts repository member is filled from accountsRepositoryProvider. Changing that
    // provider changes what this fragment receives.
    ProfileLandingFragment_MembersInjector.injectAccountsRepository(fragment, singletonImpl.accountsRepositoryProvider.get());
    // Banking session info comes from a static no-argument factory method and not from the
    // singleton; the routing fragment and createProfileRepository obtain it the same way.
    ProfileLandingFragment_MembersInjector.injectSessionInfo(fragment, AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo());
  }

  @Override
  public void injectProfileOccupationFragment(ProfileOccupationFragment fragment) {
    ProfileOccupationFragment_MembersInjector.injectRepository(fragment, createProfileRepository());
  }

  @Override
  public void injectProfileOtherAddressFragment(ProfileOtherAddressFragment fragment) {
    ProfileOtherAddressFragment_MembersInjector.injectProfileRepository(fragment, createProfileRepository());
  }

  @Override
  public void injectProfilePhoneFragment(ProfilePhoneFragment fragment) {
    // Again a fresh repository per injection; the SMS validation fragment below, by contrast,
    // receives no repository at all.
    ProfilePhoneFragment_MembersInjector.injectProfileRepository(fragment, createProfileRepository());
  }

  @Override
  public void injectProfilePhoneSmsValidationFragment(ProfilePhoneSmsValidationFragment fragment) {
  }

  @Override
  public void injectProfileRoutingFragment(ProfileRoutingFragment fragment) {
    // The routing fragment gets only the banking session info and, unlike the other profile
    // fragments, no repository.
    ProfileRoutingFragment_MembersInjector.injectSessionInfo(fragment, AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo());
  }

  @Override
  public void injectRedeemPointsOptionsFragment(RedeemPointsOptionsFragment fragment) {
  }

  @Override
  public void injectResetPasswordConfirmationFragment(ResetPasswordConfirmationFragment fragment) {
    // Both members come from no-argument static methods of the password module, called once per
    // injection; neither reads any component field.
    ResetPasswordConfirmationFragment_MembersInjector.injectAutoLoginManager(fragment, PasswordModule_ProvidesAutoLoginManagerFactory.providesAutoLoginManager());
    ResetPasswordConfirmationFragment_MembersInjector.injectPasswordTrackingAnalytics(fragment, PasswordModule_ProvidesPasswordAnalyticsTrackingFactory.providesPasswordAnalyticsTracking());
  }

  @Override
  public void injectResetPasswordExitConfirmationFragment(
      ResetPasswordExitConfirmationFragment fragment) {
    // The exit confirmation fragment receives only the auto-login manager, not the analytics
    // tracking member its siblings get.
    ResetPasswordExitConfirmationFragment_MembersInjector.injectAutoLoginManager(fragment, PasswordModule_ProvidesAutoLoginManagerFactory.providesAutoLoginManager());
  }

  @Override
  public void injectResetPasswordStepOneFragment(ResetPasswordStepOneFragment fragment) {
    // Step one receives the same two static-factory members as the confirmation and step-two
    // fragments, but injects analytics tracking first.
    ResetPasswordStepOneFragment_MembersInjector.injectPasswordTrackingAnalytics(fragment, PasswordModule_ProvidesPasswordAnalyticsTrackingFactory.providesPasswordAnalyticsTracking());
    ResetPasswordStepOneFragment_MembersInjector.injectAutoLoginManager(fragment, PasswordModule_ProvidesAutoLoginManagerFactory.providesAutoLoginManager());
  }

  @Override
  public void injectResetPasswordStepTwoFragment(ResetPasswordStepTwoFragment fragment) {
    ResetPasswordStepTwoFragment_MembersInjector.injectAutoLoginManager(fragment, PasswordModule_ProvidesAutoLoginManagerFactory.providesAutoLoginManager());
    ResetPasswordStepTwoFragment_MembersInjector.injectPasswordTrackingAnalytics(fragment, PasswordModule_ProvidesPasswordAnalyticsTrackingFactory.providesPasswordAnalyticsTracking());
  }

  @Override
  public void injectRewardsHubFragment(RewardsHubFragment fragment) {
  }

  @Override
  public void injectSearchTransactionFragment(SearchTransactionFragment fragment) {
  }

  @Override
  public void injectSecurityHubLandingFragment(SecurityHubLandingFragment fragment) {
  }

  @Override
  public void injectSignOnCardAndPasswordFormFragment(SignOnCardAndPasswordFormFragment fragment) {
    // Only the DalsaLio service, from the provider field shared with the other sign-on forms.
    SignOnCardAndPasswordFormFragment_MembersInjector.injectDalsaLioService(fragment, singletonImpl.dalsaLioServiceProvider.get());
  }

  @Override
  public void injectSignOnExpressCardFormFragment(SignOnExpressCardFormFragment fragment) {
    SignOnExpressCardFormFragment_MembersInjector.injectDalsaLioService(fragment, singletonImpl.dalsaLioServiceProvider.get());
  }

  @Override
  public void injectSignOnFormFragment(SignOnFormFragment fragment) {
    SignOnFormFragment_MembersInjector.injectDalsaLioService(fragment, singletonImpl.dalsaLioServiceProvider.get());
  }

  @Override
  public void injectSignOnSecureTokenFormFragment(SignOnSecureTokenFormFragment fragment) {
    // The secure-token form receives three members, the most of any sign-on fragment. Two come
    // from accessor methods and one from a provider field.
    SignOnSecureTokenFormFragment_MembersInjector.injectRemoteContentRepository(fragment, singletonImpl.remoteContentRepository());
    SignOnSecureTokenFormFragment_MembersInjector.injectLocaleProvider(fragment, singletonImpl.localeProvider());
    SignOnSecureTokenFormFragment_MembersInjector.injectDalsaLioService(fragment, singletonImpl.dalsaLioServiceProvider.get());
  }

  @Override
  public void injectTransactionConfirmationFragment(TransactionConfirmationFragment fragment) {
    // Only the navigation bar use case; the details fragment below receives exactly the same.
    TransactionConfirmationFragment_MembersInjector.injectLowerNavigationBarUseCase(fragment, singletonImpl.lowerNavigationBarUseCase());
  }

  @Override
  public void injectTransactionDetailsFragment(TransactionDetailsFragment fragment) {
    TransactionDetailsFragment_MembersInjector.injectLowerNavigationBarUseCase(fragment, singletonImpl.lowerNavigationBarUseCase());
  }

  @Override
  public void injectTransactionHeaderFragment(TransactionHeaderFragment fragment) {
    // The account credit view model is created here with new, not obtained through the view-model
    // factory from getHiltInternalFactoryFactory, so every injection gets a new view model object.
    // It is built from the welviLia repository provider, the remote content repository accessor
    // and its own new CoroutineDispatcherProvider.
    TransactionHeaderFragment_MembersInjector.injectAccountCreditViewModel(fragment, new AccountCreditViewModel(singletonImpl.welviLiaRepositoryProvider.get(), singletonImpl.remoteContentRepository(), new CoroutineDispatcherProvider()));
    // This makes a separate call to the remote content repository accessor, independent of the one
    // made while building the view model on the line above.
    TransactionHeaderFragment_MembersInjector.injectRemoteContentRepository(fragment, singletonImpl.remoteContentRepository());
    // This is a second CoroutineDispatcherProvider, a different object from the one passed to the
    // view model, since each new expression creates its own instance.
    TransactionHeaderFragment_MembersInjector.injectDispatcherProvider(fragment, new CoroutineDispatcherProvider());
    // The micro mobile insights member is filled from welviLiaRepositoryProvider, the same
    // provider the ViewModel above was built with.
    TransactionHeaderFragment_MembersInjector.injectWelviLiaRepository(fragment, singletonImpl.welviLiaRepositoryProvider.get());
  }

  @Override
  public void injectTransactionsQuestionsFragment(TransactionsQuestionsFragment fragment) {
  }

  @Override
  public void injectUpcomingTransactionFragment(UpcomingTransactionFragment fragment) {
    UpcomingTransactionFragment_MembersInjector.injectLowerNavigationBarUseCase(fragment, singletonImpl.lowerNavigationBarUseCase());
    UpcomingTransactionFragment_MembersInjector.injectApiErrorsRepository(fragment, singletonImpl.apiErrorsRepositoryProvider.get());
    // This is the same brand-checker-then-use-case expression as in the deposit account method,
    // evaluated again for this fragment.
    UpcomingTransactionFragment_MembersInjector.injectStopPaymentUseCase(fragment, DataModule_ProvideStopPaymentUseCaseFactory.provideStopPaymentUseCase(singletonImpl.dataModule, CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(singletonImpl.commonModule)));
  }

  @Override
  public void injectViewEStatementsFragment(ViewEStatementsFragment fragment) {
  }
}
