package com.norledex.accounttiersdomain;

public final class R {
}
