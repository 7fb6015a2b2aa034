// Stand-in for Glide's AssetPathFetcher (renamed): the asset manager and path it opens.
package com.bumptech.glide.load.data

import android.content.res.AssetManager

class j_2(@JvmField val assetManager: AssetManager, @JvmField val path: String, @JvmField val kind: Int) : d_2
