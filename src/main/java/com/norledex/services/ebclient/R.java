package com.norledex.services.ebclient;

public final class R {
}
