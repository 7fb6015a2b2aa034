// Stand-ins for RxJava's Function and Consumer (renamed).
package rxfunctions

interface Transform {
    fun apply(o: Any?): Any?
}

interface Consumer {
    fun accept(o: Any?)
}
