package com.norledex.services.adobe;

public final class R {
}
