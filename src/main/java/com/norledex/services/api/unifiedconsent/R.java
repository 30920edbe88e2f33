package com.norledex.services.api.unifiedconsent;

public final class R {
}
