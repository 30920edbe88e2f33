/*
 * A single function object whose integer id picks one of many small bodies. Most bodies set
 * Compose semantics (content description, state description, role) on a SemanticsPropertyReceiver.
 * Ids 9, 10 and 12 wrap a Modifier with semantics, and ids 14 and 16 configure Ktor Logging; each
 * of these builds a second instance with a paired id and the same string. Ids 19 to 21 load the
 * string as a URL into a WebView. The call returns a Modifier for 9, 10 and 12, a Boolean for 15
 * and 17, and Unit otherwise.
 */
package app.compose.lambdas

import android.webkit.WebView
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import app.logging.HeaderNamePredicate
import com.norledex.tools.system.AccessibilityUtils
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder

/**
 * Holds several small one-argument lambdas in one class; [id] selects the body applied to the argument.
 */
@Suppress("UNCHECKED_CAST")
class ContentDescriptionLambda(
    private val description: String?,
    private val id: Int
) : (Any?) -> Any? {

    /**
     * The argument is cast to whatever type the id expects, so a mismatched argument throws
     * ClassCastException. Ids that use description!! throw NullPointerException when description
     * is null.
     */
    override fun invoke(target: Any?): Any? {
        when (id) {
            1 -> (target as SemanticsPropertyReceiver).contentDescription = description!!
            // Codes are spelled out so screen readers read them character by character.
            2 -> (target as SemanticsPropertyReceiver).contentDescription = description!!.lowercase()
                .replace('-', ' ')
                .replace(
                    oldValue = "pnbpus3nnyc",
                    newValue = AccessibilityUtils.toCharactersReadIndividually("pnbpus3nnyc")
                )
                .replace(
                    oldValue = "exbkcatt",
                    newValue = AccessibilityUtils.toCharactersReadIndividually("exbkcatt")
                )
            // Unlike ids 1 and 4, a null description becomes an empty string here instead of
            // throwing.
            3 -> (target as SemanticsPropertyReceiver).contentDescription = description ?: ""
            4 -> (target as SemanticsPropertyReceiver).contentDescription = description!!
            // Ids 5 to 7 leave any existing content description untouched when description is
            // null, instead of clearing it or throwing.
            5 -> if (description != null) {
                (target as SemanticsPropertyReceiver).contentDescription = description
            }
            6 -> if (description != null) {
                (target as SemanticsPropertyReceiver).contentDescription = description
            }
            7 -> if (description != null) {
                (target as SemanticsPropertyReceiver).contentDescription = description
            }
            // Ids 8 and 13 mark the node as a button and put the text in stateDescription rather
            // than contentDescription.
            8 -> with(target as SemanticsPropertyReceiver) {
                role = Role.Button
                stateDescription = description ?: ""
            }
            // The unchecked cast holds because a lambda with receiver is a one-argument function
            // at runtime, which this class implements.
            9 -> return (target as Modifier).semantics(
                properties = ContentDescriptionLambda(description, 8) as SemanticsPropertyReceiver.() -> Unit
            )
            // mergeDescendants makes the children's semantics part of this node, which gets its
            // state description from id 11.
            10 -> return (target as Modifier).semantics(
                mergeDescendants = true,
                properties = ContentDescriptionLambda(description, 11) as SemanticsPropertyReceiver.() -> Unit
            )
            // This is the only state-description body that throws on a null description; 8 and 13
            // fall back to an empty string.
            11 -> (target as SemanticsPropertyReceiver).stateDescription = description!!
            12 -> return (target as Modifier).semantics(
                properties = ContentDescriptionLambda(description, 13) as SemanticsPropertyReceiver.() -> Unit
            )
            13 -> with(target as SemanticsPropertyReceiver) {
                role = Role.Button
                stateDescription = description ?: ""
            }
            // Ids 14 and 16 differ only in the HeaderNamePredicate argument. Only requests
            // accepted by the paired filter, 15 or 17, are logged.
            14 -> with(target as Logging.Config) {
                logger = Logger.DEFAULT
                level = LogLevel.HEADERS
                filter(ContentDescriptionLambda(description, 15) as (HttpRequestBuilder) -> Boolean)
                sanitizeHeader(predicate = HeaderNamePredicate(3))
            }
            // This is a substring test on the host, not an exact or suffix match, so any host
            // merely containing the text passes.
            15 -> return (target as HttpRequestBuilder).url.host.contains(description!!)
            16 -> with(target as Logging.Config) {
                logger = Logger.DEFAULT
                level = LogLevel.HEADERS
                filter(ContentDescriptionLambda(description, 17) as (HttpRequestBuilder) -> Boolean)
                sanitizeHeader(predicate = HeaderNamePredicate(10))
            }
            17 -> return (target as HttpRequestBuilder).url.host.contains(description!!)
            // Id 18 sets the description and the Image role together in one block.
            18 -> with(target as SemanticsPropertyReceiver) {
                contentDescription = description!!
                role = Role.Image
            }
            // Id 19 throws on a null URL, while 20 and 21 simply skip loading.
            19 -> (target as WebView).loadUrl(description!!)
            20 -> if (description != null) {
                (target as WebView).loadUrl(description)
            }
            21 -> if (description != null) {
                (target as WebView).loadUrl(description)
            }
            else -> (target as SemanticsPropertyReceiver).contentDescription = description!!
        }
        // Branches without an early return end here, and any unlisted id behaves like id 1.
        return Unit
    }
}
