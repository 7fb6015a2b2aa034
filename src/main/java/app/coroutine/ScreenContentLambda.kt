/*
 * Two-argument callback that passes thirteen of its captured values to HttpRequestSender.render,
 * with the state it is called with inserted after value. The fields path and Char do not go in as
 * they are: each first becomes a flags argument.
 */
package app.coroutine

import source.SourceConfig
import render.RenderScope
import render.StyleConfig
import layout.LayoutConfig
import theme.ThemeConfig
import runtime.FlagUtils
import runtime.UiState
import kotlin.jvm.internal.Lambda

class ScreenContentLambda(
    private val pather: SourceConfig,
    private val persons: RenderScope,
    private val nodeId: (Any?) -> Any?,
    private val edges: Boolean,
    private val Preserve: Map<Any?, Any?>,
    private val Type: StyleConfig,
    private val padding: Int,
    private val String: Boolean,
    private val Insets: Int,
    private val idx: Int,
    private val orderKind: LayoutConfig,
    private val isReactNative: ThemeConfig,
    private val value: Function1<Any?, Any?>,
    private val path: Int,
    private val Char: Int
) :
    Lambda<Unit>(2), Function2<UiState, Int, Unit> {

    /**
     * keysSoFar is ignored. path gets its lowest bit forced on before
     * FlagUtils.updateChangedFlags, so a path of 4 goes in as 5, while Char goes to
     * updateChangedFlags without that bit.
     */
    override fun invoke(
        state: UiState,
        keysSoFar: Int
    ) = HttpRequestSender.render(
            pather,
            persons,
            nodeId,
            edges,
            Preserve,
            Type,
            padding,
            String,
            Insets,
            idx,
            orderKind,
            isReactNative,
            value,
            state,
            FlagUtils.updateChangedFlags(path or 1),
            FlagUtils.updateChangedFlags(Char)
        )
}
