package repository

/** The repository [app.viewmodel2.SwitchViewModel] loads the casino banners through. */
open class TierRepository
