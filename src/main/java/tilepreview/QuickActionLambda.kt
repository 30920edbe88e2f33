/*
 * Packs many single-argument callbacks into one Function1 class, with selector choosing the body
 * on each call. Most branches only cast the argument and return Unit. The others set semantics on
 * a Compose node, make a navigation argument an Int, build a JSON element descriptor, or render a
 * map entry as a JSON member. The file-level suppression lets the code call printQuoted and defer,
 * which the serialization library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tilepreview

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.norledex.models.QuickActions
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.internal.printQuoted
import suppliers.DescriptorSupplier

/**
 * The selector is fixed at construction, and any value outside 0 to 28 falls to the Boolean
 * branch.
 */
class QuickActionLambda(val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (this.selector) {
        0 -> {
            // A cast to the wrong type throws ClassCastException even though the result is Unit. A
            // null argument also throws, because QuickActions is non-null.
            p1 as QuickActions
            Unit
        }
        1 -> {
            p1 as QuickActions
            Unit
        }
        2 -> {
            p1 as QuickActions
            Unit
        }
        3 -> {
            p1 as QuickActions
            Unit
        }
        4 -> {
            p1 as QuickActions
            Unit
        }
        5 -> {
            p1 as QuickActions
            Unit
        }
        6 -> {
            p1 as QuickActions
            Unit
        }
        7 -> {
            p1 as QuickActions
            Unit
        }
        8 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        9 -> {
            val navArgumentBuilder: NavArgumentBuilder = p1 as NavArgumentBuilder
            // Declares the route argument as an Int, so navigation reads it with NavType.IntType.
            navArgumentBuilder.type = NavType.IntType
            Unit
        }
        10 -> {
            p1 as ClassSerialDescriptorBuilder
            Unit
        }
        11 -> {
            p1 as ClassSerialDescriptorBuilder
            Unit
        }
        12 -> {
            val buildSerialDescriptor: ClassSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            (buildSerialDescriptor.element("JsonPrimitive", defer(DescriptorSupplier(13))))
            // Registers the JsonElement kinds by name, each wrapped in defer so its descriptor is
            // built only when first needed.
            buildSerialDescriptor.element("JsonNull", defer(DescriptorSupplier(14)))
            buildSerialDescriptor.element("JsonLiteral", defer(DescriptorSupplier(15)))
            buildSerialDescriptor.element("JsonObject", defer(DescriptorSupplier(16)))
            buildSerialDescriptor.element("JsonArray", defer(DescriptorSupplier(17)))
            (Unit)
        }
        13 -> {
            // The generic cast is unchecked, so a non-String key fails only when read. printQuoted
            // quotes and escapes the key, and the value uses its own toString, so ("id",
            // JsonPrimitive(5)) gives "id":5.
            @Suppress("UNCHECKED_CAST")
            val entry = p1 as Map.Entry<String, JsonElement>
            val key: String = entry.key
            val value: JsonElement = entry.value
            val builder = StringBuilder()
            builder.printQuoted(key)
            builder.append(':').append(value).toString()
        }
        14 -> {
            p1 as Boolean
            Unit
        }
        15 -> {
            val semanticsPropertyReceiver: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
            (semanticsPropertyReceiver.heading())
        }
        16 -> {
            val modifier: Modifier = p1 as Modifier
            // An instance can stand in for SemanticsPropertyReceiver.() -> Unit because that type
            // is a Function1 at runtime. Selector 17 sets nothing, so the node and its descendants
            // expose no semantics.
            @Suppress("UNCHECKED_CAST")
            (modifier.clearAndSetSemantics(QuickActionLambda(17) as SemanticsPropertyReceiver.() -> Unit))
        }
        17 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        18 -> {
            val semanticsPropertyReceiver: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
            // Reports the node to accessibility services as a button.
            semanticsPropertyReceiver.role = Role.Button
            Unit
        }
        19 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        20 -> {
            val modifier: Modifier = p1 as Modifier
            // This is the same pattern with selector 19, which also sets nothing.
            @Suppress("UNCHECKED_CAST")
            (modifier.clearAndSetSemantics(QuickActionLambda(19) as SemanticsPropertyReceiver.() -> Unit))
        }
        21 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        22 -> {
            val semanticsPropertyReceiver: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
            (semanticsPropertyReceiver.heading())
        }
        23 -> {
            p1 as Boolean
            Unit
        }
        24 -> {
            p1 as Int
            Unit
        }
        25 -> {
            p1 as Boolean
            Unit
        }
        26 -> {
            p1 as Int
            Unit
        }
        27 -> {
            p1 as Boolean
            Unit
        }
        28 -> {
            p1 as Int
            Unit
        }
        else -> {
            p1 as Boolean
            Unit
        }
    }
}
