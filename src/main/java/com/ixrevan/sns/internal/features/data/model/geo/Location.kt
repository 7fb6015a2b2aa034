/*
 * A geographic fix serialized under the keys "lat" and "lon", together with its accuracy.
 */
package com.ixrevan.sns.internal.features.data.model.geo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class Location(
    @SerialName("lat") val latitude: Double,
    @SerialName("lon") val longitude: Double,
    val accuracy: Float,
)
