package app.donations

/** Injector of the donation dialog (the fragment component implements it; nothing is injected). */
interface DonationDialogComponent
