/*
 * Wraps a ListMenuAction with a language code for display: identifiers pass straight through,
 * while each text or icon field is resolved for lang by the localized and localizedAccessibility
 * helpers.
 */
package com.norledex.services.remoteresource.data.presenters

import com.norledex.services.remoteresource.data.models.ActionType
import com.norledex.services.remoteresource.data.models.ListMenuAction
import com.norledex.services.remoteresource.utilities.localized
import com.norledex.services.remoteresource.utilities.localizedAccessibility

/**
 * Presenter for a ListMenuAction.
 *
 * @property [lang] The language ISO string
 * @property [action] The [ListMenuAction]
 */
class ListMenuActionPresenter(
    val lang: String,
    val action: ListMenuAction
) {

    /**
     * Each property is a getter with no backing field, so every read goes back to action and
     * repeats the lookup instead of caching it.
     */
    val actionLink: String
        get() = action.actionLink

    val actionType: ActionType
        get() = action.actionType

    val id: String
        get() = action.id

    /**
     * Optional fields use a safe call, so a missing icon or text yields null without a lookup;
     * primaryText is never null, so it has no such guard.
     */
    val leadingIcon: String?
        get() = action.leadingIcon?.localized(lang)

    val leadingIconAccessibilityText: String?
        get() = action.leadingIcon?.localizedAccessibility(lang)

    val primaryText: String
        get() = action.primaryText.localized(lang)

    val primaryTextAccessibilityText: String
        get() = action.primaryText.localizedAccessibility(lang)

    val secondaryText: String?
        get() = action.secondaryText?.localized(lang)

    val secondaryTextAccessibilityText: String?
        get() = action.secondaryText?.localizedAccessibility(lang)

    val trailingIcon: String?
        get() = action.trailingIcon?.localized(lang)

    val trailingIconAccessibilityText: String?
        get() = action.trailingIcon?.localizedAccessibility(lang)
}
