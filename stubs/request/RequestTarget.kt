// Gap: coil's image request target, held by app.image.cache.ImageLoadContinuation only.
package request

interface RequestTarget
