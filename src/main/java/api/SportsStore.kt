package api

/** Store of sports data held by SportsHolder. */
class SportsStore
