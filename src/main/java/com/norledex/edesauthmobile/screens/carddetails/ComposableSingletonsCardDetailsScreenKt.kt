/*
 * Holds four composable lambdas as singleton fields of type (Composer, Int) -> Unit. Each is built
 * once by composableLambdaInstance with its own fixed integer and false as the tracked flag. Each
 * is cast down from the Compose lambda type, which is why the unchecked-cast warning is
 * suppressed.
 */
package com.norledex.edesauthmobile.screens.carddetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsCardDetailsScreenKt {
  /**
   * Only this first field wraps PhoneNumberTipIconLambda.INSTANCE; the other three take their
   * bodies from CardDetailsComposableSingletons.
   */
  @Suppress("UNCHECKED_CAST")
  public val previewLambdaOne: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-964510855, false,
      PhoneNumberTipIconLambda.INSTANCE) as Function2<Composer, Int, Unit>

  @Suppress("UNCHECKED_CAST")
  public val previewLambdaTwo: Function2<Composer, Int, Unit> =
      composableLambdaInstance(142800208, false,
      CardDetailsComposableSingletons.previewContentTwo) as Function2<Composer, Int, Unit>

  @Suppress("UNCHECKED_CAST")
  public val previewLambdaThree: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1322767132, false,
      CardDetailsComposableSingletons.previewContentThree) as Function2<Composer, Int, Unit>

  @Suppress("UNCHECKED_CAST")
  public val previewLambdaFour: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-339527192, false,
      CardDetailsComposableSingletons.previewContentFour) as Function2<Composer, Int, Unit>
}
