/*
 * One function object stands in for many small callbacks, picked by the integer given at
 * construction. invoke switches on lambdaId and runs only the matching branch against its single
 * untyped argument. Most branches only cast the argument and return Unit, so a wrong argument type
 * shows up as a cast exception when the callback is called. The other branches map events to
 * reducer objects, patch a preferences state, set navigation pop options, inflate an app bar view,
 * or turn a card item into a string. Branch 7 returns a new instance with id 8, so one instance
 * can produce the next callback.
 */
package com.norledex.app.alerts.ui.screens

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.PopUpToBuilder
import com.norledex.app.R
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesEventHandler
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateEventReducer
import com.norledex.app.modules.accounts.viewmodels.InvestmentAccountUiEventReducer
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel

/**
 * lambdaId never changes after construction and picks the only branch invoke runs. Ids 0 to 28
 * have their own branches, and any other value falls into the final String branch.
 */
class ClickActionLambda(
    val lambdaId: Int
) : (Any?) -> Any? {
  /**
   * The return type depends on the branch: Unit, a handler, a new state, an Int, a View or a
   * String. Each caller must cast the result to what its id produces.
   */
  public override fun invoke(input: Any?): Any? {
    return when (lambdaId) {
      // This is a non-null cast, so a null or non-Boolean argument throws here. A Boolean argument
      // just yields Unit.
      0 -> {
        input as Boolean
        Unit
      }

      1 -> {
        input as MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem
        Unit
      }

      2 -> {
        input as MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem
        Unit
      }

      // This nullable cast lets null through, unlike the Boolean and String branches, which throw
      // on null.
      3 -> {
        input as String?
        Unit
      }

      4 -> {
        input as Boolean
        Unit
      }

      5 -> {
        input as MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem
        Unit
      }

      6 -> {
        input as String?
        Unit
      }

      // The when is used as a value, so it must cover every event subtype. Each subtype gets its
      // own number, and no number repeats. The one exception is MarketingPreferencesUpdate, which
      // gets ClickActionLambda(8) instead of a handler.
      7 -> {
        val event = input as
            MarketingPreferencesViewModel.MarketingPreferencesEvents
        // Maps each preferences event to the reducer that updates the screen state
        when (event) {
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.LoadingStatusForMarketingPreferencesContent
              -> MarketingPreferencesEventHandler(event, 9)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.LoadingStatusForMarketingPreferences
              -> MarketingPreferencesEventHandler(event, 2)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.LoadingStatusForUpdatingMarketingPreferences
              -> MarketingPreferencesEventHandler(event, 6)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.MarketingPreferencesContentLoaded
              -> MarketingPreferencesEventHandler(event, 7)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.PreparedSubtopicsList
              -> MarketingPreferencesEventHandler(event, 8)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.PreparedDeliveryChannelsList
              -> MarketingPreferencesEventHandler(event, 10)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.MarketingPreferencesPromotionsAndRecommendationsLoaded
              -> MarketingPreferencesEventHandler(event, 11)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.MarketingPreferencesEngagementAndNewFeaturesLoaded
              -> MarketingPreferencesEventHandler(event, 12)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.MarketingPreferencesPartnershipCommunicationsLoaded
              -> MarketingPreferencesEventHandler(event, 13)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.SubtopicSelected
              -> MarketingPreferencesEventHandler(event, 14)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.DeliveryChannelSelected
              -> MarketingPreferencesEventHandler(event, 15)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.UpdateAlertChangesBannerCode
              -> MarketingPreferencesEventHandler(event, 16)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.AlertChangesBannerDisplayStatus
              -> MarketingPreferencesEventHandler(event, 17)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.ValidationDialogDisplayStatus
              -> MarketingPreferencesEventHandler(event, 18)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.ConfirmationDialogDisplayStatus
              -> MarketingPreferencesEventHandler(event, 19)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.PushNotificationPopupDisplayStatus
              -> MarketingPreferencesEventHandler(event, 20)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.SubtopicParam
              -> MarketingPreferencesEventHandler(event, 21)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.DeliveryChannelParam
              -> MarketingPreferencesEventHandler(event, 22)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.ChannelTypeFromDeeplink
              -> MarketingPreferencesEventHandler(event, 0)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.UserInfo
              -> MarketingPreferencesEventHandler(event, 1)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.MarketingPreferencesProblems
              -> MarketingPreferencesEventHandler(event, 3)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.MarketingPreferencesProblemsForAnalyticsTracking
              -> MarketingPreferencesEventHandler(event, 4)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.MarketingPreferencesUpdate
              -> ClickActionLambda(8)

          is MarketingPreferencesViewModel.MarketingPreferencesEvents.UpdateSelectedDeliveryChannelStatus
              -> MarketingPreferencesEventHandler(event, 5)
        }
      }

      // This is the reducer that branch 7 hands out for MarketingPreferencesUpdate. A state with
      // loadingUpdateMarketingPreferences = true comes back with false and banner code "MSG5521".
      // copy keeps every other field as it was.
      8 -> {
        val state = input as MarketingPreferencesViewModel.MarketingPreferencesState
        state.copy(loadingUpdateMarketingPreferences = false, alertChangesBannerMessageCode =
            "MSG5521")
      }

      // Popped destinations get their back stack state saved, so a later navigation that restores
      // state can bring them back.
      9 -> {
        (input as PopUpToBuilder).saveState = true
        Unit
      }

      // Adds 48 to the Int argument, so 5 becomes 53, and a null or non-Int argument throws.
      // Branch 11 does exactly the same.
      10 -> (input as Int) + 48

      11 -> (input as Int) + 48

      // The semantics receiver is only type-checked and no properties are set on it.
      12 -> {
        input as SemanticsPropertyReceiver
        Unit
      }

      // Maps each of the five investment account events to InvestmentAccountUiEventReducer with
      // indices 0 to 4. Because the when is a value, a new event subtype needs an arm here.
      13 -> {
        val event = input as AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent
        when (event) {
          is AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.GetInvestmentAccountDetails
              -> InvestmentAccountUiEventReducer(event, 0)

          is AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.GetContentAccountDetails
              -> InvestmentAccountUiEventReducer(event, 1)

          is AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.CipsAccountLoading
              -> InvestmentAccountUiEventReducer(event, 2)

          is AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.CipsAccountUpError
              -> InvestmentAccountUiEventReducer(event, 3)

          is AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.GetHeaderData
              -> InvestmentAccountUiEventReducer(event, 4)
        }
      }

      // Uses the same scheme for gift certificate events, with indices 0 to 4 passed to
      // GiftCertificateEventReducer.
      14 -> {
        val event = input as GiftCertificateDetailsViewModel.GiftCertificateEvents
        when (event) {
          is GiftCertificateDetailsViewModel.GiftCertificateEvents.Loading
              -> GiftCertificateEventReducer(event, 0)

          is GiftCertificateDetailsViewModel.GiftCertificateEvents.CertsLoaded
              -> GiftCertificateEventReducer(event, 1)

          is GiftCertificateDetailsViewModel.GiftCertificateEvents.CurrentPage
              -> GiftCertificateEventReducer(event, 2)

          is GiftCertificateDetailsViewModel.GiftCertificateEvents.SelectedCert
              -> GiftCertificateEventReducer(event, 3)

          is GiftCertificateDetailsViewModel.GiftCertificateEvents.JanuaryBanner
              -> GiftCertificateEventReducer(event, 4)
        }
      }

      15 -> {
        input as Boolean
        Unit
      }

      16 -> {
        input as String
        Unit
      }

      17 -> {
        // Each call inflates a new view that is not attached to any parent, and nothing is cached
        // between calls.
        val context = input as Context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_appbar_title_icon, null, false)
        // Because the layout was inflated with a null root, its root layout attributes are not
        // applied. These params give it full parent width and content height inside a FrameLayout.
        view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        view
      }

      18 -> {
        // Returns the card number in string form. Branch 19 computes the same value from the same
        // input.
        val item = input as ManageCardViewModel.CardItem
        item.card.cardNumber.toString()
      }

      19 -> {
        val item = input as ManageCardViewModel.CardItem
        item.card.cardNumber.toString()
      }

      // Branches 20 to 27 alternate between a Boolean check and a non-null String check, and each
      // returns Unit.
      20 -> {
        input as Boolean
        Unit
      }

      21 -> {
        input as String
        Unit
      }

      22 -> {
        input as Boolean
        Unit
      }

      23 -> {
        input as String
        Unit
      }

      24 -> {
        input as Boolean
        Unit
      }

      25 -> {
        input as String
        Unit
      }

      26 -> {
        input as Boolean
        Unit
      }

      27 -> {
        input as String
        Unit
      }

      // With inclusive false, the popUpTo target itself stays on the back stack and only the
      // destinations above it are removed.
      28 -> {
        (input as PopUpToBuilder).inclusive = false
        Unit
      }

      else -> {
        // Any lambdaId outside 0 to 28, including negative ids, ends up here and needs a non-null
        // String argument.
        input as String
        Unit
      }
    }
  }
}
