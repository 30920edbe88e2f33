package com.norledex.knowyourclientbannerdomain;

public final class R {
}
