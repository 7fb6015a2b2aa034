package app.files

import upload.UploadFile

/** A document the player picked to upload (a bank account's verification document). */
class DocumentPayload(@JvmField val file: UploadFile)
