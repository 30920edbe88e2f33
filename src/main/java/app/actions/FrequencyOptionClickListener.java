/*
 * Handles taps on the options of a frequency bottom sheet. A tap on options 0 to 6 publishes one
 * Frequency through the fragment result API and then dismisses the sheet. Any other option only
 * dismisses it. The result uses frequencyResultKey both as the request key and as the bundle key,
 * so a listener registered under that key reads the value back from its bundle under the same key.
 */
package app.actions;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.norledex.ebanking.types.Frequency;
import com.norledex.rallaren.bottomsheet.RallarenFrequencyBottomSheet;

import kotlin.Pair;

public final class FrequencyOptionClickListener implements View.OnClickListener {
    // 0-6 pick a frequency from ONCE to ANNUALLY, otherwise the sheet is only dismissed
    public final int option;
    /**
     * The sheet that both sends the result and is dismissed after each tap.
     */
    public final RallarenFrequencyBottomSheet sheet;

    public FrequencyOptionClickListener(RallarenFrequencyBottomSheet rallarenFrequencyBottomSheet, int i) {
        this.option = i;
        this.sheet = rallarenFrequencyBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.option;
        RallarenFrequencyBottomSheet rallarenFrequencyBottomSheet = this.sheet;
        // Option values map in order: 0 ONCE, 1 WEEKLY, 2 BIWEEKLY, 3 MONTHLY, 4 QUARTERLY, 5
        // BIANNUALLY, 6 ANNUALLY. For example, option 3 sends a one-entry bundle holding MONTHLY
        // under frequencyResultKey.
        switch (i) {
            case 0:
                RallarenFrequencyBottomSheet.Companion companion = RallarenFrequencyBottomSheet.Companion;
                Pair[] pairs = new Pair[1];
                Frequency frequency = Frequency.ONCE;
                String resultKey = RallarenFrequencyBottomSheet.frequencyResultKey;
                pairs[0] = new Pair(resultKey, frequency);
                // Every option case publishes first and dismisses second, so a listener on the key
                // receives exactly one Frequency per tap.
                FragmentKt.setFragmentResult(rallarenFrequencyBottomSheet, resultKey, BundleKt.bundleOf(pairs));
                rallarenFrequencyBottomSheet.dismiss();
                return;
            // Same steps as option 0, differing only in the Frequency placed in the bundle.
            case 1:
                RallarenFrequencyBottomSheet.Companion companion2 = RallarenFrequencyBottomSheet.Companion;
                Pair[] pairs2 = new Pair[1];
                Frequency frequency2 = Frequency.WEEKLY;
                String resultKey2 = RallarenFrequencyBottomSheet.frequencyResultKey;
                pairs2[0] = new Pair(resultKey2, frequency2);
                FragmentKt.setFragmentResult(rallarenFrequencyBottomSheet, resultKey2, BundleKt.bundleOf(pairs2));
                rallarenFrequencyBottomSheet.dismiss();
                return;
            case 2:
                RallarenFrequencyBottomSheet.Companion companion3 = RallarenFrequencyBottomSheet.Companion;
                Pair[] pairs3 = new Pair[1];
                Frequency frequency3 = Frequency.BIWEEKLY;
                String resultKey3 = RallarenFrequencyBottomSheet.frequencyResultKey;
                pairs3[0] = new Pair(resultKey3, frequency3);
                FragmentKt.setFragmentResult(rallarenFrequencyBottomSheet, resultKey3, BundleKt.bundleOf(pairs3));
                rallarenFrequencyBottomSheet.dismiss();
                return;
            case 3:
                RallarenFrequencyBottomSheet.Companion companion4 = RallarenFrequencyBottomSheet.Companion;
                Pair[] pairs4 = new Pair[1];
                Frequency frequency4 = Frequency.MONTHLY;
                String resultKey4 = RallarenFrequencyBottomSheet.frequencyResultKey;
                pairs4[0] = new Pair(resultKey4, frequency4);
                FragmentKt.setFragmentResult(rallarenFrequencyBottomSheet, resultKey4, BundleKt.bundleOf(pairs4));
                rallarenFrequencyBottomSheet.dismiss();
                return;
            case 4:
                RallarenFrequencyBottomSheet.Companion companion5 = RallarenFrequencyBottomSheet.Companion;
                Pair[] pairs5 = new Pair[1];
                Frequency frequency5 = Frequency.QUARTERLY;
                String resultKey5 = RallarenFrequencyBottomSheet.frequencyResultKey;
                pairs5[0] = new Pair(resultKey5, frequency5);
                FragmentKt.setFragmentResult(rallarenFrequencyBottomSheet, resultKey5, BundleKt.bundleOf(pairs5));
                rallarenFrequencyBottomSheet.dismiss();
                return;
            case 5:
                RallarenFrequencyBottomSheet.Companion companion6 = RallarenFrequencyBottomSheet.Companion;
                Pair[] pairs6 = new Pair[1];
                Frequency frequency6 = Frequency.BIANNUALLY;
                String resultKey6 = RallarenFrequencyBottomSheet.frequencyResultKey;
                pairs6[0] = new Pair(resultKey6, frequency6);
                FragmentKt.setFragmentResult(rallarenFrequencyBottomSheet, resultKey6, BundleKt.bundleOf(pairs6));
                rallarenFrequencyBottomSheet.dismiss();
                return;
            // ANNUALLY is the last option that sends a result; values above 6 and negative values
            // fall to the default branch.
            case 6:
                RallarenFrequencyBottomSheet.Companion companion7 = RallarenFrequencyBottomSheet.Companion;
                Pair[] pairs7 = new Pair[1];
                Frequency frequency7 = Frequency.ANNUALLY;
                String resultKey7 = RallarenFrequencyBottomSheet.frequencyResultKey;
                pairs7[0] = new Pair(resultKey7, frequency7);
                FragmentKt.setFragmentResult(rallarenFrequencyBottomSheet, resultKey7, BundleKt.bundleOf(pairs7));
                rallarenFrequencyBottomSheet.dismiss();
                return;
            // No result is set here, so a listener on frequencyResultKey receives nothing when the
            // sheet closes this way.
            default:
                RallarenFrequencyBottomSheet.Companion companion8 = RallarenFrequencyBottomSheet.Companion;
                rallarenFrequencyBottomSheet.dismiss();
                return;
        }
    }
}
