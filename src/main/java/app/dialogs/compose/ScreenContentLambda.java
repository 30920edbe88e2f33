/*
 * Packs the arguments of one of five composable calls into a single object, so the call can be
 * made later with the same inputs. Each constructor fixes variant and stores its arguments in the
 * shared Object fields, in an order particular to that constructor. invoke then casts the fields
 * back and calls the matching composable: TNSystemDialog, LoginScreenContent,
 * StrongPasswordTipsDialogue, InfoDialogue or MyProfileScreenContent. A constructor and its invoke
 * case must agree on which field holds which argument; otherwise a cast fails or a value reaches
 * the wrong parameter. The Composer comes from invoke's first argument, and the change and default
 * flags come from the stored fields.
 */
package app.dialogs.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.norledex.composeui.components.truenorth.TNSystemDialogKt;
import com.norledex.edesauthmobile.screens.login.BiometricResults;
import com.norledex.edesauthmobile.screens.login.LoginScreenKt;
import com.norledex.edesauthmobile.screens.login.LoginViewModel;
import com.norledex.edesauthmobile.ui.views.components.password.StrongPasswordTipsDialogueKt;
import com.norledex.daltetra.ui.components.InfoDialogueKt;
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUiState;
import com.norledex.profile.data.models.MyProfileScreenData;
import com.norledex.profile.ui.profilescreen.ProfileScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {

    /**
     * This constructor sets variant 0, which the TNSystemDialog case reads. The eight leading
     * arguments land in fields that case reads back in parameter order, with the modifier in
     * modifierOrLabel.
     */
    public ScreenContentLambda(String title, String message, Function0 primaryAction, Modifier modifier,
                               String subtitle, String secondaryText, Function0 secondaryAction, Function0 dismissAction,
                               int $changed, int $default) {
        variant = 0;
        mainContent = title;
        secondaryContent = message;
        firstAction = primaryAction;
        modifierOrLabel = modifier;
        headerContent = subtitle;
        extraContent = secondaryText;
        secondAction = secondaryAction;
        trailingArgument = dismissAction;
        this.$changed = $changed;
        this.$default = $default;
    }

    /**
     * This constructor sets variant 4. The Function1 onCloseBanner sits in headerContent and
     * onProfileRefreshReadMore in extraContent, so the default case must cast both of those fields
     * to Function1.
     */
    public ScreenContentLambda(Modifier modifier, MyProfileScreenData profileScreenData, KnowYourClientBannerUiState knowYourClientBannerUiState, Function1 onCloseBanner, Function0 onManageAlerts,
                               Function0 onEditAccount, Function0 onTapKycNow, Function1 onProfileRefreshReadMore, int $changed, int $default) {
        variant = 4;
        modifierOrLabel = modifier;
        mainContent = profileScreenData;
        secondaryContent = knowYourClientBannerUiState;
        headerContent = onCloseBanner;
        firstAction = onManageAlerts;
        secondAction = onEditAccount;
        trailingArgument = onTapKycNow;
        extraContent = onProfileRefreshReadMore;
        this.$changed = $changed;
        this.$default = $default;
    }

    /**
     * This constructor sets variant 1. secondAction holds a Function3 here, which its plain
     * Function type allows; uiState goes in headerContent and biometricResults in firstAction.
     */
    public ScreenContentLambda(LoginViewModel.LoginScreenUiState uiState, String username, List socialAuthProvidersList, BiometricResults biometricResults,
                               String biometricType, Modifier modifier, Function3 loginActionInterface, Function1 loginViewEvent, int $changed, int $default) {
        variant = 1;
        headerContent = uiState;
        mainContent = username;
        extraContent = socialAuthProvidersList;
        firstAction = biometricResults;
        secondaryContent = biometricType;
        modifierOrLabel = modifier;
        secondAction = loginActionInterface;
        trailingArgument = loginViewEvent;
        this.$changed = $changed;
        this.$default = $default;
    }

    /**
     * This constructor sets variant 2. The TextStyle goes in trailingArgument and the containerTag
     * string in modifierOrLabel, and case 2 reads them back from those same fields in its own
     * argument order.
     */
    public ScreenContentLambda(String description, String ctaButtonText, TextStyle headerTextStyle, String
            headerText, String contentText, String containerTag, Function0 onIconClick,
                               Function0 onCtaButtonClick, int $changed, int $default) {
        variant = 2;
        mainContent = description;
        secondaryContent = ctaButtonText;
        trailingArgument = headerTextStyle;
        headerContent = headerText;
        extraContent = contentText;
        modifierOrLabel = containerTag;
        firstAction = onIconClick;
        secondAction = onCtaButtonClick;
        this.$changed = $changed;
        this.$default = $default;
    }

    /**
     * This constructor sets variant 3. All six leading arguments are strings, and they are stored
     * so that InfoDialogue receives them in their original order.
     */
    public ScreenContentLambda(String headerText, String contentText, String containerTag, String
            dismissContentDescription, String ctaButtonContentDescription, String ctaButtonText,
                               Function0 onIconClick, Function0 onCtaButtonClick, int $changed, int $default) {
        variant = 3;
        mainContent = headerText;
        secondaryContent = contentText;
        headerContent = containerTag;
        extraContent = dismissContentDescription;
        trailingArgument = ctaButtonContentDescription;
        modifierOrLabel = ctaButtonText;
        firstAction = onIconClick;
        secondAction = onCtaButtonClick;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        switch (variant) {
            case 0: {
                Composer $composer = (Composer)value1;
                ((Integer)value2).intValue();
                // The second argument is cast to Integer only to check its type. The flags passed
                // on come from the stored $changed with its lowest bit set, run through
                // updateChangedFlags; a stored value of 6, for example, becomes 7 before that
                // call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                TNSystemDialogKt.TNSystemDialog((String) mainContent, (String) secondaryContent, (Function0) firstAction,
                        (Modifier) modifierOrLabel, (String) headerContent, (String) extraContent, (Function0) secondAction,
                        (Function0) trailingArgument, $composer, updatedFlags, $default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer)value1;
                ((Integer)value2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // This is the same replay pattern for the login screen, but uiState is read from
                // headerContent, not from mainContent.
                LoginScreenKt.LoginScreenContent((LoginViewModel.LoginScreenUiState) headerContent, (String) mainContent,
                        (List) extraContent, (BiometricResults) firstAction, (String) secondaryContent,
                        (Modifier) modifierOrLabel, (Function3) secondAction, (Function1) trailingArgument, $composer,
                        updatedFlags, $default);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer)value1;
                ((Integer)value2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // The TextStyle is the third argument here, although it is stored in
                // trailingArgument.
                StrongPasswordTipsDialogueKt.StrongPasswordTipsDialogue((String) mainContent, (String) secondaryContent,
                        (TextStyle) trailingArgument, (String) headerContent, (String) extraContent,
                        (String) modifierOrLabel, (Function0) firstAction, (Function0) secondAction, $composer,
                        updatedFlags, $default);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer)value1;
                ((Integer)value2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                InfoDialogueKt.InfoDialogue((String) mainContent, (String) secondaryContent, (String) headerContent,
                        (String) extraContent, (String) trailingArgument, (String) modifierOrLabel,
                        (Function0) firstAction, (Function0) secondAction, $composer, updatedFlags, $default);
                return Unit.INSTANCE;
            }
            // This case handles variant 4, the profile screen. It would also receive any other
            // value, but the constructors set only 0 to 4.
            default: {
                Composer $composer = (Composer)value1;
                ((Integer)value2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                ProfileScreenKt.MyProfileScreenContent((Modifier) modifierOrLabel, (MyProfileScreenData) mainContent,
                        (KnowYourClientBannerUiState) secondaryContent, (Function1) headerContent,
                        (Function0) firstAction, (Function0) secondAction, (Function0) trailingArgument,
                        (Function1) extraContent, $composer, updatedFlags, $default);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixed by the constructor used: 0 is the system dialog, 1 the login screen, 2 the password
     * tips, 3 the info dialogue and 4 the profile screen.
     */
    public final int variant;

    /**
     * This field holds a Modifier for variants 0, 1 and 4, and a String for variants 2 and 3.
     */
    public final Object modifierOrLabel;

    public final Object mainContent;

    public final Object secondaryContent;

    public final Object headerContent;

    public final Object firstAction;

    /**
     * This field is typed as Function because every constructor stores a function here: a
     * Function0 in variants 0, 2, 3 and 4, and a Function3 in variant 1.
     */
    public final Function secondAction;

    public final Object trailingArgument;

    public final Object extraContent;

    /**
     * These are the flags of the original call. Each invoke reuses them after setting the lowest
     * bit.
     */
    public final int $changed;

    /**
     * The default mask is passed through unchanged, so parameters that were defaulted on the first
     * call stay defaulted on each replay.
     */
    public final int $default;
}
