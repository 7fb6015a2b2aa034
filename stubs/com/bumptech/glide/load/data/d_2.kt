// Stand-in for Glide's DataFetcher (renamed).
package com.bumptech.glide.load.data

interface d_2
