/*
 * Wraps one FenmeRiaFragment and an action number as a Kotlin no-argument function, so one class
 * can stand in for several lambdas: reading a launch argument from the fragment's Bundle, or
 * ending the screen through its navigation.
 */
package app.fenmeria;

import com.norledex.android.mobi.banking.modules.web.fenmeRia.FenmeRiaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FenmeRiaFunction implements Function0 {

    // Selects which of the fragment's callbacks this function performs.
    public final int action;

    /**
     * Held by reference and used only when invoke runs, so the arguments are read at that time
     * rather than at construction.
     */
    public final FenmeRiaFragment fragment;

    public FenmeRiaFunction(FenmeRiaFragment fenmeRiaFragment, int action) {
        this.action = action;
        this.fragment = fenmeRiaFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int action = this.action;
        FenmeRiaFragment fenmeRiaFragment = this.fragment;
        switch (action) {
            case 0:
                FenmeRiaFragment.Companion companion = FenmeRiaFragment.Companion;
                // Bundle.getBoolean returns false when the key is absent, and requireArguments
                // throws IllegalStateException if the fragment has no arguments Bundle.
                return Boolean.valueOf(fenmeRiaFragment.requireArguments().getBoolean("ARG_BOOK_A_MEETING"));
            case 1:
                FenmeRiaFragment.Companion companion2 = FenmeRiaFragment.Companion;
                // String.valueOf takes the Object overload here, so a missing code comes back as
                // the four-letter text "null" rather than a null result.
                return String.valueOf(fenmeRiaFragment.requireArguments().getString("ARG_ITRC_CODE"));
            case 2:
                FenmeRiaFragment.Companion companion3 = FenmeRiaFragment.Companion;
                fenmeRiaFragment.finishWithNavigation();
                return Unit.INSTANCE;
            // Every action other than 0 and 1, including 2, finishes via navigation and returns
            // Unit.
            default:
                FenmeRiaFragment.Companion companion4 = FenmeRiaFragment.Companion;
                fenmeRiaFragment.finishWithNavigation();
                return Unit.INSTANCE;
        }
    }
}
