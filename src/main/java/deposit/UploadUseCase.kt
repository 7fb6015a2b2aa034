package deposit

/** Uploads and deletes verification documents, as the verification view model is given it. */
class UploadUseCase
