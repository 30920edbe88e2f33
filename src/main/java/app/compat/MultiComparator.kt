/*
 * Orders values of many unrelated types through one Comparator, with the rule chosen by the kind
 * fixed at construction. Each call casts both arguments to the type its kind expects, so an
 * argument of another type throws ClassCastException. Kinds 0 through 19 each have their own
 * branch, and every other kind falls through to a comparison of file-name prefixes. No state is
 * kept between calls, so one instance can be reused for any sort over the matching type.
 */
package app.compat

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.runtime.p_2
import androidx.compose.ui.node.LayoutNode

import app.datetime.DateTimeValue

import bo.app.pe0
import bo.app.w00

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent
import com.braze.models.cards.Card
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.ebanking.types.ItcTaxCountries
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

import java.io.File
import java.util.Comparator

import kotlin.math.min

import org.apache.commons.imaging.formats.jpeg.iptc.IptcParser
import org.apache.commons.imaging.formats.jpeg.iptc.IptcRecord
import org.apache.commons.imaging.formats.tiff.TiffElement
import org.apache.commons.imaging.formats.tiff.photometricinterpreters.floatingpoint.PaletteEntry
import org.apache.commons.imaging.formats.tiff.photometricinterpreters.floatingpoint.PhotometricInterpreterFloat

/** Comparator whose ordering is selected by [kind]. */
@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class MultiComparator(private val kind: Int) : Comparator<Any?> {
    /**
     * Branches that use return leave compare at once with that value, while the others yield the
     * last expression of their block.
     */
    override fun compare(lhs: Any?, rhs: Any?): Int = when (kind) {
        0 -> {
            // Pairs are ordered by the span second minus first. For example, (2, 5) has span 3 and
            // (4, 6) has span 2, so the first pair gives 1 and sorts after the second.
            val left = lhs as Pair<Number, Number>
            val right = rhs as Pair<Number, Number>
            (left.second.toInt() - left.first.toInt()) - (right.second.toInt() - right.first.toInt())
        }

        1 -> pe0.a(lhs as w00, rhs as w00)
        2 -> {
            val l = lhs as ByteArray
            val r = rhs as ByteArray
            // Arrays of different lengths are ordered by length alone, shorter first, before any
            // byte is read. Arrays of equal length are ordered by their first differing byte,
            // compared as a signed value.
            if (l.size == r.size) {
                (0 until l.size).forEach {
                    if (l[it] != r[it]) {
                        return l[it] - r[it]
                    }
                }
                0
            } else {
                l.size - r.size
            }
        }

        3 -> {
            // The casts still run, so an argument that is not a DateTimeValue throws even though
            // the result never varies.
            lhs as DateTimeValue
            rhs as DateTimeValue
            // All values of this kind are ordered as equal.
            0
        }

        4 -> {
            val a = lhs as LazyLayoutMeasuredItem
            val b = rhs as LazyLayoutMeasuredItem
            a.index.compareTo(b.index)
        }

        5 -> {
            val l = lhs as p_2
            val r = rhs as p_2
            l.b.compareTo(r.b)
        }

        6 -> {
            val a = lhs as LayoutNode
            val b = rhs as LayoutNode
            // Nodes are ordered by the zIndex of their measure pass delegate, and only ties fall
            // back to placeOrder. For example, zIndex 1 against 2 gives -1 whatever the place
            // orders are.
            if (a.measurePassDelegate.zIndex == b.measurePassDelegate.zIndex) {
                a.placeOrder.compareTo(b.placeOrder)
            } else {
                a.measurePassDelegate.zIndex.compareTo(b.measurePassDelegate.zIndex)
            }
        }

        7 -> {
            val l = lhs as ShowkaseBrowserComponent
            val r = rhs as ShowkaseBrowserComponent
            when {
                // A default-style component sorts first, and if both are default style the result
                // is still -1. A null style name compares as an empty string.
                l.isDefaultStyle -> -1
                r.isDefaultStyle -> 1
                else -> (l.styleName ?: "").compareTo(r.styleName ?: "")
            }
        }

        8 -> {
            BrazeFeedFragment.j(lhs as Card, rhs as Card)
        }

        9 -> {
            BrazeContentCardUtils.a(lhs as Card, rhs as Card)
        }

        10 -> {
            ItcTaxCountries.compareByDisplayName(lhs as ItcTaxCountries,
                rhs as ItcTaxCountries)
        }

        11 -> {
            (lhs as LoginCarouselContent).id.compareTo((rhs as LoginCarouselContent).id)
        }

        12 -> {
            val b1 = lhs as ByteArray?
            val b2 = rhs as ByteArray?
            if (b1 === b2) {
                return 0
            }
            if (b1 == null) {
                return -1
            }
            if (b2 == null) {
                return 1
            }

            (0 until min(b1.size, b2.size)).forEach {
                if (b1[it] != b2[it]) {
                    return b1[it] - b2[it]
                }
            }

            // Bytes up to the shorter length decide first. Only a matching shared prefix lets the
            // shorter array come first, so [1, 2] sorts before [1, 2, 0], but [1, 3] sorts after
            // it.
            if (b1.size != b2.size) {
                return b1.size - b2.size
            }

            0
        }

        13 -> {
            val l1 = lhs as File
            val l2 = rhs as File
            // The arguments are swapped, so the most recently modified file sorts first.
            l2.lastModified().compareTo(l1.lastModified())
        }

        14 -> {
            val ca1 = lhs as CrashlyticsReport.CustomAttribute
            val ca2 = rhs as CrashlyticsReport.CustomAttribute
            // Keys use the natural, case-sensitive String ordering.
            ca1.key.compareTo(ca2.key)
        }

        15 -> {
            IptcParser.a(lhs as IptcRecord, rhs as IptcRecord)
        }

        16 -> {
            IptcRecord.a(lhs as IptcRecord, rhs as IptcRecord)
        }

        17 -> {
            TiffElement.a(lhs as TiffElement, rhs as TiffElement)
        }

        18 -> {
            PhotometricInterpreterFloat.a(lhs as PaletteEntry, rhs as PaletteEntry)
        }

        19 -> {
            val f1 = lhs as File
            val f2 = rhs as File
            // The swapped operands give descending name order, so b.txt comes before a.txt.
            f2.name.compareTo(f1.name)
        }

        else -> {
            // Any kind not listed above lands here, including negative ones.
            val f1 = lhs as File
            val f2 = rhs as File
            // Compare only the fixed-length leading part of the file names.
            f1.name.substring(0, CrashlyticsReportPersistence.f).compareTo(f2.name.substring(0, CrashlyticsReportPersistence.f))
        }
    }
}
