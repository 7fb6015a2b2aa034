// Adapter: OkHttp's connection pool under the name DispatchHandler uses.
package pool

typealias IdleConnectionPool = okhttp3.internal.connection.RealConnectionPool
