/*
 * A stateless set of static helpers that Java and Compose code call in place of inline
 * expressions. They fill analytics maps and hierarchy strings, combine numbers and string lengths,
 * and read spacing, text size and colour values from the theme. Other helpers get activity-scoped
 * ViewModel parts, build button bar models, read a binder from a Parcel, wrap a dependency
 * provider and report network errors. The replace-group helpers share the caller's Compose
 * composer: getSurfaceVariantColor opens a group and multiplyDp closes one, so every start must be
 * matched by an end in the same composition.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import android.os.Parcel
import android.view.View

import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.norledex.analytics.models.generic.PageAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsAnalyticsTracking
import com.norledex.app.AppDependencyProvider
import com.norledex.app.SingletonComponentImpl
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.services.networking.GlobalCallbacks
import com.norledex.services.networking.utils.BundleException
import com.norledex.theme.BankingTheme
import com.norledex.theme.getSpacing
import com.norledex.theme.localColors
import com.google.android.gms.dynamic.IObjectWrapper

import dagger.internal.DoubleCheck
import dagger.internal.Provider

import io.ktor.client.statement.HttpResponse

import java.util.HashMap

object AnalyticsUtils {

    @JvmStatic
    fun putIntEntries(
        value: Int,
        map: HashMap<String, Int>,
        key: String,
        secondValue: Int,
        secondKey: String,
    ) {
        // The second put runs last, so if key equals secondKey only secondValue remains; existing
        // entries for either key are overwritten.
        map[key] = value
        map[secondKey] = secondValue
    }

    @JvmStatic
    fun appendHierarchy(
        tracking: MyAccountDetailsAnalyticsTracking,
        hierarchy: String,
        sb: StringBuilder,
        data: PageAnalyticsData,
    ) {
        // The formatted text is appended to whatever sb already holds, and hierarchy gets the
        // whole content: sb "a:" plus formatted "b" gives "a:b".
        sb.append(tracking.getFormattedAnalyticsString(hierarchy))
        data.hierarchy = sb.toString()
    }

    @Composable
    @JvmStatic
    fun getSpacingFraction(spacingTheme: MaterialTheme): Float {
        return spacingTheme.getSpacing().fractions.floatRef1
    }

    // Closes the caller's current replace group after computing the value.
    @JvmStatic
    fun multiplyDp(value: Float, spacing: Float, composer: Composer): Dp {
        // Example: value 2f and spacing 8f give 16.dp; the end call must match a group the caller
        // opened earlier.
        val result = (value * spacing).dp
        composer.endReplaceGroup()
        return result
    }

    @JvmStatic
    fun scaleOffset(value: Float, tau: Float, scale: Float, offset: Float): Float {
        // Example: value 5, tau 1, scale 2, offset 3 gives (5 - 1) * 2 + 3 = 11.
        return (value - tau) * scale + offset
    }

    @JvmStatic
    fun addStringLength(result2: Int, toString: String?): Int {
        // Kotlin's toString on a null String? yields "null", so a null argument adds 4.
        return result2 + toString.toString().length
    }

    @JvmStatic
    fun hashTrackState(data2: TrackStateAnalyticsData, result2: Int, result1: Int): Int {
        // Int arithmetic wraps silently on overflow: result2 7 and result1 31 give (7 + hash) *
        // 31.
        return (result2 + data2.hashCode()) * result1
    }

    @JvmStatic
    fun trimmedLength(value: String): Int = value.trim().length

    @Composable
    @JvmStatic
    fun getTextSizeValue(spacingTheme: MaterialTheme): TextUnit {
        return spacingTheme.getSpacing().textSize.textSizeRef16
    }

    // Opens a replace group with the given key after reading the color.
    @Composable
    @JvmStatic
    fun getSurfaceVariantColor(colorTheme: BankingTheme, groupKey: Int): Color {
        // The colour is read before the group opens, so the read belongs to the caller's current
        // group.
        val color = colorTheme.colors.surfaceVariant
        currentComposer.startReplaceGroup(groupKey)
        return color
    }

    // The same, for the Java callers that hand in their composer.
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    @JvmName("getSurfaceVariantColor")
    fun getSurfaceVariantColor(colorTheme: BankingTheme, composer: Composer, changed: Int, groupKey: Int): Color {
        // Reads localColors straight from the composer passed in rather than from currentComposer.
        val color = composer.consume(localColors).surfaceVariant
        composer.startReplaceGroup(groupKey)
        return color
    }

    @Composable
    @JvmStatic
    fun Modifier.Companion.spacingWidth(spaceTheme: MaterialTheme): Modifier {
        // The receiver is Modifier.Companion, so the width starts a new modifier chain.
        return width(spaceTheme.getSpacing().generic.sizeRef10)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached; these three
     * return activity-level parts, so a ViewModel built from them is shared by that activity's
     * fragments.
     */
    @JvmStatic
    fun getViewModelFactory(fragment: Fragment): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

    @JvmStatic
    fun getViewModelStore2(fragment: Fragment): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

    @JvmStatic
    fun getViewModelCreationExtras(fragment: Fragment): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }

    @JvmStatic
    fun createButtonbarBuilder(type: Int): BindingButtonbarModelBuilder {
        return BindingButtonbarModelBuilder().setLayoutType(type)
    }

    @JvmStatic
    fun applyLeftButton(
        builder: BindingButtonModelBuilder,
        headerText: Int,
        delegate: View.OnClickListener,
        buildButtonBarModel: BindingButtonbarModelBuilder,
        type: Int,
    ): BindingButtonbarModelBuilder {
        // The button model is created before it is set, and the layout type set afterwards
        // replaces any type set earlier, such as the one from createButtonbarBuilder.
        return buildButtonBarModel.setLeftButtonModel(
            builder
                .setText(headerText)
                .setClickListener(delegate)
                .create()
        )
            .setLayoutType(type)
    }

    @JvmStatic
    fun readObjectWrapper(source: Parcel): IObjectWrapper? {
        // An AIDL Stub's asInterface returns null for a null binder; the parcel is recycled
        // afterwards, so the caller must not use source again.
        val result = IObjectWrapper.Stub.asInterface(source.readStrongBinder())
        source.recycle()
        return result
    }

    @JvmStatic
    fun createProvider(
        component: SingletonComponentImpl,
        moduleIndex: Int
    ): Provider<*> = DoubleCheck.provider((AppDependencyProvider(component, moduleIndex)))

    @JvmStatic
    fun reportGlobalError(
        exception: BundleException,
        globalCallbacks: GlobalCallbacks,
        const: String,
        response: HttpResponse,
    ): Exception {
        // The callback runs before return, and the inner exception comes back unchanged for the
        // caller to throw or handle.
        globalCallbacks.onGlobalError(const, exception.exception, response)
        return exception.exception
    }

    @JvmStatic
    fun concatIntString(length: Int, depth: Int, sb: String?): String {
        // length only sets initial capacity, and a null string is appended as "null": (16, 3,
        // "depth=") gives "depth=3".
        return StringBuilder(length)
            .append(sb)
            .append(depth)
            .toString()
    }

    @JvmStatic
    fun concatTwo(length: Int, sb: String?, mode: String?): String {
        return StringBuilder(length)
            .append(sb)
            .append(mode)
            .toString()
    }

    @JvmStatic
    fun concatThree(length: Int, sb: String?, mode: String?, const: String?): String {
        return StringBuilder(length)
            .append(sb)
            .append(mode)
            .append(const)
            .toString()
    }

    /**
     * Arguments appear in the output in parameter order; a negative length makes StringBuilder
     * throw.
     */
    @JvmStatic
    fun concatFour(length: Int, sb: String?, mode: String?, const: String?, concat: String?): String {
        return StringBuilder(length)
            .append(sb)
            .append(mode)
            .append(const)
            .append(concat)
            .toString()
    }

    @JvmStatic
    fun appendExceptionMessage(e: Exception, sb: String?, sb2: StringBuilder): String {
        // sb2 is changed in place, and a null message is appended as "null".
        sb2.append(sb)
        sb2.append(e.message)
        return sb2.toString()
    }

    @JvmStatic
    fun appendMode(sb2: StringBuilder, mode: BaseFragment.Mode?, action: String?): String {
        // mode is appended through its toString, or as "null" when null.
        sb2.append(mode)
        sb2.append(action)
        return sb2.toString()
    }

    @JvmStatic
    fun buildStringBuilder(action: Int, sb2: String?, mode: String?, const: String?, concat: String?): StringBuilder {
        // action is the capacity, not content; the builder is returned unconverted, so callers can
        // keep appending.
        return StringBuilder(action)
            .append(sb2)
            .append(mode)
            .append(const)
            .append(concat)
    }
}
