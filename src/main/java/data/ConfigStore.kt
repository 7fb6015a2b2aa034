package data

import database.VirtualGamesDaoImpl

/** Local store of ConfigHolder: the virtual games DAO its saves and reads go through. */
class ConfigStore(@JvmField val dao: VirtualGamesDaoImpl)
