package betting

/** The use case whose execute the sections' load continuation resumes. */
interface BetUseCase {
    suspend fun execute(): Any?
}
