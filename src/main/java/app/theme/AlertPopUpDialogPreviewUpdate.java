/*
 * Recomposition callback that re-runs one composable preview from a fixed set, picked by an index
 * given at construction. Indices 0 to 5 select previews from one typography file, 6 to 20 select
 * previews from a second typography file, 21 selects the alert pop-up dialog preview, and every
 * other value selects the two-button error pop-up preview. Each branch passes on the invoking
 * composer, together with the stored flags with bit 0 set and run through updateChangedFlags, and
 * then returns Unit.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTAKt;
import com.norledex.theme.CIBCTypographyKt;
import com.norledex.theme.SimpliiTypographyKt;
import com.norledex.threeds.ui.components.AlertPopUpDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertPopUpDialogPreviewUpdate implements Function2 {

    /**
     * Selects the preview. It is not range-checked, so out-of-range values fall to the default
     * branch.
     */
    public final int previewIndex;
    /**
     * Changed-flags mask stored at construction and reused on every invoke.
     */
    public final int changedFlags;

    /**
     * The arguments arrive as flags first and index second, the reverse of the field order, so
     * callers must pass them in this order.
     */
    public AlertPopUpDialogPreviewUpdate(int changedFlags, int previewIndex) {
        this.previewIndex = previewIndex;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument is unboxed as an Integer and otherwise ignored, so a value that is not
     * an Integer fails with ClassCastException before any preview runs; the first argument must be
     * a Composer.
     */
    @Override
    public final Object invoke(Object composer, Object obj) {
        ((Integer) obj).intValue();
        // The result is always Unit; this local only carries it out of the chosen branch.
        Unit unit;
        // For example, index 3 runs BodySmallPreview, and with stored flags 4, updateChangedFlags
        // receives 5.
        switch (previewIndex) {
            // Cases 0 to 5 call previews from the first typography file.
            case 0:
                // OR-ing with 1 sets bit 0 even when the stored mask is 0, so the value passed on
                // is always odd.
                CIBCTypographyKt.AllCapsHeadingPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                // Each branch returns Unit to meet the result type of the Kotlin function type.
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                CIBCTypographyKt.BodySemiBoldPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                CIBCTypographyKt.HeadingPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                CIBCTypographyKt.BodySmallPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                CIBCTypographyKt.HeadingLargePreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 5:
                CIBCTypographyKt.DisplaySmallPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 6:
                // Cases 6 to 20 each call one preview from the second typography file.
                SimpliiTypographyKt.BodySmallSemiBoldSimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 7:
                SimpliiTypographyKt.BodySmallSimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 8:
                SimpliiTypographyKt.BodySemiBoldSimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 9:
                SimpliiTypographyKt.CaptionSimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 10:
                SimpliiTypographyKt.ExtraLargeSimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 11:
                SimpliiTypographyKt.BodySimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 12:
                SimpliiTypographyKt.HeadingSimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 13:
                SimpliiTypographyKt.CaptionSemiBoldSimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 14:
                SimpliiTypographyKt.DisplaySmallSimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 15:
                SimpliiTypographyKt.AllCapsHeadingSimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 16:
                SimpliiTypographyKt.BodySemiBoldLinkSimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 17:
                SimpliiTypographyKt.DisplaySimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 18:
                SimpliiTypographyKt.BodyLinkSimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 19:
                SimpliiTypographyKt.HeadingLargeSimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 20:
                SimpliiTypographyKt.HeadingSmallSimpliiPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            case 21:
                // Index 21 is the last explicit case.
                AlertPopUpDialogKt.AlertPopUpDialogPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
            // Negative indices and any index above 21 reach this branch, so it also serves as the
            // fallback.
            default:
                ErrorPopUpDialogTwoCTAKt.ErrorPopUpDialogTwoCTAPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags |1));
                unit = Unit.INSTANCE;
                return unit;
        }
    }

}
