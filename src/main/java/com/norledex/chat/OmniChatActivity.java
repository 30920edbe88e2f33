/*
 * Hosts the chat screen flow: it chooses where the navigation graph starts from the shared
 * OmniChatSession state, registers itself as that session's listeners, and routes session, form,
 * transfer and chat events to navigation between the availability, live chat, post-chat survey and
 * end confirmation destinations. Closing a chat sets isEndChatRequested in the view model. The
 * survey is then reached either directly, after the chat form arrives, or after a 5 second timer
 * when no chat is active. Otherwise the flow falls back to end confirmation. resetChatSession
 * clears the static session fields and finishes the activity. The analytics callbacks copy
 * prepared state data into the shared tracker and send it.
 */
package com.norledex.chat;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavType;
import androidx.navigation.Navigation;

import common.app.banking.mobile.core.ComponentBindingAdapters;
import common.app.banking.mobile.core.analytics.tracking.manager.AnalyticsTrackingManager;
import common.app.banking.mobile.core.analytics.tracking.manager.omnichat.OmniChatAnalyticsTracker;
import common.app.banking.mobile.core.session.AppContext;
import common.app.banking.mobile.core.session.BankingUtilities;
import common.app.banking.mobile.core.session.info.SessionInfo;
import common.app.banking.mobile.core.ui.actionbar.BankingActionBarController;
import common.app.chat.EndChatDialogClickListener;
import common.app.chat.EndChatDialogHelper;
import common.app.chat.OmniChatDestinationListener;
import common.app.chat.listeners.ChatRestoreCallback;
import common.app.chat.listeners.OmniChatAgentListener;
import common.app.chat.listeners.OmniChatAnalyticsListener;
import common.app.chat.listeners.OmniChatEventListener;
import common.app.chat.listeners.OmniChatFormListener;
import common.app.chat.listeners.OmniChatSessionListener;
import common.app.chat.listeners.OmniChatSurveyListener;
import common.app.chat.listeners.OmniChatTransferListener;
import common.app.chat.listeners.OnChatNavigationListener;
import common.app.chat.listeners.OnChatReadyListener;
import common.app.chat.session.OmniChatSession;
import common.app.chat.state.OmniChatAgentStore;
import common.app.chat.state.OmniChatStatusManager;
import common.app.chat.viewmodel.OmnichatSurveyModel;
import common.app.ebanking.helpers.ExternalSessionRequestHelper;
import common.app.ebanking.models.chat.ChatCapability;
import common.app.ebanking.requests.session.ExternalSessionRequest;
import common.app.framework.request.RequestHelper;
import common.app.framework.ui.actionbar.ActionBarController;
import common.app.framework.ui.actionbar.ToolbarActionBarController;
import common.app.framework.ui.fragments.NavigableFragment;
import common.app.framework.view.alert.AlertFragment;
import common.app.framework.view.alert.AlertFragmentBuilder;
import common.app.utilities.helpers.ArgumentChecks;
import common.app.utilities.helpers.StringUtils;
import common.app.utilities.lifecycle.ViewModelProviderHelper;
import common.conversation.state.ChatStateEvent;
import common.conversation.ui.bold.config.data.BoldConfiguration;
import common.conversation.ui.bold.config.data.FormData;
import common.conversation.ui.bold.config.data.FormField;
import common.conversation.ui.bold.model.FormDefinition;
import common.messaging.chat.statements.ChatStatement;
import common.support.chat.info.ChatInfoUtils;

import com.norledex.analytics.models.generic.ChatAnalyticsData;
import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.OmniChatAnalyticsData;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.chat.databinding.RowPostChatSurveyFormFieldSelectBinding;
import com.norledex.chat.fragments.OmniChatAgentUnavailableFragment;
import com.norledex.chat.models.OmniChatStatusType;
import com.norledex.chat.tools.OmniChatCallbacks;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.spc.SiteIdType;
import com.welrolix.convesationui.bold.model.BoldAccount;
import com.welrolix.convesationui.bold.ui.FormListener;
import com.welrolix.convesationui.structure.controller.ChatController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the listener interfaces that OmniChatSession and the chat fragments call back into.
 * Most shared chat state lives in static OmniChatSession fields rather than in this instance, so a
 * recreated activity sees the same session.
 */
public final class OmniChatActivity extends ParityActivity
        implements ExternalSessionRequestHelper.Listener, OmniChatAnalyticsListener, OnChatNavigationListener,
        OmniChatAgentListener, OmniChatSessionListener, OmniChatSurveyListener, OmniChatFormListener,
        OmniChatEventListener, OmniChatTransferListener, AlertFragment.Listener, NavigableFragment.Listener,
        OnChatReadyListener {

    /**
     * Created in onCreate with this activity. onBackPressed shows the end-chat verification dialog
     * only when this helper is non-null and its activity reference is still alive.
     */
    public EndChatDialogHelper endChatDialogHelper;
    /**
     * Looked up from the nav host in onCreate. Every navigation method dereferences it without a
     * null check, so none of them may run before onCreate.
     */
    public NavController navController;
    /**
     * Inflated in onCreate so the start destination and arguments can be adjusted before setGraph.
     * setUnavailableReason writes to it as well.
     */
    public NavGraph navGraph;

    /**
     * Per-activity state shared with the fragments: the end-chat flag, agent names, the survey
     * form and the field-selection LiveData.
     */
    public OmnichatSurveyModel viewModel;

    /**
     * Fallback for closing a chat that is not yet active. onCloseChatClicked starts it, and
     * onChatFormReady or a non-restoring onChatEvent cancels it. If neither arrives within 5000
     * ms, onFinish moves on anyway. Ticks every 500 ms do nothing.
     */
    public final CountDownTimer chatTimeoutTimer = new CountDownTimer(5000, 500) {
        @Override
        public void onTick(final long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Runs with whatever form OmniChatSession holds at that moment. If none is held,
            // navigateToPostChatSurvey falls through to end confirmation.
            navigateToPostChatSurvey();
        }
    };

    //region interface implementation

    @Override
    public void onSessionEnded() {
        // Routes through endSession, so the session is marked inactive before the system error is
        // shown.
        endSession();
    }

    @Override
    public void onSurveySubmitted() {
        final NavController controller = navController;
        final Bundle args = new Bundle();
        // Tells the end confirmation destination that it was reached by submitting the survey
        // rather than by cancelling it; onBackPressed navigates there without this flag.
        args.putBoolean("OmniChatPostChatSurveySubmittedKey", true);
        controller.navigate(R.id.action_postChatSurveyFragment_to_endChatConfirmationFragment, args);
    }

    @Override
    public void onChatFormReady(@Nullable final FormDefinition formConfig,
                                @Nullable final WeakReference<FormListener> formListenerRef) {
        // The form's arrival means the close timer is no longer needed as a fallback.
        chatTimeoutTimer.cancel();
        // Kept on the session first. navigateToPostChatSurvey copies these into the view model, so
        // a form that arrives before the user closes the chat is still available later.
        OmniChatSession.formListenerRef = formListenerRef;
        OmniChatSession.formDefinition = formConfig;
        // Only advances when the user has already asked to end the chat; otherwise the form is
        // just stored.
        if (viewModel.isEndChatRequested) navigateToPostChatSurvey();
    }

    @Override
    public void onSessionError() {
        // Unlike endSession, this leaves the session's active flag untouched.
        ComponentBindingAdapters.showSystemError(this, "0001");
    }

    @Override
    public boolean isTimeoutEnabled() {
        // The following four methods answer fixed configuration questions asked by the base
        // activity.
        return false;
    }

    @Override
    public boolean allowsBackNavigation() {
        return true;
    }

    @Override
    public boolean isPollingEnabled() {
        return false;
    }

    @Override
    public boolean isSessionRestorable() {
        return false;
    }

    @Override
    public void onBackNavigate(@NotNull final View view) {
        // Toolbar back goes through the same end-chat logic as the system back button.
        onBackPressed();
    }

    @Override
    public void onFragmentBackPressed(@Nullable final View view, @NotNull final String fragmentName) {
        ArgumentChecks.hideKeyboard(view);
        // Sends the press through the dispatcher instead of calling onBackPressed directly, so any
        // registered back callbacks get the first chance to handle it.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onAgentTransferred(@Nullable final String agentName) {
        // Tracks the original agent and the latest transfer target. Example: names arrive as A, A,
        // B, C. A becomes agentName and the repeat is ignored. B differs, but no transfer is
        // recorded yet, so no message is posted and transferredAgentName becomes B. C differs from
        // both, so the transfer message naming C is posted. A null name is ignored.
        if (agentName != null) {
            // The first non-null name seen after a reset becomes the original agent.
            if (viewModel.agentName.length() == 0) {
                viewModel.agentName = agentName;
            }
            if (!agentName.equals(viewModel.agentName)) {
                // No message is posted for the first transfer, nor when the same transferred agent
                // is reported again.
                if (viewModel.transferredAgentName.length() > 0 && !agentName.equals(viewModel.transferredAgentName)) {
                    final String text = getString(R.string.omnichat_live_chat_agent_transferred_text) + " " + agentName;
                    final ChatStatement chatMessage = new ChatStatement(text);
                    ChatController presenter = OmniChatSession.chatController;
                    // The message is dropped silently when no chat controller exists.
                    if (presenter != null) {
                        presenter.post(chatMessage);
                    }
                }
                viewModel.transferredAgentName = agentName;
                // Also published to the shared agent store, so other screens can read the current
                // agent.
                OmniChatAgentStore.currentAgentName = agentName;
            }
        }
    }

    @Override
    public void onCloseChatClicked() {
        // Every analytics value on the way down may be null, and a missing level skips tracking
        // without affecting the close flow below.
        OmniChatAnalyticsTracker tracker = getAnalyticsTracker();
        if (tracker != null) {
            OmniChatAnalyticsData omniChatAnalyticsData = tracker.omniChatAnalyticsData;
            if (omniChatAnalyticsData != null) {
                TrackActionAnalyticsData actionData = omniChatAnalyticsData.getOmniChatActionCloseChat();
                if (actionData != null) {
                    tracker.setEvents(actionData.getEventsAnalyticsData());
                    tracker.setInteraction(actionData.getInteractionAnalyticsData(), false);
                    tracker.trackAction();
                }
            }
        }

        // When no chat is active, no chat event may come to cancel the timer. The timer bounds the
        // wait to 5 seconds while a progress indicator shows.
        if (!OmniChatSession.chatActive) {
            chatTimeoutTimer.start();
            activityDelegate.setProgressVisible(true);
        }

        // This flag steers later callbacks: onChatFormReady goes to the survey, a non-restoring
        // onChatEvent goes to end confirmation, and onChatEvent skips restoring the chat.
        viewModel.isEndChatRequested = true;
        // Pending callbacks are dropped so none of them fire for the chat being closed.
        OmniChatCallbacks.callbacks.clear();
        // An active session is only flagged inactive here, and navigation waits for the resulting
        // form or chat event. With no active session, there is nothing to wait for, so the code
        // moves on at once.
        if (OmniChatSession.isSessionActive()) {
            OmniChatSession.setSessionActive(false);
            OmniChatSession.liveChatMode = false;
            // The action bar is rebuilt so the close button's description drops its live-chat
            // form, and the menu is invalidated so the minimize item is recomputed.
            refreshActionBar();
            invalidateOptionsMenu();
        } else navigateToPostChatSurvey();
    }

    @Override
    public void onChatEnded() {
        // Ending the chat tears down all shared session state and closes this activity.
        resetChatSession();
    }

    @Override
    public void onAgentAvailable(@Nullable ChatCapability selectedAgent) {
        // Stored before navigating so the live chat destination can read which agent was selected.
        viewModel.availableAgent = selectedAgent;
        final NavController controller = navController;
        controller.navigate(R.id.action_agentAvailableFragment_to_liveChatFragment, null);
    }
    //endregion

    //region ParityActivity overrides

    @Override
    @NotNull
    public ActionBarController<?> createActionBarConfig() {
        final ToolbarActionBarController config = new BankingActionBarController();
        config.navigationIconRes = R.drawable.ic_omnichat_close;
        config.navigationVisible = true;
        // Read each time the config is built, so the close button's accessibility label follows
        // liveChatMode only when the action bar is rebuilt.
        config.navigationDescriptionRes = OmniChatSession.liveChatMode ? R.string.omnichat_live_chat_button_close : R.string.omnichat_button_close;
        config.menuRes = R.menu.menu_activity_omni_chat;
        config.logoVisible = false;
        return config;
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        final ViewModel provider = ViewModelProviderHelper.of(this).get(OmnichatSurveyModel.class);
        viewModel = (OmnichatSurveyModel) provider;
        final SessionInfo sessionInfo = AppContext.getSessionInfo();
        // Captured once at view model creation; onCreate and resetChatSession read the session
        // info again rather than using this copy.
        viewModel.isAuthenticated = sessionInfo.isAuthenticated();

        // Request helper used by requestExternalSession()
        activityDelegate.requestHelpers.getHelper(ExternalSessionRequestHelper.class);
    }


    //endregion

    //region override method

    @Override
    public void onBackPressed() {
        ArgumentChecks.hideKeyboard(this.getCurrentFocus());
        // Back has three outcomes. During a live chat, it tracks the close state and asks for
        // confirmation. On the survey form, it cancels the form and goes to end confirmation.
        // Anywhere else, it resets the whole chat session and finishes.
        if (isCurrentDestination(R.id.omniChatLiveChatFragment)) {
            // The chat ID is read from the live session before tracking, and the value is attached
            // to a copy of the close-chat state data.
            final String chatId = String.valueOf(ChatInfoUtils.getChatId(OmniChatSession.getChatSession().info()));
            OmniChatAnalyticsTracker tracker = getAnalyticsTracker();
            if (tracker != null) {
                OmniChatAnalyticsData omniChatAnalyticsData = tracker.omniChatAnalyticsData;
                if (omniChatAnalyticsData != null) {
                    TrackStateAnalyticsData closeChatState = omniChatAnalyticsData.getOmniChatStateCloseChat();
                    if (closeChatState != null) {
                        tracker.setEvents(closeChatState.getEvents());
                        tracker.setForm(closeChatState.getForm());
                        ChatAnalyticsData omniChat = closeChatState.getOmniChat();
                        omniChat.setId(chatId);
                        tracker.setOmniChat(omniChat);
                        tracker.setPage(closeChatState.getPage());
                        tracker.trackState();
                    }
                }
            }
            // The dialog only asks. Its persistent flag and EndChatDialogClickListener on both
            // buttons handle the answer, so this method does not end the chat itself.
            EndChatDialogHelper dialogHelper = endChatDialogHelper;
            if (dialogHelper != null) {
                final AlertFragmentBuilder builder = new AlertFragmentBuilder();
                builder.setTitle(R.string.omnichat_end_live_chat_verification_title);
                builder.setMessage(R.string.omnichat_end_live_chat_verification_message);
                builder.addButton(R.id.negative, R.string.omnichat_end_live_chat_verification_button_no, 0);
                builder.addButton(R.id.positive, R.string.omnichat_end_live_chat_verification_button_yes, 0);
                builder.setLayout(R.layout.fragment_verification);
                final AlertFragment alert = builder.create();
                final EndChatDialogClickListener clickListener = new EndChatDialogClickListener(alert);
                alert.buttonListeners.put(R.id.negative, clickListener);
                alert.buttonListeners.put(R.id.positive, clickListener);
                alert.persistent = true;
                // Shown through the activity held by the helper's weak reference; if that
                // reference has been cleared, no dialog appears.
                final FragmentActivity activity = dialogHelper.activityRef.get();
                if (activity != null) {
                    final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        alert.showFragment(supportFragmentManager, "TAG_END_OMNI_CHAT_VERIFICATION");
                    }
                }
            }
        } else {
            if (isCurrentDestination(R.id.omniChatPostChatSurveyFormFragment)) {
                // Tells the form owner that the survey was abandoned, using the form's identifier,
                // before leaving it. A dead or missing reference skips only that notice.
                final WeakReference<FormListener> formListenerRef = viewModel.formListenerRef;
                FormListener formListener = formListenerRef != null ? formListenerRef.get() : null;
                if (formListener != null) formListener.onCancel("PostChatForm");
                final NavController controller = navController;
                controller.navigate(R.id.action_postChatSurveyFragment_to_endChatConfirmationFragment, null);
                // Returns so the survey case does not fall through to the full reset below.
                return;
            }
            resetChatSession();
        }
    }

    /**
     * Returns false when the controller has no current destination, for example before the graph
     * is set.
     */
    public final boolean isCurrentDestination(final int viewId) {
        final NavController controller = this.navController;
        final NavDestination currentDestination = controller.getCurrentDestination();
        return currentDestination != null && currentDestination.getId() == viewId;
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_omnichat);
        setTitle(R.string.omnichat_header);
        // Must run after setContentView, because the nav host fragment is looked up in that
        // layout.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        final NavController navController = this.navController;
        // Registered before setGraph, so the listener also sees the initial destination.
        navController.addOnDestinationChangedListener(new OmniChatDestinationListener(this));

        final NavGraph graph = navController.getNavInflater().inflate(R.navigation.chat_activity_navigation);
        navGraph = graph;
        // Live chat is chosen first whenever a session or chat is already running, for example
        // when the activity is reopened after minimizing. The stored status is only consulted
        // otherwise.
        if (OmniChatSession.isSessionActive() || OmniChatSession.chatActive) {
            navGraph.setStartDestination(R.id.omniChatLiveChatFragment);
        } else {
            final OmniChatStatusType value = OmniChatSession.statusLiveData.getValue();
            if (value != null) {
                // Branches on the enum constant's position rather than its name, so reordering
                // OmniChatStatusType would change which start destination is picked. Two positions
                // share the plain unavailable screen. Two others also attach a reason argument
                // through setUnavailableReason. Any position not listed keeps the graph's own
                // start destination.
                switch (value.ordinal()) {
                    case 2:
                        navGraph.setStartDestination(R.id.omniChatAgentUnavailableFragment);
                        break;
                    case 1:
                        navGraph.setStartDestination(R.id.omniChatAgentUnavailableFragment);
                        break;
                    case 5:
                        navGraph.setStartDestination(R.id.omniChatLiveChatFragment);
                        break;
                    case 0:
                        final SessionInfo sessionInfo = AppContext.getSessionInfo();
                        // Unauthenticated users see a pre-screen first; requestExternalSession
                        // later takes them from there straight to live chat.
                        navGraph.setStartDestination(sessionInfo.isAuthenticated() ? R.id.omniChatAgentAvailableFragment : R.id.omniChatUnauthorizedPreScreenFragment);
                        break;
                    case 4:
                        setUnavailableReason(OmniChatAgentUnavailableFragment.OmniChatAgentUnavailableReason.QUEUE_FULL.name());
                        break;
                    case 3:
                        setUnavailableReason(OmniChatAgentUnavailableFragment.OmniChatAgentUnavailableReason.OUTSIDE_BUSINESS_HOURS.name());
                        break;
                    default:
                        break;
                }
            }
        }
        // Applies the adjusted graph in one step, after the start destination and any reason
        // argument are set.
        navController.setGraph(navGraph, null);
        endChatDialogHelper = new EndChatDialogHelper(this);
        // Registers this instance as the static session listeners. onDestroy and resetChatSession
        // clear these fields again so they do not outlive the activity.
        OmniChatSession.navigationListener = this;
        OmniChatSession.sessionListener = this;
        OmniChatSession.surveyListener = this;
        OmniChatSession.chatListener = this;
    }

    /**
     * Moves the start to the unavailable screen and stores the reason as the default value of a
     * graph-level string argument. The unavailable fragment can then read it under that key
     * without any navigation arguments being passed.
     */
    public final void setUnavailableReason(final String reason) {
        navGraph.setStartDestination(R.id.omniChatAgentUnavailableFragment);
        final NavArgument navArgument = new NavArgument.Builder()
                .setType(NavType.StringType)
                .setDefaultValue(reason)
                .build();
        navGraph.addArgument("OmniChatAgentUnavailableReason", navArgument);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull final MenuItem item) {
        // Minimize closes the screen but keeps the chat. Unlike back, it does not call
        // resetChatSession, so the controller and listeners stay in OmniChatSession and a later
        // onCreate restarts at live chat.
        if (R.id.omni_chat_minimize == item.getItemId()) {
            ArgumentChecks.hideKeyboard(this.getCurrentFocus());
            // Setting this status before finishing lets observers of the status manager show the
            // chat as still online.
            OmniChatStatusManager.INSTANCE.setStatus(OmniChatStatusType.AGENT_ONLINE);
            OmniChatSession.liveChatMode = false;
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(@Nullable final Menu menu) {
        // The minimize item is shown only on the live chat destination. When it is hidden, the
        // title instead gets a right margin of one minimum button width.
        boolean liveChatDestination = isCurrentDestination(R.id.omniChatLiveChatFragment);

        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (liveChatDestination) {
            params.setMargins(0, 0, 0, 0);
        } else {
            params.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.actionbar_minimum_button_width), 0);
        }

        ActionBarController actionBarController = this.actionbarController;
        TextView titleView = actionBarController.getTitleView();
        titleView.setLayoutParams(params);

        // A null menu skips the item update but still reaches the super call.
        MenuItem miniMode = menu != null ? menu.findItem(R.id.omni_chat_minimize) : null;
        if (miniMode != null) {
            miniMode.setVisible(liveChatDestination);
            miniMode.setEnabled(liveChatDestination);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Each static listener is cleared only if it still points at this instance, so a newer
        // activity that has already registered is left in place.
        if (OmniChatSession.navigationListener == this) OmniChatSession.navigationListener = null;
        if (OmniChatSession.sessionListener == this) OmniChatSession.sessionListener = null;
        if (OmniChatSession.surveyListener == this) OmniChatSession.surveyListener = null;
        if (OmniChatSession.chatListener == this) OmniChatSession.chatListener = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopening the screen consumes an unread-message status by setting it back to the online
        // state.
        if (OmniChatStatusType.NEW_MESSAGE == OmniChatSession.statusLiveData.getValue()) {
            OmniChatSession.statusLiveData.setValue(OmniChatStatusType.AGENT_ONLINE);
        }
    }
    //endregion

    //region Post chat survey/chat end

    @Override
    public void onChatEvent(@Nullable ChatStateEvent chatState) {
        // The first chat event after a restore only finishes that restore. It clears the flag and,
        // unless the user has already asked to end the chat, marks the chat active and notifies
        // the restore callback, and it does no navigation.
        if (OmniChatSession.restoring) {
            OmniChatSession.restoring = false;
            if (!viewModel.isEndChatRequested) {
                OmniChatSession.chatActive = true;
                ChatRestoreCallback chatCallbacks = OmniChatSession.chatCallbacks;
                if (chatCallbacks != null) {
                    chatCallbacks.onChatRestored();
                }
            }
        } else {
            // Any other event shows the chat backend has answered, so the close fallback timer and
            // progress indicator are no longer needed.
            chatTimeoutTimer.cancel();
            activityDelegate.setProgressVisible(false);
            // An end request takes priority over the event's own state.
            if (viewModel.isEndChatRequested) {
                navigateToEndChatConfirmation();
            } else if (chatState != null) {
                String eventType = chatState.state;

                // The hash comparison is only a quick pre-check; the equals call below decides,
                // and only the exact state "Unsecure" ends the session. Every other state is
                // ignored.
                if (eventType.hashCode() == 44873584) {
                    if (eventType.equals("Unsecure")) {
                        endSession();
                        return;
                    }
                }
            }
        }
    }
    //endregion

    //region Customization of Form fields - Dropdown select menu
    @Override
    public void onOmniChatPostChatSurveyFormFieldClick(@NotNull View view) {
        // The clicked row's view ID is used as its index into formFields, so the rows' IDs must
        // match their field positions. With no fields, the selection is cleared.
        final ArrayList<FormField> formFields = viewModel.formFields;
        viewModel.selectedField = formFields != null ? formFields.get(view.getId()) : null;
        // Only the row clicked most recently listens for a selection; earlier observers are
        // removed so a choice does not update several rows.
        viewModel.selectedValue.removeObservers(this);
        viewModel.selectedValue.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                String value = (String) o;

                if (StringUtils.isNotEmpty(value)) {
                    final ViewDataBinding binding = DataBindingUtil.findBinding(view);
                    if (binding instanceof RowPostChatSurveyFormFieldSelectBinding) {
                        RowPostChatSurveyFormFieldSelectBinding rowBinding = (RowPostChatSurveyFormFieldSelectBinding) binding;
                        rowBinding.postChatFormFieldSelect.setSecondaryDataText(value);
                    }
                    // Clearing the value after use means the same option can be chosen again and
                    // still notify. The resulting empty emission is skipped by the check above.
                    viewModel.selectedValue.setValue("");
                }
            }
        });
        final NavController controller = this.navController;
        final int actionId = R.id.action_omniChatPostChatSurveyFormFragment_to_omniChatPostChatSurveyFormFieldsBottomSheetFragment;
        // The bottom sheet writes the chosen option into selectedValue, which the observer above
        // shows on the row.
        controller.navigate(actionId, null);
    }
    //endregion

    //region navigation to survey/end of chat

    public final void navigateToPostChatSurvey() {
        // Hides the progress started by onCloseChatClicked on every path, including the timer
        // path.
        activityDelegate.setProgressVisible(false);
        final WeakReference<FormListener> formListenerRef = OmniChatSession.formListenerRef;
        viewModel.formListenerRef = formListenerRef;
        final FormDefinition formConfig = OmniChatSession.formDefinition;
        viewModel.formConfig = formConfig;
        final FormData formData;
        final List<FormField> fields = formConfig != null && (formData = formConfig.data) != null ? formData.fields : null;
        // Only an ArrayList is kept; a field list of any other List type is treated as absent, so
        // the survey is skipped.
        viewModel.formFields = fields instanceof ArrayList ? (ArrayList<FormField>) fields : null;

        // The survey is shown only when the form owner is still reachable and both the form and
        // its fields exist. Otherwise the flow goes to end confirmation instead.
        if ((formListenerRef != null ? formListenerRef.get() : null) != null && viewModel.formConfig != null && viewModel.formFields != null) {
            // The title and visibility start blank and hidden; the survey destination is left to
            // fill them in.
            viewModel.formTitle.setValue("");
            viewModel.formVisibility.setValue(View.GONE);
            final NavController controller = navController;

            final NavDestination currentDestination = controller.getCurrentDestination();
            // Navigation happens only from live chat, since the action is defined from that
            // destination. Called from anywhere else, this method only stores the form in the view
            // model.
            if (currentDestination != null && R.id.omniChatLiveChatFragment == currentDestination.getId()) {
                // The token is handed over before navigating so the survey fragment finds it when
                // it starts.
                viewModel.setSurveyToken(OmniChatSession.surveyToken);
                final int actionId = R.id.action_liveChatFragment_to_postChatSurveyFragment;
                controller.navigate(actionId, null);
            }
        } else navigateToEndChatConfirmation();
    }

    @Override
    public void resetChatSession() {
        final ChatController chatController = OmniChatSession.chatController;
        if (chatController != null) {
            // The controller is torn down before its reference is dropped.
            chatController.destruct();
        }
        OmniChatSession.chatController = null;
        OmniChatSession.chatHandler = null;
        OmniChatSession.formDefinition = null;
        // Publishing the offline status lets observers of the LiveData update without a separate
        // call.
        OmniChatSession.statusLiveData.setValue(OmniChatStatusType.AGENT_OFFLINE);
        OmniChatSession.formListenerRef = null;
        OmniChatSession.statusListener = null;
        OmniChatSession.connectionListener = null;
        OmniChatSession.sessionListener = null;
        OmniChatSession.navigationListener = null;
        OmniChatSession.surveyListener = null;
        OmniChatSession.chatListener = null;
        OmniChatSession.transferListener = null;
        OmniChatSession.analyticsListener = null;
        OmniChatSession.chatCallbacks = null;
        OmniChatSession.chatActive = false;
        // Reset to empty rather than null, matching the emptiness checks used for the agent names.
        OmniChatSession.surveyToken = "";
        viewModel.agentName = "";
        viewModel.transferredAgentName = "";
        OmniChatCallbacks.callbacks.clear();
        // finish only schedules the activity's end, so the pending-reset handling below still runs
        // in this call.
        finish();

        SessionInfo si = AppContext.getSessionInfo();
        boolean resetPending = si.isOmniChatResetPending();
        // A pending reset is served only for an authenticated user. The session's chat
        // configuration is rebuilt from the authenticated key with the pre-chat step skipped, and
        // then the flag is cleared. Otherwise the flag stays set for a later reset.
        if (resetPending) {
            final SessionInfo sessionInfo = AppContext.getSessionInfo();
            final boolean isAuthenticated = sessionInfo.isAuthenticated();
            if (isAuthenticated) {
                String apiKey = getResources().getString(R.string.bold_chat_api_key_authenticated);
                OmniChatSession.boldConfig = new BoldConfiguration(apiKey);
                BoldAccount account = new BoldAccount(apiKey);
                account.skipPrechat();
                OmniChatSession.boldAccount = account;
                AppContext.getSessionInfo().setOmniChatResetPending(false);
            }
        }
    }

    public final void navigateToEndChatConfirmation() {
        final NavController controller = navController;
        final NavDestination currentDestination = controller.getCurrentDestination();
        // Like navigateToPostChatSurvey, this does nothing unless the current destination is live
        // chat.
        if (currentDestination != null && R.id.omniChatLiveChatFragment == currentDestination.getId()) {
            final int actionId = R.id.action_liveChatFragment_to_endChatConfirmationFragment;
            controller.navigate(actionId, null);
        }
    }

    public final void endSession() {
        // Marks the session inactive before showing the system error that ends the flow.
        OmniChatSession.setSessionActive(false);
        ComponentBindingAdapters.showSystemError(this, "0001");
    }

    @Override
    public void requestExternalSession() {
        final int actionId;
        final NavController controller = navController;
        final NavDestination currentDestination = controller.getCurrentDestination();
        // From the unauthenticated pre-screen, live chat opens directly without a session request.
        // On any other destination, an external session for the chat site is requested through the
        // helper obtained in initViewModel.
        if (currentDestination != null && currentDestination.getId() == R.id.omniChatUnauthorizedPreScreenFragment) {
            actionId = R.id.action_unauthorizedPreScreenFragment_to_liveChatFragment;
            controller.navigate(actionId, null);
        } else {
            final RequestHelper helper = activityDelegate.requestHelpers.getHelper(ExternalSessionRequestHelper.class);
            final ExternalSessionRequestHelper sessionRequestHelper = (ExternalSessionRequestHelper) helper;
            final SiteIdType siteIdType = SiteIdType.OMNI_CHAT;

            int requestId = 38120;
            final ExternalSessionRequest request = new ExternalSessionRequest(RequestName.FETCH_EXTERNAL_SESSION, siteIdType);
            // Sets the handled flag for that error code to false for this request.
            request.setHandledError(911, false);

            final RequestHelper.Callback callback = sessionRequestHelper.callback;
            // With no callback attached to the helper, no request is sent and nothing reports it.
            if (callback != null) {
                callback.makeServiceRequest(request, requestId);
            }
        }
    }
    //endregion

    //region Analytics

    @Override
    public void trackUnavailableState() {
        // Each tracking method below follows the same pattern. It fetches the shared tracker,
        // steps down through possibly-null analytics data to one prepared state, copies that
        // state's parts into the tracker, and sends it. A missing level sends nothing.
        OmniChatAnalyticsTracker tracker = getAnalyticsTracker();
        if (tracker != null) {
            OmniChatAnalyticsData analyticsData = tracker.omniChatAnalyticsData;
            if (analyticsData != null) {
                TrackStateAnalyticsData stateData = analyticsData.getOmniChatStateUnavailable();
                if (stateData != null) {
                    tracker.setPage(stateData.getPage());
                    tracker.trackState();
                }
            }
        }
    }

    @Override
    public void trackOfflineHours() {
        OmniChatAnalyticsTracker tracker = getAnalyticsTracker();
        if (tracker != null) {
            OmniChatAnalyticsData analyticsData = tracker.omniChatAnalyticsData;
            if (analyticsData != null) {
                TrackStateAnalyticsData stateData = analyticsData.getOmniChaStatetOfflineHours();
                if (stateData != null) {
                    tracker.setPage(stateData.getPage());
                    tracker.trackState();
                }
            }
        }
    }

    @Override
    public void trackStartChat() {
        // Besides the page, the start-chat state also carries events and form data.
        OmniChatAnalyticsTracker tracker = getAnalyticsTracker();
        if (tracker != null) {
            OmniChatAnalyticsData analyticsData = tracker.omniChatAnalyticsData;
            if (analyticsData != null) {
                TrackStateAnalyticsData stateData = analyticsData.getOmniChatStateStartChat();
                if (stateData != null) {
                    tracker.setEvents(stateData.getEvents());
                    tracker.setForm(stateData.getForm());
                    tracker.setPage(stateData.getPage());
                    tracker.trackState();
                }
            }
        }
    }

    @Override
    public void trackChatDetails() {
        // The chat ID is read before the null checks, so this method needs a live chat session
        // even when no tracking data is set.
        String chatId = String.valueOf(ChatInfoUtils.getChatId(OmniChatSession.getChatSession().info()));
        OmniChatAnalyticsTracker tracker = getAnalyticsTracker();
        if (tracker != null) {
            OmniChatAnalyticsData analyticsData = tracker.omniChatAnalyticsData;
            if (analyticsData != null) {
                TrackStateAnalyticsData stateData = analyticsData.getOmniChatStateChatDetails();
                if (stateData != null) {
                    tracker.setEvents(stateData.getEvents());
                    tracker.setForm(stateData.getForm());
                    ChatAnalyticsData omniChat = stateData.getOmniChat();
                    omniChat.setId(chatId);
                    tracker.setOmniChat(omniChat);
                    tracker.setPage(stateData.getPage());
                    tracker.trackState();
                }
            }
        }
    }

    @Override
    public void trackChatCompleted() {
        String chatId = String.valueOf(ChatInfoUtils.getChatId(OmniChatSession.getChatSession().info()));
        OmniChatAnalyticsTracker tracker = getAnalyticsTracker();
        if (tracker != null) {
            OmniChatAnalyticsData analyticsData = tracker.omniChatAnalyticsData;
            if (analyticsData != null) {
                TrackStateAnalyticsData stateData = analyticsData.getOmniChatStateChatComplete();
                if (stateData != null) {
                    EventsAnalyticsData events = stateData.getEvents();
                    // This is the only state that sets the site-interaction flag on its events
                    // before they are passed to the tracker.
                    events.setSiteInteraction(true);
                    tracker.setEvents(stateData.getEvents());
                    tracker.setForm(stateData.getForm());
                    ChatAnalyticsData omniChat = stateData.getOmniChat();
                    omniChat.setId(chatId);
                    tracker.setOmniChat(omniChat);
                    tracker.setPage(stateData.getPage());
                    tracker.trackState();
                }
            }
        }
    }

    @Override
    public void trackChatSurvey() {
        // The survey state is tagged with the chat ID in the same way as the details and completed
        // states.
        String chatId = String.valueOf(ChatInfoUtils.getChatId(OmniChatSession.getChatSession().info()));
        OmniChatAnalyticsTracker tracker = getAnalyticsTracker();
        if (tracker != null) {
            OmniChatAnalyticsData analyticsData = tracker.omniChatAnalyticsData;
            if (analyticsData != null) {
                TrackStateAnalyticsData stateData = analyticsData.getOmniChatStateChatSurvey();
                if (stateData != null) {
                    tracker.setEvents(stateData.getEvents());
                    tracker.setForm(stateData.getForm());
                    ChatAnalyticsData omniChat = stateData.getOmniChat();
                    omniChat.setId(chatId);
                    tracker.setOmniChat(omniChat);
                    tracker.setPage(stateData.getPage());
                    tracker.trackState();
                }
            }
        }
    }

    /**
     * Returns the shared chat tracker held by the app-wide tracking manager; it may be null, and
     * every caller checks for that.
     */
    public final OmniChatAnalyticsTracker getAnalyticsTracker() {
        BankingUtilities utilities = AppContext.getUtilities();
        AnalyticsTrackingManager trackingManager = utilities.getAnalyticsTrackingManager();
        return trackingManager.omniChatAnalyticsTracker;
    }
    //endregion

    public static final int DEFAULT_FLAG = 0;
}
