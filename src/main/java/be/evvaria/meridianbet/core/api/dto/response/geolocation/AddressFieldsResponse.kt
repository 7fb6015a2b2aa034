package be.evvaria.meridianbet.core.api.dto.response.geolocation

/** Server answer listing the address fields to look up next. */
class AddressFieldsResponse(val fields: List<String>? = null)

/** An address look-up answer as the account screen reads it: the response body, if any. */
class AddressFieldsResult(val body: AddressFieldsResponse? = null)
