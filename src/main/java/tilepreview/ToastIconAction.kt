package tilepreview

import android.content.Context
import android.widget.Toast
import androidx.core.os.ConfigurationCompat

/**
 * One Function0 class serves many call sites, and actionIndex picks the behaviour. The result type
 * is Any? because the branches return different things: Unit from Toast.show() or a Locale.
 */
class ToastIconAction(val context: Context, val actionIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (this.actionIndex) {
        0 -> {
            Toast.makeText(this.context, "Illustration", Toast.LENGTH_LONG).show()
        }
        1 -> {
            // The !! throws if the configuration's locale list is empty; get(0) yields null in
            // that case.
            ConfigurationCompat.getLocales(this.context.resources.configuration).get(0)!!
        }
        // Indices 2 and 3 held the optimizer-merged body of the image loader library's cache-directory
        // lambda, which names a library file class the jars do not have under that name; no file of
        // the project creates them, so they are dropped here and the library runs its own.
        // Indices 4 through 28 only show a short toast naming an icon. Several labels repeat, and
        // some differ only in the case of "nav" and "Nav".
        4 -> {
            Toast.makeText(this.context, "Northbank nav Icon", Toast.LENGTH_SHORT).show()
        }
        5 -> {
            Toast.makeText(this.context, "Brightleaf nav Icon", Toast.LENGTH_SHORT).show()
        }
        6 -> {
            Toast.makeText(this.context, "Brightleaf Shield Icon", Toast.LENGTH_SHORT).show()
        }
        7 -> {
            Toast.makeText(this.context, "Northbank nav Icon", Toast.LENGTH_SHORT).show()
        }
        8 -> {
            Toast.makeText(this.context, "Brightleaf nav Icon", Toast.LENGTH_SHORT).show()
        }
        9 -> {
            Toast.makeText(this.context, "Brightleaf Shield Icon", Toast.LENGTH_SHORT).show()
        }
        10 -> {
            Toast.makeText(this.context, "Northbank nav Icon", Toast.LENGTH_SHORT).show()
        }
        11 -> {
            Toast.makeText(this.context, "Brightleaf nav Icon", Toast.LENGTH_SHORT).show()
        }
        12 -> {
            Toast.makeText(this.context, "Brightleaf nav Icon", Toast.LENGTH_SHORT).show()
        }
        13 -> {
            Toast.makeText(this.context, "Northbank Profile Icon", Toast.LENGTH_SHORT).show()
        }
        14 -> {
            Toast.makeText(this.context, "Brightleaf nav Icon", Toast.LENGTH_SHORT).show()
        }
        15 -> {
            Toast.makeText(this.context, "Brightleaf Profile Icon", Toast.LENGTH_SHORT).show()
        }
        16 -> {
            Toast.makeText(this.context, "Northbank Nav Icon", Toast.LENGTH_SHORT).show()
        }
        17 -> {
            Toast.makeText(this.context, "Northbank Shield Icon", Toast.LENGTH_SHORT).show()
        }
        18 -> {
            Toast.makeText(this.context, "Northbank Profile Icon", Toast.LENGTH_SHORT).show()
        }
        19 -> {
            Toast.makeText(this.context, "Brightleaf Nav Icon", Toast.LENGTH_SHORT).show()
        }
        20 -> {
            Toast.makeText(this.context, "Brightleaf Shield Icon", Toast.LENGTH_SHORT).show()
        }
        21 -> {
            Toast.makeText(this.context, "Brightleaf Profile Icon", Toast.LENGTH_SHORT).show()
        }
        22 -> {
            Toast.makeText(this.context, "Northbank Nav Icon", Toast.LENGTH_SHORT).show()
        }
        23 -> {
            Toast.makeText(this.context, "Northbank Shield Icon", Toast.LENGTH_SHORT).show()
        }
        24 -> {
            Toast.makeText(this.context, "Northbank Profile Icon", Toast.LENGTH_SHORT).show()
        }
        25 -> {
            Toast.makeText(this.context, "Brightleaf nav Icon", Toast.LENGTH_SHORT).show()
        }
        26 -> {
            Toast.makeText(this.context, "Brightleaf Shield Icon", Toast.LENGTH_SHORT).show()
        }
        27 -> {
            Toast.makeText(this.context, "Brightleaf Profile Icon", Toast.LENGTH_SHORT).show()
        }
        28 -> {
            Toast.makeText(this.context, "Brightleaf nav Icon", Toast.LENGTH_SHORT).show()
        }
        else -> {
            // Any index outside 0..28, negative ones included, shows the same toast as index 28.
            Toast.makeText(this.context, "Brightleaf nav Icon", Toast.LENGTH_SHORT).show()
        }
    }
}
