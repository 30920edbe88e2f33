/*
 * Table from LoginFragment.Mode ordinals to switch case numbers: NEW_CARD maps to 1 and every
 * other mode keeps the array default 0.
 */
package com.norledex.android.mobi.banking.main.fragments;

public abstract class LoginFragmentModeSwitchMap {
    public static final int[] $SwitchMap$com$cibc$android$mobi$banking$main$fragments$LoginFragment$Mode = new int[LoginFragment.Mode.values().length];

    static {
        try {
            $SwitchMap$com$cibc$android$mobi$banking$main$fragments$LoginFragment$Mode[LoginFragment.Mode.NEW_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
