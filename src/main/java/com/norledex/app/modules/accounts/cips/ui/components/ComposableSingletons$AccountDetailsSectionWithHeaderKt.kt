/*
 * Holds ten ComposableLambda objects, each wrapping a preview instance under a fixed key with
 * tracked set to false. Most wrap a with-header preview, and one wraps a section preview. All ten
 * are created together when this object is first used. Each getter returns its own field through a
 * cast to Function2<Composer, Int, Unit>, so callers that use the getters and callers that read
 * the fields share the same objects.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import accounts.cips.ui.AccountDetailsSectionPreview
import accounts.cips.ui.AccountDetailsWithHeaderCadPreview
import accounts.cips.ui.AccountDetailsWithHeaderFundPreview
import accounts.cips.ui.AccountDetailsWithHeaderGicAltPreview
import accounts.cips.ui.AccountDetailsWithHeaderGicPreview
import accounts.cips.ui.AccountDetailsWithHeaderMutualPreview
import accounts.cips.ui.AccountDetailsWithHeaderTotalCadPreview
import accounts.cips.ui.AccountDetailsWithHeaderTotalUsdAltPreview
import accounts.cips.ui.AccountDetailsWithHeaderTotalUsdPreview
import accounts.cips.ui.AccountDetailsWithHeaderUsdPreview

// Cached composable lambda instances, keyed by their composition group keys.
object `ComposableSingletons$AccountDetailsSectionWithHeaderKt` {
    /**
     * The dash in a field name is not a minus sign. This field uses key -1094745450, while
     * `lambda-1913332636` below uses +1913332636. Check the first argument, not the name, when
     * matching keys.
     */
    @JvmField
    val `lambda-1094745450`: ComposableLambda = composableLambdaInstance(-1094745450, false, AccountDetailsWithHeaderCadPreview.INSTANCE)
    @JvmField
    val `lambda-1913332636`: ComposableLambda = composableLambdaInstance(1913332636, false, AccountDetailsWithHeaderUsdPreview.INSTANCE)
    @JvmField
    val `lambda-1791673738`: ComposableLambda = composableLambdaInstance(-1791673738, false, AccountDetailsWithHeaderMutualPreview.INSTANCE)
    @JvmField
    val `lambda-130799614`: ComposableLambda = composableLambdaInstance(-130799614, false, AccountDetailsWithHeaderGicPreview.INSTANCE)
    @JvmField
    val `lambda-1165003908`: ComposableLambda = composableLambdaInstance(-1165003908, false, AccountDetailsWithHeaderFundPreview.INSTANCE)
    @JvmField
    val `lambda-2043742216`: ComposableLambda = composableLambdaInstance(2043742216, false, AccountDetailsWithHeaderGicAltPreview.INSTANCE)
    /**
     * Unlike the other entries, this one reads a lowercase instance member from its preview class,
     * so the exact member name must be kept if the reference is changed.
     */
    @JvmField
    val `lambda-986152450`: ComposableLambda = composableLambdaInstance(986152450, false, AccountDetailsSectionPreview.instance)
    @JvmField
    val `lambda-366080210`: ComposableLambda = composableLambdaInstance(-366080210, false, AccountDetailsWithHeaderTotalUsdAltPreview.INSTANCE)
    @JvmField
    val `lambda-181779256`: ComposableLambda = composableLambdaInstance(-181779256, false, AccountDetailsWithHeaderTotalCadPreview.INSTANCE)
    @JvmField
    val `lambda-156038205`: ComposableLambda = composableLambdaInstance(-156038205, false, AccountDetailsWithHeaderTotalUsdPreview.INSTANCE)

    /**
     * Getters mark a negative key with an underscore after the dollar sign: key -1094745450
     * becomes getLambda$_1094745450, while +1913332636 becomes getLambda$1913332636. The getters
     * are listed in string order of those names, which is why _1094745450 comes before _130799614,
     * and 986152450 comes last.
     */
    fun `getLambda$_1094745450$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-1094745450` as Function2<Composer, Int, Unit>

    fun `getLambda$_1165003908$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-1165003908` as Function2<Composer, Int, Unit>

    fun `getLambda$_130799614$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-130799614` as Function2<Composer, Int, Unit>

    fun `getLambda$_156038205$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-156038205` as Function2<Composer, Int, Unit>

    fun `getLambda$_1791673738$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-1791673738` as Function2<Composer, Int, Unit>

    fun `getLambda$_181779256$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-181779256` as Function2<Composer, Int, Unit>

    fun `getLambda$_366080210$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-366080210` as Function2<Composer, Int, Unit>

    fun `getLambda$1913332636$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-1913332636` as Function2<Composer, Int, Unit>

    fun `getLambda$2043742216$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-2043742216` as Function2<Composer, Int, Unit>

    fun `getLambda$986152450$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-986152450` as Function2<Composer, Int, Unit>
}
