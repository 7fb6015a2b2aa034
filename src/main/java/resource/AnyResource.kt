package resource

/** A Resource of any data, as the decompiled callers name it without a type argument. */
typealias AnyResource = Resource<*>
