/*
 * Hosts a Compose FAQ screen whose topic comes from the launching intent's "FAQ_VIEW_MODE" extra.
 * onCreate maps that topic to analytics page names and a chatbot context page. It logs the view
 * once per fresh start, sets the Compose content, then asks the view model to load the FAQ data
 * for the topic. Screen callbacks are small objects that hold this activity and a kind number;
 * they call back into it to search, open the message centre, finish, start the chatbot, dial or
 * open a link. The unread message badge is read from the session each time it is requested.
 */
package com.norledex.faq.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.common.smartsearch.SmartSearchUseCase
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreHelper
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts
import com.norledex.faq.analytics.FaqAnalyticsTracking
import com.norledex.faq.ui.data.FaqType
import com.norledex.framework.controllers.actionbar.ActionbarController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FaqActivity : Hilt_FaqActivity(), ChatBotContext {

    // Read by the screen content lambda, which lives outside this class.
    companion object {
        /**
         * Internal accessors let code outside the class, within the same module, reach the private
         * view model, the view mode and the badge.
         */
        internal fun accessGetViewModel(activity: FaqActivity) = activity.viewModel
        internal fun accessGetFaqViewMode(activity: FaqActivity) = activity.faqViewMode
        internal fun accessGetMessageCenterCount(activity: FaqActivity) = activity.messageCenterCount
    }

    private val viewModel: BillPaymentFAQViewModel by viewModels()
    val analytics = FaqAnalyticsTracking()
    lateinit var navController: NavHostController

    @Inject
    lateinit var smartSearchUseCase: SmartSearchUseCase

    /**
     * Resolved on first read and then cached. A missing extra or "BILL_PAYMENTS" gives Bills,
     * "RALLAREN" gives Emt, and any other value gives Transfers.
     */
    internal val faqViewMode: FaqType by lazy {
        when (intent.getStringExtra("FAQ_VIEW_MODE")) {
            null -> FaqType.Bills
            "BILL_PAYMENTS" -> FaqType.Bills
            "RALLAREN" -> FaqType.Emt
            else -> FaqType.Transfers
        }
    }

    /**
     * Evaluated once when the instance is built, so a later change to the feature flag or customer
     * rules is not seen until the activity is created again.
     */
    val messageCentreEnabled: Boolean =
        hasFeature("MessageCentre") && !BANKING.getRules().customerRules.isSmallBusiness

    // Unread message badge for the top bar; empty when the count should not be shown
    private val messageCenterCount: MessageNotificationCounter
        get() {
            // A missing session entry falls back to a default NotificationCounts. The badge is
            // rebuilt on every read, so it reflects the session at that moment.
            val counts = sessionInfo.getFromSession("MESSAGE_CENTER_NOTIFICATION_COUNT") as NotificationCounts?
                ?: NotificationCounts()
            val helper = MessageCentreHelper()
            return if (helper.shouldShowNotificationCount(counts.unreadMessageCount)) {
                MessageNotificationCounter(
                    counts.unreadMessageCount,
                    helper.getFormattedUnreadCount(counts.unreadMessageCount),
                    helper.getUnreadCountContentDescription(this, counts.unreadMessageCount)
                )
            } else {
                MessageNotificationCounter()
            }
        }

    override fun hasDrawer(): Boolean = false

    override fun hasActionBarBack(): Boolean = false

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun getSidePanelSelection(): SidePanelDrawerItem? = SidePanelDrawerType.BILL_PAYMENTS

    override fun hasMessageCentre(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two mappings feed different sinks: viewMode goes to the paymentFaq event and
        // analyticsTracked becomes the screen's analytics page. For example, Emt gives
        // "my-accounts>etransfers" and "my-accounts>etransfers>faq".
        val viewMode = when (faqViewMode) {
            FaqType.Bills -> "bill-payments"
            FaqType.Transfers -> "transfers"
            FaqType.Emt -> "my-accounts>etransfers"
        }
        val analyticsTracked = when (faqViewMode) {
            FaqType.Bills -> "bill-payments>faq"
            FaqType.Transfers -> "transfers>faq"
            FaqType.Emt -> "my-accounts>etransfers>faq"
        }
        // Skipped when restoring from saved state, so a rotation does not log the FAQ view a
        // second time.
        if (savedInstanceState == null) {
            analytics.paymentFaq(viewMode)
        }
        // Callbacks dispatch by kind. Lambdas 1, 2 and 3 search, open the message centre and
        // finish. Handlers 0, 1 and 2 start the chatbot, dial and open a link.
        setContent {
            FaqContent(
                viewModel = viewModel,
                analyticsPage = analyticsTracked,
                messageCenterCount = messageCenterCount,
                showMessageCentre = messageCentreEnabled,
                onSearchClick = FaqActivityLambda(this, 1),
                onMessageCentreClick = FaqActivityLambda(this, 2),
                onBackClick = FaqActivityLambda(this, 3),
                onChatBotClick = FaqActivityClickHandler(this, 0),
                onPhoneClick = FaqActivityClickHandler(this, 1),
                onLinkClick = FaqActivityClickHandler(this, 2)
            )
        }
        // Runs on every onCreate, including recreation, unlike the analytics call above.
        viewModel.fetchData(faqViewMode)

        when(faqViewMode){
            FaqType.Bills ->  applyChatBotContextPage(this, "payments")
            FaqType.Emt -> applyChatBotContextPage(this, "etransfers")
            FaqType.Transfers -> applyChatBotContextPage(this, "transfers.new.details")
        }
    }

}
