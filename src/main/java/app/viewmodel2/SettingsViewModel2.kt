package app.viewmodel2

import androidx.lifecycle.ViewModel

/** Marks notifications as seen (LiveDataBuilder case 9). */
class SettingsViewModel2(val notificationUseCase: ApiUseCase) : ViewModel()
