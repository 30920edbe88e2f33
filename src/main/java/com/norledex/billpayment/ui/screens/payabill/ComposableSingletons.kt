/*
 * Holds prebuilt composable lambdas for several bill payment screens, grouped into one nested
 * object per screen, each created by a_2.c with its own distinct integer key. Most bodies combine
 * the incoming changed bitmask with composer.skipping: when the bits show nothing relevant changed
 * and the composer may skip, they call skipToGroupEnd, otherwise they emit content. The nine
 * OK-label fields share one identical body that passes R.string.ok through g_2.a into TextKt.b.
 * The other fields emit a payee row, an account row, a select label, a padded frequency label or a
 * tab row. The payee and account item lambdas run their body on every call with no skip test.
 */
package com.norledex.billpayment.ui.screens.payabill

import a1.e0_2
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.components.PayeeListDisplay
import com.norledex.billpayment.ui.screens.accountSummary
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.SpacingKt
import spacing.SpacingTokens
import v1.a_2
import w2.g_2

/**
 * Each field is a val in a Kotlin object, so each lambda is built once, when its object first
 * initializes, and that same instance is returned wherever the field is read.
 */
@PublishedApi
internal object ComposableSingletons {

    @PublishedApi
    internal object PayABillFormScreenKt {
        /**
         * Takes no argument: the select label goes in the fifth position of PayeeListDisplay, and
         * every other object slot is null.
         */
        @PublishedApi
        internal val payeeSelectContent = a_2.c(
            false,
            -782301634
        ) { composer: Composer?, changed: Int ->
            if ((changed and 0xB) != 2 || !composer!!.skipping) {
                PayeeListDisplay(
                    null,
                    null,
                    false,
                    null,
                    g_2.a(R.string.select, composer),
                    false,
                    composer,
                    6,
                    46
                )
            } else {
                // Reached only when changed and 0xB equals 2 and the composer reports skipping.
                // For example, changed = 2 gives 2 and 0xB = 2, so this branch can run; changed =
                // 3 gives 3, which sends control to the draw branch. Skipping moves the composer
                // past this group, so content emitted earlier stays as it was.
                composer.skipToGroupEnd()
            }
        }

        /**
         * Puts the Payee in the first slot of PayeeListDisplay with a null label and passes 8 and
         * 62 where the select label passes 6 and 46. Unlike payeeSelectContent it never reads
         * changed or skipping, so its body runs on every invocation.
         */
        @PublishedApi
        internal val payeeItemContent = a_2.c(
            false,
            1282633263
        ) { it: Payee, composer: Composer?, changed: Int ->
            PayeeListDisplay(
                it,
                null,
                false,
                null,
                null,
                false,
                composer,
                8,
                62
            )
        }

        /**
         * Uses the same 0xB skip test as payeeSelectContent but emits the select label through
         * accountSummary, whose integer arguments come before the composer rather than after it.
         */
        @PublishedApi
        internal val selectButtonContent = a_2.c(
            false,
            1493993442
        ) { composer: Composer?, changed: Int ->
            if ((changed and 0xB) != 2 || !composer!!.skipping) {
                // The label sits in the seventh position; the fifth position, where
                // accountItemContent puts its Account, stays null here.
                accountSummary(
                    6,
                    14,
                    composer,
                    null,
                    null,
                    null,
                    g_2.a(R.string.select, composer),
                    false
                )
            } else {
                // Taken only when changed and 0xB is 2 and composer.skipping is true, matching the
                // payee select label.
                composer.skipToGroupEnd()
            }
        }

        /**
         * Passes the Account in the fifth position and null for the label, with 8 and 30 in place
         * of 6 and 14. Like payeeItemContent, it has no skip test, so it runs on every call.
         */
        @PublishedApi
        internal val accountItemContent = a_2.c(
            false,
            847410168
        ) { it: Account, composer: Composer?, changed: Int ->
            accountSummary(
                8,
                30,
                composer,
                null,
                it,
                null,
                null,
                false
            )
        }

        /**
         * The e0_2 parameter is never read in the body; only the changed bits and
         * composer.skipping decide whether to draw or skip.
         */
        @PublishedApi
        internal val okButtonContent = a_2.c(
            false,
            -1946341035
        ) { it: e0_2, composer: Composer?, changed: Int ->
            if ((changed and 0x51) != 16 || !composer!!.skipping) {
                // Worked check: changed = 16 gives 16 and 0x51 = 16, so the body is skipped if the
                // composer is skipping; changed = 17 gives 17, which is not 16, so the OK text is
                // drawn. Only the first argument carries a value, and every other one is zero,
                // null or false.
                TextKt.b(
                    g_2.a(R.string.ok, composer),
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
            } else {
                // The OK text emitted on an earlier pass is left in place.
                composer.skipToGroupEnd()
            }
        }

        /**
         * Same body as okButtonContent and only the key differs, so editing one of these fields
         * leaves the other unchanged.
         */
        @PublishedApi
        internal val okButtonContentAlt = a_2.c(
            false,
            192498838
        ) { it: e0_2, composer: Composer?, changed: Int ->
            if ((changed and 0x51) != 16 || !composer!!.skipping) {
                TextKt.b(
                    g_2.a(R.string.ok, composer),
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
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Unlike the OK labels, this lambda reads its parameter. It takes the string from it.resId
         * and passes Modifier plus the padding of the SpacingTokens read from
         * SpacingKt.LocalSpacing to PaddingKt.e; the cast throws if that local holds any other
         * type. Its last integer is 131068, where the OK labels use 131070.
         */
        @PublishedApi
        internal val frequencyLabelContent = a_2.c(
            false,
            -1414322711
        ) { it: Frequency, composer: Composer?, changed: Int ->
            // Marks the frequency argument as changed or unchanged before deciding whether to skip
            if (((if ((changed and 0xE) == 0) changed or (if (composer!!.changed(it)) 4 else 2) else changed)
                    and 0x5B) != 18 || !composer!!.skipping) {
                // Example: changed = 16 with composer.changed(it) false becomes 18, and 18 and
                // 0x5B = 18, so the label is skipped if the composer allows it. If
                // composer.changed(it) is true, the value becomes 20, and 20 and 0x5B = 16, so the
                // label is drawn. When changed already has bits in 0xE set, composer.changed is
                // not called.
                TextKt.b(
                    g_2.a(it.resId, composer),
                    PaddingKt.e(
                        Modifier,
                        (composer!!.consume(SpacingKt.LocalSpacing) as SpacingTokens).padding
                    ),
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
                    131068
                )
            } else {
                // Reached only when the Frequency is reported unchanged, no other bit under 0x5B
                // departs from 18 and the composer is skipping.
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Holds the tab row and two OK labels for the landscape form. Each OK label has the same body
     * as the other objects' OK labels but its own key.
     */
    @PublishedApi
    internal object PayABillFormLandscapeScreenKt {
        /**
         * Tab row content drawn with 0.25f and Color.Blue. The tablet portrait form uses Color.Black
         * in the same call.
         */
        @PublishedApi
        internal val tabRowContent = a_2.c(
            false,
            -1346660740
        ) { composer: Composer?, changed: Int ->
            if ((changed and 0xB) != 2 || !composer!!.skipping) {
                // Skips under the same 0xB rule as the select labels; the integers 4528 and 1 are
                // the same as in the tablet portrait call.
                TabRowDefaults.a(
                    null, 0.25f, Color.Blue, composer, 4528, 1
                )
            } else {
                // Leaves the tab row content from the previous pass in place.
                composer.skipToGroupEnd()
            }
        }

        /**
         * Same OK body as every other OK field: e0_2 is unused and the 0x51 test decides whether
         * it skips.
         */
        @PublishedApi
        internal val okButtonContent = a_2.c(
            false,
            -1401026098
        ) { it: e0_2, composer: Composer?, changed: Int ->
            if ((changed and 0x51) != 16 || !composer!!.skipping) {
                TextKt.b(
                    g_2.a(R.string.ok, composer),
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
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Duplicate of okButtonContent above, with a different key.
         */
        @PublishedApi
        internal val okButtonContentAlt = a_2.c(
            false,
            -1158088713
        ) { it: e0_2, composer: Composer?, changed: Int ->
            if ((changed and 0x51) != 16 || !composer!!.skipping) {
                TextKt.b(
                    g_2.a(R.string.ok, composer),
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
            } else {
                // Skipped only when changed and 0x51 equals 16 and the composer is skipping.
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * The single-bill screen has its own two OK fields, each built separately from the identical
     * fields in other objects.
     */
    @PublishedApi
    internal object PaySingleBillScreenKt {
        @PublishedApi
        internal val okButtonContent = a_2.c(
            false,
            540661127
        ) { it: e0_2, composer: Composer?, changed: Int ->
            if ((changed and 0x51) != 16 || !composer!!.skipping) {
                TextKt.b(
                    g_2.a(R.string.ok, composer),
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
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Same body as okButtonContent in this object; only the key passed to a_2.c differs.
         */
        @PublishedApi
        internal val okButtonContentAlt = a_2.c(
            false,
            -1793752524
        ) { it: e0_2, composer: Composer?, changed: Int ->
            if ((changed and 0x51) != 16 || !composer!!.skipping) {
                TextKt.b(
                    g_2.a(R.string.ok, composer),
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
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Holds only a tab row. Its skip test and its integer arguments match the landscape object's
     * tabRowContent.
     */
    @PublishedApi
    internal object PayABillFormTabletPortraitScreenKt {
        /**
         * Differs from the landscape tab row only in passing Color.Black instead of Color.Blue.
         */
        @PublishedApi
        internal val tabRowContent = a_2.c(
            false,
            -303584348
        ) { composer: Composer?, changed: Int ->
            if ((changed and 0xB) != 2 || !composer!!.skipping) {
                TabRowDefaults.a(
                    null,
                    0.25f,
                    Color.Black,
                    composer,
                    4528,
                    1
                )
            } else {
                // Taken when changed and 0xB is 2 and composer.skipping is true.
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Has a single OK label, with no second field alongside it as the other screens have.
     */
    @PublishedApi
    internal object PayABillConfirmationTabletScreenKt {
        @PublishedApi
        internal val okButtonContent = a_2.c(
            false,
            1271183763
        ) { it: e0_2, composer: Composer?, changed: Int ->
            if ((changed and 0x51) != 16 || !composer!!.skipping) {
                // Same 0x51 rule: changed = 16 can skip, and any value whose masked bits differ
                // from 16 draws the text.
                TextKt.b(
                    g_2.a(R.string.ok, composer),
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
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Holds two OK labels identical in body to the rest, told apart only by their keys.
     */
    @PublishedApi
    internal object PayABillScreensKt {
        @PublishedApi
        internal val okButtonContent = a_2.c(
            false,
            -1341515287
        ) { it: e0_2, composer: Composer?, changed: Int ->
            if ((changed and 0x51) != 16 || !composer!!.skipping) {
                TextKt.b(
                    g_2.a(R.string.ok, composer),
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
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Duplicate of okButtonContent in this object.
         */
        @PublishedApi
        internal val okButtonContentAlt = a_2.c(
            false,
            1824836074
        ) { it: e0_2, composer: Composer?, changed: Int ->
            if ((changed and 0x51) != 16 || !composer!!.skipping) {
                TextKt.b(
                    g_2.a(R.string.ok, composer),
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
            } else {
                // Skipped under the same 0x51 rule, leaving the OK text emitted earlier in place.
                composer.skipToGroupEnd()
            }
        }
    }
}
