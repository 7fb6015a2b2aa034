package com.google.android.gms.internal.measurement

/** Base of the app's use cases and holders that keep one loader or source. */
abstract class l5_2
