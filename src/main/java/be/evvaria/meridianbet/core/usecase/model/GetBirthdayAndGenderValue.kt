package be.evvaria.meridianbet.core.usecase.model

import java.util.Date

/** Birthday ("yyyy-MM-dd" and as a date) and gender ("MALE"/"FEMALE") read from a personal ID number. */
data class GetBirthdayAndGenderValue(val birthday: String, val date: Date, val gender: String)
