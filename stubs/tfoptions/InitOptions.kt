// Stand-in for play-services-tflite's TfLiteInitializationOptions (renamed).
package tfoptions

class InitOptions
