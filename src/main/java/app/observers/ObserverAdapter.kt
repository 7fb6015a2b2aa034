package app.observers

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [callback] ([kind] only told the merged callers apart). */
class ObserverAdapter(private val callback: (Any?) -> Any?, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
