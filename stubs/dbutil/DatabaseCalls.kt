// Adapter: the renamed androidx.room.util.DBUtil performSuspending under the name TicketSubmitter uses (DbRunner hands on to it).
package dbutil

typealias DatabaseCalls = DbRunner
