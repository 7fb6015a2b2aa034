// DispatchHandler's name for play-services-location's settings request.
package gmsrequest

typealias ServiceRequest = com.google.android.gms.location.LocationSettingsRequest
