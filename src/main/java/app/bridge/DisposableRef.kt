package app.bridge

import disposing.Disposable
import java.util.concurrent.atomic.AtomicReference

/** Observer-side slot that takes the upstream Disposable once. */
open class DisposableRef : AtomicReference<Disposable?>()
