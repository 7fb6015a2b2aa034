package com.google.android.gms.internal.measurement

/** Base of the app's use cases and repositories that run with an argument. */
abstract class f4_2
