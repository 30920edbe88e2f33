/*
 * Keeps six Compose content lambdas that each show one localized string, built once when their
 * holder object first loads and then shared by every caller. Two nested objects group them: the
 * first holds a search hint plus a popup title and its two button labels, the second holds a
 * nickname hint and an OK button label. Each lambda follows the same path: it checks the changed
 * flags and the composer, and either takes the early branch or resolves a string resource through
 * the composer and passes it to TextKt.b. Button lambdas also receive a ButtonScope, which none of
 * the bodies read.
 */
package com.norledex.billpayment.ui.screens.addpayee

import a1.ButtonScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.norledex.android.mobi.R
import e2.Colors
import v1.ComposableLambdas
import w2.StringResources

/*
 * The place holder for lambdas that supposed to be used in the UI screens.
 */
internal object ComposableSingletons {

    /**
     * Nested holder whose lambdas load together the first time this object is touched.
     */
    internal object SearchPayeeScreenKt {

        /**
         * Each composableLambda call gets its own integer key, and all six keys in this file
         * differ; reusing a key for a second lambda would give two lambdas the same key.
         */
        @JvmField
        var searchPayeesHintLambda = ComposableLambdas.composableLambda(
            false,
            1273406299
        ) { composer: Composer, changed: Int ->
            // Nothing changed and the composer can skip: reuse the previous output
            if ((changed and 0xb) == 2 && composer.j()) {
                composer.C()
            } else {
                // The string is looked up on every run that passes the check above, so it follows
                // the current resource configuration and is not cached.
                TextKt.b(
                    StringResources.stringResource(R.string.billpayment_addpayee_hint_search_payees, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }
        }

        /**
         * Unlike the other lambdas in this object, this one is also exposed through the
         * crossborderPopupTitle accessor below.
         */
        @JvmField
        var crossborderPopupTitleLambda = ComposableLambdas.composableLambda(
            false,
            1976708335
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.j()) {
                composer.C()
            } else {
                TextKt.b(
                    StringResources.stringResource(R.string.bill_payment_crossborder_popup_title, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }
        }

        /**
         * Button lambdas take ButtonScope as an extra first parameter, which is why the test below
         * masks changed with 0x51 against 16 rather than 0xb against 2.
         */
        @JvmField
        var crossborderNegativeButtonLambda = ComposableLambdas.composableLambda(
            false,
            -1882770111
        ) { button: ButtonScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.j()) {
                composer.C()
            } else {
                // The ButtonScope receiver is not used here, so the label renders the same
                // whatever button hosts it.
                TextKt.b(
                    StringResources.stringResource(R.string.bill_payment_crossborder_popup_button_negative, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }
        }

        /**
         * Same shape as the negative button lambda; only the key and the string resource differ.
         */
        @JvmField
        var crossborderPositiveButtonLambda = ComposableLambdas.composableLambda(
            false,
            181241720
        ) { button: ButtonScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.j()) {
                composer.C()
            } else {
                TextKt.b(
                    StringResources.stringResource(R.string.bill_payment_crossborder_popup_button_positive, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }
        }

        /**
         * Returns whatever the var holds when called, so reassigning crossborderPopupTitleLambda
         * also changes what this accessor hands out.
         */
        @JvmStatic
        fun crossborderPopupTitle(): ComposableLambdaImpl = crossborderPopupTitleLambda
    }

    /**
     * Second holder, loaded on its own and separately from SearchPayeeScreenKt.
     */
    internal object AddPayeeScreenViewKt {
        /**
         * This hint differs from every other lambda in the file by passing Colors.hint as the
         * third argument, with 384 and 131066 in place of 0 and 131070 in the trailing arguments;
         * changing the colour argument without also changing those values would keep the two sets
         * out of step.
         */
        @JvmField
        var addPayeeNicknameHintLambda =
            ComposableLambdas.composableLambda(
                false,
                -2074538837
            ) { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.j()) {
                    composer.C()
                } else {
                    TextKt.b(
                        StringResources.stringResource(R.string.bill_payment_add_payee_nickname_hint, composer),
                        null,
                        Colors.hint,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                }
            }

        /**
         * Shows the shared R.string.ok resource rather than a string specific to this screen.
         */
        @JvmField
        var addPayeeOkButtonLambda = ComposableLambdas.composableLambda(
            false,
            248480718
        ) { button: ButtonScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.j()) {
                composer.C()
            } else {
                TextKt.b(
                    StringResources.stringResource(R.string.ok, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }
        }

        /**
         * Of the two lambdas in this object, only the nickname hint gets an accessor; the OK
         * button lambda is read straight from its field.
         */
        @JvmStatic
        fun addPayeeNicknameHint(): ComposableLambdaImpl = addPayeeNicknameHintLambda
    }
}
