// Stand-ins for Glide's ModelLoader, ModelLoaderFactory, MultiModelLoaderFactory, ModelCache and
// AssetUriLoader (renamed).
package modelloading

import android.content.res.AssetManager

interface ModelLoader

interface ModelLoaderRegistry

interface ModelLoaderFactory {
    fun build(registry: ModelLoaderRegistry): ModelLoader
}

interface FetcherFactory {
    fun buildFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.d_2
}

class ModelCache(@JvmField val size: Long) {
    private val cache = LinkedHashMap<Any?, Any?>()

    fun get(key: Any?): Any? = cache[key]

    fun put(key: Any?, value: Any?) {
        cache[key] = value
        while (cache.size > size) cache.remove(cache.keys.first())
    }
}

class AssetLoader(@JvmField val kind: Int, @JvmField val assetManager: AssetManager, @JvmField val factory: FetcherFactory) : ModelLoader
