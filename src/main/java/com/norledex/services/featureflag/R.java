package com.norledex.services.featureflag;

public final class R {
}
