package com.norledex.services.networking;

public final class R {
}
