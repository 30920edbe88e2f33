/*
 * A settings screen for the current card profile, where the user edits its nickname and avatar and
 * can open biometric setup or the push OTVC status screen. onCreate reads the drawer selection
 * from the intent, inflates the layout and loads the session's card profile. It fills the nickname
 * field, gives the profile to the avatar fragment, and shows or hides the biometrics and push OTVC
 * rows based on the drawer, feature flags and device support. saveProfile copies the nickname and
 * photo path into the profile and stores it through CardProfilesManager. saveAndClose and
 * launchFingerprintSetup each call it and then put the profile back into the session, so they need
 * the views and fields that onCreate sets.
 */
package com.norledex.app.modules.systemaccess;

import app.injection.activity.InjectableActivity;
import app.injection.activity.LayoutChangeDispatcher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.FeatureExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.extensions.UtilitiesExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.controllers.PhotoSelectorController;
import com.norledex.android.mobi.banking.main.fragments.AvatarSelectorFragment;
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper;
import com.norledex.android.mobi.banking.main.helpers.ProfilePictureHelperUseCase;
import com.norledex.android.mobi.banking.main.helpers.VersionProviderImpl;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.fingerprint.FingerprintSetupActivity;
import com.norledex.biometric.BiometricHelper;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.helpers.config.RolloutServicesRequestHelper;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.tools.basic.StringUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

import javax.inject.Inject;

@AndroidEntryPoint
public class NicknameActivity extends InjectableActivity implements TextView.OnEditorActionListener, View.OnClickListener, RolloutServicesRequestHelper.Callback {

    public static final int
            DEFAULT_FLAG = 0;
    /**
     * Row views bound in onCreate; they are null until then, so callbacks that touch them assume
     * onCreate has run.
     */
    public SimpleComponentView nicknameComponent,biometricsComponent;
    public SimpleComponentView pushOtvcComponent;
    public View
            saveButton;
    public AvatarSelectorFragment
            avatarSelectorFragment;
    public CardProfilesManager
            cardProfilesManager;
    public CardProfile
            cardProfile;

    /**
     * Starts as MY_ACCOUNTS and is replaced in onCreate only when the launching intent carries
     * extras.
     */
    public SidePanelDrawerItem sidePanelSelection = SidePanelDrawerType.MY_ACCOUNTS;

    @Inject
    public LowerNavigationBarUseCase lowerNavigationBarUseCase;

    /**
     * Stores the drawer's int id under "drawer", which onCreate reads back through
     * findDrawerItemById.
     */
    public static Intent createIntent(final Activity parentActivity, SidePanelDrawerItem sidePanelSelection) {
        Intent intent = new Intent(parentActivity, NicknameActivity.class);
        intent.putExtra("drawer", sidePanelSelection.getId());
        return intent;
    }

    /**
     * No controller is supplied; the toolbar is set up at the end of onCreate through
     * setupUpdatedSupportActionBar instead.
     */
    @Override
    @Nullable
    public ActionbarController createActionbarController() {
        return null;
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return sidePanelSelection;
    }

    /**
     * Marks the fetched services as downloaded and stores them in the session, then rechecks the
     * push OTVC flag. The row stays hidden for any drawer other than MY_ACCOUNTS, which matches
     * the hiding done in onCreate.
     */
    @Override
    public void handleFetchFeaturesEnabledSuccess(RolloutServices rolloutServices) {
        rolloutServices.setFeaturesDownloaded(true);
        getSessionInfo().setRolloutServices(rolloutServices);
        final boolean isPushOtvcEnabled = FeatureExtensionsKt.hasFeature("PushOTVC", RolloutServices.Feature.PUSH_OTVC);
        pushOtvcComponent.setVisibility(isPushOtvcEnabled && getSidePanelSelection() == SidePanelDrawerType.MY_ACCOUNTS ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasMessageCentre() {
        return true;
    }

    /**
     * The profile is saved and published to the session before the feature check, so the edits are
     * kept even when the check shows its disabled message and returns early.
     */
    public void launchFingerprintSetup() {
        saveProfile();
        getSessionInfo().setCardProfile(cardProfile);
        if (getAppConfigController().checkAndShowFeatureDisabledMessage("Biometrics"))
        {
            return;
        }
        startActivity(FingerprintSetupActivity.createIntent(this, getSidePanelSelection()));
    }

    @Override
    public void navigateToBeginning() {
        super.navigateToBeginning();
        // Runs after super so the session holds this screen's profile instance.
        getSessionInfo().setCardProfile(cardProfile);
    }

    @Override
    public void onBackPressed() {
        // Only the MY_ACCOUNTS entry saves on back; other drawers return to the start without
        // saving the edits.
        if (getSidePanelSelection() == SidePanelDrawerType.MY_ACCOUNTS) {
            saveAndClose();
        } else {
            navigateToBeginning();
        }
    }

    @Override
    public void onClick(final View v) {
        // Focus is cleared first, so an open nickname field stops editing before any navigation.
        v.clearFocus();
        if(v.getId()== R.id.component_biometrics)
            launchFingerprintSetup();
        else if (R.id.component_push_otvc == v.getId()) {
            boolean isPushOtvcScreenEnabled = AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl());
            if (isPushOtvcScreenEnabled) {
                getAnalyticsTrackingManager().getSysaTecAnalyticsTracking().trackActionCustomizationPushOtvc();
            }
            final Bundle args = new Bundle();
            // The int id is autoboxed to an Integer and stored as a Serializable, so the target
            // screen can tell which drawer opened it.
            args.putSerializable("drawer", getSidePanelSelection().getId());
            ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.OTVC_PUSH_STATUS", args, 0);
        } else if (v.getId() == R.id.positive) {
            saveAndClose();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is finishing because there is no session, none of the views below are
        // bound.
        if (isFinishingWithoutSession()) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If the extras lack "drawer", the nav_my_accounts id is used, so the selection falls
            // back to MY_ACCOUNTS.
            sidePanelSelection = SidePanelDrawerType.findDrawerItemById(
                    getIntent().getExtras().getInt("drawer", R.id.nav_my_accounts));
            boolean forceCustomerRules = false;
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("entry_point")) {
                forceCustomerRules = getIntent().getExtras().get("entry_point").equals("vme");
            }
            // Only an entry point equal to "vme" switches the theme. setTheme runs before
            // setContentView so the chosen theme applies to the inflated layout.
            if (forceCustomerRules) {
                if (getRules().getCustomerRules().isImperialService()) {
                    setTheme(R.style.AppTheme_IS);
                } else if (getRules().getCustomerRules().isPrivateWealth()) {
                    setTheme(R.style.AppTheme_PW);
                }
            }
        }

        setContentView(R.layout.activity_systemaccess_nickname);
        nicknameComponent = (SimpleComponentView) findViewById(R.id.component_nickname);
        // Connects the nickname field to this activity's onEditorAction, which turns the IME done
        // action into a save click.
        nicknameComponent.onEditorAction(this);
        biometricsComponent = (SimpleComponentView) findViewById(R.id.component_biometrics);
        pushOtvcComponent = (SimpleComponentView) findViewById(R.id.component_push_otvc);
        pushOtvcComponent.setOnClickListener(this);
        // This is the first visibility pass. The drawer check below and the later features
        // callback can both hide the row again.
        final boolean isPushOtvcEnabled = FeatureExtensionsKt.hasFeature("PushOTVC", RolloutServices.Feature.PUSH_OTVC);
        pushOtvcComponent.setVisibility(isPushOtvcEnabled ? View.VISIBLE : View.GONE);
        biometricsComponent.setOnClickListener(this);
        final BiometricHelper
                biometricHelper = BiometricHelper.newInstance(this);
        final ButtonBarComponent buttonBarComponent = (ButtonBarComponent) findViewById(R.id.button_bar);
        saveButton = buttonBarComponent.getRightButtonView();
        saveButton.setOnClickListener(this);
        cardProfilesManager = CardProfilesManager.getInstance();
        // The session profile may be null. In that case the nickname stays empty, but the fragment
        // still receives the null profile.
        cardProfile = getSessionInfo().getCardProfile();
        if (cardProfile != null) {
            nicknameComponent.setContent(cardProfile.getNickname());
        }
        avatarSelectorFragment = (AvatarSelectorFragment) getSupportFragmentManager().findFragmentById(R.id.avatar_selector_fragment);
        avatarSelectorFragment.setCardProfile(cardProfile);
        if (getSidePanelSelection() != SidePanelDrawerType.MY_ACCOUNTS) {
            pushOtvcComponent.setVisibility(View.GONE);
            biometricsComponent.setVisibility(View.GONE);
        }
        // Any one of these conditions hides the row: the Biometrics feature is off, there is no
        // biometric hardware, or no keyguard is set.
        if (!hasFeature("Biometrics")
                || !biometricHelper.hasHardware()
                || !biometricHelper.hasKeyGuard()) {
            biometricsComponent.setVisibility(View.GONE);
        }
        setTitle(getString(R.string.nickname_actiontitle));

        // Chooses between two analytics events for this screen state, depending on the remote
        // config check for the Android version.
        boolean isPushOtvcScreenEnabled = AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl());
        if (isPushOtvcScreenEnabled) {
            getAnalyticsTrackingManager().getSysaTecAnalyticsTracking().trackCustomizationState();
        } else {
            getAnalyticsTrackingManager().getSignOnPackage().trackSignOnCustomizationState();
        }

        ScrollView scrollView = findViewById(R.id.scrollview);
        scrollView.addOnLayoutChangeListener(new LayoutChangeDispatcher(scrollView, 0));

        // After recreation, the nickname saved in onSaveInstanceState under the same key replaces
        // the one loaded from the profile, so unsaved typing survives rotation.
        if (savedInstanceState != null) {
            nicknameComponent.setContent(savedInstanceState.getString("STATE_NICKNAME"));
        }
        ActivityExtensionsKt.setupUpdatedSupportActionBar(this, lowerNavigationBarUseCase.invoke(), null, null, MastheadNavigationType.DRAWER, MastheadNavigationType.BACK);

        UtilitiesExtensionsKt.setupSpecialActionbarLogos(findViewById(R.id.navigation_logo), getRules().getCustomerRules());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.menu_masthead_actionbar, menu, getMenuInflater());
        return true;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Action id 6 is EditorInfo.IME_ACTION_DONE. The click goes through onClick to
        // saveAndClose, and returning true consumes the event; other actions are left to the view.
        if (6 == actionId) {
            saveButton.performClick();
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded to the avatar fragment's photo controller only for the camera
        // request when the first permission is granted. Denials and other request codes reach only
        // super.
        if (requestCode == PhotoSelectorController.MY_PERMISSIONS_REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            avatarSelectorFragment.getPhotoSelectorController().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The avatar is reloaded from the stored file only when custom photos are allowed, the
        // fragment and its file options exist, and the file is already on disk.
        if (BANKING.getRules().getCustomerRules().hasCustomProfilePhoto()) {
            if (avatarSelectorFragment == null) {
                return;
            }
            if (avatarSelectorFragment.getFileOptions() != null) {
                final File mFullPath = avatarSelectorFragment.getFileOptions().createFullPath();
                if (mFullPath.exists()) {
                    avatarSelectorFragment.loadAvatar(mFullPath);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is re-read on each resume, so preference changes made while another screen
        // was on top show in the biometrics message. A null profile leaves the message unchanged.
        cardProfile = getSessionInfo().getCardProfile();
        if (cardProfile != null) {
            if (cardProfile.getPreferences().isUsesFingerprint()) {
                biometricsComponent.setMessage(getString(R.string.fingerprint_indicater_on));
            } else {
                biometricsComponent.setMessage(getString(R.string.fingerprint_indicater_off));
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("STATE_NICKNAME", nicknameComponent.getContent());
    }

    /**
     * Saves and publishes the profile and returns RESULT_OK to the caller. MY_ACCOUNTS simply
     * finishes, while other drawers first navigate to the beginning. finish runs after either
     * branch.
     */
    public final void saveAndClose() {
        saveProfile();
        getSessionInfo().setCardProfile(cardProfile);
        setResult(RESULT_OK);
        if (getSidePanelSelection() == SidePanelDrawerType.MY_ACCOUNTS) {
            finish();
        } else {
            navigateToBeginning();
        }
        finish();
    }

    public final void saveProfile() {
        // Nothing is saved when the fragment was not found. Otherwise cardProfile must be
        // non-null, since it is written to directly.
        if(avatarSelectorFragment!=null) {
            File path = avatarSelectorFragment.getFileOptions().createFullPath();
            // The photo is updated only when the fragment's file exists, so a profile without a
            // new photo keeps its previous URI.
            if (path.exists()) {
                cardProfile.setPhotoUri(path.toString());
                ProfilePictureHelperUseCase.INSTANCE.updateProfilePicture(path.toString());
            }
            // The nickname is always copied, even when empty, which clears any previous nickname.
            // The analytics event fires only for non-empty text.
            cardProfile.setNickname(nicknameComponent.getContent());
            if(StringUtils.isNotEmpty(nicknameComponent.getContent())){
                getAnalyticsTrackingManager().getSignOnPackage().trackSignOnNicknameCustomizationInjection();
            }
            // Updates the stored profile if one with this id already exists, otherwise adds it as
            // a new one.
            if (cardProfilesManager.exists(cardProfile.getId())) {
                cardProfilesManager.update(cardProfile);
            } else {
                cardProfilesManager.add(cardProfile);
            }
        }
    }

    @Override
    public boolean showParityDefaultActionBar() {
        return false;
    }
}
