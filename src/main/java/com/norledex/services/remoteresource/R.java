package com.norledex.services.remoteresource;

public final class R {
}
