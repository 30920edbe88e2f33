/*
 * Restart lambda replaying one of two certificate composables: caseIndex 0 renders
 * ProductTermFrequency, and any other value renders BonusOrGuarentee, both with the captured
 * certificate.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.accounts.gic.data.model.GicCertificate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductSheetContent implements Function2 {
    /**
     * Only 0 is distinguished; negative or larger values all take the default branch.
     */
    public final int caseIndex;
    public final GicCertificate certificate;
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the saved mask is set first, e.g. 8 becomes 9, and updateChangedFlags adapts
        // the result for the callee.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.caseIndex) {
            case 0:
                GicBottomSheetsFragmentKt.ProductTermFrequency(this.certificate, composer, flags);
                return Unit.INSTANCE;
            default:
                GicBottomSheetsFragmentKt.BonusOrGuarentee(this.certificate, composer, flags);
                return Unit.INSTANCE;
        }
    }

    public ProductSheetContent(GicCertificate gicCertificate, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.certificate = gicCertificate;
        this.changedFlags = changedFlags;
    }
}
