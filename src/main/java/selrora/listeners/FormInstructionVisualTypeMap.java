/*
 * Maps the ordinal of each FormInstructionVisualType constant to a switch case number: 1 for
 * GRAY_MERGEABLE_INSTRUCTION, 2 for DEFAULT and 0 for any other constant.
 */
package selrora.listeners;

import com.norledex.android.mobi.selrora.dtos.FormTextInputDTO;

public abstract class FormInstructionVisualTypeMap {
        public static final int[] $SwitchMap$com$cibc$android$mobi$selrora$dtos$FormTextInputDTO$FormInstructionVisualType = new int[FormTextInputDTO.FormInstructionVisualType.values().length];

        static {
            // A NoSuchFieldError is swallowed, so a constant the enum lacks at run time leaves its
            // slot at 0.
            try {
                $SwitchMap$com$cibc$android$mobi$selrora$dtos$FormTextInputDTO$FormInstructionVisualType[FormTextInputDTO.FormInstructionVisualType.GRAY_MERGEABLE_INSTRUCTION.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$cibc$android$mobi$selrora$dtos$FormTextInputDTO$FormInstructionVisualType[FormTextInputDTO.FormInstructionVisualType.DEFAULT.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
        }
}
