/*
 * Draws a game's image at sizes passed in as dimension resource ids. GameItemImage wraps GameImage
 * in a ConstraintLayout pinned to the top. GameImage picks a url, then either passes both resource
 * ids to e_2.f for a locked item or lays out a cropped, clickable MeridianImage at the resolved
 * height and width.
 */
package app.casino.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout

import com.bumptech.glide.e_2

import model.GameItem

@Composable
fun GameImage(
    modifier: Modifier,
    heightRes: Int,
    widthRes: Int,
    item: GameItem,
    onClick: (GameItem) -> Unit,
) {
    // Uses the first image and falls back to the default thumbnail when it has no url
    val image = item.images.let { images ->
        var url: String? = ""
        if (images.isNotEmpty()) {
            // The fallback applies only when the first image's url is null. A first image with any
            // non-null url is used whatever its type, and an empty list keeps the initial empty
            // string.
            url = images.first().url ?: (images.find { it.type == "DEFAULT_THUMBNAIL" })?.url
        }
        url
    }

    if (item.isLocked()) {
        e_2.f(heightRes, widthRes)
    } else {
        // Height is set on the container and width on the image, both resolved from the caller's
        // resource ids.
        ConstraintLayout(
            modifier = modifier.height(dimensionResource(heightRes)),
        ) {
            val (imageRef) = createRefs()
            MeridianImage(
                value = image,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .constrainAs(imageRef) { top.linkTo(parent.top) }
                    .width(dimensionResource(widthRes))
                    .clickable { onClick(item) },
            )
        }
    }
}

@Composable
fun GameItemImage(
    heightRes: Int,
    widthRes: Int,
    item: GameItem,
    onClick: (GameItem) -> Unit,
) {
    ConstraintLayout {
        val (imageRef, spareRef) = createRefs()
        GameImage(
            modifier = Modifier.constrainAs(imageRef) { top.linkTo(parent.top) },
            heightRes = heightRes,
            widthRes = widthRes,
            item = item,
            onClick = onClick,
        )
    }
}
