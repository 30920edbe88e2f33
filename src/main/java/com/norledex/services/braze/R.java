package com.norledex.services.braze;

public final class R {
}
