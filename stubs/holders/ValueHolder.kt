// Stand-in for a renamed library holder (a value, or a cancellable scheduled task's flag and future).
package holders

class ValueHolder(@JvmField var value: Any? = null) {
    @JvmField var cancelled: Any? = null
    @JvmField var future: Any? = null
}
