package com.norledex.unifiedconsent;

public final class R {
}
