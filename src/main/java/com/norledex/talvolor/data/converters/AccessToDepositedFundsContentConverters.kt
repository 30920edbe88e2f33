/*
 * Maps the raw access-to-deposited-funds content model into the domain content for the
 * confirmation, popup and widget. Each extension property builds a new domain object on every read
 * and converts each DynamicContentV2 field through toLocalizedText.
 */
package com.norledex.talvolor.data.converters

import androidx.annotation.VisibleForTesting

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.norledex.talvolor.data.model.AccessToDepositedFundsContent
import com.norledex.talvolor.domain.models.AccessToDepositedFundsConfirmationContent
import com.norledex.talvolor.domain.models.AccessToDepositedFundsPopupContent
import com.norledex.talvolor.domain.models.AccessToDepositedFundsWidgetContent
import com.norledex.services.remoteresource.data.models.LocalizedText

/**
 * A computed getter, so each read makes a fresh object from the current content.
 */
internal val AccessToDepositedFundsContent.confirmationContent
    get() = AccessToDepositedFundsConfirmationContent(
        manageAlerts = content.confirmation.manageAlerts.toLocalizedText()
    )

internal val AccessToDepositedFundsContent.popupContent
    get() = AccessToDepositedFundsPopupContent(
        heading = content.popUp.heading.toLocalizedText(),
        message = content.popUp.message.toLocalizedText(),
        holdPolicyButtonTitle = content.popUp.holdPolicyButtonTitle.toLocalizedText(),
        okButtonTitle = content.popUp.okButtonTitle.toLocalizedText()
    )

/**
 * Copies all eight widget texts one by one, so a new widget field in the source model needs its
 * own line here.
 */
internal val AccessToDepositedFundsContent.widgetContent
    get() = AccessToDepositedFundsWidgetContent(
        heading = content.widget.heading.toLocalizedText(),
        fundsLimitCaption = content.widget.fundsLimitCaption.toLocalizedText(),
        fundsLimitUpTo = content.widget.fundsLimitUpTo.toLocalizedText(),
        remainingDepositDaysCaption = content.widget.remainingDepositDaysCaption.toLocalizedText(),
        remainingDepositDays = content.widget.remainingDepositDays.toLocalizedText(),
        limitDisclosure = content.widget.limitDisclosure.toLocalizedText(),
        limitDisclosureBoldText = content.widget.limitDisclosureBoldText.toLocalizedText(),
        learnMoreButtonTitle = content.widget.learnMoreButtonTitle.toLocalizedText(),
    )

/**
 * The en and fr values are copied as they are. For accessibility text, accessibilityEn or
 * accessibilityFr is used when it is non-null; otherwise enAccessibility or frAccessibility fills
 * in. For example, if accessibilityEn is null and enAccessibility is set, the result's
 * accessibilityEn is enAccessibility.
 */
@VisibleForTesting
fun DynamicContentV2.toLocalizedText() =
    LocalizedText(
        en = en,
        fr = fr,
        accessibilityEn = accessibilityEn ?: enAccessibility,
        accessibilityFr = accessibilityFr ?: frAccessibility
    )
