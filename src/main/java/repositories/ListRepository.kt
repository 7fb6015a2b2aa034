package repositories

import daos.ListDao

/** Repository of the navigation list, stored in the navigation_item table. */
class ListRepository(@JvmField val dao: ListDao)
