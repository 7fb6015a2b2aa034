package api

/** Store of market data held by MarketHolder. */
class MarketStore
