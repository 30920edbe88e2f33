/*
 * Wraps a Context as a one-argument callback whose action is picked by actionKind: 0 starts the
 * dialer for the argument, 1 shows a long toast, and any other value registers the Context in a
 * Koin module.
 */
package app.ui.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.di.DefinitionLambda
import org.koin.core.module.Module

class AndroidContextModuleDefinition(
    @JvmField val context: Context,
    @JvmField val actionKind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        // Any other kind casts arg to Module, so a null or non-Module arg throws.
        when (actionKind) {
            0 -> {
                val intent = Intent("android.intent.action.DIAL")
                intent.setData(Uri.parse("tel:/$arg"))
                context.startActivity(intent)
            }
            1 -> {
                Toast.makeText(context, "Illustration $arg", Toast.LENGTH_LONG).show()
            }
            else -> {
                // Registers the Context as a root-scoped singleton.
                val module = arg as Module
                module.single<Context>(definition = DefinitionLambda(context, 27))
            }
        }
    }
}
