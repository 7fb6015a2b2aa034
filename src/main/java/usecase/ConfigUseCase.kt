package usecase

/** The casino's configuration (held by the casino and missions view models). */
interface ConfigUseCase
