/*
 * Holds mutable session setup for the SDK: API endpoint and key, identifiers, locale choices, a
 * thank-you screen flag, metadata and logo. It has no reset method, so values stay until
 * reassigned.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.entity.configuration.Logo

class SetupState {
    var apiUrl: String = setDefaultDomain()
    var apiKey: String = setupDefaultApiKey()
    var externalId: String? = null
    var applicationId: String = String.empty
    var configurationName: String = String.empty
    var deviceId: String? = null
    var locale: String? = null
    var selectedLocale: String? = null
    var isThankYouScreen: Boolean = false
    var metadataExtensions: Map<String, String>? = null
    var sdkVersion: String? = null
    var logo: Logo? = null

    private fun setDefaultDomain() = "..."

    private fun setupDefaultApiKey() = "..."
}
