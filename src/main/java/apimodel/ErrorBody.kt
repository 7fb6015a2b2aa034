package apimodel

/** The error body of a refused request, as the response mapper reads it. */
typealias ErrorBody = app.model.ErrorModel
