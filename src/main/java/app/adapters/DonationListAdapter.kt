package app.adapters

/** The donation causes' list, under the name the donations screen imports. */
typealias DonationListAdapter = donationlist.DonationListAdapter
