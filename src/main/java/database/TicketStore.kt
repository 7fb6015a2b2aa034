package database

/** The DAO TicketSubmitter writes through: RoomQueryAction kind 6, which it hands the rows to, is the region table's insert (daos.RegionDao). */
typealias TicketStore = daos.RegionDao
