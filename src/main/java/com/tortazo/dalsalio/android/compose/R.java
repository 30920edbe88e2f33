package com.tortazo.dalsalio.android.compose;

public final class R {
    private R() {
    }
}
