package com.norledex.services.utilities;

public final class R {

    public static final class bool {
        public static final int is_tablet = 2131034138;
    }
}
