/*
 * Holds every argument of one EdesManagerScreen call, plus its changed and default flags, so the
 * recompose scope can call the screen again with the same inputs. On invocation it ignores the
 * incoming flag and replays the stored arguments, adjusting the stored changed flags and forcing
 * the first word's low bit on. Keep the field list and the call's argument order in step with
 * EdesManagerScreen's parameters, because they map by position and several share a type.
 */
package com.norledex.edesauthmobile.screens.edesmanager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.AuthenticationType;
import com.norledex.edesauthmobile.data.ForcedErrorScreen;
import com.norledex.edesauthmobile.manager.AuthenticationManager;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult;
import com.norledex.edesauthmobile.screens.login.BiometricResults;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition restart block: re-invokes EdesManagerScreen with the captured arguments.
public final class EdesManagerScreenContent implements Function2 {
    /**
     * Fields follow the screen function's parameter order, which the call in invoke relies on when
     * passing them back positionally.
     */
    public final String firstText;
    public final String secondText;
    public final AuthenticationManager authenticationManager;
    public final List items;
    public final String thirdText;
    public final boolean firstFlag;
    public final BiometricResults biometricResults;
    public final Function1 firstCallback;
    public final Function3 threeArgCallback;
    public final Function1 secondCallback;
    /**
     * The only two-argument callback; it goes to the screen and not to the providers or loading
     * content shown here.
     */
    public final Function2 twoArgCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final ForcedErrorScreen forcedErrorScreen;
    public final Function1 fifthCallback;
    public final Modifier modifier;
    public final AuthenticationType authenticationType;
    public final ElectronicAccessAgreementResult electronicAccessAgreementResult;
    public final Function1 sixthCallback;
    /**
     * The single no-argument callback, passed back to the screen in the twentieth position.
     */
    public final Function0 noArgCallback;
    public final String fourthText;
    public final EdesManagerViewModel viewModel;
    public final Function1 seventhCallback;
    public final boolean secondFlag;
    public final Function1 eighthCallback;
    /**
     * The changed flags for the screen's parameters are spread over three ints and must be passed
     * back in the same order.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Records which parameters used their default values, so the restarted call applies the same
     * defaults instead of the stored values.
     */
    public final int defaultFlags;

    /**
     * Only stores the arguments; the recompose scope calls invoke later, possibly many times, with
     * the same captured values.
     */
    public EdesManagerScreenContent(String firstText, String secondText, AuthenticationManager authenticationManager, List items, String thirdText, boolean firstFlag, BiometricResults biometricResults, Function1 firstCallback, Function3 threeArgCallback, Function1 secondCallback, Function2 twoArgCallback, Function1 thirdCallback, Function1 fourthCallback, ForcedErrorScreen forcedErrorScreen, Function1 fifthCallback, Modifier modifier, AuthenticationType authenticationType, ElectronicAccessAgreementResult electronicAccessAgreementResult, Function1 sixthCallback, Function0 noArgCallback, String fourthText, EdesManagerViewModel viewModel, Function1 seventhCallback, boolean secondFlag, Function1 eighthCallback, int changed, int changed1, int changed2, int defaultFlags) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.authenticationManager = authenticationManager;
        this.items = items;
        this.thirdText = thirdText;
        this.firstFlag = firstFlag;
        this.biometricResults = biometricResults;
        this.firstCallback = firstCallback;
        this.threeArgCallback = threeArgCallback;
        this.secondCallback = secondCallback;
        this.twoArgCallback = twoArgCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.forcedErrorScreen = forcedErrorScreen;
        this.fifthCallback = fifthCallback;
        this.modifier = modifier;
        this.authenticationType = authenticationType;
        this.electronicAccessAgreementResult = electronicAccessAgreementResult;
        this.sixthCallback = sixthCallback;
        this.noArgCallback = noArgCallback;
        this.fourthText = fourthText;
        this.viewModel = viewModel;
        this.seventhCallback = seventhCallback;
        this.secondFlag = secondFlag;
        this.eighthCallback = eighthCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The first changed word gets bit 1 set, which forces the restarted screen to run rather
        // than skip. updateChangedFlags normalises each stored word for a restart, and
        // defaultFlags passes through unchanged.
        EdesManagerScreenKt.EdesManagerScreen(this.firstText, this.secondText, this.authenticationManager, this.items, this.thirdText, this.firstFlag, this.biometricResults, this.firstCallback, this.threeArgCallback, this.secondCallback, this.twoArgCallback, this.thirdCallback, this.fourthCallback, this.forcedErrorScreen, this.fifthCallback, this.modifier, this.authenticationType, this.electronicAccessAgreementResult, this.sixthCallback, this.noArgCallback, this.fourthText, this.viewModel, this.seventhCallback, this.secondFlag, this.eighthCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
