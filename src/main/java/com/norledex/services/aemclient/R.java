package com.norledex.services.aemclient;

public final class R {
}
