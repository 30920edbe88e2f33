package com.norledex.services.accountcatalogue;

public final class R {
}
