/*
 * Hosts the savings goals screens (overview, details, the setup steps, customize) and drives them
 * from goal data and service results. onCreate picks the first screen from restored state, the
 * cached goals list or the launch extras, and usually starts a fetch; onSavingsGoalsLoaded then
 * stores the list and pushes it into the overview and details fragments, or starts goal creation
 * when there are no active goals. Create, update and delete requests go through the goals service.
 * A successful create sets showCreated and refetches, and showPendingDetails later turns that flag
 * into a jump to the details screen. Confirmation dialogs share the "CONFIRM" tag, and most user
 * steps report an analytics page or action.
 */
package com.norledex.app.modules.savingsgoals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bank.mobile.app.common.errors.ErrorHandler;
import bank.mobile.app.modules.savings.AchieveGoalClickListener;
import bank.mobile.app.modules.savings.BookMeetingClickListener;
import bank.mobile.app.modules.savings.CancelGoalClickListener;
import bank.mobile.app.modules.savings.CreateGoalClickListener;
import bank.mobile.app.modules.savings.DeleteGoalClickListener;
import bank.mobile.app.modules.savings.DeleteGoalDismissListener;
import bank.mobile.app.modules.savings.SavingsGoalsDialogHelper;
import bank.mobile.app.modules.savings.SavingsGoalsRules;
import bank.mobile.app.modules.savings.controllers.SavingsGoalsFragmentController;
import bank.mobile.app.modules.savings.controllers.SavingsGoalsHost;
import bank.mobile.app.modules.savings.fragments.SavingsGoalAmountDateFragment;
import bank.mobile.app.modules.savings.fragments.SavingsGoalCustomizeFragment;
import bank.mobile.app.modules.savings.fragments.SavingsGoalDetailsFragment;
import bank.mobile.app.modules.savings.fragments.SavingsGoalSetupFragment;
import bank.mobile.app.modules.savings.fragments.SavingsGoalStatusFragment;
import bank.mobile.app.modules.savings.fragments.SavingsGoalsOverviewFragment;
import bank.mobile.banking.main.base.Alerts;
import bank.mobile.banking.main.base.platform.AppContext;
import bank.mobile.banking.main.base.platform.config.FeatureRules;
import bank.mobile.banking.main.base.platform.config.FeatureToggles;
import bank.mobile.banking.main.base.ui.analytics.tracking.modules.SavingsGoalsAnalyticsTracker;
import bank.mobile.banking.main.base.ui.dialogs.DialogFragmentBuilder;
import bank.mobile.banking.main.base.ui.drawer.DrawerNavigation;
import bank.mobile.banking.main.base.ui.drawer.items.SidePanelDrawerItem;
import bank.mobile.banking.main.base.ui.drawer.items.SidePanelDrawerType;
import bank.mobile.banking.main.base.views.masthead.BankingMastheadConfig;
import bank.mobile.ebanking.cache.CacheManager;
import bank.mobile.ebanking.cache.CachedValue;
import bank.mobile.ebanking.requests.pfm.CreateSavingsGoalRequest;
import bank.mobile.ebanking.requests.pfm.DeleteSavingsGoalRequest;
import bank.mobile.ebanking.requests.pfm.UpdateSavingsGoalRequest;
import bank.mobile.ebanking.services.SavingsGoalsService;
import bank.mobile.framework.AnimationFactory;
import bank.mobile.framework.navigation.actionbar.ActionBarConfig;
import bank.mobile.framework.navigation.actionbar.MastheadActionBarConfig;
import bank.mobile.framework.navigation.dialogs.DialogConfig;
import bank.mobile.framework.navigation.drawer.DrawerController;
import bank.mobile.framework.views.alerts.AlertFragment;
import bank.mobile.framework.views.alerts.AlertFragmentBuilder;
import bank.mobile.utilities.text.StringUtils;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.SavingsGoalPreferences;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.TransactionModel;
import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.models.pfm.SavingsGoal;
import com.norledex.ebanking.models.pfm.SavingsGoals;
import com.norledex.ebanking.types.Frequency;
import com.norledex.ebanking.types.StopCondition;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

/**
 * Acts as the listener for the goals service and for each savings goals fragment, so every
 * navigation step and request passes through this activity and its SavingsGoalsFragmentController.
 */
public class MySavingsGoalsActivity extends ParityActivity implements SavingsGoalsService.Listener, SavingsGoalsHost, SavingsGoalsOverviewFragment.Listener, SavingsGoalDetailsFragment.Listener, SavingsGoalSetupFragment.Listener, SavingsGoalAmountDateFragment.Listener, SavingsGoalCustomizeFragment.Listener {
    /**
     * Latest goals list, taken either from a service load or from the cache on recreation; it
     * stays null until one of those happens.
     */
    public SavingsGoals savingsGoals;
    /**
     * Created in initializeComponents; each dialog method below requires it to be non-null and
     * passes it to its button listeners.
     */
    public SavingsGoalsDialogHelper dialogHelper;
    /**
     * Set in onCreate only after the skip-setup check, so it stays null when onCreate returns
     * early.
     */
    public SavingsGoalsFragmentController fragmentController;
    /**
     * True from a successful create until showPendingDetails consumes it; it is written to the
     * saved state under "SAVE_SHOW_CREATE" so a recreated activity still opens the new goal.
     */
    public boolean showCreated;
    /**
     * Set when the activity is launched with EXTRA_CREATE_NEW, so the first empty load does not
     * start the creation flow a second time; only an empty load clears it.
     */
    public boolean startedCreating;

    @Override
    public void showCancelVerification(SavingsGoal savingsGoal) {
        // Under maintenance mode isAvailable shows an error instead and nothing below runs.
        if (isAvailable()) {
            SavingsGoalsDialogHelper helper = this.dialogHelper;
            Objects.requireNonNull(helper);
            // Values for the tokens "status", "name" and "amount", which replaceTokens fills into
            // the message template.
            HashMap<String, CharSequence> values = new HashMap<>();
            values.put("status", getString(R.string.savingsgoals_details_verify_cancel));
            values.put("name", savingsGoal.getName());
            values.put("amount", savingsGoal.getFormattedTargetBalance());
            String message = StringUtils.replaceTokens(getString(R.string.savingsgoals_details_verify_cancel_message), values);
            AlertFragmentBuilder builder = new AlertFragmentBuilder();
            builder.setTitle(R.string.savingsgoals_details_verify_cancel_title);
            builder.setMessage(message);
            builder.setLayout(R.layout.fragment_verification);
            builder.applyLayoutStyle();
            builder.applyModalStyle();
            AlertFragment dialog = builder.build();
            CancelGoalClickListener listener = new CancelGoalClickListener(helper, dialog, savingsGoal);
            // Both buttons share one listener, which gets the dialog and the goal to act on.
            dialog.buttonListeners.put(R.id.positive, listener);
            dialog.buttonListeners.put(R.id.negative, listener);
            // Any dialog still registered under "CONFIRM" is removed first, so a new confirmation
            // replaces an old one instead of stacking.
            AnimationFactory.removeFragment(getSupportFragmentManager(), "CONFIRM");
            dialog.showDialog(getSupportFragmentManager(), "CONFIRM");
            SavingsGoalsAnalyticsTracker tracker = getAnalytics();
            tracker.addEvents(tracker.analyticsData.getCancelVerification().getEvents());
            tracker.setForm(tracker.analyticsData.getCancelVerification().getForm());
            tracker.setPage(tracker.analyticsData.getCancelVerification().getPage());
            tracker.trackState();
        }
    }

    @Override
    public void showDeleteVerification(SavingsGoal savingsGoal) {
        if (isAvailable()) {
            SavingsGoalsDialogHelper helper = this.dialogHelper;
            Objects.requireNonNull(helper);
            HashMap<String, CharSequence> values = new HashMap<>();
            values.put("status", getString(R.string.savingsgoals_details_verify_delete));
            values.put("name", savingsGoal.getName());
            values.put("amount", savingsGoal.getFormattedTargetBalance());
            String message = StringUtils.replaceTokens(getString(R.string.savingsgoals_details_verify_delete_message), values);
            AlertFragmentBuilder builder = new AlertFragmentBuilder();
            builder.setTitle(R.string.savingsgoals_details_verify_delete_title);
            builder.setMessage(message);
            builder.setLayout(R.layout.fragment_verification);
            builder.applyLayoutStyle();
            builder.applyModalStyle();
            AlertFragment dialog = builder.build();
            DeleteGoalClickListener listener = new DeleteGoalClickListener(helper, dialog, savingsGoal);
            dialog.buttonListeners.put(R.id.positive, listener);
            dialog.buttonListeners.put(R.id.negative, listener);
            // Unlike the cancel and achieve dialogs, delete also gets a dismiss listener, built
            // from the helper.
            dialog.dismissListener = new DeleteGoalDismissListener(helper);
            AnimationFactory.removeFragment(getSupportFragmentManager(), "CONFIRM");
            dialog.showDialog(getSupportFragmentManager(), "CONFIRM");
            // This tracker comes from the helper, and only the page is set, with no events or
            // form.
            SavingsGoalsAnalyticsTracker tracker = helper.getAnalyticsTracker();
            tracker.setPage(tracker.analyticsData.getDelete().getPage());
            tracker.trackState();
        }
    }

    @Override
    public void startCreateGoal() {
        if (isAvailable()) {
            SavingsGoalsFragmentController controller = this.fragmentController;
            // Dropping the setup and amount/date fragments makes each new creation flow build
            // fresh ones; showAmountAndDate recreates its fragment whenever it is null.
            controller.setupFragment = null;
            controller.amountDateFragment = null;
            controller.showFragment(controller.getAccountFragment());
            SavingsGoalsAnalyticsTracker tracker = controller.getAnalyticsTracker();
            tracker.addEvents(tracker.analyticsData.getAccountName().getEvents());
            tracker.setForm(tracker.analyticsData.getAccountName().getForm());
            tracker.setPage(tracker.analyticsData.getAccountName().getPage());
            tracker.trackState();
        }
    }

    @Override
    public void initializeComponents() {
        super.initializeComponents();
        // The result of this lookup is discarded; getGoalService performs the same lookup each
        // time it needs the service.
        serviceRegistry.services.getService(SavingsGoalsService.class);
        dialogHelper = new SavingsGoalsDialogHelper();
    }

    /**
     * Runs showPendingDetails, so a goal created before setup finished still gets its details
     * opened.
     */
    @Override
    public void onSetupFinished() {
        showPendingDetails();
    }

    @Override
    public void onSavingsGoalsLoaded(SavingsGoals savingsGoals) {
        this.savingsGoals = savingsGoals;
        // The account fragment is told about the load before the empty check, so it hears of every
        // load, including an empty one.
        this.fragmentController.getAccountFragment().onGoalsLoaded();
        // The list counts as empty when it is null or has zero active goals; two cancelled goals
        // and no active ones still count as empty.
        boolean empty = true;
        SavingsGoals current = this.savingsGoals;
        if (current != null && current.getActiveSavingsGoals().size() != 0) {
            empty = false;
        }
        if (empty) {
            // Skipped once after an EXTRA_CREATE_NEW launch, because creation has already started;
            // the flag is cleared either way.
            if (!this.startedCreating) {
                startCreateGoal();
            }
            this.startedCreating = false;
            return;
        }
        this.fragmentController.getOverviewFragment().setSavingsGoals(this.savingsGoals);
        SavingsGoalDetailsFragment details = this.fragmentController.getDetailsFragment();
        SavingsGoals loaded = this.savingsGoals;
        Objects.requireNonNull(details);
        // The active goals are stored on the details fragment; they are drawn at once only when
        // its view exists.
        details.activeGoals = loaded.getActiveSavingsGoals();
        if (details.getView() != null) {
            details.showGoals(details.activeGoals);
        }
        // Runs only on a non-empty load, so a goal created moments ago can be opened only once it
        // is in the list.
        showPendingDetails();
    }

    @Override
    public SavingsGoals getSavingsGoals() {
        return this.savingsGoals;
    }

    @Override
    public void trackSavingsGoalAction(String name) {
        SavingsGoalsAnalyticsTracker tracker = getAnalytics();
        tracker.analyticsData.getMyAccountSavingGoal().getInteractionAnalyticsData()
                .setName("savings-goals:" + tracker.formatName(name));
        tracker.trackAction(tracker.analyticsData.getMyAccountSavingGoal().getInteractionAnalyticsData(), true);
    }

    @Override
    public void transferToGoal(SavingsGoal savingsGoal, boolean recurring) {
        // The transfer sends the goal's monthly contribution to the goal's account.
        TransactionModel<Account> model = new Transfer();
        model.setAmount(savingsGoal.getMonthlyContribution());
        model.setToReceiver(savingsGoal.getAccount());
        Calendar instance = Calendar.getInstance();
        if (recurring) {
            model.setFrequencyType(Frequency.MONTHLY);
            model.setStopCondition(StopCondition.DATE);
            model.setEndDate(savingsGoal.getTargetDate());
            // A recurring transfer repeats monthly until the goal's target date and starts
            // tomorrow (the field is Calendar.DATE); a one-off transfer starts today.
            instance.add(5, 1);
        }
        model.setStartDate(instance.getTime());
        Intent intent = ((DrawerNavigation) navigation).createIntent(SidePanelDrawerType.TRANSFER_FUNDS);
        // The prepared model travels as the "transfer_funds" extra, and the "drawer" extra keeps
        // this screen's drawer entry selected in the transfer screen.
        intent.putExtra("transfer_funds", model);
        SidePanelDrawerItem drawerItem = SidePanelDrawerType.MY_SAVINGS_GOALS;
        intent.putExtra("drawer", R.id.nav_my_savings_goals);
        startActivity(intent);
        SavingsGoalsAnalyticsTracker tracker = getAnalytics();
        tracker.trackAction(tracker.analyticsData.getFeedMySavingGoal().getInteractionAnalyticsData(), true);
    }

    @Override
    public void saveGoalPreferences(SavingsGoalPreferences preferences) {
        // Preferences are stored under the id of the goal currently selected in the details
        // fragment, so a goal must be selected before this is called.
        String id = this.fragmentController.getDetailsFragment().getSelectedGoal().getId();
        AppContext.getSession().getPreferencesManager().saveSavingsGoalsPreferences(id, preferences);
        // Saving the session after the write persists the preferences.
        AppContext.getSession().save();
    }

    // After a goal was created, returns to the overview and opens the details.
    public final void showPendingDetails() {
        if (this.showCreated) {
            SavingsGoalsFragmentController controller = this.fragmentController;
            SavingsGoalsOverviewFragment overview = controller.getOverviewFragment();
            // Popping to the overview first leaves details one step above the overview, whatever
            // setup screens came before.
            controller.popTo(overview);
            controller.showDetails();
            // Clearing the flag keeps later loads from reopening the details screen.
            this.showCreated = false;
        }
    }

    @Override
    public ActionBarConfig createActionBarConfig() {
        MastheadActionBarConfig config = new BankingMastheadConfig();
        config.hasMasthead = true;
        // The action bar has no back or close button; back navigation goes through onBackPressed.
        config.hasBackButton = false;
        config.hasCloseButton = false;
        config.menuRes = R.menu.menu_masthead_actionbar;
        config.style = AppContext.getActionBarStyle();
        return config;
    }

    public final SavingsGoalsAnalyticsTracker getAnalytics() {
        return getAnalyticsProvider().savingsGoalsTracker;
    }

    /**
     * Looks the service up in the registry on every call instead of keeping a field.
     */
    public final SavingsGoalsService getGoalService() {
        return serviceRegistry.services.getService(SavingsGoalsService.class);
    }

    @Override
    public SavingsGoalPreferences getGoalPreferences(String id) {
        return AppContext.getSession().getPreferencesManager().getSavingsGoalsPreferences(id);
    }

    @Override
    public void refreshSavingsGoals() {
        getGoalService().fetchSavingsGoals();
    }

    @Override
    public void showGoalDetails(SavingsGoal savingsGoal) {
        // The details fragment is shown before the goal is selected.
        this.fragmentController.showDetails();
        this.fragmentController.getDetailsFragment().selectGoal(savingsGoal);
    }

    @Override
    public void showAchieveVerification(SavingsGoal savingsGoal) {
        if (isAvailable()) {
            SavingsGoalsDialogHelper helper = this.dialogHelper;
            Objects.requireNonNull(helper);
            HashMap<String, CharSequence> values = new HashMap<>();
            values.put("status", getString(R.string.savingsgoals_details_verify_achieve));
            values.put("name", savingsGoal.getName());
            values.put("amount", savingsGoal.getFormattedTargetBalance());
            String message = StringUtils.replaceTokens(getString(R.string.savingsgoals_details_verify_achieve_message), values);
            AlertFragmentBuilder builder = new AlertFragmentBuilder();
            builder.setTitle(R.string.savingsgoals_details_verify_achieve_title);
            builder.setMessage(message);
            builder.setLayout(R.layout.fragment_verification);
            builder.applyLayoutStyle();
            builder.applyModalStyle();
            AlertFragment dialog = builder.build();
            AchieveGoalClickListener listener = new AchieveGoalClickListener(helper, dialog, savingsGoal);
            dialog.buttonListeners.put(R.id.positive, listener);
            dialog.buttonListeners.put(R.id.negative, listener);
            AnimationFactory.removeFragment(getSupportFragmentManager(), "CONFIRM");
            dialog.showDialog(getSupportFragmentManager(), "CONFIRM");
            SavingsGoalsAnalyticsTracker tracker = getAnalytics();
            tracker.addEvents(tracker.analyticsData.getAchievedVerification().getEvents());
            tracker.setForm(tracker.analyticsData.getAchievedVerification().getForm());
            tracker.setPage(tracker.analyticsData.getAchievedVerification().getPage());
            tracker.trackState();
        }
    }

    @Override
    public void onBackPressed() {
        DrawerController drawer;
        // An open drawer takes the back press first.
        if (((DrawerController) this.navigation).canHandleBack()) {
            drawer = (DrawerController) this.navigation;
        } else {
            // On any screen but the account step, the default dispatcher handles back; on the
            // account step the activity returns to the overview, or finishes when there are no
            // goals, and the drawer handles back as well.
            if (this.fragmentController.getCurrentFragment() != this.fragmentController.getAccountFragment()) {
                mOnBackPressedDispatcher.b();
                return;
            }
            showOverview();
            drawer = (DrawerNavigation) this.navigation;
        }
        drawer.handleBack();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 40 is passed to the customize fragment's permission handler; other
        // codes are not forwarded from here.
        if (requestCode == 40) {
            this.fragmentController.getCustomizeFragment().permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showAmountAndDate(SavingsGoal savingsGoal) {
        SavingsGoalsFragmentController controller = this.fragmentController;
        if (controller.amountDateFragment == null) {
            // The amount/date fragment is created lazily and then reused until startCreateGoal
            // clears it.
            controller.amountDateFragment = (SavingsGoalAmountDateFragment) controller.createFragment(SavingsGoalAmountDateFragment.class);
        }
        controller.showFragment(controller.amountDateFragment);
        SavingsGoalsAnalyticsTracker tracker = controller.getAnalyticsTracker();
        tracker.addEvents(tracker.analyticsData.getAmountAndDate().getEvents());
        tracker.setForm(tracker.analyticsData.getAmountAndDate().getForm());
        tracker.setPage(tracker.analyticsData.getAmountAndDate().getPage());
        tracker.trackState();
        SavingsGoalsFragmentController current = this.fragmentController;
        if (current.amountDateFragment == null) {
            current.amountDateFragment = (SavingsGoalAmountDateFragment) current.createFragment(SavingsGoalAmountDateFragment.class);
        }
        // The goal is handed over after the fragment has been shown.
        current.amountDateFragment.setGoal(savingsGoal);
    }

    @Override
    public void cancelSavingsGoal(SavingsGoal savingsGoal) {
        SavingsGoalsService service = getGoalService();
        Objects.requireNonNull(service);
        // The status is set on the given goal object itself before the update request is built
        // from it.
        savingsGoal.setStatus(SavingsGoal.Status.CANCELLED);
        UpdateSavingsGoalRequest request = new UpdateSavingsGoalRequest(savingsGoal);
        // The number passed here is the request id for the cancel update; create, delete and
        // achieve each use their own.
        service.requestHandler.makeServiceRequest(request, 654);
    }

    @Override
    public void showCancelledConfirmation(SavingsGoal savingsGoal) {
        Objects.requireNonNull(this.dialogHelper);
        DialogFragmentBuilder builder = new DialogFragmentBuilder<>();
        DialogConfig config = new DialogConfig();
        SidePanelDrawerItem drawerItem = SidePanelDrawerType.MY_SAVINGS_GOALS;
        config.setDrawerId(R.id.nav_my_savings_goals);
        config.setLayout(R.layout.activity_parity_dialog_description_confirmation);
        int fragmentId = SavingsGoalStatusFragment.FRAGMENT_ID;
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_SAVINGS_GOAL", savingsGoal);
        // ARG_IS_CANCEL true makes the status fragment the cancelled variant;
        // showAchievedConfirmation passes false.
        bundle.putBoolean("ARG_IS_CANCEL", true);
        builder.setFragment(SavingsGoalStatusFragment.class, bundle, builder.isFullScreen(), config);
        builder.show(this);
        // When the builder does not show the status screen as a dialog, this activity finishes.
        if (!builder.isShownAsDialog()) {
            finish();
        }
    }

    @Override
    public FeatureRules getFeatureRules() {
        return AppContext.getModules().getRules();
    }

    // Shows the maintenance error and blocks the action while maintenance mode is on.
    public final boolean isAvailable() {
        // With the maintenance toggle on, an error alert is shown and callers get false, so they
        // skip their action.
        if (((FeatureToggles) AppContext.getModules().getFeatureToggles()).isMbMaintenanceEnabled()) {
            Objects.requireNonNull((ErrorHandler) getErrorHandler());
            Alerts.showError(this, "0011");
            return false;
        }
        return true;
    }

    @Override
    public void showOverview() {
        // The goal count comes from the feature rules' goals list, not the savingsGoals field.
        boolean hasGoals = ((SavingsGoalsRules) getFeatureRules()).getSavingsGoals().getActiveSavingsGoals().size() != 0;
        if (hasGoals) {
            SavingsGoalsOverviewFragment overview = this.fragmentController.getOverviewFragment();
            this.fragmentController.popTo(overview);
            getAnalytics().trackOverviewState();
        } else {
            // With no active goals there is nothing to show on the overview, so the activity
            // closes.
            finish();
        }
    }

    @Override
    public void showUnavailableError() {
        Alerts.showError(this, "5549");
    }

    public void launchTransferToMatchGoal(View view) {
        SavingsGoal goal = this.fragmentController.getDetailsFragment().getSelectedGoal();
        Account account = goal.getAccount();
        // The amount is the absolute gap between the target and the account balance, and the
        // goal's progress decides the direction.
        BigDecimal amount = account.getBalance().getAmount();
        BigDecimal targetBalance = goal.getTargetBalance();
        TransactionModel<Account> model = new Transfer();
        // With a target of 1000 and a balance of 750, the amount is 250, paid into the account
        // while progress is below 100; with a balance of 1200 the amount is 200, and at or above
        // 100 progress the account becomes the source.
        model.setAmount(targetBalance.subtract(amount).abs());
        if (((SavingsGoalsRules) getFeatureRules()).getProgress(goal) < 100) {
            model.setToReceiver(account);
        } else {
            model.setFromAccount(account);
        }
        Intent intent = ((DrawerNavigation) navigation).createIntent(SidePanelDrawerType.TRANSFER_FUNDS);
        intent.putExtra("transfer_funds", model);
        SidePanelDrawerItem drawerItem = SidePanelDrawerType.MY_SAVINGS_GOALS;
        intent.putExtra("drawer", R.id.nav_my_savings_goals);
        startActivity(intent);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void createSavingsGoal(SavingsGoal savingsGoal) {
        SavingsGoalsService service = getGoalService();
        Objects.requireNonNull(service);
        // The goal is marked as created by the user before the create request is built.
        savingsGoal.setCreatedBySelf(true);
        CreateSavingsGoalRequest request = new CreateSavingsGoalRequest(savingsGoal);
        request.setFlag(911, false);
        service.requestHandler.makeServiceRequest(request, 651);
    }

    @Override
    public void onSavingsGoalCreated(SavingsGoal savingsGoal) {
        SavingsGoalDetailsFragment details = this.fragmentController.getDetailsFragment();
        details.selectGoal(savingsGoal);
        // Besides being selected, the goal is kept as newGoal on the details fragment.
        details.newGoal = savingsGoal;
        SavingsGoalsDialogHelper helper = this.dialogHelper;
        Objects.requireNonNull(helper);
        AlertFragmentBuilder builder = new AlertFragmentBuilder();
        builder.setTitle(R.string.savingsgoals_confirmation_create_goal_title);
        builder.setMessageRes(R.string.savingsgoals_confirmation_create_goal_message);
        // This dialog has a single OK button, wired to the create listener.
        builder.addButton(R.id.positive, R.string.ok, 0);
        builder.applyModalStyle();
        AlertFragment dialog = builder.build();
        CreateGoalClickListener listener = new CreateGoalClickListener(helper, dialog);
        dialog.buttonListeners.put(R.id.positive, listener);
        AnimationFactory.removeFragment(getSupportFragmentManager(), "CONFIRM");
        dialog.showDialog(getSupportFragmentManager(), "CONFIRM");
        SavingsGoalsAnalyticsTracker tracker = helper.getAnalyticsTracker();
        tracker.addEvents(tracker.analyticsData.getGoalConfirmation().getEvents());
        tracker.setForm(tracker.analyticsData.getGoalConfirmation().getForm());
        tracker.setPage(tracker.analyticsData.getGoalConfirmation().getPage());
        tracker.trackState();
        // The flag is set before the refetch, so the next loaded list opens the details of the new
        // goal through showPendingDetails.
        this.showCreated = true;
        getGoalService().fetchSavingsGoals();
    }

    @Override
    public void showCustomize(SavingsGoal savingsGoal) {
        SavingsGoalsFragmentController controller = this.fragmentController;
        controller.showFragment(controller.getCustomizeFragment());
        SavingsGoalsAnalyticsTracker tracker = controller.getAnalyticsTracker();
        tracker.setPage(tracker.analyticsData.getCustomize().getPage());
        tracker.trackState();
        SavingsGoalCustomizeFragment customize = this.fragmentController.getCustomizeFragment();
        // The goal is given to the fragment after it is shown; bindGoal runs only when the
        // fragment already has a view.
        customize.goal = savingsGoal;
        if (customize.getView() != null) {
            customize.bindGoal();
        }
    }

    @Override
    public SidePanelDrawerItem getDrawerItem() {
        // A launch that names a drawer entry through the "drawer" extra lets the superclass
        // resolve it; otherwise the savings goals entry is used.
        if (getIntent().hasExtra("drawer")) {
            return super.getDrawerItem();
        }
        return SidePanelDrawerType.MY_SAVINGS_GOALS;
    }

    @Override
    public void showAchievedConfirmation(SavingsGoal savingsGoal) {
        Objects.requireNonNull(this.dialogHelper);
        DialogFragmentBuilder builder = new DialogFragmentBuilder<>();
        DialogConfig config = new DialogConfig();
        SidePanelDrawerItem drawerItem = SidePanelDrawerType.MY_SAVINGS_GOALS;
        config.setDrawerId(R.id.nav_my_savings_goals);
        config.setLayout(R.layout.activity_parity_dialog_description_confirmation);
        int fragmentId = SavingsGoalStatusFragment.FRAGMENT_ID;
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_SAVINGS_GOAL", savingsGoal);
        // ARG_IS_CANCEL false selects the achieved variant of the status screen.
        bundle.putBoolean("ARG_IS_CANCEL", false);
        builder.setFragment(SavingsGoalStatusFragment.class, bundle, builder.isFullScreen(), config);
        builder.show(this);
        if (!builder.isShownAsDialog()) {
            finish();
        }
    }

    @Override
    public void markGoalAchieved(SavingsGoal savingsGoal) {
        SavingsGoalsService service = getGoalService();
        Objects.requireNonNull(service);
        // As with cancel, the status is changed on the passed object before the update request.
        savingsGoal.setStatus(SavingsGoal.Status.ACHIEVED);
        UpdateSavingsGoalRequest request = new UpdateSavingsGoalRequest(savingsGoal);
        service.requestHandler.makeServiceRequest(request, 653);
    }

    @Override
    public void onApplyForAccount() {
        // With appointment booking on, a meeting dialog is shown under its own "OSAB" tag;
        // otherwise the open-account screen is launched and the action is tracked and flushed at
        // once.
        if (((FeatureToggles) AppContext.getModules().getFeatureToggles()).isAppointmentBookingEnabled()) {
            SavingsGoalsDialogHelper helper = this.dialogHelper;
            Objects.requireNonNull(helper);
            AlertFragmentBuilder builder = new AlertFragmentBuilder();
            builder.setTitle(R.string.savingsgoals_osab_title);
            builder.setMessageRes(R.string.savingsgoals_osab_message);
            builder.addButton(R.id.positive, R.string.savingsgoals_osab_button_book_a_meeting, 0);
            builder.addButton(R.id.negative, R.string.cancel, 0);
            AlertFragment dialog = builder.build();
            BookMeetingClickListener listener = new BookMeetingClickListener(helper, dialog, this);
            dialog.buttonListeners.put(R.id.positive, listener);
            dialog.buttonListeners.put(R.id.negative, listener);
            AnimationFactory.removeFragment(getSupportFragmentManager(), "OSAB");
            dialog.showDialog(getSupportFragmentManager(), "OSAB");
            SavingsGoalsAnalyticsTracker tracker = getAnalytics();
            tracker.setPage(tracker.analyticsData.getBookMeeting().getPage());
            tracker.trackState();
        } else {
            Intent intent = getDrawerNavigation().createIntent(SidePanelDrawerType.OPEN_ACCOUNT);
            getDrawerNavigation().prepareIntent(this, intent);
            startActivity(intent);
            SavingsGoalsAnalyticsTracker tracker = getAnalytics();
            tracker.trackAction(tracker.analyticsData.getApplyAccountName().getInteractionAnalyticsData(), false);
            tracker.flushAction();
        }
    }

    @Override
    public void deleteSavingsGoal(SavingsGoal savingsGoal) {
        SavingsGoalsService service = getGoalService();
        Objects.requireNonNull(service);
        // Unlike cancel and achieve, delete sends the goal unchanged.
        DeleteSavingsGoalRequest request = new DeleteSavingsGoalRequest(savingsGoal);
        service.requestHandler.makeServiceRequest(request, 652);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With this static flag set, the activity stops right after super.onCreate: no layout and
        // no fragment controller are created.
        if (SavingsGoalDetailsFragment.shouldSkipSetup) {
            return;
        }
        setContentView(R.layout.activity_savingsgoals);
        SavingsGoalsFragmentController controller = new SavingsGoalsFragmentController(getSupportFragmentManager());
        this.fragmentController = controller;
        Objects.requireNonNull(controller);
        // The overview is added only on a fresh start; after recreation the FragmentManager
        // restores the existing fragments.
        if (bundle == null) {
            SavingsGoalsOverviewFragment overview = controller.getOverviewFragment();
            FragmentManager fragmentManager = controller.fragmentManager;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, overview, overview.getClass().getCanonicalName());
            transaction.commit();
        }
        Bundle extras = getIntent().getExtras();
        if (bundle != null) {
            CachedValue cache = CacheManager.getSavingsGoalsCache();
            this.savingsGoals = (SavingsGoals) cache.getValue();
            // A missing or invalid cache value triggers a fetch; a valid one fills the overview
            // and details fragments directly, with no network call.
            if (this.savingsGoals == null || !cache.isValid()) {
                this.savingsGoals = (SavingsGoals) CacheManager.getSavingsGoalsCache().getValue();
                getGoalService().fetchSavingsGoals();
            } else {
                this.fragmentController.getOverviewFragment().setSavingsGoals(this.savingsGoals);
                SavingsGoalDetailsFragment details = this.fragmentController.getDetailsFragment();
                SavingsGoals loaded = this.savingsGoals;
                Objects.requireNonNull(details);
                details.activeGoals = loaded.getActiveSavingsGoals();
                if (details.getView() != null) {
                    details.showGoals(details.activeGoals);
                }
            }
            Objects.requireNonNull(this.fragmentController);
            // Restores the pending show-details flag written by onSaveInstanceState.
            this.showCreated = bundle.getBoolean("SAVE_SHOW_CREATE", false);
        } else if (extras != null) {
            if (extras.getBoolean("EXTRA_CREATE_NEW", false)) {
                // The flag is set after startCreateGoal so that the later empty load does not
                // start creation again; it is set even when maintenance mode has blocked the
                // start.
                startCreateGoal();
                this.startedCreating = true;
            } else if (extras.containsKey("EXTRA_DETAILS_SAVINGS_GOAL") && CacheManager.getSavingsGoalsCache().getValue() != null) {
                String goalId = extras.getString("EXTRA_DETAILS_SAVINGS_GOAL");
                // Goal ids are matched against the cached list, not a fresh fetch; with no goals
                // list cached yet, the activity opens on the overview and the fetch below runs.
                Iterator<SavingsGoal> iterator = ((SavingsGoals) CacheManager.getSavingsGoalsCache().getValue()).getActiveSavingsGoals().iterator();
                SavingsGoal savingsGoal = null;
                // A linear search by id over the cached active goals; when no id matches, the
                // activity stays on the overview.
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    SavingsGoal next = iterator.next();
                    if (next.getId().equals(goalId)) {
                        savingsGoal = next;
                        break;
                    }
                }
                if (savingsGoal != null) {
                    this.fragmentController.showDetails();
                    this.fragmentController.getDetailsFragment().selectGoal(savingsGoal);
                }
            }
            // Every fresh start fetches the list, whether or not a goal was opened from the cache.
            getGoalService().fetchSavingsGoals();
        } else {
            getGoalService().fetchSavingsGoals();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Objects.requireNonNull(this.fragmentController);
        // Only showCreated is saved here; the goals list is read back from the cache in onCreate.
        bundle.putBoolean("SAVE_SHOW_CREATE", this.showCreated);
    }
}
