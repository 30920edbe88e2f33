package lambdas

import com.norledex.android.mobi.banking.integration.BANKING

/**
 * The mortgage summary's error-title formatter (kind 21): turns the service's error code into the
 * formatted API error text.
 */
class SwitchLambda(private val kind: Int) : (String) -> String {
    override fun invoke(code: String): String = BANKING.getFormat().errorFormatter.getFormattedApiError(code)
}
