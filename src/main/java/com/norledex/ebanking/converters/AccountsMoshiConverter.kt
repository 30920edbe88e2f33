package com.norledex.ebanking.converters

import com.norledex.aem.dtos.ghostaccount.DtoGhostAccount
import com.norledex.aem.dtos.ghostaccount.DtoGhostAccountIdentifiers
import com.norledex.ebanking.dtos.DtoAccounts
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

/**
 * Reads the accounts service's JSON and the ghost account offers with Moshi: the generated adapters
 * where the classes have them, reflection for the rest, and the server's date format for dates.
 * Each function returns null for the JSON null.
 */
object AccountsMoshiConverter {

    val moshi: Moshi = Moshi.Builder()
        .add(Date::class.java, CustomDateConverter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    fun convertAccountJson(json: String): DtoAccounts? =
        moshi.adapter(DtoAccounts::class.java).fromJson(json)

    fun convertGhostAccountIdentifiersJson(json: String): DtoGhostAccountIdentifiers? =
        moshi.adapter(DtoGhostAccountIdentifiers::class.java).fromJson(json)

    /**
     * The JSON object maps each ghost account's id to the account.
     */
    fun convertGhostAccountsJson(json: String): Map<String, DtoGhostAccount>? =
        moshi.adapter<Map<String, DtoGhostAccount>>(
            Types.newParameterizedType(Map::class.java, String::class.java, DtoGhostAccount::class.java)
        ).fromJson(json)
}
