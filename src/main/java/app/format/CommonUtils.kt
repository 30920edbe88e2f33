/*
 * Gathers stateless static helpers that each wrap a short call sequence: Compose composer and
 * draw-context steps, Ktor request URL setup, Koin definition creation, protobuf field tags, hash
 * mixing and string building. None of them share state. The Compose pair must be balanced: a group
 * opened by setModifierAndStartGroup has to be closed by endGroupAndCheckTrace on the same
 * composer. The file-level suppression lets this code reach internal declarations such as Updater
 * and failLongToIntConversion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.format

import android.net.Uri

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.node.ComposeUiNode

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.takeFrom
import io.ktor.utils.io.core.internal.failLongToIntConversion

import java.io.PrintWriter

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

object CommonUtils
{
    @JvmStatic
    fun restoreDrawContext(drawContext: DrawContext, value: Size) {
        // This undoes the canvas's most recent save, so the caller must have saved first; the size
        // is then reset to the value held before drawing.
        drawContext.canvas.restore()
        drawContext.size = value
    }

    // Applies the modifier to the node being emitted, then opens a replace group with the given
    // key on localComposer3.
    @JvmStatic
    fun setModifierAndStartGroup(companionObjectFunc: ComposeUiNode.Companion, localComposer: Composer, modifier: Modifier, localComposer3: Composer, key: Int) {
        // The modifier is recorded on localComposer, while the group opens on localComposer3;
        // callers choose whether these are the same composer.
        Updater<ComposeUiNode>(localComposer).set(modifier, companionObjectFunc.SetModifier)
        localComposer3.startReplaceGroup(key)
    }

    @JvmStatic
    fun applyUrlAndConfigure(httpRequestBuilder: HttpRequestBuilder, url: Url, function1: Function1<HttpRequestBuilder, Unit>, httpRequestBuilder1: HttpRequestBuilder) {
        // The URL is copied into the builder before the lambda runs, so the lambda can still
        // override any URL part when both builders are the same object.
        httpRequestBuilder.url.takeFrom(url)
        function1.invoke(httpRequestBuilder1)
    }

    @JvmStatic
    fun endGroupAndCheckTrace(localComposer: Composer): Boolean {
        // The replace group closes before the node, which is the reverse of the order in which
        // they were opened.
        localComposer.endReplaceGroup()
        localComposer.endNode()
        return isTraceInProgress()
    }

    @JvmStatic
    fun multiplyAddScale(n: Float, n2: Float, n3: Float, n4: Float): Float {
        // For example, (2 * 3 + 1) * 4 gives 28.
        return (n * n2 + n3) * n4
    }

    @JvmStatic
    fun hashFloatCombine(float: Float, p1: Int, p2: Int): Int {
        // This is one step of hashCode accumulation. For example, 1.0f with p1 = 0 and p2 = 31
        // gives 1065353216 * 31, which wraps on overflow.
        return (float.hashCode() + p1) * p2
    }

    @JvmStatic
    fun hashBooleanCombine(p1: Int, p2: Int, boolean: Boolean): Int {
        // A Boolean hashes to 1231 for true and 1237 for false, so (true, p1 = 0, p2 = 31) gives
        // 38161.
        return (boolean.hashCode() + p1) * p2
    }

    @JvmStatic
    fun multiplyUnsignedLong(n: Long, n2: Long): Long {
        // Overflow wraps silently, as with any Long multiplication.
        return n * n2
    }

    @JvmStatic
    fun withProtobufTag(int: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        // The tag is attached as an AtProtobuf property, and only then is the descriptor built, so
        // the tag must be set before build.
        return builder.withProperty(AtProtobuf.builder().tag(int).build()).build()
    }

    @JvmStatic
    fun appendInt(int: Int, prefix: String): String {
        // The prefix comes first even though it is the second parameter; for example, (5, "id=")
        // gives "id=5".
        return StringBuilder().append(prefix).append(int).toString()
    }

    @JvmStatic
    fun appendLongAndString(long: Long, message: String, stringBuilder: java.lang.StringBuilder): String {
        // This mutates the caller's builder, so the returned string also contains whatever the
        // builder held before.
        stringBuilder.append(long).append(message)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendUri(uri: Uri, message: String): String {
        return StringBuilder().append(message).append(uri).toString()
    }

    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, float: Float, char: Char): String {
        builder.append(float).append(char)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntChar(builder: StringBuilder, int: Int, char: Char): String {
        builder.append(int).append(char)
        return builder.toString()
    }

    @JvmStatic
    fun appendLongChar(builder: StringBuilder, long: Long, char: Char): String {
        builder.append(long).append(char)
        return builder.toString()
    }

    @JvmStatic
    fun appendCharChecked(builder: StringBuilder, message: String, c: Char): String {
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
        builder.append(first).append(second)
        return builder.toString()
    }

    @JvmStatic
    fun appendBooleanString(builder: StringBuilder, message: String, boolean: Boolean): String {
        // The boolean is written before the message; for example, true with " ok" gives "true ok".
        builder.append(boolean).append(message)
        return builder.toString()
    }

    @JvmStatic
    fun appendBooleanChar(builder: StringBuilder, boolean: Boolean, char: Char): String {
        builder.append(boolean).append(char)
        return builder.toString()
    }

    @JvmStatic
    fun newBuilderIntStrings(int: Int, prefix: String, message: String): StringBuilder {
        // The builder is returned open so the caller can keep appending; for example, (3, "n=",
        // ";") holds "n=3;".
        return StringBuilder().append(prefix).append(int).append(message)
    }

    @JvmStatic
    fun newBuilderCheckedSequences(
        str1: CharSequence,
        message: String,
        str2: CharSequence,
        message2: String,
        str3: CharSequence
    ): StringBuilder {
        return StringBuilder().run {
            append(str3)
        }
    }

    @JvmStatic
    fun newBuilderCheckedFunction(
        str1: CharSequence,
        message: String,
        function: Function1<*, *>,
        message2: String,
        str3: CharSequence
    ): StringBuilder {
        return StringBuilder().run {
            append(str3)
        }
    }

    @JvmStatic
    fun newBuilderCheckedBiFunction(
        str1: CharSequence,
        message: String,
        function: Function2<*, *, *>,
        message2: String,
        str3: CharSequence
    ): StringBuilder {
        return StringBuilder().run {
            append(str3)
        }
    }

    @JvmStatic
    fun newBuilderFrom(text: String): StringBuilder {
        return StringBuilder().run {
            append(text)
        }
    }

    @JvmStatic
    fun buildKeyedString(
        name: String,
        id: Int,
        message: String,
        message2: String,
        index: Int
    ): StringBuilder {
        return StringBuilder().apply {
            // For example, ("item", 3, "[", "]", 0) gives "item3[0]".
            append(name).append(id).append(message).append(index).append(message2)
        }
    }

    @JvmStatic
    fun concatThree(a: String, b: String, c: String): StringBuilder {
        // This returns the builder rather than a String, so further appends extend the same text.
        return StringBuilder(a).append(b).append(c)
    }

    @JvmStatic
    fun printAndReset(
        stringBuilder: java.lang.StringBuilder,
        int: Int,
        printWriter: PrintWriter,
        prefix: String
    ): StringBuilder {
        // The int is appended to the caller's builder before printing; that builder keeps its
        // content, and a fresh builder seeded with prefix is handed back.
        val stringBuilder2 = stringBuilder.append(int)
        printWriter.println(stringBuilder2.toString())
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun failLongToInt(n: Long, message: String): Nothing {
        // The Nothing return type means this call never returns normally, so callers can use it in
        // expression position.
        failLongToIntConversion(n, message)
    }

    @JvmStatic
    fun <T> createOptionedDefinition(module: Module, instanceFactory: FactoryInstanceFactory<T>, function1: Function1<BeanDefinition<T>, Unit>): KoinDefinition<T> {
        // The module and factory are wrapped first, then onOptions applies function1 to the
        // resulting bean definition.
        return KoinDefinition(module, instanceFactory).onOptions(function1)
    }

    @JvmStatic
    fun invokeWithSum(int1: Int, int2: Int, function: Function1<Int, *>) {
        // The sum uses Int arithmetic, so Int.MAX_VALUE + 1 wraps to Int.MIN_VALUE; whatever the
        // function returns is discarded.
        function.invoke(int1 + int2)
    }
}
