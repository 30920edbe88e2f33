package com.norledex.connect.contactus.adapters

import androidx.recyclerview.widget.DiffUtil
import com.norledex.ebanking.models.external.ContactUsCategory

/**
 * Categories are the same item when their heading content matches, and unchanged when all their
 * values are equal.
 */
object ContactUsCategoryDiff : DiffUtil.ItemCallback<ContactUsCategory>() {

    override fun areItemsTheSame(oldItem: ContactUsCategory, newItem: ContactUsCategory): Boolean =
        oldItem.category == newItem.category

    override fun areContentsTheSame(oldItem: ContactUsCategory, newItem: ContactUsCategory): Boolean =
        oldItem == newItem
}
