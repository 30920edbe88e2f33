/*
 * Connects a chat engine handler to the conversation UI. It creates a BoldChatHandler, registers
 * itself as that handler's listener, and sorts named incoming events (state, error, message,
 * upload, operator, data, component) into handlers that update components, notifications, system
 * messages and chat input. The chat lifecycle (created, queued, accepted, started, ending,
 * unavailable) drives the queue bar, the typing indicator, waiting state and input. Queue and
 * state values are kept in state storage so onResume can restore them. A form is handed to the
 * listener as a FormEvent, and FormCompletion calls back into onFormResult, showChatForm or
 * handleFormCancellation through a weak reference.
 */
package com.welrolix.convesationui.bold

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import sdk.core.model.Chatter as AgentInfo
import sdk.ui.events.AccountInfoEvent
import com.welrolix.sdkcore.utils.ErrorEvent
import sdk.ui.events.MessageEvent
import sdk.chat.events.NotificationEvent
import com.livechat.events.OperatorInfo
import com.livechat.events.QueueEvent
import com.welrolix.sdkcore.utils.StateEvent
import sdk.ui.events.StatementStatusEvent
import lib.livechat.events.SubmissionEvent
import lib.livechat.events.TrackingEvent
import com.livechat.events.UnavailableEvent
import com.welrolix.sdkcore.model.UploadInfo
import sdk.core.upload.UploadResult
import sdk.core.chat.Uploader
import lib.livechat.events.UploadingEvent
import sdk.ui.events.UserActionEvent
import com.livechat.visitor.forms.data.ChatCreatedData
import com.livechat.visitor.forms.data.ChatEndedData
import com.livechat.visitor.forms.data.ChatFormData
import com.livechat.visitor.forms.data.ChatTrackingEvent
import com.livechat.visitor.forms.data.ChatUnavailableData
import com.livechat.visitor.forms.submit.model.FormFieldsResult
import sdk.chat.forms.model.fields.results.FormResult
import com.welrolix.nanoengine.Account
import com.welrolix.nanoengine.model.session.AccountInfo
import com.welrolix.engine.model.chat.messages.UserMessage
import com.welrolix.nanoengine.model.configuration.ConfigurationListener
import com.welrolix.nanoengine.model.configuration.ConfigurationProvider
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.ChatEvent
import com.welrolix.sdkcore.utils.ChatListener
import com.welrolix.sdkcore.utils.ChatNotification
import com.welrolix.sdkcore.model.AnalyticsEvent
import com.welrolix.sdkcore.model.ChatStatement
import com.welrolix.sdkcore.model.ClearingMessage
import com.support.utils.ext.cast
import com.support.utils.ext.orDefault
import com.support.utils.ext.runMain

import com.garrilio.bold.boldchat.visitor.api.EndedReason
import com.garrilio.bold.boldchat.visitor.api.PersonType
import com.garrilio.core.UnavailableReason
import com.welrolix.convesationui.LiveChatUIHandler
import com.welrolix.convesationui.R
import com.welrolix.convesationui.bold.model.BoldAccount
import com.welrolix.convesationui.bold.ui.ChatForm
import com.welrolix.convesationui.bold.ui.ChatFormViewModel
import com.welrolix.convesationui.bold.ui.FormListener
import com.welrolix.convesationui.structure.CmpEvent
import com.welrolix.convesationui.structure.FormEvent
import com.welrolix.convesationui.structure.ProgressNotification
import com.welrolix.convesationui.structure.UploadNotification
import com.welrolix.convesationui.structure.UserInputEvent
import com.welrolix.convesationui.views.autocomplete.ChatInputData
import com.welrolix.convesationui.views.chatelement.UploadChatStatement
import com.welrolix.nanoengine.model.configuration.VoiceSupport
import com.welrolix.sdkcore.model.StatementScope

import java.lang.ref.WeakReference

/**
 * A UI handler implementation for an supporting Bold chat protocol.
 */
class BoldChatUIHandler(context: Context, account: BoldAccount) :
        LiveChatUIHandler(context), ChatListener {

    companion object {
        const val TAG_BoldChatUIHandler = "BoldChatUIHandler"
    }

    /**
     * An instance of @see [BoldChatHandler]
     */
    private var handler: BoldChatHandler

    /**
     * Provider name stamped onto every analytics event passing through trackEvent; only init
     * assigns it.
     */
    private var chatProviderName: String
    /**
     * Engine state names that also raise a delegate notification in handleState before dispatch,
     * e.g. "ended" sends "on_chat_end"; chatUnavailable and endChat send "on_chat_end" directly.
     */
    private val notifications = mapOf(
            "accepted" to "on_chat_accepted",
            "ended" to "on_chat_end"
    )

    /**
     * Read once, on first use, from the handler's feature flags, so handleOperatorTyping does not
     * see a later change to "typingIndication".
     */
    private val isTypingEnabled: Boolean by lazy {
        isEnabled("typingIndication")
    }

    /**
     * Checked in handleProgressEvent before adding the uploads strip component, and reset to false
     * when the strip reports idle in handleCmpEvent.
     */
    private var uploadsStripEnabled = false

    /**
     * Callback for the form currently presented; while it is set, chatEnding skips the ended
     * system message. clearForm and destruct null it.
     */
    private var formListener: FormCompletion? = null
    /**
     * Fragment created by showChatForm; clearForm drops it together with formListener.
     */
    private var activeForm: Fragment? = null

    /**
     * Reads and writes go straight to the handler's account, so whichever account the handler
     * holds at the time receives the attributes set in onFormResult.
     */
    private var visitorInfo: AccountInfo
        get() = handler.getAccount().info()
        set(value) {
            handler.getAccount().setInfo(value)
        }

    /**
     * The listener is registered right after creation, so events the engine handler reports come
     * back to this object as its ChatListener.
     */
    init {
        handler = BoldChatHandler(context, account)
        handler.setListener(this)
        // Used by trackEvent for every tracked analytics event.
        chatProviderName = "BOLD"
    }

    /** @suppress **/
    override var uploader: Uploader?
        get() = handler.uploader
        set(value) {
            // The uploader lives on the handler, so uploadFile and the stop calls in chatEnding,
            // endChat and destruct all reach the same instance.
            handler.uploader = value
        }

    /** @suppress **/
    override fun startChat(account: Account?) {

        super.startChat(account)

        // Waiting state stays on until chatStarted, chatUnavailable, chatEnding, a form cancel or
        // a start error clears it with waiting(false).
        waiting(true)

        // The account may be null; chatCreated also calls handler.startChat(null) when no creation
        // data arrives.
        handler.startChat(account)
    }

    /** @suppress **/
    override fun getScope() = StatementScope.BoldScope

    /** @suppress **/
    fun getAccount() = handler.getAccount()

    /** @suppress **/
    fun setAccount(value: BoldAccount) {
        // After this, getApiKey, setApiKey and visitorInfo work on the new account, because none
        // of them keeps its own copy.
        handler.setAccount(value)
    }

    /** @suppress **/
    fun setApiKey(value: String) {
        handler.getAccount().setApiKey(value)
    }

    /** @suppress **/
    fun getApiKey() = handler.getAccount().apiKey()

    /** @suppress **/
    override fun setConfigurationProvider(provider: ConfigurationProvider): ConfigurationListener? {
        // The provider is given to both the handler and the base class; getConfigurationProvider
        // reads it back from the handler only.
        handler.setConfigurationProvider(provider)
        return super.setConfigurationProvider(provider)
    }

    /** @suppress **/
    override fun getConfigurationProvider(): ConfigurationProvider {
        return handler.getConfigurationProvider()
    }

    /** @suppress **/
    override fun trackEvent(event: AnalyticsEvent?) {
        // A null event passes through as null; otherwise the provider is set before the base class
        // sees it.
        super.trackEvent(event?.apply { setProvider(chatProviderName) })
    }

    /** @suppress **/
    override fun handleEvent(name: String, event: ChatEvent) {
        // First pass narrows the event to the type expected for its name. A safe cast that fails
        // yields null and skips dispatch, e.g. a "message" event that is not a MessageEvent is
        // dropped. Unknown names keep the event as is.
        when (name) {
            "state" -> event as? StateEvent
            "error" -> event as? ErrorEvent
            "operator" -> event as? TrackingEvent
            "upload" -> event as? UploadingEvent
            "data" -> event
            "user_action" -> event
            "message" -> event as? MessageEvent
            "statement_status" -> event as? StatementStatusEvent
            "Component" -> event as? CmpEvent
            else -> event
        }?.let {
            // Second pass routes the narrowed event; "data" and "user_action" share
            // handleDataAction, which splits them by runtime type, and unknown names go to the
            // base class.
            when (name) {
                "data", "user_action" -> handleDataAction(it)
                "error" -> handleError(it as? ErrorEvent)
                "state" -> handleState(it as? StateEvent)
                "message" -> handleMessageEvent(it as? MessageEvent)
                "upload" -> handleUploadEvent(it as? UploadingEvent)
                "operator" -> handleOperatorEvent(it as? TrackingEvent)
                "statement_status" -> {
                    (it as? StatementStatusEvent)?.also { event ->
                        updateStatus(event.data.cast(), event.status)
                    }
                }
                "Component" -> handleCmpEvent(it as? CmpEvent)
                else -> super.handleEvent(name, it)
            }
        }
        // Runs after dispatch even when a failed cast meant nothing was handled.
        event.postEvent?.invoke()
    }

    /** @suppress **/
    override fun handleState(event: StateEvent?) {
        event?.also {
            // The notification goes out before the state-specific handling below, so "accepted"
            // notifies the delegate before chatAccepted runs.
            notifications[it.state]?.also { notificationName ->
                chatDelegate?.notify(ChatNotification(notificationName))
            }
            // "chat_window_loaded" is consumed with no action and never reaches the base class.
            when (event.state) {
                "chat_window_loaded" -> {
                }
                "ending" -> chatEnding(event.data as? ChatEndedData)
                "Unavailable" -> chatUnavailable(event.data as? ChatUnavailableData)
                "created" -> chatCreated(event.data as? ChatCreatedData)
                "accepted" -> chatAccepted(event)
                "started" -> chatStarted()
                "in_queue" -> chatInQueue(event as? QueueEvent)
                "context_attached_to_chat_window" -> {
                    // The only state passed both back to the engine handler and to the base class.
                    handler.handleEvent("state", event)
                    super.handleState(event)
                }
                else -> super.handleState(event)
            }
        }
    }

    private fun handleError(error: ErrorEvent?) {
        error?.also {
            Log.d(TAG_BoldChatUIHandler, "ErrorEvent: [${it.errorCode}: ${it.description}]")

            // Only an error other than "chat_start_error", arriving during an active chat, is
            // passed on as an error event. Any start error, or any error with no active chat, ends
            // waiting and is reported as unavailable with no form.
            if (it.errorCode != "chat_start_error" && isActive()) {
                if (it.description == null) {
                    // Fills a missing description with the generic live chat error string before
                    // the event is passed on.
                    it.description = getString(R.string.live_chat_error)
                }
                passEvent(it)
            } else {
                waiting(false)
                // The reason is UnavailableReason.Error; a null description falls back to the live
                // chat error string.
                passUnavailableEvent(false, UnavailableReason.Error.name,
                        it.description.orDefault(context, R.string.live_chat_error))
            }
        }
    }

    private fun passUnavailableEvent(formAvailable: Boolean, reason: String, message: String) {
        // Every unavailable event from this class carries this handler's scope.
        passEvent(UnavailableEvent(formAvailable, reason, getScope(), message))
    }

    private fun chatUnavailable(unavailableData: ChatUnavailableData?) {
        Log.d(TAG_BoldChatUIHandler, "event: chatUnavailable")

        // Waiting and chat components are cleared before any message or form appears.
        waiting(false)
        clearChatUI()

        // The data counts as a form only when its form field is set.
        val validForm = if (unavailableData?.form != null) unavailableData else null

        val reason = unavailableData?.reason?.name
        // The text comes from getUnavailable for the reason name, which may be null; the apply
        // block only sends "on_chat_end" and leaves the text unchanged.
        val message = getUnavailable(reason).apply {
            chatDelegate?.notify(ChatNotification("on_chat_end"))
        }

        // With a form, the ended branding message is injected only when the form's block runs,
        // after a submit or after an "UnavailabilityForm" cancel; without a form, the unavailable
        // text is injected at once.
        validForm?.apply {
            presentForm(this, block = {
                injectSystemMessage(getBranding("api#chat#ended"))
            })
        } ?: injectSystemMessage(message)

        // The form flag is true only when a form was present; a missing reason is reported as
        // Unknown.
        passEvent(UnavailableEvent(validForm != null, unavailableData?.reason?.name ?: UnavailableReason.Unknown.name, getScope(), message))
    }

    private fun chatEnding(endedData: ChatEndedData?) {

        Log.d(TAG_BoldChatUIHandler, "event: chatEnding")

        // Order: stop waiting, stop uploads in progress, then clear queue and typing components.
        waiting(false)
        uploader?.stop()
        clearChatUI()

        // getEndedMessage gives an optional message and whether earlier chat content is cleaned.
        val (endedMsg, cleanChat) = getEndedMessage(endedData?.reason)

        if (endedMsg != null && formListener == null)
            injectSystemMessage(endedMsg)

        if (cleanChat)
            cleanPrevious()

        endedData?.let {
            // A form is presented only for a non-App reason; endChat with a timeout passes
            // EndedReason.App, so a timeout never shows a form.
            if (it.reason != EndedReason.App && it.form != null)
                it
            else null
        }?.also { form ->
            passStateEvent("ending")
            // Otherwise the chat moves to "ended", which notifies "on_chat_end" through the
            // notifications map and then reaches the base class.
            presentForm(form)
        } ?: handleState(StateEvent("ended"))
    }

    private fun chatAccepted(event: StateEvent) {

        // Acceptance ends queueing: the queue bar goes away and the stored queue event is deleted.
        setQueueEnable(false)
        injectSystemMessage(handler.getBranding("api#prechat#start", getString(R.string.live_chat_accepted)))

        (event.data as? OperatorInfo)?.apply {
            // Runs only when the data is OperatorInfo, a chatbar callback is registered and
            // chatbar data is stored.
            onChatbarDataChanged?.apply chatbarDataChanged@{
                getStoredChatbarData()?.also { chatbarData ->
                    if (operatorType() == PersonType.Operator.name) {
                        chatbarData.setAgentText(name)
                        chatbarData.setAgentImageUrl(avatarUrl)
                    }
                    applyEndChatData(chatbarData)
                    // Calls the chatbar callback itself, through the label, with the updated data.
                    this@chatbarDataChanged(chatbarData)
                }
            }
        }

        // The accepted state is passed on only after the chatbar update.
        passStateEvent(event)
    }

    /** @suppress **/
    override fun chatStarted() {

        Log.d(TAG_BoldChatUIHandler, ">> chatStarted")

        // All steps run on the main thread, in order, after the engine reports the start.
        runMain {
            waiting(false)
            requestChatLog {
                // Text from requestChatLog goes straight to the engine handler, not through
                // post(), so it is neither injected into the chat nor tracked.
                handler.post(UserMessage(it, getScope()))
            }
            enableChatInput(true, ChatInputData())
            passStateEvent("started")

            // onResume calls this again when the stored state is "pending_acceptance".
            waitAcceptance()
        }
    }

    private fun chatCreated(createdData: ChatCreatedData?) {
        // Creation data is presented as a form; with none, the chat start is requested again with
        // a null account.
        createdData?.also { presentForm(it) } ?: handler.startChat(null)
    }

    private fun chatInQueue(queueEvent: QueueEvent?) {

        queueEvent ?: return

        Log.i(TAG_BoldChatUIHandler, "got queue event position=${queueEvent.position}, cancelEnabled=${queueEvent.isCancelEnabled}")

        // A position above zero shows the queue bar; zero means the queue is done; negative
        // positions are ignored.
        queueEvent.position.also {
            if (it > 0) {
                notifyQueuePosition(queueEvent)
                passStateEvent(queueEvent)
            } else if (it == 0) {
                // Zero leads to "pending_acceptance" only when the stored state is "in_queue" or
                // "started"; the queue bar is hidden only from "in_queue". E.g. stored "in_queue"
                // and position 0: bar removed, state passed, chatbar refreshed.
                getStateStorage().get<String>("StateEvent")?.let {
                    if (it == "in_queue" || it == "started") it else null
                }?.also { prevState ->

                    if (prevState == "in_queue")
                        setQueueEnable(false)

                    passStateEvent("pending_acceptance")

                    onChatbarDataChanged?.also { chatbarDataChanged ->
                        chatbarDataChanged(getStoredChatbarData()?.run { applyEndChatData(this) })
                    }
                }
            }
        }
    }

    private fun notifyQueuePosition(queueEvent: QueueEvent) {

        val storage = getStateStorage()
        setQueueEnable(true)
        // Both texts come from branding, with string resources as fallback.
        queueEvent.message = handler.getBranding("api#chat#queue_position", getString(R.string.queue_position))
        queueEvent.cancelText = handler.getBranding("api#chat#unavailable_email", getString(R.string.queue_wait_cancel))

        (storage.get("QueueEvent", queueEvent) as QueueEvent).also {
            it.position = queueEvent.position
            it.cancelText = queueEvent.cancelText
        }.apply { chatDelegate?.notify(ChatNotification("queue_position", this)) }
    }

    private fun setQueueEnable(enable: Boolean) {
        // Disabling also deletes the stored "QueueEvent", so onResume will not restore the queue
        // bar.
        if (enable) chatDelegate?.updateCmp("queueBarCmp", null)
        else {
            getStateStorage().remove("QueueEvent")
            chatDelegate?.removeCmp("queueBarCmp", false)
        }
    }

    override fun clearChatUI() {
        // Queue and typing components are removed before the base class clears the rest.
        setQueueEnable(false)
        chatDelegate?.removeCmp("liveTypingCmp", false)
        super.clearChatUI()
    }

    private fun presentForm(formData: ChatFormData, block: (() -> Unit)? = null) {

        // Trackable forms are logged with the "Presented" suffix before anything else happens.
        trackFormAction(formData.form, "Presented")

        // The form is only handed to the listener here; the form UI appears later, when
        // FormCompletion.onComplete gets a null result. With no listener, formListener stays set
        // but nothing is shown.
        formListener = FormCompletion(this, formData, block)

        listener?.apply { handleEvent("data", FormEvent(formData, formListener!!)) }
    }

    private fun showChatForm(formData: ChatFormData, block: (() -> Unit)? = null) {
        formListener = FormCompletion(this, formData, block)
        // The view model is wired before the fragment is created.
        initFormViewModel(formData)

        activeForm = ChatForm.create()

        // A refused fragment counts as a cancel; with no delegate the comparison is null, not
        // false, so no cancel is raised.
        if (chatDelegate?.showFragment(activeForm!!, true) == false) {
            formListener?.onCancel(formData.formType())
        }
    }

    private fun initFormViewModel(formData: ChatFormData) {

        // The provider pair gives the view model and its lifecycle owner; with no provider both
        // are null and nothing is wired.
        val (viewModel, lifeCycleOwner) = chatDelegate?.getViewModelProvider()?.run {
            first?.get(ChatFormViewModel::class.java) to second
        } ?: (null to null)

        viewModel?.apply {

            setData(formData)

            observeSubmission(lifeCycleOwner!!, Observer<StateEvent> {
                Log.e(TAG_BoldChatUIHandler, "Got form submission event ${it?.state}")

                formListener?.apply {
                    // "canceled" cancels. Any other state, including a null event, completes with
                    // the data cast to FormResult; a null result then reopens the form through
                    // FormCompletion.
                    when (it?.state) {
                        "canceled" -> {
                            onCancel(formData.formType())
                        }
                        else -> onComplete(it?.data as? FormResult)
                    }
                }
            })
        }
    }

    fun onFormResult(result: FormResult?, block: (() -> Unit)? = null) {
        result?.also {
            // The result is sent to the engine first, then tracked with the "Submitted" suffix.
            handler.submitForm(it)
            trackFormAction(it, "Submitted")

            (it as? FormFieldsResult)?.also { userDetails ->
                visitorInfo.apply {
                    // Each form field's name and value become an attribute of the visitor account
                    // info.
                    setAttributes(*userDetails.formFields.map { field ->
                        field.name to field.value
                    }.toTypedArray())
                }

                // The listener receives the account after its attributes have been updated.
                listener?.handleEvent("data", AccountInfoEvent(getAccount()))
            }
        }
        // The block runs and the form is cleared even for a null result.
        block?.invoke()
        clearForm()
    }

    private fun trackFormAction(result: FormResult?, action: String) {
        // Forms without a name are not tracked. The event name is the form name plus the action,
        // e.g. "Survey" and "Presented" give "SurveyPresented", with the field count as a string.
        result?.formName()?.also {
            ChatTrackingEvent(it + action).apply {
                fieldsCount = result.formFields.size.toString()
            }.apply {
                trackEvent(this)
            }
        }
    }

    private fun handleCmpEvent(cmp: CmpEvent?) {
        cmp?.apply {
            // Only an idle uploads strip is removed, and the flag is reset so the next upload
            // start adds the strip again.
            if (cmpType == "uploadsCmp" && state == "idle") {
                chatDelegate?.removeCmp("uploadsCmp")
                uploadsStripEnabled = false
            }
        }
    }

    private fun handleUploadEvent(event: UploadingEvent?) {
        event ?: return
        when (event.operation) {
            "progress" -> {
                // The payload may be an UploadResult wrapping an UploadInfo or a bare UploadInfo;
                // any other payload is ignored.
                val (uploadInfo, progress) = ((event.data as? UploadResult)?.data
                        ?: (event.data as? UploadInfo)) to event.progress
                uploadInfo ?: return
                handleProgressEvent(uploadInfo, progress)
            }
            "results" -> (event.data as? UploadResult)?.also { result ->
                handleUploadResults(result)
            }
        }
    }

    private fun clearForm() {
        formListener = null
        activeForm = null
    }

    private fun handleFormCancellation(form: String?, block: (() -> Unit)?) {

        // Any cancel ends waiting; only the form names below take further action.
        waiting(false)

        when (form) {
            "PostChatForm", "UnavailabilityForm" -> {
                // Post-chat and unavailability cancels run the pending block, e.g. the ended
                // branding message from chatUnavailable, and then move the chat to "ended".
                block?.invoke()
                handleState(StateEvent("ended"))
            }
            "PreChatForm" -> {
                // A pre-chat cancel adds a canceled notice and passes the "canceled" state instead
                // of ending the chat.
                injectSystemMessage(getString(R.string.chat_canceled_by_user))
                passStateEvent("canceled")
            }
            else -> {}
        }
        clearForm()
    }

    private fun handleMessageEvent(event: MessageEvent?) {
        (event?.run { data as ChatStatement })?.also {
            // The message payload is injected directly as a chat element.
            injectElement(it)
        }
    }

    private fun handleUploadResults(result: UploadResult, uploadCompletion: ((UploadResult) -> Unit)? = null) {
        // Results may arrive off the main thread, so all UI work is moved there.
        context.runMain { _ ->

            result.error?.also { error ->
                handleUploadError(error, result, uploadCompletion)
                // On error, handleUploadError sets the message and calls the completion before the
                // "upload_failed" notification is sent.
                result.apply { chatDelegate?.notify(UploadNotification("upload_failed", data!!)) }
            }
                ?: run {
                    // On success the order is: "upload_end" notification, injection of an upload
                    // statement when data exists, then the completion.
                    result.apply { chatDelegate?.notify(UploadNotification("upload_end", data!!)) }
                    result.data?.also {
                        injectElement(UploadChatStatement(it, getScope()))
                    }
                    uploadCompletion?.invoke(result)
                }
        }
    }

    private fun handleDataAction(event: ChatEvent) {
        // Events that are neither user actions nor submissions go straight to the listener under
        // their own type.
        if (event is UserActionEvent) {
            handleUserAction(event)
        } else if (event is SubmissionEvent) {
            handleSubmissionEvent(event)
        } else {
            listener?.handleEvent(event.type, event)
        }
    }

    private fun handleProgressEvent(uploadInfo: UploadInfo, progress: Int) {

        Log.d("uploader", ": upload progress $progress%")

        context.runMain {
            Log.d(TAG_BoldChatUIHandler, "got progress event $progress, active uploads = ${uploader?.activeUploads()}")

            // Progress 0 marks an upload start: the uploads strip is added unless flagged, and an
            // "upload_start" notification is built. Any other value gives a ProgressNotification,
            // e.g. 40 percent.
            val notification = if (progress != 0) ProgressNotification(uploadInfo, progress)
            else {
                if (!uploadsStripEnabled) {
                    chatDelegate?.updateCmp("uploadsCmp", null)
                }
                UploadNotification("upload_start", uploadInfo)
            }

            // The same notification goes to the delegate and, wrapped in a NotificationEvent, to
            // the listener.
            notification.apply {
                chatDelegate?.notify(this)
            }.also {
                listener?.handleEvent("notification", NotificationEvent(it))
            }
        }
    }

    private fun handleUploadError(error: ChatError, result: UploadResult, label: ((UploadResult) -> Unit)? = null) {
        Log.i("uploader", "got upload error: $this")

        // branding key and fallback string resource for the error message, none for a canceled upload
        val (message, errorKey) = when (error.code) {
            "Canceled" -> {
                Log.w(TAG_BoldChatUIHandler, "uploading  was canceled")
                null to null
            }
            "413" -> "custom#common#chat_window#send_file_error_message_oversize" to R.string.upload_failure_size_exceeds_limit
            else -> "custom#common#chat_window#send_file_error_message" to R.string.upload_failure_general
        }

        if (message != null && errorKey != null)
            error.apply {
                // A ": " prefix is added when the result carries upload data; the text is the
                // branding value, or the string resource when branding has none.
                this.message = buildString { if (result.data != null) append(": "); append(handler.getBranding(message, getString(errorKey))) }
            }

        // Called for every error code, including a canceled upload.
        label?.invoke(result)
    }

    private fun operatorTyping(visible: Boolean) {
        Log.d("bold", "event: operatorTyping")
        // Visible adds or updates the typing component; hidden removes it.
        if (visible) chatDelegate?.updateCmp("liveTypingCmp", null)
        else chatDelegate?.removeCmp("liveTypingCmp")
    }

    private fun handleOperatorEvent(event: TrackingEvent?) {

        event ?: return

        // Operations other than these two are ignored.
        when (event.operation) {
            "operator_changed" -> handleOperatorChanged(event)
            "operator_typing" -> handleOperatorTyping(event)
        }
    }

    private fun handleOperatorTyping(event: TrackingEvent) {
        (event.data as? Boolean?)?.also { state ->
            (if (isTypingEnabled) state else null)?.also { visible ->
                operatorTyping(visible)
            }
        }

        // The event is forwarded to the listener whether or not the indicator changed.
        listener?.handleEvent("operator", event)
    }

    private fun handleOperatorChanged(event: TrackingEvent) {
        (event.data as AgentInfo?)?.also { operator ->
            operatorChanged(operator)
        }
    }

    private fun handleSubmissionEvent(event: SubmissionEvent) {
        // Both pre-chat and unavailability submissions move the chat to "ended" before the event
        // is forwarded.
        when (event.operation) {
            "prechatSubmission" -> {
                handleState(StateEvent("ended"))
            }
            "unavailabilitySubmission" -> {
                handleState(StateEvent("ended"))
            }
        }
        listener?.handleEvent(event.type, event)
    }

    /** @suppress **/
    override fun enableChatInput(enable: Boolean, data: ChatInputData?) {

        // Input is configured only when enabling with data; disabling, or a null data object, goes
        // straight to the base class.
        if (enable && data != null) {

            data.apply {
                this.voiceSettings = configureVoiceSettings(VoiceSupport.SpeechRecognition)
                this.isUploadEnabled = isEnabled("file_upload_ftr")
                isAutocompleteEnabled = false
                isTypingMonitoringEnabled = true

                // A hint saved by an earlier call takes precedence over the send-message branding
                // text.
                this.inputHints.idleHint = getStateStorage().get<String>("inputHint")
                    ?: getBranding("api#chat#send_message")

                // Sent text goes through post(), so it is injected, tracked and forwarded to the
                // engine.
                onSend = { post(UserMessage(it.toString(), StatementScope.BoldScope)) }
            }

            data.isInputEnabled = true
        }

        super.enableChatInput(enable, data)

        data?.apply {
            // After the base class applies the data, a non-null idle hint is saved so later calls
            // reuse it.
            this.inputHints?.idleHint?.also { getStateStorage().add("inputHint", it) }
        }
    }

    /** @suppress **/
    override fun getBranding(brandingKey: String, default: String?) = handler.getBranding(brandingKey, default)

    /** @suppress **/
    override fun isEnabled(featureName: String) = handler.isEnabled(featureName)

    /** @suppress **/
    override fun handleActionInput(event: UserInputEvent) {
        super.handleActionInput(event)
        // The base class handles the input first, then the engine receives it as "user_action".
        handler.handleEvent("user_action", event)
    }

    /** @suppress **/
    override fun handleUserAction(event: UserActionEvent) {

        super.handleUserAction(event)

        when (event.action) {
            "endChat" -> {
                // Ends the chat as user-initiated, not timed out, so no ending form or ended
                // message appears.
                endChat(false)
            }
            else -> if (event.scope.let { it == getScope() || it == StatementScope.UnknownScope })
                listener?.handleEvent(event.type, event)
        }
    }

    /** @suppress **/
    override fun onResume() {
        super.onResume()

        getStateStorage().let { storage ->

            storage.get<QueueEvent>("QueueEvent")
                    ?.run {
                        setQueueEnable(true)
                        notifyQueuePosition(this)
                    }

            storage.get<String>("StateEvent")?.run {
                Log.v(TAG_BoldChatUIHandler, "stored StateEvent $this")
                // Of the stored states, only "pending_acceptance" triggers action, resuming the
                // wait for acceptance.
                when (this) {
                    "pending_acceptance" -> waitAcceptance()
                    else -> {}
                }
            }
        }
    }

    /** @suppress **/
    override fun post(message: ChatStatement) {
        // The scope is overwritten, so every posted statement carries this handler's scope.
        message.setScope(getScope())
        if (message is ClearingMessage) {
            // Clearing messages clear earlier content and are injected locally without being sent
            // to the engine.
            cleanPrevious()
            injectElement(message)
        } else {
            injectElement(message)
            // The same tracking event name is sent on every non-clearing post.
            trackEvent(ChatTrackingEvent("KEY - First Message to Agent Sent"))
            handler.post(message)
        }
    }

    /** @suppress **/
    override fun isActive(): Boolean = handler.isActive()

    /** @suppress **/
    override fun endChat(isTimeOut: Boolean) {
        // Order: stop uploads, end on the engine, then notify the delegate.
        uploader?.stop()
        handler.endChat(isTimeOut)
        chatDelegate?.notify(ChatNotification("on_chat_end"))
        // A timeout runs chatEnding with EndedReason.App, so no form is shown; a user-initiated
        // end only clears the UI.
        if (isTimeOut) chatEnding(ChatEndedData(EndedReason.App))
        else {
            clearChatUI()
        }
    }

    /** @suppress **/
    override fun destruct() {
        // The base class is torn down first, then uploads stop, the engine handler is destroyed
        // and the form callback is dropped.
        super.destruct()

        Log.v(TAG_BoldChatUIHandler, ":destruct")

        uploader?.stop()

        handler.destruct()

        formListener = null
    }

    /** @suppress **/
    override fun uploadFile(uploadInfo: UploadInfo, uploadCompletion: ((UploadResult) -> Unit)?) {
        // The completion is wrapped so results always pass through handleUploadResults on the main
        // thread.
        handler.uploadFile(uploadInfo) { handleUploadResults(it, uploadCompletion) }
    }

    /* @suppress */
    class FormCompletion(uiHandler: BoldChatUIHandler, private val formData: ChatFormData?, private val postBlock: (() -> Unit)? = null) : FormListener {

        /**
         * A reference to the owning @see [BoldChatUIHandler]
         */
        private var wHandler: WeakReference<BoldChatUIHandler> = WeakReference(uiHandler)

        /** @suppress **/
        override fun onComplete(result: FormResult?) {

            // A non-null result is submitted through onFormResult with the pending block; a null
            // result shows the form UI with the same data. Nothing happens once the UI handler has
            // been collected.
            result?.also {
                wHandler.get()?.apply {
                    onFormResult(result, postBlock)
                }
            } ?: formData?.also {
                wHandler.get()?.showChatForm(formData, postBlock)
            }
        }

        /** @suppress **/
        override fun onCancel(form: String?) {
            // Cancels are handled by the UI handler while it still exists, together with the
            // pending block.
            wHandler.get()?.handleFormCancellation(form, postBlock)
        }
    }
}
