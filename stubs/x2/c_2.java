// Adapter: stands in for an R8-merged helper class of Kotlin's standard library under the name the
// decompiled coroutine bodies use; N is kotlin.ResultKt.throwOnFailure. Hands on to it.
package x2;

public final class c_2 {
    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
