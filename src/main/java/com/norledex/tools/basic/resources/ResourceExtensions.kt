/*
 * Resolves resource wrappers from a Context, Resources or Fragment. Fragment and Context versions
 * delegate downward, so most routes end in the wrapper's own getValue with a Resources instance.
 */
package com.norledex.tools.basic.resources

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

fun Context.getString(resource: StringResource) = resources.getString(resource)

fun Context.getString(resource: PluralResource) = resources.getString(resource)

fun Context.getDrawable(resource: ImageResource) = resource.getValue(this)

fun Context.getDrawable(resource: ColorResource) = resource.getValue(this)

fun Resources.getString(resource: StringResource) = resource.getValue(this)

fun Resources.getString(resource: PluralResource) = resource.getValue(this)

fun Resources.getText(resource: TextResource) = with(resource) { value }

fun Context.getText(resource: TextResource) = resources.getText(resource)

/**
 * requireContext throws IllegalStateException when the fragment is not attached to a context.
 */
fun Fragment.getString(resource: StringResource) = requireContext().getString(resource)

fun Fragment.getString(resource: PluralResource) = requireContext().getString(resource)

fun Fragment.getDrawable(resource: ImageResource) = requireContext().getDrawable(resource)

fun Fragment.getDrawable(resource: ColorResource) = requireContext().getDrawable(resource)

/**
 * Goes through the companion invoke, so an empty string becomes StringResource.EMPTY.
 */
val String.asStringResource: StringResource
    get() = StringResource(this)

fun getString(resource: StringResource, context: Context) = context.getString(resource)

fun getString(resource: PluralResource, context: Context) = context.getString(resource)

/**
 * Arguments are substituted before HTML parsing, so markup inside them is parsed too. Compact mode
 * separates block elements with single line breaks.
 */
fun Resources.getText(@StringRes id: Int, vararg args: Any): CharSequence =
    HtmlCompat.fromHtml(getString(id).format(*args), HtmlCompat.FROM_HTML_MODE_COMPACT)
