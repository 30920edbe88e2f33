/*
 * Lookup table that maps each FormErrorType ordinal to a dense case number, 1 to 4, so code can
 * switch on the enum by index.
 */
package app.selrora;

import com.norledex.android.mobi.selrora.models.formmodels.errors.FormErrorModel;

public abstract class FormErrorSwitchMap {
    /**
     * Sized to the enum's current constant count; any ordinal not set below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$cibc$android$mobi$selrora$models$formmodels$errors$FormErrorModel$FormErrorType = new int[FormErrorModel.FormErrorType.values().length];

    static {
        // Each assignment is guarded on its own. If a constant is missing from the enum at run
        // time, its NoSuchFieldError is swallowed and only that entry stays 0, while class
        // initialization goes on.
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$models$formmodels$errors$FormErrorModel$FormErrorType[FormErrorModel.FormErrorType.PRODUCT_RECOMMENDATION_DECLINED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$models$formmodels$errors$FormErrorModel$FormErrorType[FormErrorModel.FormErrorType.PRODUCT_ELIGIBLE_BUNDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$models$formmodels$errors$FormErrorModel$FormErrorType[FormErrorModel.FormErrorType.TEST1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$models$formmodels$errors$FormErrorModel$FormErrorType[FormErrorModel.FormErrorType.DEFAULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
