package usecase

/** The casino's configuration (held by the casino and missions view models). */
interface ConfigUseCase {
    /** Loads the configuration again. */
    suspend fun execute(): Any?
}
