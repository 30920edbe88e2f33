package app.actions

import alerts.ui.LambdaSwitch
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast
import app.builders.BuilderSwitch
import app.di.modules.DispatchingLambda
import coil.compose.AsyncImagePainter
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.DecodeUtils
import coil.decode.ExifUtils
import coil.decode.ResourceMetadata
import coil.decode.isRotated
import coil.decode.isSwapped
import coil.size.isOriginal
import coil.util.toPx
import coil.util.toSoftware
import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicCertificatesFragment
import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicTransactionsFragment
import com.norledex.accounts.gic.ui.fragment.BottomSheetFragmentGic
import com.norledex.accounts.gic.ui.fragment.SearchOptionsGicFragment
import com.norledex.accounts.mortgage.data.MortgageTransactionsPagingSource
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageRenewalFragment
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgagePaymentsViewModel
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageRenewalViewModelFactory
import com.norledex.android.mobi.banking.R as bankingR
import com.norledex.android.mobi.banking.chrometab.ChromeTabActivity
import com.norledex.android.mobi.banking.chrometab.UnauthenticatedChromeTabActivity
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.fragments.ErrorDialogFragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.web.marketingpreference.MarketingPreferencesFragment
import com.norledex.android.mobi.banking.modules.web.rewards.RewardsHubFragment
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.app.modules.accounts.fragments.GiftCertificateBarcodeDisplayFragment
import com.norledex.app.modules.accounts.fragments.PersonalLineOfCreditSummaryFragment
import com.norledex.app.modules.systemaccess.pushnotifications.frmpush.ui.views.TransparentDialogActivity
import com.norledex.component.selection.radio.RadioSelectionAppearanceModel
import com.norledex.component.selection.radio.RadioSelectionComponentBindingModel
import com.norledex.component.selection.radio.RadioSelectionPresenter
import com.norledex.composeui.utils.DirectionalLazyGridState
import com.norledex.composeui.utils.DirectionalLazyListState
import com.norledex.composeui.utils.ScrollDirection
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.rallaren.bottomsheet.DynamicLimitsBottomSheetFragment
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.tools.BurntToast
import com.norledex.otvc.R as otvcR
import com.norledex.otvc.fragment.OtvcRegisterPushFragment
import com.norledex.otvc.fragment.OtvcValidationPushFragment
import com.norledex.otvc.presenter.OtvcBaseValidationPresenter
import java.io.File
import kotlin.io.use
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost
import kotlin.reflect.KType
import kotlin.time.AbstractLongTimeSource
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl
import okio.buffer

/** Runs the action selected by [kind] on [target]. */
class ActionSwitch(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as DynamicLimitsBottomSheetFragment).run {
                    // The dismiss runs before both callbacks, so they see the sheet already
                    // closed.
                    dismiss()
                    onErrorDialogDismiss.invoke()
                    onBottomSheetClose.invoke()
                }
            }
            1 -> (target as MarketingPreferencesFragment).run {
                when {
                    // When this activity is the task root, leaving must go to a launcher screen,
                    // chosen by login state; a matching deep link goes to accounts; otherwise the
                    // activity just finishes.
                    requireActivity().isTaskRoot -> requireActivity().navigateLauncherAction(if (sessionInfo.isUserLoggedIn) {
                        "com.norledex.mobi.android.SETTINGS_USER"
                    } else {
                        "com.norledex.mobi.android.SIGN_ON"
                    })
                    requireActivity().intent.getStringExtra("EXTRA_DEEP_LINK") == "com.norledex.mobi.android.MARKETING_PREFERENCES" -> {
                        requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                    }
                    else -> requireActivity().finish()
                }
            }
            // Each value!! throws NullPointerException if that field's value has not been set yet.
            2 -> return (target as RadioSelectionComponentBindingModel).run {
                RadioSelectionPresenter(
                    radioSelected.value!!,
                    RadioSelectionAppearanceModel(
                        selectedContainerBackgroundColor.value!!,
                        selectedRadioIcon.value!!,
                        selectedLabelTheme.value!!,
                        selectedTextTheme.value!!
                    ),
                    RadioSelectionAppearanceModel(
                        containerBackgroundColor.value!!,
                        radioIcon.value!!,
                        labelTheme.value!!,
                        textTheme.value!!
                    )
                )
            }
            3 -> (target as OtvcRegisterPushFragment).run {
                BurntToast.makeText(
                    context,
                    otvcR.string.otvc_register_push_nickname_securityhub_toast_error,
                    Toast.LENGTH_LONG
                ).show()
                // The toast is shown before the activity finishes; activity may be null, and then
                // nothing finishes.
                activity?.finish()
            }
            4 -> (target as OtvcValidationPushFragment).run {
                viewModel.showingOtherNotificationChannels.postValue(true)
            }
            5 -> return (target as AbstractLongTimeSource).read()
            6 -> return (target as OtvcBaseValidationPresenter).run {
                // Only the first channel after sorting by type is examined; if it is PUSH, it
                // stops being preferred. first() throws NoSuchElementException on an empty list.
                // The sorted list is returned, and the changed element is the same object held in
                // the response.
                viewModel.authenticationResponse.deliveryChannels.sortedBy { it.type }.apply {
                    first().run {
                        if (type == DeliveryChannelType.PUSH) {
                            preferred = false
                        }
                    }
                }
            }
            // A null profile result is returned as an empty string.
            7 -> return (target as DalsaLioService).profile(false) ?: ""
            8 -> return (target as PolymorphicSerializer<*>).run {
                buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
                    BuilderSwitch(this@run, 6).invoke(this)
                }.withContext(baseClass)
            }
            9 -> return (target as ArrayList<*>).run {
                get(0) as KType
            }.run {
                classifier
            }
            10 -> return (target as SerialDescriptorImpl).run {
                hashCodeImpl(k)
            }
            11 -> return (target as DirectionalLazyGridState).run {
                lazyGridState.run {
                    // At the top of the list with no scroll in progress, the state is IDLE and the
                    // stored index and offset are left unchanged.
                    if (firstVisibleItemIndex == 0 && !isScrollInProgress) {
                        ScrollDirection.IDLE
                    } else {
                        val first = firstVisibleItemIndex
                        val offset = firstVisibleItemScrollOffset
                        // Within the same first item, a larger offset than last time means DOWN;
                        // an equal or smaller offset counts as UP.
                        if (first == itemIndex) {
                            if(offset > scrollOffset) {
                                ScrollDirection.DOWN
                            } else {
                                ScrollDirection.UP
                            }.also {
                                scrollOffset = offset
                            }
                        } else {
                            // When the first visible item changed, the index comparison alone
                            // decides the direction, and both stored values are reset for the next
                            // call.
                            if (first > itemIndex) {
                                ScrollDirection.DOWN
                            } else {
                                ScrollDirection.UP
                            }.also {
                                scrollOffset = offset
                                itemIndex = first
                            }
                        }
                    }
                }
            }
            12 -> return (target as DirectionalLazyListState).run {
                lazyListState.run {
                    // Same rule as the grid case: IDLE only at index 0 while not scrolling;
                    // otherwise the direction comes from comparing with the stored index and
                    // offset, which are updated each call.
                    if (firstVisibleItemIndex == 0 && !isScrollInProgress) {
                        ScrollDirection.IDLE
                    } else {
                        val first = firstVisibleItemIndex
                        val offset = firstVisibleItemScrollOffset
                        if (first == itemIndex) {
                            if(offset > scrollOffset) {
                                ScrollDirection.DOWN
                            } else {
                                ScrollDirection.UP
                            }.also {
                                scrollOffset = offset
                            }
                        } else {
                            if (first > itemIndex) {
                                ScrollDirection.DOWN
                            } else {
                                ScrollDirection.UP
                            }.also {
                                scrollOffset = offset
                                itemIndex = first
                            }
                        }
                    }
                }
            }
            13 -> return (target as ChromeTabActivity).run {
                // A missing URL extra becomes an empty string instead of null.
                intent.getStringExtra("ChromeTabActivity.EXTRA_URL")
            } ?: ""
            14 -> return (target as UnauthenticatedChromeTabActivity).run {
                intent.getStringExtra("ChromeTabActivity.EXTRA_URL")
            } ?: ""
            15 -> (target as FrameworkActivity).run {
                navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
            }
            16 -> (target as TransparentDialogActivity).run {
                launchFraudCaseReview()
            }
            17 -> return (target as ErrorDialogFragment).run {
                // Without a "message" argument, the generic error text is used.
                arguments?.getString("message") ?: requireContext().getString(bankingR.string.error_text)
            }
            18 -> return (target as AsyncImagePainter).run {
                request
            }
            19 -> return (target as BitmapFactoryDecoder).run {
                val boundsOptions = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                val exceptionCatchingSource = coil.decode.a(source.source())
                val boundsSource = exceptionCatchingSource.buffer()
                // Peeking lets the bounds pass read only the header without consuming the buffered
                // source, so the full decode below still starts at the first byte.
                BitmapFactory.decodeStream(boundsSource.peek().inputStream(), null, boundsOptions)
                (exceptionCatchingSource.c as Exception?)?.let { throw it }
                boundsOptions.inJustDecodeBounds = false

                val exifData = ExifUtils.getExifData(
                    boundsOptions.outMimeType,
                    boundsSource,
                    exifOrientationPolicy,
                )
                (exceptionCatchingSource.c as Exception?)?.let { throw it }

                boundsOptions.inMutable = false
                if (options.colorSpace != null) boundsOptions.inPreferredColorSpace = options.colorSpace
                boundsOptions.inPremultiplied = options.premultipliedAlpha
                var requiredConfig = options.config
                // A flipped or rotated image is redrawn by reverseTransformations, and hardware
                // bitmaps give no pixel access, so a software config is forced here.
                if (exifData.isFlipped || exifData.isRotated) {
                    requiredConfig = requiredConfig.toSoftware()
                }
                // RGB_565 has no alpha channel, so it is only chosen for JPEG, which carries no
                // alpha, and only when the caller asked for ARGB_8888 and allowed 565.
                if (options.allowRgb565 && requiredConfig == Bitmap.Config.ARGB_8888 && boundsOptions.outMimeType == "image/jpeg") {
                    requiredConfig = Bitmap.Config.RGB_565
                }
                boundsOptions.inPreferredConfig =
                    if (boundsOptions.outConfig == Bitmap.Config.RGBA_F16 && requiredConfig != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        requiredConfig
                    }
                val metadata = source.metadata
                when {
                    // Original-size resource images are scaled through their density.
                    metadata is ResourceMetadata && options.size.isOriginal -> {
                        // Sampling is disabled so that scaling comes only from the resource
                        // density against the display density.
                        boundsOptions.inSampleSize = 1
                        boundsOptions.inScaled = true
                        boundsOptions.inDensity = (metadata as ResourceMetadata).density
                        boundsOptions.inTargetDensity = options.context.resources.displayMetrics.densityDpi
                    }
                    boundsOptions.outWidth > 0 && boundsOptions.outHeight > 0 -> {
                        // When the EXIF orientation swaps the axes (90 or 270 degrees), width and
                        // height are exchanged so sizing is computed against the image as it will
                        // be shown.
                        val srcWidth = if (exifData.isSwapped) boundsOptions.outHeight else boundsOptions.outWidth
                        val srcHeight = if (exifData.isSwapped) boundsOptions.outWidth else boundsOptions.outHeight
                        val dstWidth = if (options.size.isOriginal) srcWidth else options.size.width.toPx(options.scale)
                        val dstHeight = if (options.size.isOriginal) srcHeight else options.size.height.toPx(options.scale)
                        boundsOptions.inSampleSize = DecodeUtils.calculateInSampleSize(srcWidth, srcHeight, dstWidth, dstHeight, options.scale)
                        var scale = DecodeUtils.computeSizeMultiplier(
                            srcWidth / boundsOptions.inSampleSize.toDouble(),
                            srcHeight / boundsOptions.inSampleSize.toDouble(),
                            dstWidth,
                            dstHeight,
                            options.scale,
                        )
                        // With inexact sizes allowed, the multiplier is capped at 1.0, so the
                        // image is never upscaled past its sampled size.
                        if (options.allowInexactSize) {
                            scale = scale.coerceAtMost(1.0)
                        }
                        boundsOptions.inScaled = scale != 1.0
                        if (boundsOptions.inScaled) {
                            // The remaining scale is expressed as a ratio of the two densities.
                            if (scale > 1) {
                                // Using Int.MAX_VALUE as one density keeps the ratio precise. For
                                // scale 2.0: inDensity = round(2147483647 / 2) = 1073741824,
                                // target = 2147483647, about 2x.
                                boundsOptions.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                                boundsOptions.inTargetDensity = Int.MAX_VALUE
                            } else {
                                // For scale 0.5: inDensity = 2147483647, target = round(2147483647
                                // * 0.5) = 1073741824, which gives about half size.
                                boundsOptions.inDensity = Int.MAX_VALUE
                                boundsOptions.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                            }
                        }
                    }
                    else -> {
                        // The bounds are unknown (width or height not positive), so the image is
                        // decoded at its own size with no sampling or scaling.
                        boundsOptions.inSampleSize = 1
                        boundsOptions.inScaled = false
                    }
                }

                val bitmap = boundsSource.use {
                    BitmapFactory.decodeStream(boundsSource.inputStream(), null, boundsOptions)
                }
                (exceptionCatchingSource.c as Exception?)?.let { throw it }

                checkNotNull(bitmap) { "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format." }
                // The bitmap density is set to the display density so the drawable shows it at its
                // pixel size, not rescaled again.
                bitmap.density = options.context.resources.displayMetrics.densityDpi

                val safeBitmap = ExifUtils.reverseTransformations(bitmap, exifData)
                DecodeResult(
                    BitmapDrawable(options.context.resources, safeBitmap),
                    boundsOptions.inSampleSize > 1 || boundsOptions.inScaled,
                )
            }
            20 -> return target as File
            21 -> return (target as AccountDetailsGicCertificatesFragment).run {
                DisplayUtils(requireContext()).isTabletOrLarger
            }
            22 -> return (target as AccountDetailsGicTransactionsFragment).run {
                DisplayUtils(requireContext()).isTabletOrLarger
            }
            23 -> return (target as BottomSheetFragmentGic).run {
                DisplayUtils(requireContext()).isTabletOrLarger
            }
            24 -> return (target as SearchOptionsGicFragment).run {
                DisplayUtils(requireContext()).isTabletOrLarger
            }
            25 -> return (target as AccountDetailsMortgageRenewalFragment).run {
                AccountDetailsMortgageRenewalViewModelFactory(
                    navArgs.value.mortgageStatus,
                    navArgs.value.mortgageProduct,
                    LambdaSwitch(20),
                    DispatchingLambda(23),
                    DispatchingLambda(24),
                )
            }
            26 -> return (target as AccountDetailsMortgagePaymentsViewModel).run {
                MortgageTransactionsPagingSource(accountDetailsService, account)
            }
            27 -> (target as RewardsHubFragment).run {
                returnToLauncher()
            }
            28 -> (target as GiftCertificateBarcodeDisplayFragment).run {
                // Navigation happens only for a task root, but finish() runs in every case.
                if (requireActivity().isTaskRoot) {
                    requireActivity().navigateLauncherAction(
                        if (BANKING.getSessionInfo().isUserLoggedIn) {
                            "com.norledex.mobi.android.MY_ACCOUNTS"
                        } else {
                            "com.norledex.mobi.android.SIGN_ON"
                        }
                    )
                }
                requireActivity().finish()
            }
            else -> return (target as PersonalLineOfCreditSummaryFragment).run {
                requireActivity()
            }
        }
        // Branches that do not return a value yield Unit.
        return Unit
    }
}
