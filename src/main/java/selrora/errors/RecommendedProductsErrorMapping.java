/*
 * Builds a lookup from each RecommendedProductsErrorType ordinal to a case number: 1 for
 * TOO_MANY_ACCOUNTS, 2 for TOO_MANY_CREDIT_CARDS, and 0 for any other constant.
 */
package selrora.errors;

import com.norledex.android.mobi.selrora.types.RecommendedProductsErrorType;

public abstract class RecommendedProductsErrorMapping {
    // Maps each error type's ordinal to its switch case label.
    public static final int[] $SwitchMap$com$cibc$android$mobi$selrora$types$RecommendedProductsErrorType = new int[RecommendedProductsErrorType.values().length];

    static {
        // Each entry is set in its own try block, so a constant that is absent at run time is left
        // at 0 instead of failing class initialisation.
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RecommendedProductsErrorType[RecommendedProductsErrorType.TOO_MANY_ACCOUNTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RecommendedProductsErrorType[RecommendedProductsErrorType.TOO_MANY_CREDIT_CARDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
