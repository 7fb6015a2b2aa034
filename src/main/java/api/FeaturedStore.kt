package api

/** Store of the featured events, held by app.data.flows.EventRepository. */
class FeaturedStore
