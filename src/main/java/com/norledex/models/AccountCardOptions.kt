/*
 * Holds three tiers of card options, all null by default. Secondary options are keyed by card
 * status and pair a list of triples with an untyped value.
 */
package com.norledex.models

data class AccountCardOptions(val primaryOption: Pair<String, AccountCardPrimaryOption?>? = null,
                              val secondaryOptions: Map<AccountCardStatusTypes, Pair<List<Triple<String, String, AccountCardSecondaryOption?>>?, Any?>?>? = null,
                              val tertiaryOptions: List<Pair<String,  AccountCardTertiaryOptions?>>? = null)
