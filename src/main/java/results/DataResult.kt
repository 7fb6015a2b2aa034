package results

/** A repository call's result typed with its failure as well ([E]): the app's [resource.Resource] (Success or CredentialNotAvailable). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias DataResult<T, E> = resource.Resource<T>
