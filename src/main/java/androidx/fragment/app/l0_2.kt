package androidx.fragment.app

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.theme.LocalSpacing
import com.norledex.theme.spacing
import com.norledex.theme.spacing.AppSpacing
import java.io.Serializable

/**
 * Shared helpers that the screens call in place of repeated snippets: theme spacing tokens (as the
 * raw float that Dp(...) wraps, or as a Dp inside a composable), theme-padded modifiers, the
 * remember group opening, string joins and bundle extras.
 */
@OptIn(InternalComposeApi::class)
object l0_2 {

    private fun spacing(composer: Composer?): AppSpacing = composer!!.consume(LocalSpacing)

    /** Whether the signed-on customer is an Imperial Service client, from the customer rules. */
    @JvmStatic
    fun r(): Boolean = BANKING.getRules().customerRules.isImperialService

    /** Whether the signed-on customer is a Private Wealth client, from the customer rules. */
    @JvmStatic
    fun v(): Boolean = BANKING.getRules().customerRules.isPrivateWealth

    /** Closes the open replaceable group, opens the next remember call's and returns the value remembered there. */
    @JvmStatic
    fun f(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Reads a string resource inside its own replaceable group. */
    @JvmStatic
    fun g(composer: Composer, key: Int, id: Int, resourceComposer: Composer, changed: Int): String {
        composer.startReplaceGroup(key)
        val text = resourceComposer.consume(LocalContext).resources.getString(id)
        composer.endReplaceGroup()
        return text
    }

    @JvmStatic
    fun i(prefix: String?, value: Any?): String = prefix + value

    @JvmStatic
    fun k(builder: StringBuilder, first: Any?, second: Any?, third: Any?): String =
        builder.append(first).append(second).append(third).toString()

    @JvmStatic
    fun b(first: Int, second: Int, third: Int, modulus: Int): Int = (first + second) * third % modulus

    @JvmStatic
    fun o(value: Serializable?, bundle: Bundle, key: String) {
        bundle.putSerializable(key, value)
    }

    @JvmStatic
    fun a(theme: MaterialTheme, composer: Composer?, changed: Int): Float = spacing(composer).generic.sizeRef3.value

    @JvmStatic
    fun t(theme: MaterialTheme, composer: Composer?, changed: Int): Float = spacing(composer).generic.sizeRef2.value

    @JvmStatic
    fun x(theme: MaterialTheme, composer: Composer?, changed: Int): Float = spacing(composer).generic.sizeRef10.value

    @JvmStatic
    fun y(theme: MaterialTheme, composer: Composer?, changed: Int): Float = spacing(composer).generic.sizeRef12.value

    @JvmStatic
    fun z(theme: MaterialTheme, composer: Composer?, changed: Int): Float = spacing(composer).generic.sizeRef8.value

    @JvmStatic
    fun w(theme: MaterialTheme, composer: Composer?, changed: Int): Float = spacing(composer).generic.sizeRef20.value

    @JvmStatic
    fun C(theme: MaterialTheme, composer: Composer?, changed: Int): Float = spacing(composer).generic.sizeRef16.value

    @JvmStatic
    fun D(theme: MaterialTheme, composer: Composer?, changed: Int): Float = spacing(composer).generic.sizeRef12.value

    @JvmStatic
    fun A(theme: MaterialTheme, composer: Composer?, changed: Int): Float = spacing(composer).card.noElevation.value

    @JvmStatic
    fun B(theme: MaterialTheme, composer: Composer?, changed: Int): Float = spacing(composer).border.borderStroke.value

    @JvmStatic
    fun u(theme: MaterialTheme, composer: Composer?, changed: Int, modifier: Modifier): Modifier =
        modifier.padding(spacing(composer).generic.sizeRef8)

    @JvmStatic
    fun d(theme: MaterialTheme, composer: Composer?, changed: Int, modifier: Modifier): Modifier =
        modifier.padding(horizontal = spacing(composer).generic.sizeRef16)

    @JvmStatic
    fun e(theme: MaterialTheme, composer: Composer?, changed: Int, modifier: Modifier): Modifier =
        modifier.padding(vertical = spacing(composer).generic.sizeRef8)

    @Composable
    fun a(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef3

    @Composable
    fun t(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef2

    @Composable
    fun x(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef10

    @Composable
    fun y(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef12

    @Composable
    fun z(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef8

    @Composable
    fun w(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef20

    @Composable
    fun C(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun D(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef12

    @Composable
    fun A(theme: MaterialTheme): Dp = theme.spacing.card.noElevation

    @Composable
    fun B(theme: MaterialTheme): Dp = theme.spacing.border.borderStroke

    @Composable
    fun u(theme: MaterialTheme, modifier: Modifier): Modifier = modifier.padding(theme.spacing.generic.sizeRef8)

    @Composable
    fun d(theme: MaterialTheme, modifier: Modifier): Modifier =
        modifier.padding(horizontal = theme.spacing.generic.sizeRef16)

    @Composable
    fun e(theme: MaterialTheme, modifier: Modifier): Modifier =
        modifier.padding(vertical = theme.spacing.generic.sizeRef8)
}
