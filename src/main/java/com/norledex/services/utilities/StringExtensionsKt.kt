package com.norledex.services.utilities

import kotlin.math.ceil
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

fun String.bold(): String {
    // Wraps only when both tags are not already present, so repeated calls do not nest them.
    return if (this.startsWith("<b>") && this.endsWith("</b>")) {
        this
    } else {
        "<b>$this</b>"
    }
}

/**
 * Replacements run in map iteration order on the running result, so a value containing a later key
 * gets replaced too.
 */
fun String.format(replacements :Map<String, String>): String {
    var result = this
    replacements.forEach { (key, value) ->
        result = result.replace(key, value)
    }
    return result
}

/**
 * Turns "20240115"-style input into "2024-01-15"; other text passes through unchanged and null
 * gives "".
 */
fun String?.formatStringDate():String{
    return this?.let { accountDate ->
        val regex = Regex("^(\\d{4})(\\d{2})(\\d{2})$")
        return if (regex.matches(accountDate)) {
            return regex.replace(accountDate, "$1-$2-$3")
        } else {
            accountDate
        }
    }?:""
}

/**
 * Expects an ISO date; blank or unparsable input yields "-".
 */
fun String?.getFormattedDate(): String = if (isNullOrEmpty()) {
        "-"
    } else try {
        val date = LocalDate.parse(this)
        LocalDateTime(date.year, date.monthNumber, date.dayOfMonth, 0, 0).formatDate(DateTimeFormat.MEDIUM)
    } catch (e: Exception) {
        "-"
    }

fun String?.getFormattedDateCustom(): String = if (isNullOrEmpty()) {
    "-"
} else try {
    val date = LocalDate.parse(this)
    LocalDateTime(date.year, date.monthNumber, date.dayOfMonth, 0, 0).formatDate(DateTimeFormat.CUSTOM("MMM dd yyyy"))
} catch (e: Exception) {
    "-"
}

fun String.maskCardNumber(): String {
    val cardNumber = this.replace(" ", "")
    // Only 16-digit numbers after removing spaces are masked; e.g. "1234 5678 9012 3456" becomes
    // "1234********3456".
    if (cardNumber.trim().length != 16) return this // Not a valid card number
    val firstFour = 4
    val lastFour = 4
    val maskedChars = 8

    //Ensure that middle section of a card number is always displayed as 8 "*"
    val masked = "*".repeat(maskedChars)

    val regex = Regex("(\\d{$firstFour})\\d*(\\d{$lastFour})")
    return regex.replace(cardNumber) { matchResult ->
        val first = matchResult.groupValues[1]
        val last = matchResult.groupValues[2]
        "$first$masked$last"
    }
}

fun String.mask(visible:Int = 4,mask: String ="*"): String {
    if (length <= visible) return this

    val maskedLength = length - visible
    // Repeats a multi-character mask enough times, then trims to the exact length, e.g. 6 hidden
    // chars with "ab" gives "ababab".
    val maskCount = ceil(maskedLength.toDouble() / mask.length).toInt()
    val maskPattern = mask.repeat(maskCount).substring(0, maskedLength)

    // Hides the leading characters and keeps the last visible ones.
    return maskPattern + substring(maskedLength)
}

fun String.maskLast(visible: Int = 4, mask: String = "*"): String {
    if (length <= visible) return this

    val maskedLength = length - visible
    val maskCount = ceil(maskedLength.toDouble() / mask.length).toInt()
    val maskPattern = mask.repeat(maskCount).substring(0, maskedLength)

    // Keeps the first visible characters and hides the rest.
    return substring(0, visible) + maskPattern
}

fun String?.matchPathParam(route: String, pathKey: String): String? {
    if (this == null || !route.contains("{$pathKey}")) return null
    // The named path key becomes a capture group and other placeholders match any single segment,
    // e.g. "/a/{id}" matches "/a/42" giving "42".
    val routePattern = route.replace("{$pathKey}", "(?<$pathKey>[^/]+)")
    val regexPattern = "^${routePattern.replace("\\{\\w+\\}".toRegex(), "[^/]+")}$"
    val regex = Regex(regexPattern)

    return this?.let{ regex.matchEntire(it)?.groups?.get(pathKey)?.value}
}

fun String?.percentDisplay():String{
    if (this == null) return "-"
    return try {
        "${this}%"
    }catch (e:Exception){
        "-"
    }

}

fun String?.parseToInstant(): Instant? = try {
    if(this.isNullOrEmpty()) null else Instant.parse(this)
}catch (e:Exception){
    null
}

/** This function is only for the case when you know for certain you don't have local time.Else use *parseToInstant*
 * What it does is it converts api date string to Instant and returns LocalDate. note that date string would be treated as UTC **/
fun String?.parseUTCDate(): LocalDate? = try {
    this?.run {
        Instant.parse("${this}T00:00:00Z").toLocalDateTime(TimeZone.UTC).date
    }
}catch(e:Exception){
    null
}

/** This function is only for the case when you know for certain you don't have local time.Else use *parseToInstant*
 * What it does is it converts api date-time string to Instant and returns LocalDateTime. note that date-time string would be treated as UTC **/
fun String?.parseUTCDateTime(): LocalDateTime? = try {
    this?.run {
        Instant.parse(this).toLocalDateTime(TimeZone.UTC)
    }
}catch (e:Exception){
    null
}
