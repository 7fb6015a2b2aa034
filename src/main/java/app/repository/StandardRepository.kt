package app.repository

/** A repository the configuration view model is given. */
interface StandardRepository
