// Stand-in: GetID Android SDK's string helper (not served on Maven Central); called members only.
package com.sdk.getidlib.helpers

/** The empty string, as the SDK's runtime states reset their texts to. */
val String.Companion.empty: String
    get() = ""
