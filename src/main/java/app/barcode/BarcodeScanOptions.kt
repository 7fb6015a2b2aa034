package app.barcode

/** Options of one barcode scan, handed to the scanner as intent extras under their keys. */
class BarcodeScanOptions {
    val options: MutableMap<String, Any> = HashMap()
}
