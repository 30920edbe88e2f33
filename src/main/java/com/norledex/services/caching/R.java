package com.norledex.services.caching;

public final class R {
}
