// DispatchHandler's names for the play-services-location client stand-ins (stubs/location).
package gmsclient

import location.LocationServiceClient

typealias ServiceClient = LocationServiceClient
typealias TrackingListener = location.LocationService
typealias ResultCallbackBinder = location.ResultBinder
typealias ParcelWriter = location.ParcelWriter

fun LocationServiceClient.getService(): Any = service()
