/*
 * Holds two captured values and an integer case, and on each invoke runs one of many unrelated
 * actions selected by that case. It casts the captures to the types the chosen branch needs. The
 * actions include building range-backed task objects, walking a modifier node chain for
 * pointer-input state, placing a layout node's children, opening a link, forwarding key and motion
 * events, pushing slider changes to accessibility sessions, resolving qualifiers and annotations,
 * configuring a GL texture, and finding a reflected function by JVM signature. The case is fixed
 * at construction, and the two secondary constructors pin it to 10 and 19. A capture that does not
 * match its case fails with ClassCastException only when invoke runs.
 */
package app.dispatch

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.opengl.GLES20
import android.view.KeyEvent
import android.view.MotionEvent

import casino.ui.RangeValuePair
import lazylayout.RangeState

import com.google.android.gms.internal.measurement.l5_2
import com.google.firebase.messaging.v_2

import node.NodeCoordinator
import node.MeasurePassDelegate
import node.PointerInputNode
import node.NodeLink
import node.DelegateHostNode
import node.ChainTraversal
import node.Owner
import node.UsageByParent
import node.PlacementHost

import app.coroutine.TextLayoutHolder
import app.coroutine.EditorSession
import editor.ScopeHolder
import editor.HandleKind

import platform.SliderDragState
import platform.OnBackCallbackImpl
import platform.ActivityLauncher
import platform.HostView
import platform.SliderDefaults

import player.CoordinatorContent
import player.PlayerCoordinator
import player.PlayerCoordinatorTask

import state.AppConfigHolder
import androidx.compose.runtime.MutableState

import geometry.Bounds
import geometry.DurationValue
import shapes.RectFactory
import units.DpUtils

import modifier.ChainNode
import collection.Mutable
import collection.VectorList
import semantics.PointerInputState
import semantics.NodeEntry

import input.TaggedState
import input.Position
import input.PositionValue

import text.LongUtils
import text.RenderScope
import text.ScopeBuilder
import text.Result
import text.LinkTarget
import text.Link

import focus.FocusController
import focus.FocusCommand
import focus.FocusTarget

import selection.SelectionController
import unit.PackedSize
import draw.CacheDrawNode
import draw.CacheScope

import refinement.TypeRefiner
import refinement.RefinableSupertypes
import types.DeferredType
import types.TypeValue
import types.SupertypeEntry
import markers.TypeMarker

import gl.GlTexture
import glcheck.GlErrors

import anchored.AnchoredState
import anchored.AnchoredDragScope

import sheet.SheetController
import sheet.SheetValue
import sheet.ExpandSheetTask

import app.coroutines.CoroutineLauncher as Launchers
import kotlinx.coroutines.CoroutineScope as LaunchScope
import runtime.ReflectionError

import reflection.FunctionLookup
import reflection.SignatureMapper
import reflection.MemberTextRenderer

import descriptors.Annotated
import descriptors.PropertyMember
import descriptors.ConstructorMember
import descriptors.FunctionMember
import annotations.Annotations
import valueclasses.ValueClasses
import jvmtypes.AsmDescriptors
import typeutil.DefaultTypes
import names.MemberName

import components.ResolverComponents
import components.ResolverContext
import query.QueryKey
import qualifiers.QualifierDefaults
import scopes.PackageScope
import scopes.ClassScope
import scopes.ScopeOwner
import sources.SourcePackage
import sources.SourceClass

import deserialization.DeserializerHost
import deserialization.DeserializationComponents
import proto.ProtoAlias
import proto.ProtoFunction
import protonames.NameResolver
import deserialized.DeserializedClass

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import kotlin.text.StringsKt

/** Zero-argument function whose behaviour is selected by [caseIndex]. */
class SwitchLambda : Lambda<Any?>, Function0<Any?> {

    /**
     * The two captured values have no fixed meaning of their own: each branch of invoke casts them
     * to different types (an Owner and an ObjectRef in case 4, a SelectionController and a
     * MutableState in case 21). The case index is read once per invoke to pick the branch.
     */
    @JvmField
    val capturedA: Any?
    @JvmField
    val capturedB: Any?
    @JvmField
    val caseIndex: Int

    /**
     * Arity 0 is passed to Lambda because invoke takes no arguments. All three fields are final
     * and are set only here.
     */
    constructor(caseIndex: Int, capturedA: Any?, capturedB: Any?) : super(0) {
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.capturedB = capturedB
    }

    /**
     * The holder argument is not stored. Only the annotation result and the launcher are captured,
     * and the case is pinned to 10, the link-opening branch.
     */
    constructor(holder: TextLayoutHolder, annotation: Result, launcher: ActivityLauncher) : this(10, annotation, launcher)

    /**
     * The source class argument is not stored. The owner and the ref become the captures for case
     * 19.
     */
    constructor(owner: ScopeOwner, sourceClass: SourceClass, ref: Ref.ObjectRef<*>) : this(19, owner, ref)

    /**
     * Any case index outside 0..28 falls through to the final branch, which expects a
     * FunctionLookup and a member name.
     */
    override fun invoke(): Any? {
        val second = capturedB
        val first = capturedA
        when (caseIndex) {
            // The range pair combines the scroll position's nearest visible range with the config
            // content, and the manager receives the state, the content and that pair.
            0 -> {
                val content = (first as AppConfigHolder<*>).value as ListContent
                val value1 = RangeValuePair(((second as ViewModelState).scrollPosition.nearestRange.value as IntRange), content)
                return ConfigManager(second, content, value1)
            }
            // This has the same shape as case 0, but the coordinator supplies both the range and
            // the owner of the resulting task.
            1 -> {
                val content = (first as AppConfigHolder<*>).value as CoordinatorContent
                return PlayerCoordinatorTask((second as PlayerCoordinator), content, RangeValuePair(((second.scrollPosition.nearestRange as RangeState<*>).value as IntRange), content))
            }
            // Explicit bounds win when present. Otherwise the result is a rectangle at offset 0
            // with the coordinator's measured size, and it is null when the coordinator's tail
            // node is detached.
            2 -> {
                val bounds = first as Bounds?
                return bounds ?: (second as NodeCoordinator).let { ncLocal: NodeCoordinator ->
                    if (ncLocal.tailNode().isAttached) RectFactory.fromOffsetAndSize(0L, DpUtils.toSize(ncLocal.measuredSize)) else null
                }
            }
            // The key's name is used as the only filter on a new module query, and the query
            // result is returned as is.
            3 -> {
                return ((((first as v_2).d as ResolverComponents).moduleLookup.newQuery().withName((second as QueryKey).name)).execute())
            }
            // Visits pointer-input nodes in chain order and folds them into the ref's element. A
            // node that clears state installs a fresh PointerInputState first, so later nodes
            // apply onto it. The ref must already hold a PointerInputState unless the first
            // visited node clears.
            4 -> {
                val ownerLocal = (first as Owner)
                val ref = second as Ref.ObjectRef<Any?>
                val nodeLink = ownerLocal.nodeChain
                // Only nodes whose kind set carries bit 8 are visited.
                if (((nodeLink.headNode as ChainNode).aggregateKindSet and 8) == 0) {} else {
                    // The outer loop follows child links from the first node. Only links whose own
                    // kind set has bit 8 start an inner walk.
                    var currentNodeLink: ChainNode? = nodeLink.firstNode as NodeLink
                    while (currentNodeLink != null) {
                        if ((currentNodeLink.kindSet and 8) != 0) {
                            var current: ChainNode? = currentNodeLink
                            var stack: Mutable<ChainNode>? = null
                            while (current != null) {
                                if (current is PointerInputNode) {
                                    val pointerNode = current
                                    if (pointerNode.clearsState()) {
                                        val state = PointerInputState()
                                        (ref).element = state
                                        state.cleared = true
                                    }
                                    if (pointerNode.mergesState()) {
                                        ((ref).element as PointerInputState).merged = true
                                    }
                                    pointerNode.applyTo((ref).element as PointerInputState)
                                } else if ((current.kindSet and 8) != 0 && current is DelegateHostNode) {
                                    var childModifier = current.delegate
                                    var childCount = 0
                                    while (childModifier != null) {
                                        if ((childModifier.kindSet and 8) != 0) {
                                            if (++childCount == 1) {
                                                current = childModifier
                                            } else {
                                                if (stack == null) {
                                                    stack = Mutable<ChainNode>(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(childModifier)
                                            }
                                        }
                                        childModifier = childModifier.nextSibling
                                    }
                                    // With exactly one matching delegate, the walk descends into
                                    // it without touching the stack.
                                    if (childCount == 1) continue
                                }
                                // The next pending node comes from the stack. When nothing is
                                // returned, the inner walk ends and the outer loop moves to the
                                // next child link.
                                current = ChainTraversal.popNext(stack)
                            }
                        }
                        currentNodeLink = currentNodeLink.child
                    }
                }
                return Unit
            }
            // Runs one placement pass for the node's children. It first resets place orders and
            // alignment usage, then places the children, then marks every child that dropped out
            // of placement as not placed.
            5 -> {
                val delegate = (first as MeasurePassDelegate)
                val layoutDelegate = delegate.layoutDelegate
                layoutDelegate.nextPlaceOrder = 0
                val nodes = layoutDelegate.owner.childVector()
                var idx = 0
                while (idx < nodes.size) {
                    val policy = (nodes.content[idx] as Owner).layoutDelegate.measurePassDelegate
                    // The previous order is saved before the reset, because the check after
                    // placement compares the two. Int.MAX_VALUE means not placed in this pass.
                    policy.previousPlaceOrder = policy.placeOrder
                    policy.placeOrder = Int.MAX_VALUE
                    // An InLayoutBlock usage is cleared so that placement can record it again only
                    // for children that are actually used this time.
                    if (policy.measuredUsage == UsageByParent.InLayoutBlock) {
                        policy.measuredUsage = UsageByParent.NotUsed
                    }
                    ++idx
                }
                var rootOwner = layoutDelegate.owner
                val allNodes = rootOwner.childVector()
                for (nodeIdx in 0 until allNodes.size) {
                    (allNodes.content[nodeIdx] as Owner).layoutDelegate.measurePassDelegate.alignmentLines.usedDuringLayout = false
                }
                // With a lookahead present, each child's lookahead delegate gets the parent's
                // placing-for-alignment flag for the duration of placeChildren. The flag is reset
                // afterwards.
                val rootPolicy = delegate.innerCoordinator().lookahead
                if (rootPolicy != null) {
                    val placing = rootPolicy.placingForAlignment
                    val nodeList = rootOwner.childList()
                    for (i in 0 until nodeList.size) {
                        val coord = (((nodeList as VectorList<*>).get(i) as Owner).nodeChain.innerCoordinator as NodeCoordinator).lookaheadDelegate()
                        if (coord != null) {
                            coord.placingForAlignment = placing
                        }
                    }
                }
                (second as PlacementHost).measureResult().placeChildren()
                if (delegate.innerCoordinator().lookahead != null) {
                    val nodeList2 = rootOwner.childList()
                    for (i in 0 until nodeList2.size) {
                        val coord = (((nodeList2 as VectorList<*>).get(i) as Owner).nodeChain.innerCoordinator as NodeCoordinator).lookaheadDelegate()
                        if (coord != null) {
                            coord.placingForAlignment = false
                        }
                    }
                }
                val measuredNodes = rootOwner.childVector()
                var nodeIdx = 0
                while (nodeIdx < measuredNodes.size) {
                    val policy2 = (measuredNodes.content[nodeIdx] as Owner).layoutDelegate.measurePassDelegate
                    // A child is marked not placed only when it was placed before and is not now.
                    // Example: previous order 2 and current MAX_VALUE triggers the mark, while
                    // MAX_VALUE both times does not mark it again.
                    if (policy2.previousPlaceOrder != policy2.placeOrder && policy2.placeOrder == Int.MAX_VALUE) {
                        policy2.markSubtreeNotPlaced(true)
                    }
                    ++nodeIdx
                }
                val measuredNodes2 = rootOwner.childVector()
                var nodeIdx2 = 0
                while (nodeIdx2 < measuredNodes2.size) {
                    val block = (measuredNodes2.content[nodeIdx2] as Owner).layoutDelegate.measurePassDelegate.alignmentLines
                    // Alignment usage from this pass is kept as the previous value for the next
                    // pass.
                    block.previouslyUsedDuringLayout = block.usedDuringLayout
                    ++nodeIdx2
                }
                return Unit
            }
            6 -> {
                val state = first as TaggedState
                val ms = second as MutableState<Any?>
                // The state is written only when the packed selection range or the composition
                // differs, so an equal value never causes a write.
                if (!LongUtils.rangesEqual(state.selection, (ms.value as TaggedState).selection) || (state.composition != (ms.value as TaggedState).composition)) {
                    ms.value = state
                }
                return Unit
            }
            // With no transforms the cached value is reused. Otherwise a fresh value is built from
            // the source, with every transform run in order against a holder that wraps the
            // builder.
            7 -> {
                val session = first as TextLayoutHolder?
                if (session != null) {
                    val initializers = session.transforms
                    val builder = if (initializers.isEmpty()) {
                        session.cached
                    } else {
                        ScopeBuilder().also {
                            it.append(session.source)
                            val holder = ScopeHolder(it)
                            var count = initializers.size
                            var i = 0
                            while (i < count) {
                                (initializers.get(i) as Function1<Any?, Any?>).invoke(holder)
                                ++i
                            }
                        }.build()
                    }
                    (session).cached = builder
                    if (builder != null) {
                        return builder
                    }
                }
                return second as RenderScope?
            }
            // The position's code is wrapped and passed to the action handler, and true is
            // returned to mark the input as handled.
            8 -> {
                val button = (first as EditorSession)
                val position = second as Position
                (button).actionHandler.invoke(PositionValue(position.code))
                return true
            }
            9 -> {
                val state = (first as EditorSession)
                val field = (second as FocusController)
                // An unfocused session gets a focus request. A focused one runs its back callback
                // if there is one. Both paths return true.
                if (!state.isFocused()) {
                    field.request(FocusCommand(1, 3))
                } else {
                    val callback = state.backHandle
                    if (callback != null) {
                        (callback as OnBackCallbackImpl).handle()
                    }
                }
                return true
            }
            // Only Link targets are opened, through a VIEW intent on the parsed URL. Other targets
            // do nothing.
            10 -> {
                val urlHolder = (first as Result).item as LinkTarget?
                val launcher = second as ActivityLauncher
                if (urlHolder is Link) {
                    try {
                        val url = (urlHolder).url
                        try {
                            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                            launcher.context.startActivity(intent)
                        } catch (ex: ActivityNotFoundException) {
                            // A missing handler activity becomes an IllegalArgumentException that
                            // carries the URL. The outer catch swallows it, so a link with no
                            // handler is silently ignored.
                            throw IllegalArgumentException(com.huawei.hms.support.api.a_2.j("Can't open ", '.', url), ex)
                        }
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
                return Unit
            }
            11 -> {
                return HostView.handleKey(first as HostView, second as KeyEvent)
            }
            12 -> {
                val hostView = first as HostView
                val motionEvent = second as MotionEvent
                return HostView.handleMotion(motionEvent, hostView)
            }
            // Each delta is the current provider value minus the last recorded value, and it is 0
            // when either is missing. Only a non-zero delta sends events, invalidates the view and
            // stores ranges. Example: last 0.3 and now 0.5 gives 0.2, so the work runs; a second
            // call at 0.5 gives 0 and skips it.
            13 -> {
                val sliderDefaults = second as SliderDefaults
                val sliderState = first as SliderDragState
                val start = sliderState.start
                val end = sliderState.end
                val startDelta = sliderState.lastStart
                val endDelta = sliderState.lastEnd
                val startDeltaPx = if (start != null && startDelta != null) ((start.valueProvider as Function0<*>).invoke() as Number).toFloat() - startDelta else 0f
                val endDeltaPx = if (end != null && endDelta != null) ((end.valueProvider as Function0<*>).invoke() as Number).toFloat() - endDelta else 0f
                if (startDeltaPx != 0f || endDeltaPx != 0f) {
                    val nearest = sliderDefaults.resolveId(sliderState.targetId)
                    val endChecker = sliderDefaults.currentNodes().get(sliderDefaults.focusedId) as NodeEntry?
                    if (endChecker != null) {
                        // An IllegalStateException from sending is swallowed, so a failing session
                        // does not stop the invalidate and range updates that follow.
                        try {
                            var checker = sliderDefaults.primarySession
                            if (checker != null) {
                                checker.send(sliderDefaults.eventFor(endChecker))
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    val startChecker = sliderDefaults.currentNodes().get(sliderDefaults.hoveredId) as NodeEntry?
                    if (startChecker != null) {
                        try {
                            var checker2 = sliderDefaults.secondarySession
                            if (checker2 != null) {
                                checker2.send(sliderDefaults.eventFor(startChecker))
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    sliderDefaults.view.invalidate()
                    // The ranges are stored under the resolved target id, and the subtree is
                    // notified only when that node's entry, its node and its layout owner all
                    // exist.
                    val kind = sliderDefaults.currentNodes().get(nearest) as NodeEntry?
                    if (kind != null) {
                        val layout = kind.node
                        if (layout != null) {
                            val targetOffset = layout.layoutOwner
                            if (targetOffset != null) {
                                if (start != null) {
                                    sliderDefaults.startRanges.set(nearest, start)
                                }
                                if (end != null) {
                                    sliderDefaults.endRanges.set(nearest, end)
                                }
                                sliderDefaults.notifySubtreeChanged(targetOffset)
                            }
                        }
                    }
                }
                // The last values are recorded on every call, not only when a change was sent, so
                // the next call measures the delta from now.
                if (start != null) {
                    sliderState.lastStart = (start.valueProvider as Function0<*>).invoke() as Float?
                }
                if (end != null) {
                    sliderState.lastEnd = (end.valueProvider as Function0<*>).invoke() as Float?
                }
                return Unit
            }
            // Qualifiers are resolved from the annotations of the given element, using the lazily
            // computed value of g cast to QualifierDefaults.
            14 -> {
                val holder5 = first as v_2
                val annotations = (second as Annotated).getAnnotations()
                return ((holder5.d as ResolverComponents).qualifierResolver.resolve(
                    ((holder5.g as Lazy<*>).value as QualifierDefaults),
                    annotations
                ))
            }
            // This matches case 14 except that the annotations are passed in directly instead of
            // being read from an element.
            15 -> {
                val wrapper = first as v_2
                val annotations = second as Annotations
                return ((wrapper.d as ResolverComponents).qualifierResolver.resolve(
                    ((wrapper.g as Lazy<*>).value as QualifierDefaults),
                    annotations
                ))
            }
            // A package scope is built from the context's components and the source package.
            16 -> {
                val context = (first as ResolverContext)
                return PackageScope(context.components, second as SourcePackage)
            }
            // The alias's annotations are loaded using the loader and the name resolver taken from
            // the host's context.
            17 -> {
                val bridge = (first as DeserializerHost)
                val context = bridge.context
                return (context.components as DeserializationComponents).annotationLoader.loadAliasAnnotations(second as ProtoAlias, context.nameResolver as NameResolver)
            }
            18 -> {
                ((first as v_2).d as ResolverComponents).classFinder
                (second as ClassScope).sourceClass
                return null
            }
            19 -> {
                ((first as ScopeOwner).context.d as ResolverComponents).errorReporter
                (second as Ref.ObjectRef<*>).element as PropertyMember?
                return null
            }
            // The function's annotations, loaded for the class's container, are copied into a new
            // list.
            20 -> {
                val deserializedClass = (first as DeserializedClass)
                val rawObject = (second as ProtoFunction)
                return ((deserializedClass.context.components as DeserializationComponents).annotationLoader.loadFunctionAnnotations(deserializedClass.container, rawObject) as Iterable<*>).toList()
            }
            // Computes a packed position for the handle being dragged. The X coordinate is the
            // pointer X clamped to the horizontal extent of the handle's line, and the Y
            // coordinate is that line's vertical centre. In every other case the result is the
            // unavailable sentinel.
            21 -> {
                val dispatcher = (first as SelectionController)
                val handleSize = ((second as MutableState<*>).value as PackedSize).packed
                val parentCoordinator = dispatcher.dragPosition()
                val mappedValue: Long = run resolve@{
                    if (parentCoordinator != null) {
                        val changes = parentCoordinator.packed
                        val mode = dispatcher.session
                        val host = if (mode != null) mode.textState.text else null
                        if (host != null && host.text.length != 0) {
                            val direction = dispatcher.draggingHandle.value as HandleKind?
                            if (direction != null) {
                                val coordinate = when (direction) {
                                    // The selection is packed with the start in the upper 32 bits
                                    // and the end in the lower 32 bits. The cursor and the start
                                    // handle both read the upper half.
                                    HandleKind.Cursor, HandleKind.SelectionStart -> (dispatcher.currentValue().selection shr 32).toInt()
                                    HandleKind.SelectionEnd -> (dispatcher.currentValue().selection and 0xFFFFFFFFL).toInt()
                                }
                                val source = dispatcher.session
                                if (source != null) {
                                    val input = source.layoutResult()
                                    if (input != null) {
                                        val sourceCoords = dispatcher.session
                                        if (sourceCoords != null) {
                                            val value = sourceCoords.textState.text
                                            if (value != null) {
                                                // The offset is mapped into transformed text and
                                                // kept within 0..length, so lineForOffset gets a
                                                // valid offset.
                                                val offset = dispatcher.offsetMapping.toTransformed(coordinate).coerceIn(0, value.text.length)
                                                val pointerOffset = DurationValue.xOf(input.toLayoutPosition(changes))
                                                val paragraph = input.layout
                                                val horizontal = paragraph.lineForOffset(offset)
                                                val text = paragraph.paragraphs
                                                val lineStartY = paragraph.lineLeft(horizontal)
                                                val lineEndY = paragraph.lineRight(horizontal)
                                                // minOf and maxOf make the clamp valid for lines
                                                // where left is greater than right.
                                                val clampedY = pointerOffset.coerceIn(
                                                    minOf(lineStartY, lineEndY),
                                                    maxOf(lineStartY, lineEndY)
                                                )
                                                // A zero handle size always accepts the position.
                                                // Otherwise the pointer may sit at most half of the
                                                // upper 32 bits from the clamped X. Example: with a
                                                // line from 10 to 110 and an upper half of 40,
                                                // pointer 130 clamps to 110 with distance 20 and is
                                                // accepted, while pointer 140 has distance 30 and
                                                // gets the sentinel.
                                                if (PackedSize.sizesEqual(handleSize, 0L) || !(kotlin.math.abs(pointerOffset - clampedY) > (handleSize shr 32).toInt() / 2)) {
                                                    val lineStart = text.lineTop(horizontal)
                                                    // The Y coordinate is the midpoint between the
                                                    // line's top and bottom.
                                                    return@resolve l5_2.b(clampedY, (text.lineBottom(horizontal) - lineStart) / 2 + lineStart)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Packed pair of NaN floats: no position available.
                    9205357640488583168L
                }
                return DurationValue(mappedValue)
            }
            // The node's build callback runs against the given cache scope.
            22 -> {
                val host = (first as CacheDrawNode)
                val layout = (second as CacheScope)
                host.onBuild.invoke(layout)
                return Unit
            }
            // The target's fetched properties are stored in the ref for the caller to read after
            // invoke.
            23 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as FocusTarget).fetchProperties()
                return Unit
            }
            // The deferred computation runs on every invoke, and its result is returned as a type
            // value.
            24 -> {
                val task = (first as TypeRefiner)
                val request = second as DeferredType
                val deferred = (request.computation as Function0<*>).invoke() as TypeMarker?
                return deferred as TypeValue?
            }
            // Storage is allocated with null pixel data only when width, height, format, internal
            // format and pixel type are all present. The texture parameters are set on the target
            // in every case, and GL errors are checked afterwards under the glTexParameter label.
            25 -> {
                val dispatcher = (first as GlTexture)
                val width = dispatcher.width
                val pixelType = dispatcher.pixelType
                val format = dispatcher.format
                val height = dispatcher.height
                val stencilRegion = dispatcher.target
                if (width != null && height != null && format != null) {
                    val internalFormat = second as Int?
                    if (internalFormat != null && pixelType != null) {
                        GLES20.glTexImage2D(stencilRegion, 0, internalFormat, width, height, 0, format, pixelType, null)
                    }
                }
                GLES20.glTexParameterf(stencilRegion, 10241, 9728.0f)
                GLES20.glTexParameterf(stencilRegion, 10240, 9729.0f)
                GLES20.glTexParameteri(stencilRegion, 10242, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(stencilRegion, 10243, GLES20.GL_CLAMP_TO_EDGE)
                GlErrors.check("glTexParameter")
                return Unit
            }
            // A null lazy supertype list counts as empty, and each entry is refined with the given
            // refiner.
            26 -> {
                val callbackList = (first as RefinableSupertypes).supertypes as Lazy<*>
                val providerList = callbackList.value as List<SupertypeEntry>? ?: emptyList()
                val session = second as TypeRefiner
                return providerList.map { entry -> entry.refine(session) }
            }
            // When the anchors define a position for the value, that is, it is not NaN, the offset
            // snaps to it, velocity is zeroed and the drag target is cleared. The current value is
            // updated either way.
            27 -> {
                val dimens = (first as AnchoredState)
                val indicatorScope = (dimens.dragScope as AnchoredDragScope)
                val speed = dimens.anchors().positionOf(second)
                if (!java.lang.Float.isNaN(speed)) {
                    val velocity = indicatorScope.state
                    velocity.offsetState.set(speed)
                    velocity.velocityState.set(0.0f)
                    dimens.setDragTarget(null)
                }
                dimens.setCurrentValue(second)
                return Unit
            }
            28 -> {
                val options = (first as SheetController)
                // The expand task is launched in the given scope only if confirmValueChange
                // accepts PartiallyExpanded. True is returned either way.
                if (options.anchoredState.confirmValueChange.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    Launchers.launch(second as LaunchScope, null, null, ExpandSheetTask(options, null, 5), 3)
                }
                return true
            }
            else -> {
                // Finds the single member of the container whose mapped JVM signature equals the
                // lookup's signature. The name "<init>" selects constructors, and any other name
                // selects functions with that name.
                val lookup = (first as FunctionLookup)
                val container = lookup.container
                val block = second as String
                val signature = lookup.signature
                val expected = "<init>"
                val members: Collection<*>
                val matching = ArrayList<Any?>()
                if (block == expected) {
                    members = (container.constructors() as Iterable<*>).toList()
                    for (member in members) {
                        val ctor = member as ConstructorMember
                        val ret: String
                        // A primary constructor of a value class is checked first, and a mapped
                        // signature that fails the check throws IllegalArgumentException. The
                        // compared string is derived from the mapped signature, with the
                        // descriptor of the owner's default JVM type appended.
                        if (ctor.isPrimary() && ValueClasses.isValueClass(ctor.owner())) {
                            val mapped = SignatureMapper.mapSignature(ctor).asString()
                            if (!StringsKt.l0(mapped, "constructor-impl") || !StringsKt.z(mapped, ")V")) {
                                throw IllegalArgumentException("Invalid signature of $ctor: $mapped")
                            }
                            ret = StringsKt.U(mapped, "V") + AsmDescriptors.descriptorOf(DefaultTypes.defaultType(ctor.owner()).toJvmType())
                        } else {
                            ret = SignatureMapper.mapSignature(ctor).asString()
                        }
                        if (ret == signature) {
                            matching.add(member)
                        }
                    }
                } else {
                    // The name is converted to an identifier, and only functions whose mapped
                    // signature matches exactly are kept.
                    members = container.functionsNamed(MemberName.identifier(block))
                    for (member in members) {
                        if (SignatureMapper.mapSignature(member as FunctionMember).asString() == signature) {
                            matching.add(member)
                        }
                    }
                }
                // Zero matches and several matches both raise ReflectionError. The message lists
                // every candidate member rendered on its own line, or says no members were found.
                if (matching.size != 1) {
                    val writable = members.joinToString("\n", transform = MemberTextRenderer.instance as (Any?) -> CharSequence)
                    val message = "Function '$block' (JVM signature: $signature) not resolved in $container:${if (writable.isEmpty()) " no members found" else "\n$writable"}"
                    throw ReflectionError(message)
                }
                return matching.single() as FunctionMember
            }
        }
    }
}
