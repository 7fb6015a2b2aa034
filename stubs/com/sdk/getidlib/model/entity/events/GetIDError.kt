// Stand-in: GetID Android SDK's verification error kinds (not served on Maven Central); called members only.
package com.sdk.getidlib.model.entity.events

enum class GetIDError { INVALID_LIVENESS_TOKEN, UNSUPPORTED_LIVENESS_VERSION }
