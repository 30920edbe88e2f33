package com.norledex.services.api.mirator;

public final class R {
}
