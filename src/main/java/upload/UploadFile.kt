package upload

/** A file the player picked for upload: its name, MIME type and content. */
class UploadFile(val name: String, val mimeType: String?, val bytes: ByteArray)
