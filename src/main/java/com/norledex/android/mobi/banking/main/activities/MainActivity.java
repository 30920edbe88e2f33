/*
 * Entry activity of mobile banking that shows the splash and loading screen, then decides where
 * the user goes. onCreate sets up the error manager, splash, layout, configuration view model,
 * ad-session tracking and notification dismissal. onPostCreate starts the account-name, solution
 * and highlight fetches, and onResume refreshes configuration. proceedWithLaunch chooses among
 * deep links, universal deep links, My Accounts and the welcome screen, using routeIntent and
 * startWelcomeCountdown. The firstLaunch and welcomeTimer fields carry state between these calls.
 */
package com.norledex.android.mobi.banking.main.activities;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.appconfigration.AkamaiErrorHandler;
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel;
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.ads.AdSessionHelper;
import com.norledex.android.mobi.banking.main.helpers.migration.MigrationMBankingToEBanking;
import com.norledex.android.mobi.banking.modules.edes.ClientErrorData;
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.helpers.AccountContentRequestHelper;
import com.norledex.ebanking.helpers.SolutionsRequestHelper;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.requests.config.FetchConfigHelper;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.drawer.DrawerController;
import com.norledex.framework.fragments.LoadingFragment;
import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import app.ui.callbacks.ButtonReenabler;

/**
 *	MainActivity is the entry point to start mobile banking
 */
@AndroidEntryPoint
public class MainActivity extends InjectableBankingActivity implements SolutionsRequestHelper.FetchSolutionsCallback,
		AkamaiErrorHandler {

	/**
	 * Static, so every instance shares it; the splash stays up while this reads true, and it
	 * starts true.
	 */
	public static Boolean splashShown = true;

	/** Used to track if this is our first intent launch attempt */
	public Boolean firstLaunch = true;
	/**
	 * Null until startWelcomeCountdown first runs; kept so onPause can cancel the pending launch.
	 */
	public RallarenDetailsStateCollector welcomeTimer;
	/**
	 * Set in onCreate; onResume calls fetchData on it, so it must exist before the first resume.
	 */
	public ConfigurationViewModel configViewModel;

	@Inject
	public APIErrorsRepository apiErrorsRepository;

	@Inject
	public DalsaLioService dalsaLioService;

	/**
	 * The main screen has no action bar or drawer, so both controller factories return null and
	 * the drawer selection is 0.
	 */
	@Override
	public ActionbarController createActionbarController() {
		return null;
	}

	@Override
	public DrawerController createDrawerController() {
		return null;
	}

	@Override
	public int getDrawerSelection() {
		return 0;
	}

	@Override
	public void handleAkamaiError(@NonNull Problems problems) {

		// Nothing happens when there are no problems; otherwise this activity is replaced by the
		// welcome screen carrying the chosen error.
		if (problems.hasProblems()) {

			ArrayList<String> errorCodes = problems.generateErrorCodeList();

			// Keeps the codes accepted by MainActivityPredicate(0). When none pass, the first raw
			// code is used instead, so codes [A, B] with no match give A.
			List<String> list = errorCodes.stream()
					.filter(new MainActivityPredicate(0))
					.collect(Collectors.toList());

			if (list.isEmpty()) {
				if (!errorCodes.isEmpty()) {
					String[] array = {errorCodes.get(0)};
					list = List.of(array);
				}
			}

			// Still empty only when the error code list itself was empty, in which case no
			// navigation happens.
			if (!list.isEmpty()) {

				String errorCode = list.get(0);
				ClientErrorData errorData;

				ErrorModel error = problems.getModel(errorCode);
				if (error != null && error.getDetails() != null) {
					try {
						// Localized text is looked up by language suffix, so language fr reads
						// title_fr and message_fr; a missing key leaves that part null.
						String lang = LocaleUtils.getLocale().getLanguage();
						JsonObject o = error.getDetails().getAsJsonObject();
						String title = o.has("title_" + lang) ?
								o.get("title_" + lang).getAsString() : null;
						String msg = o.has("message_" + lang) ?
								o.get("message_" + lang).getAsString() : null;
						errorData = new ClientErrorData(error.getCode(), title, msg);
					} catch (Exception ex) {
						// Any failure while reading the details, such as details that are not a
						// JSON object, falls back to the code with no title or message.
						errorData = new ClientErrorData(errorCode, null, null);
					}
				} else {
					errorData = new ClientErrorData(errorCode, null, null);
				}

				// NEW_TASK with CLEAR_TASK removes the existing task, and finish ends this
				// activity too, so back does not return here.
				Intent intent = new Intent("com.norledex.mobi.android.WELCOME")
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
						.putExtra("clientErrorData", errorData)
						.putExtra("EXTRA_FROM_MAIN", true);
				// resolveLauncher is applied to each launch intent in this class before it is
				// started.
				new SidePanelDrawerController().resolveLauncher(this, intent);
				startActivity(intent);
				finish();
			}
		}
	}

	@Override
	public void handleDefaultError(Request request) {
	}

	@Override
	public void handleFetchSolutionsFailure(Problems problems) {
	}

	@Override
	public void handleFetchSolutionsSuccess(SolutionGroup[] solutionGroups) {

		this.getRequestHelpers().getHelper(SolutionsRequestHelper.class)
				.fetchDrawerImages(this, this.getEnvironment(),
						solutionGroups);
	}

	/**
	 * The Main Screen does not show a Drawer
	 * @return boolean
	 */
	@Override
	public boolean hasDrawer() {
		return false;
	}

	/**
	 * On the first launch attempt opens the url extra of the given intent in the web view,
	 * otherwise launches My Accounts or Sign On.
	 * @param routeIntent Intent containing the url extra to open
	 * @param finishAfterLaunch If false the MainActivity will finish after this launch
	 */
	public final void routeIntent(Intent routeIntent, Boolean finishAfterLaunch) {
		// firstLaunch is per instance: only the first call opens the url extra in the web view,
		// and later calls go to My Accounts or Sign On.
		if (firstLaunch) {
			String urlExt = routeIntent.getStringExtra("url");
			// The url extra is appended to the eBanking base URL with no separator added, so any
			// slash must come from one of the two parts.
			String requestUrl = SERVICES.getEnvironment().getEBankingBaseUrl()+ urlExt;

			ArgsBuilder argsBuilder =
					new ArgsBuilder()
							.addUrl(requestUrl)
							.addTitle(R.string.myaccounts_details_credit_card_change_statement_preferences_link_text)
							.useActionbarCloseButton()
							.setDrawerSelection(SidePanelDrawerType.BRAND_COM.getId());

			// Reuses the incoming intent with its extras but sends it to EmberWebKitActivity,
			// adding the web view arguments.
			routeIntent.setComponent(new ComponentName(this, EmberWebKitActivity.class));
			routeIntent.putExtras(argsBuilder.getArgs());
			startActivity(routeIntent);

			// Deep-link callers pass false, so this activity finishes; the universal deep-link
			// path passes true, so it stays.
			if (!finishAfterLaunch) {
				finish();
			}
			firstLaunch = false;
		} else {
			Intent welcomeIntent;

			if(getSessionInfo().isUserLoggedIn()) {
				welcomeIntent = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
			} else {
				welcomeIntent = new Intent("com.norledex.mobi.android.SIGN_ON");
			}

			welcomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
					| Intent.FLAG_ACTIVITY_NO_ANIMATION);
			new SidePanelDrawerController().resolveLauncher(this, welcomeIntent);
			startActivity(welcomeIntent);
		}
	}

	@Override
	public void onCompleteServiceRequest(int serviceID, int requestID, Request requester,
										 Response responses) {

		// Only request ID 5 shows the successful_signoff toast; all other completions are ignored
		// here.
		if (requestID == 5) {
			Toast.makeText(this, getString(R.string.successful_signoff), Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * onCreate inflate layout
	 * @param savedInstanceState Bundle
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must come first because it triggers injection, and the error manager set
		// up next needs the injected repository.
		super.onCreate(savedInstanceState);

		MainActivityKotlinMigrationToolsKt.initializeErrorManager(apiErrorsRepository);

		BANKING.setMainActivityLoaded(true);
		// The splash is installed before setContentView. Its keep-on-screen condition is checked
		// repeatedly, so the splash hides once splashShown turns false.
		SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
		splashScreen.setKeepOnScreenCondition(new SplashScreen.KeepOnScreenCondition() {
			@Override
			public boolean shouldKeepOnScreen() {
				return splashShown;
			}
		});
		setContentView(R.layout.activity_main);
		// The loading fragment is tinted only if the layout contains it.
		Fragment frag = getSupportFragmentManager().findFragmentById(R.id.loading_fragment);
		if (frag != null) {
			((LoadingFragment) frag).setTint((R.color.loading_fragment_tint_color));
		}

		// Portrait is forced on phone layouts only.
		if (DisplayUtils.isPhoneLayout(this)) {
			setForcedScreenOrientation();
		}

		// The repository is built on the FetchConfigHelper registered in onSetupServiceLayer, plus
		// the installed app version.
		ConfigurationViewModelFactory configViewModelFactory =
				new ConfigurationViewModelFactory(AppUpgradeHelpers.createRepo(
						getRequestHelpers().getHelper(FetchConfigHelper.class)),
						AppUpgradeHelpers.getAppVersion(this));
		// ViewModelProvider hands back the existing view model across configuration changes, so
		// the factory is used only on first creation.
		configViewModel = new ViewModelProvider(this, configViewModelFactory)
				.get(ConfigurationViewModel.class);

		// Both config streams use the same observer class, told apart by the second argument 0 or
		// 1, and both are bound to this activity's lifecycle.
		configViewModel.getAppConfigState().observe(this,
				new AppConfigChangeObserver(this, 0));
		configViewModel.getAemConfigModelState().observe(this,
				new AppConfigChangeObserver(this, 1));

		// Analytics screen logging runs only when the build-variant boolean resource is true.
		if (getResources().getBoolean(R.bool.build_variant_cibc)) {
			FirebaseAnalytics firebaseAnalytics = this.getUtilities().getFirebaseAnalytics(
					this);
			firebaseAnalytics.setCurrentScreen(this, getClass().getSimpleName(), null);
		}

		// Migration: Legacy App -> New App
		new MigrationMBankingToEBanking().migrateSavedCardList();

		// Tracking receives the launch intent; proceedWithLaunch later prefers the ad session's
		// data over the intent's.
		new AdSessionHelper().startTracking(getApplication(), getIntent());


		if (getIntent().hasExtra("KEY_NOTIFICATION_UNIQUE_ID")) {
			// getIntExtra returns -1 when the value is absent or not an int, and then nothing is
			// cancelled.
			int notificationId = getIntent().getIntExtra("KEY_NOTIFICATION_UNIQUE_ID", -1);
			if (notificationId != -1) {
				NotificationManager notificationManager = (NotificationManager) getSystemService(
						NOTIFICATION_SERVICE);
				notificationManager.cancel(notificationId);
			}
		}

	}

	@Override
	public void onNewIntent(@NonNull Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent reads, such as those in proceedWithLaunch,
		// see the newest launch.
		setIntent(intent);
	}

	// Stops a pending welcome screen launch
	@Override
	public void onPause() {
		super.onPause();
		if (welcomeTimer != null) {
			welcomeTimer.cancel();
		}
	}

	@Override
	public void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		this.getRequestHelpers().getHelper(AccountContentRequestHelper.class)
				.fetchAccountNames();

		// Solutions are requested only when the AppsAndSites feature is on.
		if (hasFeature("AppsAndSites")) {
			this.getRequestHelpers().getHelper(SolutionsRequestHelper.class)
					.fetchSolutions();
		}

		this.getRequestHelpers().getHelper(AccountContentRequestHelper.class)
				.fetchFeatureHighlightNames();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Uses the first locale in the current configuration's list.
		Locale locale =
				ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
		// Runs on every resume, so returning to this screen refreshes configuration.
		configViewModel.fetchData(locale, false, false);
	}

	/**
	 * The Main Screen does not setup the Drawer
	 */
	@Override
	public void onSetupDrawer() {}

	@Override
	public void onSetupServiceLayer() {
		super.onSetupServiceLayer();

		// The three helpers registered below are the ones this class later looks up with
		// getHelper.
		com.norledex.android.mobi.banking.main.controllers.AppConfigController.get(
				getSupportFragmentManager());
		this.getRequestHelpers().registerHelper(AccountContentRequestHelper.class);
		this.getRequestHelpers().registerHelper(SolutionsRequestHelper.class);
		this.getRequestHelpers().registerHelper(FetchConfigHelper.class);
	}

	@Override
	public void refresh() {}

	public void setForcedScreenOrientation() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * Shows the welcome screen after a countdown
	 *
	 * @param launchRegistrationFlow defines if we should go to registration flow or not
	 */
	public final void startWelcomeCountdown(boolean launchRegistrationFlow) {
		// The welcome intent is built now and handed to the countdown instead of being started
		// directly.
		Intent intent = new Intent("com.norledex.mobi.android.WELCOME");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
				| Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.putExtra("EXTRA_FROM_MAIN", true);
		intent.putExtra("KEY_LAUNCH_REGISTRATION_FLOW", launchRegistrationFlow);
		new SidePanelDrawerController().resolveLauncher(this, intent);
		// Stored in welcomeTimer so onPause can cancel the pending launch.
		welcomeTimer = new RallarenDetailsStateCollector(this, intent);
		welcomeTimer.start();
	}

	public void proceedWithLaunch() {
		Uri savedIntent;
		// When an ad session exists, its data takes precedence over the current intent's data URI.
		if (getSessionInfo().getAdSession() == null) {
			savedIntent = getIntent().getData();
		} else {
			savedIntent = getSessionInfo().getAdSession().getData();
		}

		// If an intent is supplied we should deploy it instead of going to welcome or
		// My Accounts.
		if (savedIntent != null) {
			//VerifyMe authorize link
			if (savedIntent.getPath().contains("cibc/auth/oauth/v2/authorize") && !hasFeature(
					"VerifyMe")) {
				// An OAuth authorize path while the feature checked above is off goes to the
				// welcome countdown with the registration flow on.
				startWelcomeCountdown(true);
				return;
			}

			// Internal Website intent use
			if (savedIntent.toString().contains(
					"openWebPageWithTracking")) {
				// Matching uses contains on the whole URI string, so these keywords also match
				// inside query parameters.
				String url = savedIntent.getQueryParameter("url");
				launchWebsite(url, false);
				// Clearing the intent data stops the same link from being handled again on a later
				// pass.
				getIntent().setData(null);
				return;
			} else if (savedIntent.toString().contains("logout")) {
				//if we have a deep link to logout, logout and don't proceed with launching App
				BANKING.getUtilities().getAlertFactory().performLogout();
				// A logout link signs the user out and stops here; this method launches no screen
				// for it.
				return;
			} else if (savedIntent.getPath().contains("cibc/auth/oauth/v2/authorize") && getSessionInfo().isUserLoggedIn()) {
				// An authorize link while signed in forces a logout but, unlike the branch above,
				// continues on to deep-link handling.
				BANKING.getUtilities().getAlertFactory().performLogout();
			}

			//Launch All deep link intents in the DeepLinkHelper
			if (new DeepLinkHelper().shouldConsumeDeepLink(getPreferences().getString(
					getString(R.string.pushnotification_user_braze_id), ""), getIntent())) {

				// Whether to consume the link is decided from the stored push user id (empty
				// string if unset) and the current intent; prepare turns the URI into an action
				// intent.
				Intent deepLinkIntent = new DeepLinkHelper().prepare(savedIntent);

				if(deepLinkIntent.getAction().equals("com.norledex.mobi.android.FAQ")){
					// res_url holds a string resource id, and the resolved text is what
					// launchWebsite opens here.
					String extUrl = getString(deepLinkIntent.getIntExtra("res_url", 0));
					String requestUrl = SERVICES.getEnvironment().getEBankingBaseUrl()+ extUrl;

					if(deepLinkIntent.getAction().equals("com.norledex.mobi.android.FAQ")){
						launchWebsite(extUrl, false);
					} else {
						launchWebsite(requestUrl, false);
					}

					// Clearing both the data URI and the ad session makes the link single-use.
					getIntent().setData(null);
					getSessionInfo().setAdSession(null);
					return;
				}else if (deepLinkIntent.getAction().equals("com.norledex.mobi.android.SIMPLII_ACCOUNT_OPEN")) {
					String urlExtPrefix = deepLinkIntent.getStringExtra("url");
					// The url extra is appended directly onto the eBanking base URL.
					String finalUrl = SERVICES.getEnvironment().getEBankingBaseUrl() + urlExtPrefix;
					launchWebsite(finalUrl, false);
					getIntent().setData(null);
					getSessionInfo().setAdSession(null);
					return;
				} else if(deepLinkIntent.getAction().equals("com.norledex.mobi.android.CHANGE_STATEMENT_PREFERENCES")) {
					// Both statement-preference actions go through routeIntent with false, which
					// finishes this activity on a first launch.
					routeIntent(deepLinkIntent, false);
					return;
				} else if(deepLinkIntent.getAction().equals("com.norledex.mobi.android.GO_PAPERLESS")) {
					routeIntent(deepLinkIntent, false);
					return;
				}

				// An external URL opens in the browser, and handling still continues with the
				// deep-link intent.
				if (deepLinkIntent.getStringExtra("KEY_OBR_REQUEST_EXTERNAL_URL") != null) {
					launchURLInExternalBrowser(deepLinkIntent.getStringExtra("KEY_OBR_REQUEST_EXTERNAL_URL"), true);
				}

				// Provides option for back navigation
				deepLinkIntent.putExtra("EXTRA_BACK_NAVIGATION", getIntent().getBooleanExtra("EXTRA_BACK_NAVIGATION", false));

				if (getIntent().hasExtra("KEY_NOTIFICATION_BRAZE_ID")) {
					// The notification id extra is forwarded only when the launch intent has it.
					deepLinkIntent.putExtra("KEY_NOTIFICATION_BRAZE_ID", getIntent().getStringExtra("KEY_NOTIFICATION_BRAZE_ID"));
				}

				// 3DS: pass the original extras on
				if (deepLinkIntent.getAction().equals("com.norledex.mobi.android.ThreeDs") && getIntent().getExtras() != null)  {
					deepLinkIntent.putExtras(getIntent().getExtras());
				}

				// Started only if some activity can handle the intent. Otherwise only a register
				// action is acted on, and anything else falls through to the universal deep-link
				// checks.
				if (!getApplicationContext().getPackageManager().queryIntentActivities(deepLinkIntent, 0).isEmpty()) {
					new SidePanelDrawerController().resolveLauncher(this, deepLinkIntent);
					startActivity(deepLinkIntent);
					if (savedIntent.getPath().contains("cibc/auth/oauth/v2/authorize")) {
						// This animation smooths the transition between the old and new screen.
						overridePendingTransition(R.anim.fade_in_delayed, R.anim.fade_out_delayed);
					} else if (!getResources().getBoolean(R.bool.build_variant_cibc)
						&& savedIntent.toString().contains("secureTokenSignOn")) {

						// When the build-variant flag is false and the link contains
						// secureTokenSignOn, the data and ad session are cleared and
						// ButtonReenabler is skipped.
						getIntent().setData(null);
						getSessionInfo().setAdSession(null);
						return;
					}
					// Runs for every other started deep link, including authorize links.
					new ButtonReenabler(this).start();
					return;
				} else if (deepLinkIntent.getAction() != null && deepLinkIntent.getAction()
					.equalsIgnoreCase("com.norledex.mobi.android.REGISTER")) {

					startWelcomeCountdown(true);

					return;
				}
			}
		}


		// -------- Universal Deep Link Handling -----------//
		// If we have a UDL we should proceed with deploying an intent to Sign On
		// or My Accounts
		if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean(
				"EXTRA_IS_UNIVERSAL_DEEPLINK")) {

			// A fresh intent carrying all original extras; its action is set later from
			// EXTRA_UNIVERSAL_DEEPLINK_ACTION.
			Intent routeIntent = new Intent();
			routeIntent.putExtras(getIntent().getExtras());
			if (Objects.equals(getIntent().getExtras().getString(
					"EXTRA_UNIVERSAL_DEEPLINK_ACTION"),
					"com.norledex.mobi.android.CHANGE_STATEMENT_PREFERENCES") ||
					Objects.equals(getIntent().getExtras().getString(
							"EXTRA_UNIVERSAL_DEEPLINK_ACTION"),
							"com.norledex.mobi.android.GO_PAPERLESS")) {

				// Passes true, so this activity does not finish on a first launch.
				routeIntent(routeIntent, true);
				return;
			}

			// Provides option for back navigation
			routeIntent.putExtra("EXTRA_BACK_NAVIGATION", getIntent().getBooleanExtra("EXTRA_BACK_NAVIGATION", false));

			routeIntent.setAction(
					getIntent().getExtras().getString(
							"EXTRA_UNIVERSAL_DEEPLINK_ACTION"));
			// The launcher target depends on sign-in state; navigateLauncherIntent receives both
			// the route intent and the launcher intent.
			Intent launcherIntent =
					new Intent(getSessionInfo().isUserLoggedIn() ? "com.norledex.mobi.android.MY_ACCOUNTS"
									   : "com.norledex.mobi.android.SIGN_ON");
			new SidePanelDrawerController().resolveLauncher(this, launcherIntent);

			ActivityExtensionsKt.navigateLauncherIntent(this, null, 0, routeIntent, launcherIntent);

			// Removing both extras stops a later pass from handling the same universal link again.
			getIntent().removeExtra("EXTRA_IS_UNIVERSAL_DEEPLINK");
			getIntent().removeExtra("EXTRA_UNIVERSAL_DEEPLINK_ACTION");
			return;
		}
		// With other activities open, a signed-in user goes back to them because this one
		// finishes; a signed-out user falls through to the welcome logic.
		if (FRAMEWORK.getActivityManager().getActiveActivities().size() > 1) {
			if (getSessionInfo().isUserLoggedIn()) {
				finish();
				return;
			}
		} else {
			// As the only activity, a signed-in user goes to My Accounts without clearing the task
			// or finishing this activity.
			if (getSessionInfo().isUserLoggedIn()) {
				Intent intent = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
				new SidePanelDrawerController().resolveLauncher(this, intent);
				startActivity(intent);
				return;
			}
		}
		// When the rules call for it, the welcome screen starts at once and clears the task;
		// otherwise the countdown runs without the registration flow.
		if (getRules().getWelcomeScreensRules().shouldShowWelcomeScreen()) {
			Intent intent = new Intent("com.norledex.mobi.android.WELCOME");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			new SidePanelDrawerController().resolveLauncher(this, intent);
			startActivity(intent);
		} else {
			startWelcomeCountdown(false);
		}
	}
}
