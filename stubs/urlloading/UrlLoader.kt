// Stand-in for Glide's HttpGlideUrlLoader (renamed): keeps the model cache holder it was built with.
package urlloading

import modelloading.ModelLoader

class UrlLoader(@JvmField val cache: Any?) : ModelLoader
