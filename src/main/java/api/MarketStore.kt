package api

import local.MarketLocalSource
import remote.CommonRemoteSource

/** Store of market data held by MarketHolder: the common remote source and the market table. */
class MarketStore(@JvmField val remoteSource: CommonRemoteSource, @JvmField val localSource: MarketLocalSource)
