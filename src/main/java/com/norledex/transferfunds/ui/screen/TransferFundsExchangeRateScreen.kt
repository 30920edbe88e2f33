/*
 * Renders the exchange-rate confirmation step of a transfer: a header with an optional back arrow,
 * the rate in both directions, a 30-minute countdown, the withdrawn and credited amounts, and the
 * buttons from ExchangeRateButtons. The brand name read from config picks the labels, the colors
 * and which currency codes the rate lines use. A LaunchedEffect started on first composition moves
 * a Calendar back one second at a time and writes its mm:ss text into saveable state. When the
 * countdown passes the hour mark it sets an expired flag that opens an alert dialog, and
 * dismissing the dialog clears the flag so the countdown runs again from 30:00.
 */
package com.norledex.transferfunds.ui.screen

import android.text.Html
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.utils.isCibc
import com.norledex.ebanking.SERVICES
import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.text
import com.norledex.theme.textDark
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.transferfunds.R
import com.norledex.transferfunds.analytics.localTransferFundsAnalytics
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay

@Composable
internal fun TransferFundsExchangeRateScreen(
    viewModel: TransferFundsViewModel,
    rate: CurrencyRate?,
    title: String?,
    cancelAction: () -> Unit,
    hideBackButton: Boolean
) {
  // Compared case-insensitively, so any casing of the configured brand name selects the CIBC
  // labels, colors and currency codes below.
  val isCibcBrand = SERVICES.config.brandName.equals("cibc", ignoreCase = true)
  // Saveable so an open expiry dialog is still shown after the screen is recreated; the loop below
  // pauses its countdown while this is true.
  val exchangeRateIsExpired = rememberSaveable { mutableStateOf(false) }
  val transferFundsAnalytics = localTransferFundsAnalytics.current

  // Only the current hour is kept, so the countdown always starts at 30:00 no matter when the
  // screen opens. These calendars are built again on every recomposition, but the effect loop
  // keeps using the instances from the first composition.
  val cal = Calendar.getInstance().apply {
    set(Calendar.MINUTE, 30)
    set(Calendar.SECOND, 0)
  }
  // Acts as the floor of the countdown: the top of the same hour, 30 minutes below the starting
  // value of cal.
  val calExpired = Calendar.getInstance().apply {
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
  }
  // Only the text and the expired flag are saved; the calendars are not, so a recreated screen
  // restores the old text and then counts from 30:00 again on the next tick.
  val timerShow = rememberSaveable { mutableStateOf(getTime(cal)) }

  var exchangeRateLabel = stringResource(R.string.confirmation_label_exchange_rate)
  val exchangeRateBottomSheetLabel = stringResource(R.string.exchange_rate_bottom_sheet_label_rate_available)
  val exceptionRatePopupMessage = stringResource(R.string.exchange_rate_popup_message)
  var withdrawnLabel = stringResource(R.string.confirmation_label_amount_withdrawn)
  var creditedLabel = stringResource(R.string.confirmation_label_amount_credited)

  // For non-CIBC brands the exchange label switches to a different string, and all three labels
  // are uppercased with Locale.ROOT so the result does not depend on the device locale.
  if (!isCibcBrand) {
    exchangeRateLabel = stringResource(R.string.confirmation_label_current_exchange_rate).uppercase(Locale.ROOT)
    withdrawnLabel = withdrawnLabel.uppercase(Locale.ROOT)
    creditedLabel = creditedLabel.uppercase(Locale.ROOT)
  }

  // Keyed on Unit, so the analytics call and the timer start once per composition entry, and the
  // loop is cancelled when the screen leaves composition.
  LaunchedEffect(Unit) {
    transferFundsAnalytics.trackTransferFundsState("transfers>new", "exchange-rate")
    delay(1000)
    // Counts down once a second; past the top of the hour the rate expires and the timer restarts at the next half hour.
    while (true) {
      if (!exchangeRateIsExpired.value) {
        cal.add(Calendar.SECOND, -1)
        timerShow.value = getTime(cal)
      }
      // Worked example for a screen opened at 14:xx: cal starts at 14:30:00 and calExpired at
      // 14:00:00. After 1800 ticks cal is 14:00:00, shows 00:00 and is not yet below the floor.
      // The next tick gives 13:59:59, which sets the flag, and adding an hour and resetting
      // minutes and seconds gives 14:30:00 again, so each cycle lasts 1801 seconds.
      if(cal.getTime() < calExpired.getTime()) {
        exchangeRateIsExpired.value = true
        cal.add(Calendar.HOUR, 1)
        cal.set(Calendar.MINUTE, 30)
        cal.set(Calendar.SECOND, 0)
        timerShow.value = getTime(cal)
      }
      delay(1000)
    }
  }

  Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .then(
          if (!hideBackButton) {
            Modifier.weight(1f)
          } else {
            Modifier
          }
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Box(
          modifier = Modifier
              .fillMaxWidth()
              .background(secureSysLightColorSurfaceDefault)
              .padding(MaterialTheme.spacing.generic.sizeRef12),
          contentAlignment = Alignment.TopStart
      ) {
        if (!hideBackButton) {
          Icon(
              painterResource(id = R.drawable.ic_arrow_back),
              stringResource(id = com.norledex.composeui.R.string.accessibility_button_go_back),
              Modifier.clickable(onClick = cancelAction),
              if (isCibcBrand) Color.Gray else BankingTheme.colors.primary
          )
        }
        Text(
            title ?: stringResource(R.string.confirmation_label_exchange_rate),
            Modifier.align(Alignment.Center),
            color = if (isCibcBrand) secureSysLightColorSurfaceTextSecondary else text
        )
      }
      Column(
          modifier = Modifier
              .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
      ) {
        Column(
            modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef10),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
          Spacer(
              modifier = Modifier
                  .padding(top = MaterialTheme.spacing.generic.sizeRef10)
          )
          Text(
              text = exchangeRateLabel,
              style = MaterialTheme.styles.labelText
          )
          // CIBC shows the selected and counter currency codes, while other brands show the
          // from-account and to-account codes; the second rate line uses the same pair in reverse
          // order.
          val firstCurrency =
            if (isCibcBrand) rate?.selectedCurrencyCode else rate?.fromAccountCurrencyCode

          val secondCurrency =
            if (isCibcBrand) rate?.counterCurrencyCode else rate?.toAccountCurrencyCode

          // A missing rate or exchange rate leaves the line empty.
          val withdrawnConversionRate: String =
            rate?.exchangeRate?.let { exchangeRate ->
            Html.fromHtml(
                CurrencyUtils.formatExchangeRate(
                    BigDecimal(exchangeRate),
                    firstCurrency,
                    secondCurrency
                )
            ).toString().replace("&nbsp;", " ")
            } ?: ""

          // Uses the counter-currency rate with the currency order reversed; an absent value
          // leaves this line empty.
          val amountConversionRate: String =
            rate?.exchangeRateCounterCurrency?.let { counterRate ->
            Html.fromHtml(
                CurrencyUtils.formatExchangeRate(
                    BigDecimal(counterRate),
                    secondCurrency,
                    firstCurrency
                )
            ).toString().replace("&nbsp;", "")
            } ?: ""

          Text(text = withdrawnConversionRate)
          Text(text = amountConversionRate)
        }
        // The countdown text is read from timerShow, so this row recomposes on every tick of the
        // effect loop.
        Row(
          modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          Text(
              text = exchangeRateBottomSheetLabel,
              color = textDark,
          )
          Icon(
              painter = painterResource(id = R.drawable.ic_pending_indicator),
              contentDescription = null,
              modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef5),
              tint = if (isCibcBrand) secureSysLightColorSurfaceTextSecondary else Color.Unspecified
          )
          Text(
              text = timerShow.value,
              color = textDark,
          )
        }

        Text(
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
            text = exceptionRatePopupMessage,
            fontSize = MaterialTheme.typography.caption.fontSize,
            style = MaterialTheme.styles.labelText
        )

        HorizontalDivider()

        Column(
            modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef10),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
          Text(
              text = withdrawnLabel,
              style = MaterialTheme.styles.labelText
          )
          // A missing rate or withdraw amount is formatted as 0.0 in the from-account currency.
          Text(text = CurrencyUtils.formatCurrency(
              rate?.withdrawAmount?.toDouble() ?: 0.0,
              rate?.fromAccountCurrencyCode,
              1,
              true
          ).toString())
        }

        HorizontalDivider()

        Column(
            modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef10),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
          Text(
              text = creditedLabel,
              style = MaterialTheme.styles.labelText
          )
          // Mirrors the withdrawn amount but uses transferAmount and the to-account currency, and
          // falls back to an empty string if formatting yields null.
          Text(text = CurrencyUtils.formatCurrency(
              rate?.transferAmount?.toDouble() ?: 0.0,
              rate?.toAccountCurrencyCode,
              1,
              true
          )?.toString() ?: "")
        }

        HorizontalDivider()
      }

      // This spacer and the weight on the scrolling column both apply only when the back button is
      // shown; when it is hidden, the column just wraps its content.
      if (!hideBackButton) {
        Spacer(Modifier.weight(1f))
      }
      Box(modifier = Modifier.background(Color.Transparent)) {
          // ExchangeRateButtons returns a composable lambda, which is invoked at once inside a
          // BankingTheme chosen by isCibc().
          BankingTheme(isCibc()) {
              ExchangeRateButtons(viewModel, cancelAction).invoke()
          }
      }
    }
  }

  // Shown while the expired flag is set. Dismissing it or pressing OK clears the flag, and the
  // loop then counts down again from the reset 30:00.
  if (exchangeRateIsExpired.value) {
    AlertDialog(
        onDismissRequest = { exchangeRateIsExpired.value = false },
        buttons = {
          Button(
              onClick = { exchangeRateIsExpired.value = false },
              colors = ButtonDefaults.buttonColors(
                  containerColor = Color.Transparent,
                  contentColor = cibcSecureRefColorCibcCharcoal
              )
          ) {
            Text(stringResource(R.string.ok))
          }
        },
        modifier = Modifier.fillMaxWidth(),
        title = {
          Text(
              text = stringResource(R.string.confirmation_label_exchange_rate)
          )
        },
        text = {
          Text(text = exceptionRatePopupMessage)
        },
        shape = RectangleShape
    )
  }
}

/**
 * Only minutes and seconds are formatted and the hour is dropped, so a calendar at 14:29:59 shows
 * "29:59".
 */
fun getTime(calendar: Calendar): String =
    DateUtils.formatDate(calendar.getTime(), "mm:ss")
