// Adapter: stands in for androidx.compose.runtime.Composer under the name the decompiled composables use; hands on to it.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package s1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

typealias q_2 = Composer

fun Composer.P(dirty: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, dirty)
fun Composer.h(value: Any?): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.M(): Any? = rememberedValue()
fun Composer.j0(value: Any?) = updateRememberedValue(value)
fun Composer.S() = skipToGroupEnd()
fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)
