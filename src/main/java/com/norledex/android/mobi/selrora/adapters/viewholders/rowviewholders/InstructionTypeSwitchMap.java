/*
 * Lookup table from each InstructionType constant's ordinal to a small case number, built once
 * when the class loads. The array is sized to the enum's constant count and starts as all zeros.
 * NORMAL_WITH_PADDING, NORMAL, SOFT_STOP and CLEAN get 1 to 4 in that order. Each assignment sits
 * in its own try block that swallows NoSuchFieldError, so a missing constant leaves its slot at 0
 * while the others are still filled.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInstructionFieldModel;

/**
 * Switch index table for instruction types
 */
public abstract class InstructionTypeSwitchMap {
    /**
     * Any ordinal not assigned in the static block reads as 0, which matches none of the numbered
     * cases.
     */
    public static final int[] $SwitchMap$com$cibc$android$mobi$selrora$models$formmodels$inputs$FormTextInstructionFieldModel$InstructionType = new int[FormTextInstructionFieldModel.InstructionType.values().length];

    static {
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$models$formmodels$inputs$FormTextInstructionFieldModel$InstructionType[FormTextInstructionFieldModel.InstructionType.NORMAL_WITH_PADDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$models$formmodels$inputs$FormTextInstructionFieldModel$InstructionType[FormTextInstructionFieldModel.InstructionType.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$models$formmodels$inputs$FormTextInstructionFieldModel$InstructionType[FormTextInstructionFieldModel.InstructionType.SOFT_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$models$formmodels$inputs$FormTextInstructionFieldModel$InstructionType[FormTextInstructionFieldModel.InstructionType.CLEAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
