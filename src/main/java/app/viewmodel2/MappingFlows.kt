package app.viewmodel2

/** Names the view models' LiveData blocks give [MappedFlow]: the source flow with each result wrapped for LiveData. */
typealias ResultMappingFlow = MappedFlow
typealias ResponseMappingFlow = MappedFlow
typealias JalsaNoResultFlow = MappedFlow
