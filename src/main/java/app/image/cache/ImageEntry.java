package app.image.cache;

/** Gap: the memory-cache entry that ImageLoadContinuation keeps across a suspension; nothing else names it. */
public class ImageEntry {
}
