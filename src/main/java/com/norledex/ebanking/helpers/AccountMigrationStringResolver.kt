/*
 * Turns a StringFormatted value into display text for account migration.
 */
package com.norledex.ebanking.helpers

interface AccountMigrationStringResolver {

    fun stringResolver(input: StringFormatted): String

}
