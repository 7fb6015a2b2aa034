// Stands in for OkHttp's okhttp3.Cookie under the name the app's cookie store uses.
package network

typealias StoredCookie = okhttp3.Cookie
