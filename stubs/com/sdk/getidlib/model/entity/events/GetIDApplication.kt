// Stand-in: GetID Android SDK's finished application (not served on Maven Central); called members only.
package com.sdk.getidlib.model.entity.events

class GetIDApplication(private val applicationId: String?) {
    fun getApplicationId(): String? = applicationId
}
