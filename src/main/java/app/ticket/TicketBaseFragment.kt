package app.ticket

import base.BaseFragment

/** Base of the ticket screens (the ticket recommender): the app's screen base. */
abstract class TicketBaseFragment : BaseFragment()
