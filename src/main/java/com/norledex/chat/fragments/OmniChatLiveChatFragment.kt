/*
 * Runs the live chat screen. While attached, it registers itself on the shared OmniChatSession as
 * the queue, session, close, start and link listener. When hosted by OmniChatActivity, view
 * creation either restores the existing ChatController or sets account info, builds a styled
 * ChatUIProvider and creates a new controller. The session later calls chatFragmentAction, a
 * lambda set at construction, to add the chat fragment into one of two containers. Queue callbacks
 * switch between a queue banner and a message view, and session callbacks disable or re-wire the
 * input field. onCreateView must run before any callback touches the lateinit views.
 */
package com.norledex.chat.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.chat.OmniChatMargins
import app.common.chat.session.OmniChatSession
import app.common.chat.listeners.OnChatClosedListener
import app.common.chat.listeners.OnChatReadyListener
import app.common.chat.listeners.OnChatStartListener
import app.common.chat.listeners.OnLinkListener
import app.common.chat.listeners.OnQueueListener
import app.common.chat.listeners.OnSessionListener
import app.common.chat.viewmodels.OmnichatSurveyModel
import app.common.chat.factories.ChatBarOverrideFactory
import app.common.chat.factories.QueueOverrideFactory
import app.common.chat.factories.SystemOverrideFactory
import app.common.navigation.AnimationFactory
import app.common.utils.text.StringUtils
import app.common.utils.lifecycle.ViewModelProviderHelper
import com.norledex.android.mobi.R
import com.norledex.chat.OmniChatActivity
import com.norledex.chat.databinding.FragmentOmnichatLiveChatBinding
import com.norledex.chat.models.OmniChatStatusType
import com.norledex.chat.tools.IncomingConfigure
import com.norledex.chat.tools.IncomingCustomize
import com.norledex.chat.tools.OmniChatCallbacks
import com.norledex.chat.tools.OutgoingConfigure
import com.norledex.chat.tools.OutgoingCustomize
import com.norledex.chat.tools.TypingConfigure
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.welrolix.convesationui.structure.controller.ChatController
import com.welrolix.convesationui.structure.providers.ChatUIProvider
import java.lang.ref.WeakReference

class OmniChatLiveChatFragment : BaseFragment(), OnQueueListener, OnSessionListener,
    OnChatClosedListener, OnChatStartListener, OnLinkListener {

    companion object {
        /**
         * Threshold for queue positions: 0 means the user has left the queue, and only values
         * above it show the queue banner.
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned in onCreateView; every callback and onResume reads it, so none of them may run
     * before the view is inflated.
     */
    lateinit var chatQueueInfoImage: ImageView

    lateinit var chatQueueInfoTitle: TextView

    /**
     * Holds the activity-scoped survey model, which supplies the account details. It stays null
     * when the host is not an OmniChatActivity, and that case ends the session at the end of
     * onViewCreated.
     */
    var viewModel: OmnichatSurveyModel? = null

    /**
     * A null position is ignored. Otherwise the position is stored on the session first, so
     * updateQueueInfo and a later onResume can read it back.
     */
    override fun onQueuePositionChanged(position: Int?) {

        position?.let { position ->
            view?.findViewById<View>(R.id.message_textview).let { message ->

                // Store queue position for later
                OmniChatSession.queuePosition = position

                // Position 0 hides the banner, shows the message view and clears the stored
                // position, so onResume will not show the banner again. For example, position 3
                // goes to updateQueueInfo and shows a banner formatted with 3. A negative value is
                // stored, but updateQueueInfo leaves the views as they are.
                if (position == INITIAL_VALUE) {

                    chatQueueInfoImage.visibility = View.GONE
                    chatQueueInfoTitle.visibility = View.GONE

                    message?.visibility = View.VISIBLE
                    OmniChatSession.queuePosition = null

                } else {
                    updateQueueInfo()
                }
            }
        }

    }

    /**
     * The started flag later decides how onViewCreated restores the chat and whether the chat
     * fragment action shows the queue banner.
     */
    override fun onChatStarted() {

        disableInputField()

        // Save state
        OmniChatSession.isChatStarted = true

    }

    override fun openExternalLink(url: String) {

        activity?.let {
            AnimationFactory.openLink(
                it,
                if (StringUtils.isUrl(url) && !url.startsWith("https://") && !url.startsWith("http://")) {
                    "http://${url}"
                } else {
                    url
                },
                R.string.leaving_app_message_cibc
            )
        }
    }

    /**
     * Registers this instance on the singleton session for every callback. It also puts back its
     * own chat fragment action, so a re-attached instance becomes the target again after another
     * instance replaced it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        OmniChatSession.queueListener = this
        OmniChatSession.sessionListener = this
        OmniChatSession.chatClosedListener = this
        OmniChatSession.chatStartListener = this
        OmniChatSession.linkListener = this
        OmniChatSession.chatFragmentAction = ownFragmentAction

        // Safe cast: if the host does not implement OnChatReadyListener, callbacks is null and the
        // tracking calls in the session and close handlers are skipped.
        callbacks = context as? OnChatReadyListener
    }

    override fun onDetach() {
        super.onDetach()

        // Clear provider listener
        OmniChatSession.queueListener = null
        OmniChatSession.sessionListener = null
        OmniChatSession.chatClosedListener = null
        OmniChatSession.chatStartListener = null
        OmniChatSession.linkListener = null
        // The identity check clears the action only if it is still this instance's lambda, so
        // detaching an old fragment does not remove the action a newer instance registered.
        if (OmniChatSession.chatFragmentAction === ownFragmentAction) {
            OmniChatSession.chatFragmentAction = null
        }

        callbacks = null
    }

    override fun onResume() {
        super.onResume()
        OmniChatSession.isResumed = true

        // Coming back to the screen turns a pending new-message status back into agent-online.
        if (OmniChatStatusType.NEW_MESSAGE == OmniChatSession.chatStatus.value) {
            OmniChatSession.chatStatus.value = OmniChatStatusType.AGENT_ONLINE
        }

        // A hidden banner is re-evaluated from the stored position, so it reappears only while a
        // position above 0 is still stored.
        if (chatQueueInfoTitle.visibility == View.GONE) {
            updateQueueInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { activity ->

            (activity as? OmniChatActivity)?.let { omniChatActivity ->

                // Store the model for later
                viewModel =
                    ViewModelProviderHelper.getProvider(activity)
                        .get(OmnichatSurveyModel::class.java)

                viewModel?.let {

                    // Looked up in this fragment's parent manager and passed to restoreChat. It
                    // may be null.
                    val chatFragment = fragmentManager?.findFragmentByTag("ChatFragment")
                    val chatController = OmniChatSession.chatController
                    // With an existing controller the chat is restored instead of rebuilt. An
                    // active or already started session restores without saved data; otherwise the
                    // session's restore data is supplied as well.
                    if (chatController != null) {

                        // Restore chat session, if necessary
                        if (OmniChatSession.isSessionActive() || OmniChatSession.isChatStarted) {

                            chatController.restoreChat(
                                chatFragment
                            )

                        } else {

                            chatController.restoreChat(
                                chatFragment,
                                OmniChatSession.restoreData()
                            )
                        }

                        // This return leaves onViewCreated itself, because let is inline. The
                        // restore path therefore skips refreshChatUi, the options menu refresh and
                        // the end-session check below.
                        return

                    } else {

                        // Set account info
                        if (it.isSecured) {
                            // A secured model sends only its secure value under the "Secured" key
                            // and is skipped when that value is null. An unsecured one sends name,
                            // email and subject pairs, with the name built from first and last
                            // name joined by a space.
                            it.secureInfo?.let { secureInfo ->
                                OmniChatSession.boldAccount.info().a(
                                    Pair(
                                        "Secured",
                                        secureInfo.value
                                    )
                                )
                            }
                        } else {
                            OmniChatSession.boldAccount.info().b(
                                arrayOf(
                                    Pair(
                                        "name",
                                        "${it.firstName} ${it.lastName}"
                                    ),
                                    Pair(
                                        "email",
                                        it.email.toString()
                                    ),
                                    Pair(
                                        "custom_Subject",
                                        it.subject.toString()
                                    )
                                )
                            )
                        }

                        // The provider below is built only if the weak reference still yields the
                        // activity. Otherwise chatProvider is null and no controller is created.
                        val weakReference = WeakReference(omniChatActivity)

                        // Setup customization providers
                        val chatProvider = weakReference.get()?.let { context ->
                            ChatUIProvider(context).apply {
                                // Margins and the input background are applied together, and only
                                // when the rounded-rectangle drawable resolves to a non-null
                                // value.
                                chatInputUIProvider.uiConfig.run {

                                    // Set the input field's margins and background
                                    context.getDrawable(R.drawable.omnichat_send_message_rounded_rectangle)
                                        ?.let { noPopupBackground ->
                                            setMargin(
                                                OmniChatMargins.marginLeft,
                                                OmniChatMargins.marginTop,
                                                OmniChatMargins.marginRight,
                                                OmniChatMargins.marginBottom
                                            )
                                            setNoPopupBackground(noPopupBackground)
                                        }

                                }

                                // Set Send button icon
                                chatInputUIProvider.sendCmpUIProvider.uiConfig.sendImage =
                                    context.getDrawable(R.drawable.ic_omnichat_send)

                                // The remaining assignments install the app's background, the
                                // override factories for queue, chat bar and system elements, and
                                // the configure and customize hooks for typing, incoming and
                                // outgoing messages.
                                chatBackground =
                                    context.getDrawable(R.drawable.omnichat_background)

                                queueCmpUIProvider.overrideFactory =
                                    QueueOverrideFactory()

                                chatBarCmpUiProvider.overrideFactory =
                                    ChatBarOverrideFactory()

                                chatElementsUIProvider.systemUIProvider.overrideFactory =
                                    SystemOverrideFactory()

                                typingUIProvider.configure =
                                    TypingConfigure(context)

                                chatElementsUIProvider.incomingUIProvider.run {
                                    configure =
                                        IncomingConfigure(context)
                                    customize =
                                        IncomingCustomize(context)
                                }

                                chatElementsUIProvider.outgoingUIProvider.run {
                                    configure =
                                        OutgoingConfigure(context)
                                    customize =
                                        OutgoingCustomize(context)
                                }
                            }
                        }

                        // A controller is built only when none is active and the provider exists.
                        // It is stored on the session, so the next onViewCreated takes the restore
                        // path.
                        if (OmniChatSession.chatController?.isActive != true && chatProvider != null) {
                            // Create new chat controller
                            OmniChatSession.chatController = ChatController.Builder(activity)
                                .chatUIProvider(chatProvider)
                                .chatElementListener(OmniChatCallbacks.chatElementListener)
                                .chatEventListener(OmniChatCallbacks.chatEventListener)
                                .formProvider(OmniChatCallbacks.formProvider)
                                .build(
                                    OmniChatSession.boldAccount,
                                    OmniChatCallbacks.chatListener
                                )
                        }

                    }
                }

                // Runs after either account path (not after a restore) to sync the activity's chat
                // UI and menu with the new controller state.
                omniChatActivity.refreshChatUi()
                omniChatActivity.invalidateOptionsMenu()
            }

        }

        // Ends the session when no view model was obtained, or when the session is marked active
        // but no controller exists, for example because the provider could not be built.
        if (viewModel == null
            || (OmniChatSession.chatController == null && OmniChatSession.isSessionActive())
        ) {
            (activity as? OmniChatActivity)?.endSession()
        }
    }

    /**
     * Acts only for a stored position above 0. It hides the plain message, turns off nested
     * scrolling on the chat list, and shows the image and a title formatted with the position.
     */
    private fun updateQueueInfo() {

        OmniChatSession.queuePosition?.let { position ->

            if (position > INITIAL_VALUE) {

                view?.findViewById<View>(R.id.message_textview)?.let { message ->
                    message.visibility = View.GONE
                }
                view?.findViewById<RecyclerView>(R.id.chatRecyclerView)?.let {
                    it.isNestedScrollingEnabled = false
                }

                chatQueueInfoImage.visibility = View.VISIBLE
                chatQueueInfoTitle.visibility = View.VISIBLE

                chatQueueInfoTitle.text =
                    getString(R.string.omnichat_queue_info_title, position)

            }
        }
    }

    /**
     * Re-wires the input field, and disables it if the session says input is off, before reporting
     * chat details to the host.
     */
    override fun onSessionEnded() {

        // Set up input field
        setupInputField()

        callbacks?.trackChatDetails()
    }

    override fun onChatClosed() {

        // Set up input field
        setupInputField()

        // Track chat details, if the session is active
        if (OmniChatSession.isSessionActive()) {
            // Unlike onSessionEnded, details are reported here only while the session still counts
            // as active.
            callbacks?.trackChatDetails()
        }
    }

    lateinit var contentBinding: FragmentOmnichatLiveChatBinding
    /**
     * Set in onAttach and cleared in onDetach; null while detached or when the host lacks the
     * interface.
     */
    private var callbacks: OnChatReadyListener? = null

    /**
     * The action is registered at construction and reassigned by each new or attached instance, so
     * the session always calls the most recently created or attached fragment.
     */
    init {

        // Add chat UI to screen
        OmniChatSession.chatFragmentAction = { chatFragment ->

            if (isAdded) {

                // Insert chat content
                childFragmentManager
                    .takeIf {
                        // Skips the insert after the state is saved, when a commit would throw,
                        // and when a chat fragment already exists, so repeated calls never add it
                        // twice.
                        !it.isStateSaved && it.findFragmentByTag("ChatFragment") == null
                    }?.run {

                        beginTransaction().run {

                            // While restoring, the chat goes into the restore container, and the
                            // scroll view and queue banner are hidden.
                            if (OmniChatSession.isRestoring) {

                                chatQueueInfoImage.visibility = View.GONE
                                chatQueueInfoTitle.visibility = View.GONE

                                contentBinding.run {
                                    chatNestedScrollview.visibility = View.GONE

                                    restoreChatContainer.visibility = View.VISIBLE

                                    add(
                                        restoreChatContainer.id,
                                        chatFragment,
                                        "ChatFragment"
                                    )
                                }

                            } else {

                                // On a fresh chat, the banner shows only until the chat starts.
                                // The chat goes into chatContainer inside the visible nested
                                // scroll view.
                                if (OmniChatSession.isChatStarted) {

                                    chatQueueInfoImage.visibility = View.GONE
                                    chatQueueInfoTitle.visibility = View.GONE

                                } else {

                                    chatQueueInfoImage.visibility = View.VISIBLE
                                    chatQueueInfoTitle.visibility = View.VISIBLE
                                }

                                contentBinding.run {
                                    chatNestedScrollview.visibility = View.VISIBLE

                                    restoreChatContainer.visibility = View.GONE

                                    add(
                                        chatContainer.id,
                                        chatFragment,
                                        "ChatFragment"
                                    )
                                }

                            }

                            // The transaction is put on the back stack under the same tag that the
                            // duplicate check looks for.
                            addToBackStack("ChatFragment")
                            commit()
                        }

                    }

            }
        }
    }

    /**
     * Must stay below the init block. Property initializers and init run in textual order, so this
     * reads back the lambda just created above; placed earlier, it would capture another
     * instance's action or null.
     */
    private val ownFragmentAction = OmniChatSession.chatFragmentAction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated without attaching to the container, as fragments require; the two queue views
        // are cached for use by callbacks.
        contentBinding = FragmentOmnichatLiveChatBinding.inflate(
            inflater,
            container,
            false
        )

        chatQueueInfoImage = contentBinding.chatQueueInfoImage
        chatQueueInfoTitle = contentBinding.chatQueueInfoTitle

        return contentBinding.root
    }

    /**
     * Each lookup is optional: a missing view is simply skipped, so this is harmless before the
     * chat UI is added.
     */
    private fun disableInputField() {

        // Disable input field visually...
        view?.findViewById<View>(R.id.b_autocomplete)?.run {

            // Disable text field input
            isEnabled = false
        }

        // ...and grey out its background
        view?.findViewById<View>(R.id.input_views)?.run {
            setBackgroundColor(
                resources.getColor(R.color.omnichat_input_field_disabled_background)
            )
        }
    }

    /**
     * Installs the shared touch listener each time the session ends or closes, then disables input
     * if the session reports it as off.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupInputField() {

        // Touch listener that lets the focused text field scroll inside scrolling parent views
        view?.findViewById<View?>(R.id.b_autocomplete)
            ?.setOnTouchListener(InputTouchListener)

        // Ensure input field is disabled, when necessary
        if (!OmniChatSession.isInputEnabled()) {

            disableInputField()
        }
    }

    /**
     * Stateless singleton shared by all instances. It returns false in most cases, so the text
     * field still handles the event itself.
     */
    private object InputTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {

            // Let system handle event, if it doesn't have focus
            if (!v.hasFocus()) {
                // Unfocused fields let parents intercept as usual, for example to scroll the page.
                return false
            }

            // A focused field stops its parent from stealing the gesture, so dragging scrolls the
            // text instead of the page.
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL -> {
                    // For a scroll action, interception is allowed again and the event is
                    // consumed.
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }

            return false
        }
    }

}
