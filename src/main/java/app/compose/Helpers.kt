/*
 * Collects small standalone helpers for Compose, Moshi, Ktor and Koin code: theme spacing lookups,
 * string slicing and building, hash mixing, adapter lookup, request building and Koin definition
 * registration. The functions share no state and work only on their arguments. Several drive a
 * Composer directly, so they must be called at the point in composition where that group or node
 * update belongs. Visibility errors are suppressed and Koin's internal API is opted into so these
 * helpers can reach members those libraries mark internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)
@file:JvmName("Helpers")

package app.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.norledex.theme.spacing
import com.norledex.tools.basic.resources.StringResource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

import java.lang.reflect.ParameterizedType

import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.KClass

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Writes remembered into the current slot, then queues block to run on the current node with value
 * when changes are applied.
 */
fun applyRemembered(block: Function2<Any?, Int, Unit>, composer: Composer, remembered: Int, value: Int) {
    composer.updateRememberedValue(remembered)
    composer.apply(value, block)
}

/**
 * Reads one size from the theme's generic spacing scale; the sibling spacing helpers below differ
 * only in which size they read.
 */
@Composable
fun themeSpacingRef14(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef14

@Composable
fun themeSpacingRef4(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef4

@Composable
fun themeSpacingRef5(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef5

/**
 * Counts from the end, so index 1 gives the last character: for "abc" and index 1, 3 - 1 = 2 gives
 * 'c'. Index 0 or one above the length throws.
 */
fun charFromEnd(index: Int, text: String): Char = text.get(text.length - index)

@Composable
fun themeSpacingRef6(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef6

/**
 * For example, a=5, b=2, base=10 and offset=3 give (5 - 2) * 10 + 3 = 33. The Int arithmetic wraps
 * on overflow.
 */
fun linearIndex(a: Int, b: Int, base: Int, offset: Int): Int = (a - b) * base + offset

/**
 * Shifts the hash by prime and scales it by seed: hash 7, prime 31 and seed 17 give 38 * 17 = 646.
 */
fun mixDynamicContentHash(v: DynamicContentV2, prime: Int, seed: Int): Int = (v.hashCode() + prime) * seed

fun mixResourceHash(res: StringResource, prime: Int, seed: Int): Int = (res.hashCode() + prime) * seed

@Composable
fun roundedCornerShape12(theme: MaterialTheme): RoundedCornerShape = RoundedCornerShape(theme.spacing.generic.sizeRef12)

@Composable
fun paddingSizeRef16(theme: MaterialTheme, companion: Modifier.Companion): Modifier = companion.padding(theme.spacing.generic.sizeRef16)

/**
 * Asks for an adapter with no qualifier annotations and passes fieldName through to Moshi's
 * lookup.
 */
fun adapterForClass(moshi: Moshi, type: Class<*>, fieldName: String?): JsonAdapter<Any> {
    val set = emptySet<Annotation>()
    val adapter = moshi.adapter<Any>(type, set, fieldName)
    return adapter
}

fun adapterForParameterizedType(moshi: Moshi, type: ParameterizedType, fieldName: String?): JsonAdapter<Any> {
    val set = emptySet<Annotation>()
    val adapter = moshi.adapter<Any>(type, set, fieldName)
    return adapter
}

/**
 * Sets the URL before body runs, so body can still replace or extend it. The request is built but
 * not sent.
 */
fun buildUrlRequest(urlString: String, body: HttpRequestBuilder.() -> Unit): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
    builder.url(urlString)
    body(builder)
    return builder
}

/**
 * Sets the modifier on the node being emitted, then opens a replace group under key. The returned
 * value is Composer.Empty if nothing was remembered there yet, and the caller must end the group.
 */
fun setModifierAndRemember(companion: ComposeUiNode.Companion, composer: Composer, modifier: Modifier, current: Composer, key: Int): Any? {
    Updater<ComposeUiNode>(composer).set(modifier, companion.SetModifier)
    current.startReplaceGroup(key)
    return current.rememberedValue()
}

/**
 * Drops length characters from the end, starting at start: "hello" with start 1 and length 1 gives
 * "ell".
 */
fun substringTrimmed(length: Int, start: Int, text: String): String {
    val substring = text.substring(start, text.length - length)
    return substring
}

/**
 * capacity only presizes the buffer, so the result always equals append.
 */
fun builderWithCapacity(capacity: Int, append: String): String {
    val str = StringBuilder(capacity).append(append).toString()
    return str
}

/**
 * A null message is appended as "null".
 */
fun appendExceptionMessage(exception: Exception, builder: StringBuilder): String {
    builder.append(exception.message)
    return builder.toString()
}

fun concat3(a: String, b: String, c: String): String =
    "$a$b$c"

/**
 * Returns the builder itself, so callers can keep appending.
 */
fun concat5(a: String, b: String, c: String, d: String, e: String): StringBuilder =
    StringBuilder().append(a).append(b).append(c).append(d).append(e)

/**
 * Opens and at once closes an empty group to keep group nesting balanced. The exception is
 * returned, not thrown.
 */
fun noWhenBranchMatched(composer: Composer, key: Int): NoWhenBranchMatchedException {
    composer.startReplaceGroup(key)
    composer.endReplaceGroup()
    return NoWhenBranchMatchedException()
}

@OptIn(ExperimentalComposeUiApi::class)
internal fun setNodeProperties(companion: ComposeUiNode.Companion, updater: Composer, measurePolicy: MeasurePolicy, current: Composer, localMap: CompositionLocalMap): ComposeUiNode.(Int) -> Unit {
    Updater<ComposeUiNode>(updater).set(measurePolicy, companion.SetMeasurePolicy)
    Updater<ComposeUiNode>(current).set(localMap, companion.SetResolvedCompositionLocals)
    // The key hash setter is returned for the caller to apply.
    return companion.SetCompositeKeyHash
}

fun getKotlinClass(scope: Scope, params: ParametersHolder, type: Class<*>): KClass<*> = type.kotlin

fun <R> singleWithOptions(module: Module, factory: SingleInstanceFactory<R>, options: (BeanDefinition<R>.() -> Unit)?): KoinDefinition<R> {
    val definition = KoinDefinition(module, factory)
    return definition.onOptions(options)
}

/**
 * Registers the factory under its primary type so the module can resolve it; a factory creates a
 * new instance on each resolve.
 */
fun <T> factoryWithIndex(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
    val factoryInstanceFactory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factoryInstanceFactory)
    return factoryInstanceFactory
}

/**
 * A single instance factory reuses one instance across resolves.
 */
fun <T> singleWithIndex(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
    val singleInstanceFactory = SingleInstanceFactory(definition)
    module.indexPrimaryType(singleInstanceFactory)
    return singleInstanceFactory
}

/**
 * Appends the unsigned hex form, so 255 gives "ff" and -1 gives "ffffffff".
 */
fun appendHex(value: Int, suffix: String, builder: StringBuilder) {
    builder.append(Integer.toHexString(value))
    builder.append(suffix)
}

fun appendThree(builder: StringBuilder, a: String, b: String, c: String) {
    builder.append(a)
    builder.append(b)
    builder.append(c)
}
