package com.norledex.services.routing;

public final class R {

    public static final class string {
        public static final int browser_helper_file_not_exist_error = 2131952434;
        public static final int browser_helper_no_app_available_error = 2131952435;
    }
}
