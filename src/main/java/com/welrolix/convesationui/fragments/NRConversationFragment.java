/*
 * Hosts a chat screen in a fragment: a RecyclerView of chat elements filled from a history loader,
 * plus a delegate that other code uses to inject, update and remove elements and to show or hide
 * named components. The nested ChatUIDelegate holds the fragment weakly and forwards each call to
 * it. onCreateView, through refreshView, builds the layout manager, adapter and scroll handler,
 * starts the first history load and registers a broadcast receiver on the shared
 * NotificationDispatcher. Readiness goes to the event listener and chat handler once the first
 * history page arrives, and waits for the view if it does not exist yet. The UI provider,
 * configuration provider and history loader must be set before the view is created, because view
 * setup reads them.
 */
package com.welrolix.convesationui.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.base.events.ActionRequest;
import com.welrolix.sdkcore.utils.ErrorEvent;
import com.welrolix.sdkcore.utils.StateEvent;
import com.welrolix.sdkcore.utils.ChatError;
import com.welrolix.sdkcore.utils.DataResult;
import com.welrolix.sdkcore.utils.ChatEvent;
import com.welrolix.sdkcore.utils.ChatListener;
import sdk.engine.core.common.IdGenerator;
import common.chat.core.events.Notifiable;
import common.chat.core.events.Notification;
import common.chat.core.events.NotificationContext;
import common.chat.core.events.NotificationDispatcher;
import common.chat.core.events.NotificationRegistry;
import com.welrolix.sdkcore.model.ChatStatement;
import com.welrolix.sdkcore.utils.CompletionListener;
import sdk.core.model.chat.config.DatestampFormatFactory;
import com.welrolix.nanoengine.model.conversation.statement.QuickOption;
import com.welrolix.nanoengine.model.conversation.statement.StatementRequest;
import common.tools.android.helpers.AndroidHelpers;

import com.welrolix.accessibility.voice.engines.textToSpeech.TTSEngine;
import com.welrolix.convesationui.R;
import com.welrolix.convesationui.abstractViewsAndListeners.ScrollableView;
import com.welrolix.convesationui.adapter.ChatRecyclerAdapter;
import com.welrolix.convesationui.adapter.StickyHeaderChatAdapter;
import com.welrolix.convesationui.structure.CmpEvent;
import com.welrolix.convesationui.structure.FeaturePermission;
import com.welrolix.convesationui.structure.PermissionRequest;
import com.welrolix.convesationui.structure.UItilityKt;
import com.welrolix.convesationui.structure.UiConfigurations;
import com.welrolix.convesationui.structure.components.ChatComponent;
import com.welrolix.convesationui.structure.components.ComponentKt;
import com.welrolix.convesationui.structure.components.ReadRequest;
import com.welrolix.convesationui.structure.components.TTSCmp;
import com.welrolix.convesationui.structure.components.TTSConfig;
import com.welrolix.convesationui.structure.components.TTSReadAlterProvider;
import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.ContentChatElement;
import com.welrolix.convesationui.structure.elements.QuickOptionsElement;
import com.welrolix.convesationui.structure.elements.StorableChatElement;
import com.welrolix.convesationui.structure.factory.ChatElementFactory;
import com.welrolix.convesationui.structure.handlers.ChatDelegate;
import com.welrolix.convesationui.structure.handlers.ChatHandler;
import com.welrolix.convesationui.structure.history.ChatHistoryHandler;
import com.welrolix.convesationui.structure.history.HistoryCompletion;
import com.welrolix.convesationui.structure.history.HistoryLoader;
import com.welrolix.convesationui.structure.providers.ChatElementsUIProvider;
import com.welrolix.convesationui.structure.providers.ChatInputUIProvider;
import com.welrolix.convesationui.structure.providers.ChatUIProvider;
import com.welrolix.convesationui.structure.providers.UIConfigurationProvider;
import com.welrolix.convesationui.structure.providers.UIProvider;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;
import com.welrolix.convesationui.views.ChatScrollDownView;
import com.welrolix.convesationui.views.PortableCmpAdapter;
import com.welrolix.convesationui.views.autocomplete.ChatInputComponent;
import com.welrolix.convesationui.views.autocomplete.ChatInputViewProvider;
import com.welrolix.nanoengine.FeedbackConfiguration;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.nanoengine.model.configuration.TimestampStyle;
import com.welrolix.sdkcore.model.StatementScope;
import com.welrolix.sdkcore.utils.NotificationBus$register$$inlined$register$1;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import x.p.g0_2;
import x.u.b.z_2;

/**
 * Show a Dialogue screen (Chat) inside an activity.
 */
public class NRConversationFragment extends Fragment implements ChatListener {

    /**
     * Log tag shared by the fragment and its nested classes.
     */
    public static final String TAG_ChatFragment = "ChatFragment";

    /**
     * Assigned in initChatRecycler; the ChatLayoutManager and the broadcast receiver's refresh
     * runnable read it to scroll and refresh rows.
     */
    private RecyclerView chatRecycler;
    /**
     * Starts as an empty soft reference, so get() returns null until setTTSReadAlterProvider
     * supplies a provider; createTTSCmp checks it only at the moment the TTS component is built.
     */
    private SoftReference<TTSReadAlterProvider> ttsReadAlterProvider = new SoftReference<>(null);

    /**
     * Set by onChatReady and never reset; postMessage refuses statements while it is false, and
     * ChatUIDelegate.getCanDelegate reports it.
     */
    private boolean isLoaded = false;

    /**
     * Offset passed to the history handler for the next page. It grows by each page's size and by
     * each storage-ready element added while it is non-negative. -1 means an empty page came back
     * and no more history is fetched. Example: a first page of 20 and then one stored message give
     * 21.
     */
    private int nextHistoryBlockPosition = 0;
    /**
     * Stays null until setEventListener runs; the soft reference lets the listener be collected,
     * so each use re-reads get() and skips the call on null.
     */
    private SoftReference<ChatListener> eventListener = null;
    /**
     * Receives statements, events and string lookups; it may be null before setChatHandler and is
     * nulled in onDestroy, so most callers check it first.
     */
    private @Nullable ChatHandler chatHandler = null;
    /**
     * Created lazily by getChatDelegate, which the constructor calls, and set to null in
     * onDestroy, after which isReady returns false.
     */
    private ChatUIDelegate chatDelegate = null;
    private boolean isOffline = false;
    /**
     * Read during view setup for feature flags, TTS and feedback settings;
     * setConfigurationProvider must run before onCreateView.
     */
    private UIConfigurationProvider configurationProvider;
    /**
     * When null, loadMoreItems treats the chat as having no history and reports it ready at once.
     */
    private ChatHistoryHandler historyHandler;
    private ChatScrollHandler chatScrollHandler;
    private ChatRecyclerAdapter chatAdapter;
    private ChatUIProvider chatUiProvider;

    /**
     * Pending readiness callback stored by notifyChatReady when history arrives before the view
     * exists; onViewCreated runs it once and then clears it.
     */
    private Function0<Unit> onViewLoaded;

    private ChatBroadcastReceiver receiver;
    /**
     * One dispatcher shared by notifiable elements, components and the broadcast receiver;
     * delegate.notify and injected broadcasts both fan out through it.
     */
    private NotificationDispatcher notifier = new NotificationDispatcher();
    /**
     * Components keyed by name such as chatInputCmp or uploadsCmp; updateCmp creates an entry on
     * first use and clearChat empties the map.
     */
    private Map<String, ChatComponent<?>> chatCmps = new HashMap<>();

    /**
     * Method reference given to the uploads component so its events reach the chat handler through
     * handleCmpEvent.
     */
    private Function1<CmpEvent, Unit> cmpListener = this::handleCmpEvent;

    /**
     * Set by createTTSCmp and reset to null by that component's own clear override;
     * addElementToChat reads each new element aloud while it is set.
     */
    private TTSCmp ttsCmp = null;

    /**
     * Registered as the TTS config's property-change callback; packs the property name and value
     * into a pair for the component and does nothing when no TTS component exists. The null return
     * is the Kotlin Unit result.
     */
    public Unit updateTtsCmp(String type, Object data) {
        if (ttsCmp != null) {
            ttsCmp.update(new kotlin.Pair<>(type, data));
        }
        return null;
    }

    /**
     * Uses the event's own type as the key when forwarding to the chat handler.
     */
    public Unit handleCmpEvent(CmpEvent event) {
        chatHandler.handleEvent(event.getType(), event);
        return null;
    }

    /**
     * Bound to the main looper; history results and debounced image-load refreshes are posted here
     * before they touch the adapter.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Implements ChatDelegate by forwarding to the fragment through a weak reference, so holding
     * the delegate does not keep a destroyed fragment alive. Methods that check getChatUI() for
     * null become no-ops once the fragment is collected.
     */
    public static class ChatUIDelegate implements ChatDelegate {

        private WeakReference<NRConversationFragment> chatUI;

        public ChatUIDelegate(NRConversationFragment chatUI) {
            this.chatUI = new WeakReference<>(chatUI);
        }

        private NRConversationFragment getChatUI() {
            return chatUI.get();
        }

        /**
         * Builds a pair from the hosting activity and the fragment itself as the second member.
         * Returns null when the fragment has been collected or is not attached to an activity.
         */
        @Override
        public kotlin.Pair<g0_2, x.p.n> getViewModelProvider() {

            Fragment delegate = getChatUI();
            FragmentActivity delegateActivity = null;
            if (delegate != null) {
                delegateActivity = delegate.getActivity();
            }
            kotlin.Pair<g0_2, x.p.n> providerAndOwner = null;
            if (delegateActivity != null) {
                providerAndOwner = new kotlin.Pair<>(x.n.a.p(delegateActivity), delegate);
            }
            return providerAndOwner;

        }

        /**
         * Adds the given fragment over the chat in the chat's parent container, tagged with its
         * simple class name. Animations apply only for arrays of 2 (enter, exit) or 4 (enter,
         * exit, pop enter, pop exit); other lengths are ignored. Returns false when the fragment
         * is gone, has no manager, or commit throws IllegalStateException, as it does after the
         * host saved its state.
         */
        @Override
        public boolean showFragment(Fragment fragment, boolean addToBackStack, @Nullable Integer[] animations) {
            NRConversationFragment chatFragment = getChatUI();
            if (chatFragment == null) {
                return false;
            }
            Context context = chatFragment.getContext();
            View container = chatFragment.getView();
            // Hides the keyboard first so it does not stay open over the presented fragment.
            AndroidHelpers.hideKeyboard(context, container);

            FragmentManager fManager = chatFragment.getFragmentManager();
            if (fManager == null) {
                return false;
            }

            // The same tag names the back stack entry, and removeFragment derives the tag the same
            // way from the class name.
            String fragmentTag = fragment.getClass().getSimpleName();

            FragmentTransaction fTransaction = fManager.beginTransaction();

            if (animations != null) {
                if (animations.length == 2) {
                    fTransaction.setCustomAnimations(animations[0], animations[1]);
                } else if (animations.length == 4) {
                    fTransaction.setCustomAnimations(animations[0], animations[1], animations[2], animations[3]);
                }
            }

            // The container is the parent view of this fragment's view, so the new fragment is
            // placed next to the chat rather than inside it.
            int containerId = chatFragment.getFragmentContainer();

            try {
                fTransaction.add(containerId, fragment, fragmentTag);
                if (addToBackStack){
                    fTransaction.addToBackStack(fragmentTag);
                }
                fTransaction.commit();
            } catch (IllegalStateException e) {
                Log.e(fragmentTag, "!!! Unable to present fragment");
                return false;
            }

            return true;
        }

        /**
         * Derives the tag from the fragment's class name, matching showFragment, and hands it to
         * the fragment manager.
         */
        @Override
        public void removeFragment(Fragment fragment) {
            FragmentManager fManager = chatUI.get().getFragmentManager();
            if (fManager != null) {
                String tag = fragment.getClass().getSimpleName();
                fManager.A(fManager.new n(tag, -1, 1), false);
            }
        }

        @Override
        public boolean getCanDelegate() {
            return chatUI.get().isLoaded;
        }

        /**
         * Looks the element up by a string key rather than a numeric timestamp; the logs here are
         * verbose level only.
         */
        @Override
        public void updateElement(@NotNull String componentName, ChatElement chatElement) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null) {
                Log.v(TAG_ChatFragment, "updateElement: got chatElement "+chatElement);
                chatUI.updateChatElement(componentName, chatElement);
            }
        }

        @Override
        public void updateElement(long elementId, ChatElement chatElement) {

            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null) {
                Log.v(TAG_ChatFragment, "updateElement: got chatElement "+chatElement);
                chatUI.updateChatElement(elementId, chatElement);
            }
        }

        @Override
        public void injectElement(ChatElement chatElement) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null) {
                chatUI.addElementToChat(chatElement);
            }
        }

        @Override
        public void removeElement(@NotNull String elementId) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null) {
                chatUI.removeElement(elementId);
            }
        }

        @Override
        public void removeElement(long elementId) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null) {
                chatUI.removeElement(elementId);
            }
        }

        @Override
        public void removeElements(@NotNull Function1<? super ChatElement, Boolean> elements) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null && chatUI.chatAdapter != null) {
                chatUI.chatAdapter.removeByPredicate(elements);
            }
        }

        /**
         * Wraps the options together with the statement they answer in a QuickOptionsElement, adds
         * it to the chat and returns that element's timestamp as its handle. Returns null when the
         * fragment is gone or options is null, and nothing is added then.
         */
        @Override
        public @Nullable
        Long injectOptions(List<? extends QuickOption> options, @NotNull ChatStatement prvMessage) {

            NRConversationFragment chatUI = getChatUI();
            Long optionsElementTimestamp = null;

            if (chatUI != null && options != null) {
                QuickOptionsElement quickOptionsElement = new QuickOptionsElement(options, prvMessage);
                chatUI.addElementToChat(quickOptionsElement);
                optionsElementTimestamp = quickOptionsElement.timestamp();
            }

            return optionsElementTimestamp;
        }

        /**
         * Sends the notification to every listener registered on the fragment's dispatcher, which
         * includes notifiable elements and components.
         */
        @Override
        public void notify(@NotNull Notification notification) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null) {
                Log.d(TAG_ChatFragment, "notify: "+notification.getNotification());
                chatUI.notifier.notify(notification);
            }
        }

        /**
         * Converts the statement with ChatElementFactory, then reuses the element overload, which
         * skips the update when the fragment is gone.
         */
        @Override
        public void updateElement(long id, ChatStatement message) {
            ChatElement element = ChatElementFactory.create(message);
            updateElement(id, element);
        }

        @Override
        public void updateStatus(long elementId, int status) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null) {
                chatUI.updateElementStatus(elementId, status);
            }
        }

        @Override
        public void updateCmp(@NotNull String componentName, Object config) {

            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null) {
                chatUI.updateCmp(componentName, config, null);
            }
        }

        /**
         * Forwards only the five listed names; any other name, including chatBarCmp, is dropped.
         * It passes params without a config, so an existing component is only enabled and a
         * missing one is created first.
         */
        @Override
        public void updateCmp(@NotNull String componentName, Map<String, Object> params) {

            switch (componentName) {
                case "queueBarCmp":
                case "uploadsCmp":
                case "chatInputCmp":
                case "liveTypingCmp":
                case "VoiceConversation":
                    NRConversationFragment chatUI = getChatUI();
                    if (chatUI != null) {
                        chatUI.updateCmp(componentName, null, params);
                    }
            }
        }

        /**
         * Accepts the same names as the map overload of updateCmp plus chatBarCmp. With hide set
         * the component is only disabled; otherwise it is detached and cleared.
         */
        @Override
        public void removeCmp(@NotNull String componentName, boolean hide) {

            switch (componentName) {
                case "queueBarCmp":
                case "uploadsCmp":
                case "chatInputCmp":
                case "liveTypingCmp":
                case "VoiceConversation":
                case "chatBarCmp":
                    NRConversationFragment chatUI = getChatUI();
                    if (chatUI != null) {
                        chatUI.removeCmp(componentName, hide);
                    }
            }
        }

        @Override
        public void setWaiting(boolean flag) {
            chatUI.get().showLoading(flag);
        }
    }

    /**
     * The constructor calls this, so a delegate exists from construction until onDestroy sets the
     * field to null.
     */
    public ChatDelegate getChatDelegate() {

        if (chatDelegate == null) {
            chatDelegate = new ChatUIDelegate(this);
        }
        return chatDelegate;
    }

    /**
     * With disable set, the component only stops being enabled and stays in chatCmps, so a later
     * updateCmp re-enables the same instance. Otherwise it is cleared, and it leaves the map only
     * if it had a view to detach from its parent.
     */
    private void removeCmp(String type, boolean disable) {

        ChatComponent cmp = chatCmps.get(type);
        if (cmp != null) {
            if (disable) {
                cmp.enable(false);
            } else {
                if (cmp.getView() != null) {
                    UItilityKt.removeViewFromParent(cmp.getView());
                    chatCmps.remove(type);
                }
                cmp.clear();
            }
        }
    }

    // action requests are handled here, any other event goes to the chat handler
    @Override
    public void handleEvent(@NotNull String type, @NotNull ChatEvent event) {

        switch (type) {
            // Events of this type are cast to ActionRequest, so the sender must pass that class.
            case "actionRequest":
                handleActionRequest((ActionRequest)event);
                break;
            default:
                if (chatHandler != null) {
                    chatHandler.handleEvent(type, event);
                }
        }
    }

    /**
     * Only featurePermissionRequest is handled; for any other action nothing happens and its
     * callback is not invoked.
     */
    private void handleActionRequest(ActionRequest actionRequest) {
        switch (actionRequest.getAction()) {
            case "featurePermissionRequest": {
                requestFeaturePermission((FeaturePermission) actionRequest.getDetails(), actionRequest.getCallback());
                break;
            }
        }
    }

    /**
     * Callbacks awaiting onRequestPermissionsResult, keyed by request code. Only one callback is
     * kept per code: a second request with the same code while the first is pending returns early
     * and its callback is not invoked.
     */
    private ConcurrentHashMap<Integer, Function1<Boolean, Unit>> pendingPermissionRequests = new ConcurrentHashMap<>();

    /**
     * Asks for the runtime permission only if the feature flag, read with the feature's own
     * default, is enabled; otherwise the handler gets false right away.
     */
    private void requestFeaturePermission(FeaturePermission feature, Function1<Boolean, Unit> handler) {
        if (configurationProvider.isEnabled(feature.getKey(), feature.getDefaultVal())) {
            requestPermission(feature, handler);
        } else if (handler != null) {
            handler.invoke(false);
        }
    }

    /**
     * Reports false when detached, since no context can check permissions. A permission that is
     * already granted reports true at once without any dialog; otherwise the callback is stored
     * and the system request starts.
     */
    private void requestPermission(PermissionRequest request, Function1<Boolean, Unit> onReport) {
        if (getContext() == null) {
            if (onReport != null) {
                onReport.invoke(false);
            }
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), request.getPermission()) != PackageManager.PERMISSION_GRANTED) {

            if (pendingPermissionRequests.containsKey(request.getRequestCode())) {
                return;
            }

            pendingPermissionRequests.put(request.getRequestCode(), onReport);
            Log.v(TAG_ChatFragment, "Requesting permission results for code " + request.getRequestCode());
            // The result comes back through onRequestPermissionsResult with this same request
            // code, which finds the stored callback.
            requestPermissions(new String[]{request.getPermission()}, request.getRequestCode());
        } else if (onReport != null) {
            onReport.invoke(true);
        }
    }

    /**
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return root View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_nrconversation, container, false);

        // Without a UI provider the bare layout is returned: no recycler, history load or receiver
        // is set up, and readiness is not reported unless refreshView is called later.
        if (chatUiProvider == null) {
            Log.e("conversationFragment", "chatUiProvider is null");
        } else {
            refreshView(rootView);
        }
        return rootView;
    }

    /**
     * remove() makes each stored callback fire at most once. An empty grantResults array, which
     * the platform delivers when the request is interrupted, counts as denied. Codes with no
     * stored callback are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Function1<Boolean, Unit> handler = pendingPermissionRequests.remove(requestCode);
        if (handler != null) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            Log.v(TAG_ChatFragment, "Got permission results for code " + requestCode + ": " + granted);
            handler.invoke(granted);
        }
    }


    /**
     * Runs the readiness callback that notifyChatReady deferred because history finished before
     * the view existed, then clears it so it cannot run twice.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (onViewLoaded != null) {
            onViewLoaded.invoke();
            onViewLoaded = null;
        }
    }

    public NRConversationFragment() {
        getChatDelegate();
    }

    public static NRConversationFragment newInstance() {
        return new NRConversationFragment();
    }

    /**
     * Uses the given root or, when that is null, the current view. The background is replaced only
     * when the provider returns a drawable. Each call builds a new layout manager, scroll handler
     * and adapter, requests the history page at offset 0 unless history is already exhausted, and
     * replaces the broadcast receiver.
     */
    public void refreshView(@Nullable View rootView) {
        View view = rootView == null ? getView() : rootView;
        Drawable bgDrawable = chatUiProvider.getChatBackground();
        if (bgDrawable != null) {
            ((ImageView) view.findViewById(R.id.fragment_conversation_background)).setImageDrawable(bgDrawable);
        }

        initChatRecycler(view);
        registerNotifications();
    }

    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(retain);
    }

    /**
     * set the chat handler.
     *
     * @param handler handler to set
     */
    public void setChatHandler(ChatHandler handler) {
        chatHandler = handler;
    }

    /**
     * Must be set before onCreateView; without it the view is left empty, and component creation
     * and the element controller read it.
     */
    public void setChatUIProvider(ChatUIProvider provider) {
        chatUiProvider = provider;
    }

    /**
     * @param provider config provider
     * @return listener that refreshes the chat once a configuration update completes successfully
     */
    public CompletionListener setConfigurationProvider(UIConfigurationProvider provider) {
        configurationProvider = provider;
        // The returned listener holds the fragment weakly, so a late completion after destruction
        // does nothing.
        return new ConfigurationUpdateListener(this);
    }

    /**
     * A null provider clears the existing soft reference instead of replacing it, so an alter hook
     * that is already installed starts failing over to the unaltered request.
     */
    public void setTTSReadAlterProvider(TTSReadAlterProvider provider) {
        if (provider == null) {
            ttsReadAlterProvider.clear();
        } else {
            ttsReadAlterProvider = new SoftReference<>(provider);
        }
    }

    /**
     * Kept as a soft reference; onAttach, onChatReady, onError and onDestroy read it each time and
     * skip it when it has been collected or cleared.
     */
    public void setEventListener(ChatListener listener) {
        eventListener = new SoftReference<>(listener);
    }

    /**
     * True only after the first history load reported readiness and before onDestroy.
     */
    public boolean isReady() {
        return chatDelegate != null && chatDelegate.getCanDelegate();
    }

    /**
     * Replaces any previous handler. It must be called before the view is created for the first
     * page to come from this loader; otherwise the initial load finds no handler and reports an
     * empty, ready chat.
     */
    public void setHistoryLoader(HistoryLoader historyLoader, Integer loadAmount) {
        historyHandler = new ChatHistoryHandler(historyLoader);
        historyHandler.setFirstLoadAmount(loadAmount);
    }

    /**
     * Runs on the main thread with a page of older elements. The loading flag is cleared first so
     * the next load can start. A null or empty page sets the offset to -1; a non-empty page grows
     * the offset and is handed to the adapter. On the first load, readiness is reported and passed
     * whether the page was empty.
     */
    private void onHistoryResults(List<ChatElement> results, int fromIndex, boolean notifyLoaded) {

        // The fragment was detached or the chat was cleared while loading, so the results are
        // dropped.
        if (getContext() == null || chatAdapter == null) {
            return;
        }

        chatAdapter.setLoading(false);

        int resultSize = results == null ? 0 : results.size();

        if (resultSize == 0) {
            nextHistoryBlockPosition = -1;
        } else {

            // A one-shot observer is added only when the page belongs at the adapter's insertion
            // position; it scrolls to the last item once the rows are inserted.
            if (fromIndex == chatAdapter.getInsertionPosition()) {
                chatAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        // Unregisters itself on the first insertion, so later insertions do not
                        // scroll the chat again.
                        chatAdapter.unregisterAdapterDataObserver(this);
                        chatScrollHandler.scrollTo(chatAdapter.getItemCount() - 1, false);
                    }
                });
            }

            nextHistoryBlockPosition += resultSize;
            Log.d("history", "loadMoreItems: nextHistoryBlockPosition = " +nextHistoryBlockPosition);
            chatAdapter.addItems(results);
        }

        if (notifyLoaded) {
            notifyChatReady(resultSize == 0);
        }
    }

    /**
     * Synchronized and guarded by the adapter's loading flag, so only one page request runs at a
     * time; calls made while loading or after exhaustion are dropped, not queued.
     */
    private synchronized void loadMoreItems(int from) {

        if (nextHistoryBlockPosition < 0 || chatAdapter == null || chatAdapter.isLoading()) {
            Log.d("history", "can't load more items: "+
                    (nextHistoryBlockPosition < 0 ? "no more history to load" : "loading is in progress"));
            return;
        }

        Log.d("history", "load more items from "+from);


        // Only a load into an empty adapter reports readiness, so the first page marks the chat
        // loaded and later scroll-triggered pages do not.
        boolean isFirstAdding = chatAdapter.getItemCount() == 0;

        // Without a history handler there is nothing to fetch; an empty adapter is reported ready
        // at once and the loading flag is never set.
        if (historyHandler==null) {
            if (isFirstAdding) {
                notifyChatReady(true);
            }
            return;
        }

        chatAdapter.setLoading(true);
        final boolean notifyLoaded = isFirstAdding;
        // The completion is posted to the main looper before it touches the adapter. The value of
        // notifyLoaded is captured now, because the adapter's count will have changed by the time
        // results arrive.
        historyHandler.loadChatHistory(from, -1, new HistoryCompletion() {
            @Override
            public void onComplete(List<ChatElement> results) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onHistoryResults(results, from, notifyLoaded);
                    }
                });
            }
        });
    }

    /**
     * Sends context_attached_to_chat_window with the context and an unknown scope; a listener set
     * after attach misses this event.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ChatListener listener = eventListener != null ? eventListener.get() : null;
        if (listener != null) {
            StatementScope scope = StatementScope.UnknownScope;
            listener.handleEvent("state", new StateEvent("context_attached_to_chat_window", scope, context));
        }
    }

    /**
     * Separates a temporary stop from the end of the chat. A fragment being removed, a finishing
     * activity or a missing context counts as the end: the keyboard is hidden and on_chat_end goes
     * out both as a local broadcast and through the dispatcher. Otherwise only media playback in
     * every component is stopped.
     */
    @Override
    public void onStop() {
        Activity activity = getActivity();


        Context context = getContext();
        boolean isFinishing = isRemoving() || (activity != null && activity.isFinishing()) || context == null;

        Log.v(TAG_ChatFragment, "onStop1 isFinishing = "+isFinishing);

        if (!isFinishing) {
            ComponentKt.forAll(chatCmps, cmp -> {
                cmp.stopMedia();
                return null;
            });
        } else {

            AndroidHelpers.hideKeyboard(context, getView());

            Log.d("removableSystem", "notifySync on_chat_end");
            // sendBroadcastSync delivers to the registered local receivers before it returns, so
            // they run before super.onStop.
            LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent("on_chat_end"));
            notifier.notify(new Notification("on_chat_end"));
        }

        super.onStop();
    }

    /**
     * Passes the current item count to the adapter, then scrolls to that index. scrollTo clamps an
     * index past the end to the last item, so with 5 items position 5 becomes 4.
     */
    public void showLoading(boolean loading) {

        if (chatAdapter == null) {
            return;
        }

        int itemCount = chatAdapter.getItemCount();
        chatAdapter.setLoading(loading, itemCount);

        if (chatScrollHandler != null) {
            chatScrollHandler.scrollTo(itemCount, false);
        }
    }

    /**
     * Throws if no chat handler was set. Before readiness it reports an illegal_state_error
     * through the handler instead of posting. Only the statement's text is forwarded, inside a new
     * StatementRequest.
     */
    public void postMessage(ChatStatement message) {

        if (chatHandler == null) {
            Log.e(TAG_ChatFragment, "Trying to insert messages before chatHandler applied to chat");
            throw new IllegalStateException("Message was posted to chat while ChatHandler has not been applied yet");
        }

        if (!isLoaded) {
            ChatError error = new ChatError("statement_error", "illegal_state_error", "Can't inject requests while chat is not loaded");
            chatHandler.handleEvent("error", new ErrorEvent(error));
            Log.e(TAG_ChatFragment, "Trying to insert messages before load");
            return;
        }

        chatHandler.post(new StatementRequest(message.getText()));
    }

    /**
     * Marks the chat loaded, then sends chat_window_loaded to the external listener with the
     * handler's scope (or an unknown scope without a handler) and to the chat handler with the
     * success flag.
     */
    private void onChatReady(boolean success) {

        isLoaded = true;

        ChatListener listener = eventListener != null ? eventListener.get() : null;
        if (listener != null) {
            StatementScope scope = chatHandler != null ? chatHandler.getScope() : StatementScope.UnknownScope;
            StateEvent notification = new StateEvent("chat_window_loaded", scope);
            listener.handleEvent("state", notification);
        }

        if (chatHandler != null) {
            chatHandler.handleEvent("state", new StateEvent("chat_window_loaded", StatementScope.UnknownScope, success));
        }
    }

    /**
     * Errors go only to the external event listener, wrapped in an ErrorEvent; nothing happens
     * when the listener is gone.
     */
    public void onError(ChatError error) {

        ChatListener listener = eventListener != null ? eventListener.get() : null;
        if (listener != null) {
            listener.handleEvent("error",new ErrorEvent(error));
        }
    }

    /**
     * Only one deferred callback is kept; a second call before the view exists replaces the first
     * one.
     */
    private void notifyChatReady(boolean success) {

        if (getView() == null) {
            // deferred until the fragment view is created
            onViewLoaded = () -> {
                onChatReady(success);
                return null;
            };
        }else {
            onChatReady(success);
        }
    }

    /**
     * Looks the key up through AndroidHelpers first, then tries the resource id when the lookup
     * gave null and resId is not -1. Returns the key itself when there is no context or the
     * resource is missing, and returns null when the lookup fails and resId is -1.
     */
    private static String getString(Context context, String key, int resId, String... args) {
        if (context == null) {
            return key;
        }
        String value = AndroidHelpers.findString(context, key, args);
        if (value == null && resId != -1) {
            try {
                value = context.getResources().getString(resId);
            } catch (Resources.NotFoundException e) {
                return key;
            }
        }
        return value;
    }

 //region ChatElements region
    private synchronized void addElementToChat(ChatElement element) {

        // The adapter returns the new element's index, or -1 when it did not add it; -1, or a
        // cleared adapter, stops before registering, counting, scrolling or reading aloud.
        // Notifiable elements join the dispatcher for the notifications they list. Storage-ready
        // storable elements raise the history offset, so the offset also counts elements stored
        // while the chat is open.
        String content = element.getContent();
        // Only the first 100 characters of the content are logged.
        Log.d(TAG_ChatFragment, ":addElementToChat: "+(content != null ? kotlin.text.StringsKt.take(content, 100) : ""));

        int index = chatAdapter != null ? chatAdapter.addElement(element) : -1;

        Log.d(TAG_ChatFragment, ":addElementToChat: element added at "+index);

        if (index == -1) {
            return;
        }

        if (element instanceof Notifiable) {
            Notifiable notifiable = (Notifiable) element;
            notifier.register(notifiable, notifiable.notifications());
        }

        if (element instanceof StorableChatElement && ((StorableChatElement)element).isStorageReady()) {

            // Once history is exhausted the offset stays -1 and is not raised, so loading never
            // restarts.
            if (nextHistoryBlockPosition >= 0) {
                ++nextHistoryBlockPosition;
            }
        }

        if (chatScrollHandler != null) {
            chatScrollHandler.scrollTo(index, false);
        }
        if (ttsCmp != null) {
            ttsCmp.read(element);
        }
    }

    /**
     * Adjusts fields of the recycler's item animator when one is set; it runs right after the
     * layout manager is installed in initChatRecycler.
     */
    private void setChatRecyclerItemAnimator() {
        z_2 ima = (z_2) chatRecycler.getItemAnimator();
        if (ima != null) {
            ima.g = false;
            ima.d = 0l;
            ima.f = 0l;
            ima.e = 0l;
        }
    }

    /**
     * Releases the listener reference, the history handler and the receiver, then empties the
     * dispatcher's whole listener list, which also drops the registered elements and components.
     */
    private void clearServices() {

        if (eventListener != null) {
            eventListener.clear();
        }
        if (historyHandler != null) {
            historyHandler.clear();
            historyHandler = null;
        }
        if (receiver != null) {
            notifier.unregister(receiver);
            receiver.clear();
        }
        Log.d("NotificationsDispatcher", "Dispatcher:clear all ");
        notifier.listeners.clear();

        ttsReadAlterProvider.clear();
    }

    /**
     * Sends chat_window_detached before clearServices clears the listener reference, then tears
     * down services, the chat, the handler, the delegate and pending permission callbacks.
     */
    @Override
    public void onDestroy() {
        Log.v(TAG_ChatFragment, ":onDestroy: "+getActivity().isFinishing());

        ChatListener listener = eventListener != null ? eventListener.get() : null;
        if (listener != null) {
            listener.handleEvent("state", new StateEvent("chat_window_detached"));
        }
        clearServices();
        clearChat();

        chatHandler = null;
        chatDelegate = null;
        pendingPermissionRequests.clear();

        super.onDestroy();
        Log.v(TAG_ChatFragment, ":onDestroy: 2");
    }

    /**
     * The adapter is detached from the recycler before the field is nulled, so the recycler
     * releases its rows. Every component is cleared and the map emptied, so a later updateCmp
     * builds new ones.
     */
    private void clearChat() {
        if (chatScrollHandler != null) {
            chatScrollHandler.destruct();
        }
        if (chatRecycler != null) {
            chatRecycler.setAdapter(null);
        }
        chatAdapter = null;

        ComponentKt.forAll(chatCmps, cmp -> {
            cmp.clear();
            return null;
        });
        chatCmps.clear();
    }

    /**
     * Does nothing after clearChat has nulled the adapter.
     */
    private void removeFromChat(int index, Integer timestamp) {
        if (chatAdapter != null) {
            chatAdapter.removeElement(index, timestamp);
        }
    }


    /**
     * View.post runs the full data refresh on the UI thread even when the configuration completion
     * arrives on another thread; every row is rebound.
     */
    public void refresh() {
        if (chatAdapter != null) {
            chatRecycler.post(() -> chatAdapter.notifyDataSetChanged());
        }
    }

    /**
     * Matches by string key; does nothing once the adapter is cleared.
     */
    public void updateChatElement(String timeStamp, ChatElement chatElement) {

        if (chatAdapter != null) {
            chatAdapter.updateElement(timeStamp, chatElement);
        }
    }

    @Deprecated
    public void updateChatElement(long timeStamp, ChatElement chatElement) {

        if (chatAdapter != null) {
            chatAdapter.updateElement(timeStamp, chatElement);
        }
    }

    /**
     * Finds the element by timestamp, sets its status and passes it back through
     * updateChatElement. A missing element is only logged; an element that is not a
     * ContentChatElement fails the cast and its stack trace is printed, leaving it unchanged.
     */
    @Deprecated
    public void updateElementStatus(long timeStamp, Integer status) {
        try {
            ContentChatElement element = chatAdapter != null ? (ContentChatElement) chatAdapter.getElement(timeStamp) : null;
            if (element != null) {
                element.setStatus(status);
                updateChatElement(timeStamp, element);
            } else {
                Log.w(TAG_ChatFragment, "updateElementStatus: element was not found");
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * remove occurrences of chat element by its id
     * @param id element Id to remove
     */
    public void removeElement(String id) {

        // Does nothing once onDestroy has cleared the adapter.
        if (chatAdapter != null) {
            chatAdapter.removeElement(id);
        }
    }

    /**
     * remove occurrences of chat element by its id
     * @param id element Id to remove
     */
    @Deprecated
    public void removeElement(long id) {

        if (chatAdapter != null) {
            chatAdapter.removeElement(id);
        }
    }

    //endregion ChatElements region

    //region Components region
    private <T extends ChatComponent> T attachCmp(@Nullable ViewGroup container, ChatComponent cmp) {

        // Adds the component's view only when a container exists, but returns the component either
        // way, cast to the caller's type.
        if (container != null) {
            ComponentKt.addView(container, cmp);
        }
        return (T) cmp;
    }

    /**
     * Position -1 places the component in the floating container; any other position uses the
     * conversation container. The provider's configure callback runs even without a container, and
     * null is returned then, so updateCmp logs it as unsupported and does not keep it.
     */
    private ChatComponent attachCmpToChat(PortableCmpAdapter component, UIProvider uiProvider) {

        boolean isTopDisplay = component.getPositionInChat() == -1;

        ViewGroup container = getContainerView(isTopDisplay);

        ChatComponent cmp = container == null ? null : attachCmp(container, component);

        uiProvider.getConfigure().invoke(component);

        return cmp;
    }

    /**
     * Builds a component by name. It returns null without a context, for any name not listed, or
     * when the needed container is missing; updateCmp treats null as unsupported.
     */
    private ChatComponent createCmp(String componentName, Map<String, Object> params) {
        Context context = getContext();
        if (context == null) {
            Log.e(TAG_ChatFragment, "!!! failed to create "+componentName+" component, activity had died.");
            return null;
        }

        switch (componentName) {
            // The input view comes from the input provider's override factory and receives the
            // send component factory before the component is built; the snack view is looked up in
            // the fragment's root layout.
            case "chatInputCmp":
                ViewGroup container = getContainerView(false);
                ChatInputComponent inputCmp = null;
                ChatInputUIProvider chatInputUIProvider = chatUiProvider.getChatInputUIProvider();
                ChatInputViewProvider viewProvider = chatInputUIProvider.getOverrideFactory().create(getContext());
                viewProvider.setSendCmpFactory(chatInputUIProvider.getSendCmpUIProvider().getOverrideFactory());

                if (container != null) {
                    inputCmp = new ChatInputComponent(viewProvider, NRConversationFragment.this);
                }
                if (inputCmp != null) {
                    inputCmp.setSnackView(getContainerView().findViewById(R.id.custom_snack_msg));
                }
                return attachCmp(container, inputCmp);

            // The chat bar is added to the root view itself, not to the conversation or floating
            // containers.
            case "chatBarCmp":
                container = getContainerView();
                return container != null ? attachCmp(container, chatUiProvider.getChatBarCmpUiProvider().internal_getChatBarComponent(container.getContext())) : null;

            // The TTS component has no view and is not attached to any container.
            case "VoiceConversation":
                return createTTSCmp();

            // The uploads component gets cmpListener so its events reach the chat handler.
            case "uploadsCmp":
                PortableCmpAdapter uploadsCmp = chatUiProvider.getUploadsCmpUIProvider().create(getContext());
                uploadsCmp.setListener(cmpListener);
                return attachCmpToChat(uploadsCmp, chatUiProvider.getUploadsCmpUIProvider());

            case "liveTypingCmp":
                return attachCmpToChat(chatUiProvider.getTypingUIProvider().create(getContext()), chatUiProvider.getTypingUIProvider());

            case "queueBarCmp":
                return attachCmpToChat(chatUiProvider.getQueueCmpUIProvider().create(getContext()), chatUiProvider.getQueueCmpUIProvider());
        }

        return null;
    }

    /**
     * Builds a TTS component on a new engine. The config is applied in onReady, and later property
     * changes reach the component through updateTtsCmp. The clear override resets the fragment's
     * field, so addElementToChat stops reading elements. A read-alter hook is installed only if a
     * provider is held now; if the provider throws, or the soft reference was cleared in the
     * meantime, the request is read unaltered.
     */
    private ChatComponent createTTSCmp() {

        TTSEngine engine = new TTSEngine(getContext());

        TTSConfig ttsConfig = configurationProvider.getTtsConfig();
        ttsConfig.onPropChanged(this::updateTtsCmp);

        ttsCmp = new TTSCmp(engine) {

            @Override
            public void onReady() {
                this.setConfig(ttsConfig);
            }

            @Override
            public void clear() {
                super.clear();
                ttsCmp = null;
            }
        };

        if (ttsReadAlterProvider.get() != null) {
            ttsCmp.setReadAlter(new Function2<ReadRequest, Function1<? super ReadRequest, Unit>, Unit>() {
                @Override
                public Unit invoke(final ReadRequest request, Function1<? super ReadRequest, Unit> callback) {

                    try {
                        ttsReadAlterProvider.get().alter(request, callback);
                    } catch (Exception e) {
                        Log.e(TAG_ChatFragment, "Error while altering TTS read text:");
                        e.printStackTrace();
                        callback.invoke(request);
                    }
                    return null;
                }
            });
        }

        return ttsCmp;
    }

    /**
     * Creates the component on first use, stores it and connects it to the dispatcher; then it
     * always enables the component and applies config when one is given. Repeated calls reuse the
     * stored instance.
     */
    private void updateCmp(@NonNull String type, Object config, Map<String, Object> params) {
        ChatComponent cmp = chatCmps.get(type);
        if (cmp == null) {
            cmp = createCmp(type, params);
            if (cmp == null) {
                Log.w(TAG_ChatFragment, "got enabling of not supported component: " + type);
                return;
            }
            chatCmps.put(type, cmp);
            connectCmpToNotifier(cmp);
        }
        cmp.enable(true);
        if (config != null) {
            cmp.update(config);
        }
    }

    /**
     * The fragment's root view doubles as the container; null without a view or a context.
     */
    private ViewGroup getContainerView() {
        View view = getView();
        if (view == null || getContext() == null) {
            Log.w(TAG_ChatFragment, "Fragment view or context is null, can't create get fragment container view.");
            return null;
        }
        return (ViewGroup) view;
    }

    /**
     * top selects the floating component area, otherwise the conversation container.
     */
    private ViewGroup getContainerView(boolean top) {

        ViewGroup uiContainer = getContainerView();
        return uiContainer != null ? uiContainer.findViewById(top ? R.id.floating_cmp : R.id.conversation_container) : null;
    }

    private UIProvider getCmpUiProvider(String type) {

        switch (type) {
            case "queueBarCmp":
                return chatUiProvider.getQueueCmpUIProvider();
            case "liveTypingCmp":
                return chatUiProvider.getTypingUIProvider();
            case "uploadsCmp":
                return chatUiProvider.getUploadsCmpUIProvider();
            default:
                return chatUiProvider.getChatBarCmpUiProvider();
        }
    }

    /**
     * Registers the component's notifiable part for the notifications it lists, and gives the
     * component the dispatcher so it can send notifications of its own.
     */
    private void connectCmpToNotifier(ChatComponent cmp) {

        Notifiable notifiable = cmp.getNotifier();
        if (notifiable != null) {
            notifier.register(notifiable, notifiable.notifications());
        }
        cmp.setNoticeDispatcher(notifier);
    }

    /**
     * Unregisters and clears any previous receiver first, so repeated refreshView calls do not
     * stack local broadcast registrations. The new receiver listens to removables_update through
     * the dispatcher.
     */
    private void registerNotifications() {
        if (receiver != null) {
            notifier.unregister(receiver);
            receiver.clear();
        }
        receiver = new ChatBroadcastReceiver(NRConversationFragment.this);

        ArrayList<String> notifications = new ArrayList<>(Collections.singletonList("removables_update"));
        notifier.register(receiver, notifications);
    }

    /**
     * Requires an attached view that has a parent; showFragment uses that parent's id as the
     * container.
     */
    private int getFragmentContainer() {
        ViewGroup parent = (ViewGroup) getView().getParent();
        return parent.getId();
    }

    // endregion

    public static class ConfigurationUpdateListener implements CompletionListener {

        /**
         * Weak so that a configuration update still pending does not keep a destroyed fragment
         * alive.
         */
        private WeakReference<NRConversationFragment> chatUI;

        public ConfigurationUpdateListener(NRConversationFragment ui) {
            this.chatUI = new WeakReference<>(ui);
        }

        @Override
        public void onComplete(DataResult<Boolean> result) {
            // The identity check with Boolean.TRUE matches autoboxed true values, which reuse that
            // instance; null or false data does nothing.
            if (result != null && result.getData() == Boolean.TRUE) {
                if (chatUI.get() != null) {
                    chatUI.get().refresh();
                }
            }
        }
    }

    /**
     * Bridges two channels into the chat. It registers a local broadcast receiver for image-loaded
     * and injectNotification actions, and it sits on the dispatcher as a Notifiable for
     * removables_update. Image loads are debounced into one refresh, injected notifications are
     * re-sent through the dispatcher, and removables updates remove an element by id.
     */
    public static class ChatBroadcastReceiver extends BroadcastReceiver implements Notifiable {

        private WeakReference<NRConversationFragment> chatRef;
        /**
         * Key of the bus receiver in the shared registry; stays null when there was no context at
         * construction, and clear then skips unregistering.
         */
        private String notificationsReceiverId = null;

        /**
         * Set by each image load and cleared by the refresh runnable, so the delayed refresh runs
         * only if a load arrived since the last refresh.
         */
        public boolean needUpdate = false;

        public ChatBroadcastReceiver(NRConversationFragment ui) {
            this.chatRef = new WeakReference<>(ui);
            Context context = ui.getContext();
            if (context != null) {
                String[] notifications = {"welrolix.action.ImageLoaded", "injectNotification"};
                String receiverId;
                // The registry lock keeps id generation, local registration and the map insert
                // together as one step.
                synchronized (NotificationRegistry.lock) {
                    receiverId = String.valueOf(IdGenerator.INSTANCE.next());
                    Map<String, BroadcastReceiver> receivers = NotificationRegistry.receivers;
                    String[] actions = Arrays.copyOf(notifications, 2);
                    // The bus receiver is registered with LocalBroadcastManager for both actions
                    // and stored in the shared registry under the new id, so clear can find and
                    // unregister it later.
                    NotificationBus$register$$inlined$register$1 busReceiver =
                            new NotificationBus$register$$inlined$register$1(actions, context, notifications, this);
                    IntentFilter filter = new IntentFilter();
                    for (String action : actions) {
                        filter.addAction(action);
                    }
                    LocalBroadcastManager.getInstance(context).registerReceiver(busReceiver, filter);
                    receivers.put(receiverId, busReceiver);
                    Log.d("removableSystem", "registered receiver " + receiverId);
                }
                this.notificationsReceiverId = receiverId;
            }
        }

        /**
         * Debounced refresh: it clears the flag, asks the layout manager to scroll to the end
         * after the next layout and rebinds every row. It returns early when the fragment is gone
         * or no load arrived since the last run.
         */
        private Runnable updateChatRun = () -> {

            if (chatRef.get() == null || !needUpdate) return;

            Log.d("scrolling", "updateChatRun: broadcast needed update");

            needUpdate = false;

            if (chatRef.get() != null) {
                ChatLayoutManager layoutManager = (ChatLayoutManager) chatRef.get().chatRecycler.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollOnNextLayout = true;
                }

                chatRef.get().chatAdapter.notifyDataSetChanged();
            }
        };

        /**
         * Unregisters the bus receiver only while the fragment still has a context, and removes
         * the registry entry in the same case. Then it drops the fragment reference, after which
         * every handler here returns early.
         */
        public void clear() {

            Context context = null;
            if (chatRef.get() != null) {
                context = chatRef.get().getContext();
            }

            if (notificationsReceiverId != null && context != null) {
                ConcurrentHashMap<String, BroadcastReceiver> receivers = NotificationRegistry.receivers;
                BroadcastReceiver registered = receivers.get(notificationsReceiverId);
                if (registered != null) {
                    Log.d("removableSystem", "unregister receiver " + notificationsReceiverId);
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(registered);
                }
                receivers.remove(notificationsReceiverId);
            }
            chatRef.clear();
        }

        /**
         * Empty intents and intents without an action are ignored, and so are any actions not
         * listed.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent == null || intent.getAction() == null) {
                return;
            }

            String action = intent.getAction();
            switch (action) {
                case "welrolix.action.ImageLoaded":
                    onImageLoad();
                    break;
                case "injectNotification":

                    if (chatRef.get() == null) return;

                    // The notification name comes from the intent's notification extra and is sent
                    // through the fragment's dispatcher.
                    chatRef.get().notifier.notify(new Notification(intent.getStringExtra("notification")));
                    break;
            }
        }

        /**
         * Each load removes the pending refresh and schedules a new one 800 ms later, so five
         * loads 200 ms apart cause a single refresh 800 ms after the last of them.
         */
        private void onImageLoad() {

            if (chatRef.get() == null) return;

            needUpdate = true;
            chatRef.get().mainHandler.removeCallbacks(updateChatRun);
            chatRef.get().mainHandler.postDelayed(updateChatRun, 800);
        }

        /**
         * The id arrives as a string and goes to the adapter's string removal; a
         * NumberFormatException from that call is swallowed.
         */
        private synchronized void onRemovablesUpdateNotification(String timestamp) {

            if (chatRef.get() == null) return;

            try {
                Log.d(TAG_ChatFragment, "chatFragment: got elementId = "+timestamp + " for removal");
                if (timestamp != null) {
                    chatRef.get().chatAdapter.removeElement(timestamp);
                }
            } catch (NumberFormatException ignored) {}
        }

        /**
         * Lists no names of its own; registerNotifications registers the receiver with an explicit
         * list instead.
         */
        @NotNull
        @Override
        public ArrayList<String> notifications() {
            return new ArrayList<>();
        }

        /**
         * Only removables_update is handled; its payload is unwrapped and cast to a String id.
         */
        @Override
        public void onNotify(@NotNull Notification notification, @NotNull NotificationContext payload) {
            Log.d(TAG_ChatFragment, "onNotify: "+notification.getNotification());
            switch (notification.getNotification()) {
                case "removables_update":
                    onRemovablesUpdateNotification((String) AndroidHelpers.unwrapData(notification.getData()));
                    break;
            }
        }
    }

    /**
     * Stacks items from the end so a short chat sits at the bottom, turns auto-measure off and
     * adjusts the item animator. The scroll handler's loader asks for the next history page at the
     * current offset. The sticky-header adapter is chosen when date stamps are enabled. The first
     * history load starts before the adapter is attached, and the scroll-down view is added only
     * when ChatScroller is enabled.
     */
    private void initChatRecycler(View rootView) {

        chatRecycler = rootView.findViewById(R.id.chatRecyclerView);
        ChatLayoutManager layoutManager = new ChatLayoutManager(getContext());

        layoutManager.setStackFromEnd(true);
        layoutManager.setAutoMeasureEnabled(false);
        chatRecycler.setLayoutManager(layoutManager);
        setChatRecyclerItemAnimator();
        chatRecycler.setHasFixedSize(false);

        chatScrollHandler = new ChatScrollHandler(chatRecycler, new ChatScrollHandler.ItemsLoader() {
            @Override
            public void loadNext(boolean byUser) {
                Log.d("history", "loadNext: try to load more history items from index "+nextHistoryBlockPosition +" will get page from [size(end) - from] item in history ");

                // A negative offset means history is exhausted, so no request is made.
                if (nextHistoryBlockPosition > -1) {
                    loadMoreItems(nextHistoryBlockPosition);
                } else {
                    Log.d("history", "can't load more items: no more history to load");
                }
            }
        });

        // The flag is read with the default from UiConfigurations when the provider has no value
        // of its own.
        boolean showDatestamps = configurationProvider.isEnabled("DatestampDisplay", UiConfigurations.FeaturesDefaults.isEnabled("DatestampDisplay"));
        chatAdapter = showDatestamps
                ? new StickyHeaderChatAdapter(new MyUIElementController(getContext()))
                    .setDatestampHeaderLayout(chatUiProvider.getChatElementsUIProvider().getOverrideFactory().datestampInfo().getLayoutRes())
                : new ChatRecyclerAdapter(new MyUIElementController(getContext()));


        Log.d("history", "firstLoad, from 0");
        // Starting the load here sets the adapter's loading flag before the recycler first binds
        // the adapter.
        loadMoreItems(0);

        chatRecycler.setAdapter(chatAdapter);

        if (configurationProvider.isEnabled("ChatScroller", UiConfigurations.FeaturesDefaults.isEnabled("ChatScroller"))) {
            chatScrollHandler.attachScrollerView(rootView, chatUiProvider.getOverrideFactory().autoScrollerInfo().getLayoutRes());
        }

    }

    /**
     * Listens to scroll and layout changes of a weakly held recycler. It starts history loading
     * when a drag begins at the oldest item, keeps the end in view when the recycler's bottom
     * moves up, and finishes programmatic scrolls by moving the target row fully into view.
     */
    public static class ChatScrollHandler extends RecyclerView.OnScrollListener implements View.OnLayoutChangeListener {

        private WeakReference<RecyclerView> recyclerRef;
        private ChatScrollDownView chatScrollDownView;
        /**
         * Target of the last scrollTo; onScrolled uses it once to scroll by the row's full height
         * and then clears it.
         */
        private Integer scrollingPos = null;
        private ItemsLoader loader;
        /**
         * True by default: the oldest items are at position 0 and loading triggers at the top
         * edge. False mirrors the checks to the last position and the bottom edge.
         */
        private boolean chronologistDisplay = true;

        public interface ItemsLoader {
            void loadNext(boolean byUser);
        }

        public ChatScrollHandler(RecyclerView recyclerView, ItemsLoader loader) {
            recyclerRef = new WeakReference<>(recyclerView);
            this.loader = loader;

            recyclerView.addOnScrollListener(this);
            recyclerView.addOnLayoutChangeListener(this);
        }

        public ChatScrollHandler(RecyclerView recyclerView, ItemsLoader loader, boolean showFromStart) {
            this(recyclerView, loader);
            this.chronologistDisplay = showFromStart;
        }

        /**
         * Runs only when the recycler and its layout manager exist. The inflated view is appended
         * to parent, and its scroll-to-end action reuses bottomScrollRunnable.
         */
        public void attachScrollerView(View parent, int layoutId) {

            RecyclerView recycler = recyclerRef.get();
            if (recycler != null) {
                if (recycler.getLayoutManager() != null) {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    ViewGroup parentViewGroup = (ViewGroup) parent;
                    View scrollDownView = inflater.inflate(layoutId, parentViewGroup, false);
                    chatScrollDownView = new ChatScrollDownView(scrollDownView, (LinearLayoutManager) recycler.getLayoutManager(), new ScrollableView() {
                        @Override
                        public void scrollToStart() {
                        }

                        @Override
                        public void scrollToEnd() {
                            bottomScrollRunnable.run();
                        }
                    });
                    parentViewGroup.addView(scrollDownView);
                }
            }
        }

        /**
         * Removes both listeners added by the constructor and drops the recycler reference.
         */
        public void destruct() {
            recyclerRef.get().removeOnScrollListener(this);
            recyclerRef.get().removeOnLayoutChangeListener(this);
            recyclerRef.clear();
        }

        /**
         * Reacts when the bottom edge moved up or on the first layout, when the old bottom is 0.
         * Changes within 100 ms collapse into one scroll, because the pending runnable is removed
         * before being posted again.
         */
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            RecyclerView recycler = recyclerRef.get();
            if (recycler != null && (bottom < oldBottom || oldBottom == 0)) {
                recycler.removeCallbacks(bottomScrollRunnable);
                recycler.postDelayed(bottomScrollRunnable, 100);
            }
        }

        /**
         * When the last row is laid out, scrolls by its bottom coordinate, and the recycler stops
         * at the end of its content. Otherwise it falls back to scrollTo for that position, and
         * onScrolled then finishes the move.
         */
        private Runnable bottomScrollRunnable = new Runnable() {
            @Override
            public void run() {
                RecyclerView recycler = recyclerRef.get();
                if (recycler == null || recycler.getAdapter() == null) {
                    return;
                }
                int messageCount = recycler.getAdapter().getItemCount();
                int lastPosition = messageCount - 1;
                if (lastPosition >= 0) {
                    Log.v("scrolling", "onLayoutChange: scrollTo view in position: "+lastPosition);
                    RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(lastPosition);
                    if (holder != null) {
                        scrollingPos = null;
                        Log.v("scrolling", "onLayoutChange: view is on recycler, scrolling to its bottom "+holder.itemView.getBottom());
                        recycler.scrollBy(0, holder.itemView.getBottom());
                    } else {
                        Log.v("scrolling", "onLayoutChange: view is not in recycler, scrolling to its position"+lastPosition);
                        scrollTo(lastPosition, false);
                    }
                }
            }
        };

        /**
         * Chronological display watches the first visible row; the mirrored display watches the
         * last one.
         */
        private int getEdgePosition(LinearLayoutManager manager) {
            return chronologistDisplay ? manager.findFirstVisibleItemPosition() : manager.findLastVisibleItemPosition();
        }

        /**
         * At the start of a user drag, checks that the edge row is the oldest one and sits flush
         * with the edge, then asks the loader for the next page with the display flag as its
         * argument. Example: in chronological display, first visible position 0 with top 0 loads;
         * top -12 does not.
         */
        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && recyclerView.getLayoutManager() != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPos = getEdgePosition(layoutManager);
                int lastPos = chronologistDisplay ? 0 : layoutManager.getItemCount() - 1;
                View firstView = layoutManager.findViewByPosition(firstPos);
                int bottom = chronologistDisplay ? 0 : recyclerView.getBottom();
                // When the edge row has no view, top equals bottom, so only the position check
                // decides.
                int top = firstView == null ? bottom :
                        chronologistDisplay ? firstView.getTop() : firstView.getBottom();

                if (top == bottom && firstPos == lastPos) {
                    loader.loadNext(chronologistDisplay);
                }
            }
        }

        /**
         * Passes real movement, or any callback while a target is pending, to the scroll-down
         * view. If a target is pending and its row is laid out, scrolls once more by the row's
         * height plus padding and vertical margins, for example 120 + 8 + 8 + 4 + 4 = 144 px, and
         * clears the target. If the row is not laid out yet, it repeats scrollToPosition and tries
         * again on a later callback.
         */
        @Override
        public synchronized void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (chatScrollDownView != null && (dy != 0 || scrollingPos != null)) {
                chatScrollDownView.onScrolled(recyclerView, dx, dy);
            }
            if (scrollingPos != null) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(scrollingPos);
                if (holder != null) {
                    View scrolledItemView = holder.itemView;

                    ViewGroup.MarginLayoutParams posLayoutParams = (ViewGroup.MarginLayoutParams) scrolledItemView.getLayoutParams();
                    int scrollingDy = scrolledItemView.getHeight() + scrolledItemView.getPaddingBottom()+scrolledItemView.getPaddingTop() + posLayoutParams.bottomMargin + posLayoutParams.topMargin;
                    scrollingPos = null;
                    recyclerView.scrollBy(dx, scrollingDy);
                } else {
                    recyclerView.scrollToPosition(scrollingPos);
                }
            }
        }

        /**
         * Clamps positions past the end to the last item and ignores negative results. With 10
         * items, 15 becomes 9; with an empty adapter the position becomes -1 and nothing scrolls.
         */
        public void scrollTo(int pos, boolean smooth) {

            RecyclerView recycler = recyclerRef.get();
            if (recycler == null || recycler.getAdapter() == null) {
                return;
            }

            int count = recycler.getAdapter().getItemCount();
            pos = pos >= count ? count - 1 : pos;

            if (pos >= 0) {
                scrollingPos = pos;
                if (smooth) {
                    recycler.smoothScrollToPosition(pos);
                } else {
                    recycler.scrollToPosition(pos);
                }
            }
        }
    }

    /**
     * Inner, not static, so onLayoutCompleted can reach the fragment's recycler and adapter.
     * scrollOnNextLayout is a one-shot request set by the broadcast receiver's refresh.
     */
    public class ChatLayoutManager extends LinearLayoutManager {

        public boolean scrollOnNextLayout = false;

        public ChatLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void onLayoutCompleted(RecyclerView.State state) {
            super.onLayoutCompleted(state);
            if (scrollOnNextLayout) {
                scrollOnNextLayout = false;
                Log.d("scrolling", "ChatLayoutManager:onLayoutCompleted: scrolling to chat end");
                int bottom = chatRecycler.getBottom();
                View lastView = chatRecycler.findChildViewUnder(chatRecycler.getLeft(), bottom);
                // only when the last item is the one at the bottom edge, scroll it fully into view
                if (lastView != null && chatRecycler.getChildLayoutPosition(lastView) == chatAdapter.getItemCount() - 1) {
                    // Example: recycler bottom 1000, last view bottom 990 with no padding, bottom
                    // margin 6 and recycler bottom padding 10 give a target of 1006, so it
                    // smooth-scrolls by 6.
                    int viewBottom = lastView.getBottom() + lastView.getPaddingBottom()
                            + ((ViewGroup.MarginLayoutParams) lastView.getLayoutParams()).bottomMargin;
                    int targetBottom = chatRecycler.getPaddingBottom() + viewBottom;
                    chatRecycler.smoothScrollBy(0, targetBottom - bottom);
                }
            }
        }

        /**
         * Predictive animations are off, so layout does not run its pre-layout pass for item
         * animations.
         */
        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }

    /**
     * Gives view holders access to the fragment's configuration, UI providers and chat handler.
     * Being an inner class, it reads the current field values at each call.
     */
    public class MyUIElementController implements UIElementController {

        private WeakReference<Context> context;

        public MyUIElementController(Context context) {
            this.context = new WeakReference<>(context);
        }

        /**
         * Returns 0 when the configured value exceeds the default, otherwise the configured value.
         * Example: default 300 with config 500 gives 0; config 200 gives 200.
         */
        @Override
        public int getReadmoreThreshold(int defValue) {
            int configValue = configurationProvider.getReadmoreThreshold();

            return defValue < configValue ? 0 : configValue;
        }

        @NotNull
        @Override
        public DatestampFormatFactory getDatestampFormatFactory() {
            return configurationProvider.datestampFormatFactory(context.get());
        }

        @NotNull
        @Override
        public ChatElementsUIProvider getElementUIProvider() {
            return chatUiProvider.getChatElementsUIProvider();
        }

        @Override
        public Object provide(Object key) {
            // Casts the key to String and uses the String overload, so any other key type throws
            // ClassCastException.
            return provide((String) key);
        }

        public String provide(String value) {
            // Returns an empty string while no chat handler is set.
            return chatHandler != null ? chatHandler.provide(value) : "";
        }

        @Override
        public String provide(String key, String... params) {
            return chatHandler != null ? chatHandler.provide(key, params) : "";
        }

        @Override
        public FeedbackConfiguration getFeedbackConfiguration() {
            return configurationProvider.getFeedbackConfig().e;
        }

        @Override
        public void handleEvent(String key, ChatEvent data) {
            // Events are dropped while no chat handler is set.
            if (chatHandler != null) {
                chatHandler.handleEvent(key, data);
            }
        }

        @Override
        public boolean isEnabled(String s, boolean defVal) {
            return configurationProvider.isEnabled(s, defVal);
        }

        @Override
        public StyleConfig getTextStyleConfig() {
            return configurationProvider.textStyle();
        }

        @Override
        public TimestampStyle getTimestampStyle() {
            return configurationProvider.timeStampStyle();
        }
    }

}
