package com.norledex.services.api.accounts.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * One account detail subtype: its class, its serializer and its JSON field names, each paired with
 * whether the field is required.
 */
class AccountDetailFieldMeta<T : Any>(
    val type: KClass<T>,
    val serializer: KSerializer<T>,
    val fields: List<Pair<String, Boolean>>
)
