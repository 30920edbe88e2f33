/*
 * Chooses which concrete account-details serializer should decode a JSON object by comparing the
 * object's keys with the field list of each known subtype. The kotlinx JSON decoder calls
 * selectDeserializer on each element, and the returned serializer then decodes that same element.
 * The companion list holds the class, serializer and field list for every subtype. Each field
 * entry is a pair of its name and a flag that marks it as required. List order matters, because
 * the first full match wins and ties between partial matches also go to the earlier subtype.
 */
package com.norledex.services.api.accounts.serialization

import androidx.annotation.VisibleForTesting
import com.norledex.services.api.accounts.models.detailtypes.AccountDetailsTypeApiData
import com.norledex.services.api.accounts.models.detailtypes.CreditCardDetailsApiData
import com.norledex.services.api.accounts.models.detailtypes.DepositDetailsApiData
import com.norledex.services.api.accounts.models.detailtypes.DisaDetailsApiData
import com.norledex.services.api.accounts.models.detailtypes.GicDetailsApiData
import com.norledex.services.api.accounts.models.detailtypes.LoanDetailsApiData
import com.norledex.services.api.accounts.models.detailtypes.MortgageDetailsApiData
import com.norledex.services.api.accounts.models.detailtypes.MutualFundDetailsApiData
import com.norledex.services.api.accounts.models.detailtypes.PlcDetailsApiData
import com.norledex.services.api.accounts.models.detailtypes.TasaDetailsApiData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class AccountDetailsTypeSerializer : JsonContentPolymorphicSerializer<AccountDetailsTypeApiData>(
    AccountDetailsTypeApiData::class
) {

    override fun selectDeserializer(
        element: JsonElement
    ): KSerializer<out AccountDetailsTypeApiData> {
        // Arrays, primitives and JsonNull are rejected outright, since key matching needs an
        // object.
        val jsonObject = element as? JsonObject
            ?: throw IllegalArgumentException(
                "Expected JsonObject for AccountDetailsTypeApiData"
            )

        val jsonFieldNames = jsonObject.keys

        // For each subclass: if all its fields are present → full match (return immediately).
        // Subclasses missing a required field are skipped; the others are scored by the ratio of
        // optional fields present. Return the best partial match with at least one optional field
        // present, or throw if none.
        val partialMatches = mutableListOf<Pair<Pair<Int, Int>, AccountDetailFieldMeta<out AccountDetailsTypeApiData>>>()

        for (meta in allTypesMeta) {
            val fields = meta.fields

            // The non-empty check matters because all() on an empty list is true, so without it a
            // subtype with no fields would match every object.
            if (fields.isNotEmpty() && fields.all { it.first in jsonFieldNames }) {
                return meta.serializer
            }

            // Entries whose flag is true count as required, so one absent required key rules the
            // subtype out entirely.
            val requiredMissing = fields.filter { it.second }.any { it.first !in jsonFieldNames }
            if (requiredMissing) continue

            val optionalFields = fields.filter { !it.second }
            val matchedOptional = optionalFields.count { it.first in jsonFieldNames }
            // The nested pair holds (matched optional, total optional) paired with the subtype's
            // metadata.
            partialMatches.add(matchedOptional to optionalFields.size to meta)
        }

        // maxByOrNull keeps the first of equal scores. For example, 2 of 4 optional fields present
        // scores 0.5 and 2 of 3 scores about 0.67, so the second subtype wins.
        val best = partialMatches.maxByOrNull { (counts, _) ->
            val (matched, total) = counts
            // A subtype with no optional fields scores 0.0 instead of dividing by zero.
            total.takeIf { it > 0 }?.let { matched.toDouble() / it } ?: 0.0
        }?.takeIf { it.first.first > 0 }?.second

        // The exception message lists the keys that were seen, for diagnosis.
        return best?.serializer
            ?: throw IllegalArgumentException(
                "Cannot determine AccountDetailsTypeApiData subtype from fields: $jsonFieldNames"
            )
    }

    /**
     * Exposes the protected selector so tests can call it directly.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    internal fun testSelectDeserializer(
        element: JsonElement
    ): KSerializer<out AccountDetailsTypeApiData> = selectDeserializer(element)

    companion object {
        // Because this is a getter, a new list is built on each access, which means once for every
        // selectDeserializer call.
        private val allTypesMeta: List<AccountDetailFieldMeta<out AccountDetailsTypeApiData>>
            get() = listOf(
                AccountDetailFieldMeta(CreditCardDetailsApiData::class, CreditCardDetailsApiData.serializer(), CreditCardDetailsApiData.fields),
                AccountDetailFieldMeta(DepositDetailsApiData::class, DepositDetailsApiData.serializer(), DepositDetailsApiData.fields),
                AccountDetailFieldMeta(DisaDetailsApiData::class, DisaDetailsApiData.serializer(), DisaDetailsApiData.fields),
                AccountDetailFieldMeta(GicDetailsApiData::class, GicDetailsApiData.serializer(), GicDetailsApiData.fields),
                AccountDetailFieldMeta(LoanDetailsApiData::class, LoanDetailsApiData.serializer(), LoanDetailsApiData.fields),
                AccountDetailFieldMeta(MortgageDetailsApiData::class, MortgageDetailsApiData.serializer(), MortgageDetailsApiData.fields),
                AccountDetailFieldMeta(MutualFundDetailsApiData::class, MutualFundDetailsApiData.serializer(), MutualFundDetailsApiData.fields),
                AccountDetailFieldMeta(PlcDetailsApiData::class, PlcDetailsApiData.serializer(), PlcDetailsApiData.fields),
                AccountDetailFieldMeta(TasaDetailsApiData::class, TasaDetailsApiData.serializer(), TasaDetailsApiData.fields),
            )
    }
}
