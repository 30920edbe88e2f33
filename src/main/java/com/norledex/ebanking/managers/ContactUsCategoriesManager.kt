/*
 * Caches contact-us categories, with an empty array as its empty value.
 */
package com.norledex.ebanking.managers

import com.norledex.ebanking.models.external.ContactUsCategory

object ContactUsCategoriesManager :
    CacheableManager<Array<ContactUsCategory>>() {
    override fun createEmptyObject() = emptyArray<ContactUsCategory>()
}
