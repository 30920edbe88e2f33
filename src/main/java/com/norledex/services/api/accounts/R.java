package com.norledex.services.api.accounts;

public final class R {
}
