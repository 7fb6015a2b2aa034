package app.payment

/** The Paysafe card countries (one list, countries.CountryCodes). */
typealias CountryCodes = countries.CountryCodes
