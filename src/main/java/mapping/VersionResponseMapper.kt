package mapping

/** The version check's response mapper under the name the R8 hub app.sync3.ClickHandler uses. */
typealias VersionResponseMapper = app.network.response.ResponseMapper
