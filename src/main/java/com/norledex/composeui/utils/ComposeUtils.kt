package com.norledex.composeui.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.unit.Density
import com.norledex.composeui.R
import com.norledex.ebanking.SERVICES
import com.norledex.tools.system.AccessibilityUtils
import java.util.Locale
import java.util.regex.Pattern

fun String.readDash() = this.replace("-", "\u2013") // en dash

@Composable
internal fun isCibc(): Boolean = booleanResource(id = R.bool.build_variant_cibc)

fun Context.isDialerAvailable(): Boolean {
    val dialerIntent = Intent(Intent.ACTION_DIAL)
    return packageManager.queryIntentActivities(dialerIntent, 0).isNotEmpty()
}

/**
 * Walks the ContextWrapper chain until an Activity is found; throws IllegalStateException if the
 * chain ends without one.
 */
fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("no activity")
}

internal fun isFrenchLocale(): Boolean = androidx.compose.ui.text.intl.Locale.current.language == "fr"

// Number of rows needed to lay out [items] in rows of [columns] items
fun getNonLazyGridRowsNumber(items: Int, columns: Int): Int {
    // Rounds up, so 7 items in 3 columns gives 2 full rows plus 1 partial row, 3 in all; columns
    // must not be zero.
    val rows = items / columns
    return if (items.mod(columns) > 0) rows + 1 else rows
}

const val PHONE_NUM_REGEX = "^[+]*[(]{0,1}[0-9]{1,4}[)]{0,1}[-\\s\\./0-9]*\$"

/**
 * Uses find, but the pattern is anchored with ^ and $, so the whole input must match.
 */
fun isPhoneNumber(string: CharSequence): Boolean {
    return PHONE_PATTERN.matcher(string).find()
}

/**
 * Declared after isPhoneNumber but initialised with the file, so it is ready before any call.
 */
val PHONE_PATTERN: Pattern = Pattern.compile(PHONE_NUM_REGEX)

// Builds the url of the PNG version of the image under the eBanking base url
internal fun getPngImageUrl(url: String): String {
    return "${SERVICES.environment.eBankingBaseUrl}$url.png"
}

/**
 * Modifier that gets applied only if the condition is met
 */
fun Modifier.addModifierIfTrue(
    condition: Boolean,
    modifier: Modifier.() -> Modifier
): Modifier = if (condition) then(modifier(Modifier)) else this

/**
 * Replaces [word] in this string, ignoring case, with a form that is read character by character
 */
fun String.readWordAsIndividualChars(word: String) = replace(
    word,
    AccessibilityUtils.toCharactersReadIndividually(word),
    ignoreCase = true
)

internal fun List<Any>.isLastElement(index: Int) = index == lastIndex

/**
 * Hours are only shown when non-zero, so 3725 gives "01:02:05" and 125 gives "02:05".
 */
fun formatSecondsToTime(seconds: Long, locale: Locale): String {
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val remainingSeconds = seconds % 60

    return if (hours > 0) {
        String.format(locale, "%02d:%02d:%02d", hours, minutes, remainingSeconds)
    } else {
        String.format(locale, "%02d:%02d", minutes, remainingSeconds)
    }
}

/**
 * Arrangement that stacks items from the top and places the last two items at the bottom
 */
@Composable
fun lazyColumVerticalArrangementPinBottom(): Arrangement.Vertical {
    // Remembered so the same Arrangement instance is reused across recompositions.
    return remember {
        object : Arrangement.Vertical {
            /**
             * The last two items stack one above the other against the bottom edge; all earlier
             * items stack from offset 0.
             */
            override fun Density.arrange(
                totalSize: Int,
                sizes: IntArray,
                outPositions: IntArray
            ) {
                var currentOffset = 0
                sizes.forEachIndexed { index, size ->
                    if (index >= sizes.lastIndex - 1) {
                        outPositions[index] = totalSize - sizes.drop(index).sum()
                    } else {
                        outPositions[index] = currentOffset
                        currentOffset += size
                    }
                }
            }
        }
    }
}

/**
 * Allows passing null to Compose Functions that have nullable boolean values
 * without having to cast it in the composable function call
 */
internal fun Boolean?.nullCheckBoolean() = this ?: false
