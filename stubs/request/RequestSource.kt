// Gap: coil's image request source, held by app.image.cache.ImageLoadContinuation only.
package request

interface RequestSource
