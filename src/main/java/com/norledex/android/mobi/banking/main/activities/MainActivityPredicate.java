package com.norledex.android.mobi.banking.main.activities;

import com.norledex.android.mobi.banking.appconfigration.AkamaiErrorHandlerKt;

import java.util.function.Predicate;

/**
 * The string tests of the banking screens and requests, chosen by kind: 3 accepts a gzip content
 * encoding; 0 and 4 accept the error codes of an Akamai error (maintenance or sorry page).
 */
public final class MainActivityPredicate implements Predicate<String> {
    // Selects which test this predicate runs.
    public final int kind;

    public MainActivityPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(String value) {
        switch (this.kind) {
            case 3:
                return value.equalsIgnoreCase("gzip");
            default:
                return value.equals(AkamaiErrorHandlerKt.ERROR_CODE_MAINTENANCE)
                        || value.equals(AkamaiErrorHandlerKt.ERROR_CODE_SORRYPAGE);
        }
    }
}
