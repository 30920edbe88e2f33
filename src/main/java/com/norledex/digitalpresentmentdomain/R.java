package com.norledex.digitalpresentmentdomain;

public final class R {
}
