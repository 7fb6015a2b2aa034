// Adapter: stands in for the renamed androidx.sqlite SupportSQLiteConnection; it is the real class.
package sqlconnections

typealias DatabaseConnection = androidx.sqlite.driver.SupportSQLiteConnection
