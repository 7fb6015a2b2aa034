package api

import local.SportsLocalSource
import remote.SportsRemoteSource

/** Store of sports data held by SportsHolder: the sports tables and the sports remote source. */
class SportsStore(@JvmField val localSource: SportsLocalSource, @JvmField val remoteSource: SportsRemoteSource)
