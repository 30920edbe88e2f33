package com.braze.location;

import android.location.Location;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

// Forwards a current-location result to the location API together with its callback.
public final class b_2 implements Consumer<Location> {
    public final BrazeInternalLocationApi a;
    public final Function1 b;

    public b_2(BrazeInternalLocationApi api, Function1 callback) {
        this.a = api;
        this.b = callback;
    }

    @Override
    public final void accept(Location location) {
        BrazeInternalLocationApi.a(a, b, location);
    }
}
