/*
 * Bundles many small deferred actions into one callable type. Each instance holds a switch number,
 * a receiver and an argument. When invoke runs, it casts the receiver and argument to the types
 * that switch expects and then does that case's work. The cases cover HTTP/2 stream and settings
 * callbacks, work-database transactions and scheduling, slot-table searches, serializer descriptor
 * building, UI state updates and network-callback teardown. Case 1 enqueues a new instance with
 * switch 2, so the listener is told about merged peer settings only after they are stored. A
 * receiver or argument of the wrong type for its switch fails with a ClassCastException when
 * invoke runs, not when the instance is constructed.
 */
package app.http2

import android.net.ConnectivityManager
import android.util.Log
import androidx.appcompat.app.x_2
import androidx.collection.MutableScatterSet
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.work.Logger
import androidx.work.WorkRequest
import androidx.work.impl.WorkDatabase
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.core.usecase.model.FilterItem
import builders.SerialDescriptors
import controllers.ConstraintController
import controllers.ConstraintListener
import app.coroutines.CoroutineLauncher as Launcher
import kotlinx.coroutines.CoroutineScope as Scope
import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttpEngineKt
import de.zalvenex.mobile.io.ktor.http.Url
import de.zalvenex.mobile.io.ktor.http.content.OutgoingContent
import de.zalvenex.mobile.io.ktor.websocket.WebSocketExtensionFactory
import de.zalvenex.mobile.io.ktor.websocket.WebSocketExtensionsConfig
import descriptors.Descriptor
import descriptors.DescriptorKinds
import descriptors.ElementKinds
import effects.LaunchedBlock
import effects.LaunchedState
import generated.EnumTypeDescriptor
import generated.GeneratedDescriptor
import java.io.IOException
import java.util.UUID
import json.AlternativeNames
import json.JsonFormat
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import lobby.PageEntry
import naming.NamingRules
import navigation.FragmentNavigation
import network.NetworkConstraints
import network.SharedNetworkCallback
import platform.Platform
import requests.NetworkRequestKey
import androidx.compose.runtime.MutableState
import runtime.ObjectWrapper
import runtime.ObservedComposition
import runtime.SlotTables
import runtime.State
import serializers.DescriptorBuilderAction
import serializers.EnumTypeSerializer
import serializers.Serializer
import serializers.SerializerException
import snapshots.ObservableList
import tasks.TaskQueue
import tooling.CompositionTracer
import tooling.GroupLocation
import traces.GroupTraces
import ui.UiState
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.CasinoViewModel2
import app.viewmodel2.GamesViewModel
import work.Schedulers
import work.WorkController
import work.WorkUpdater

/**
 * Returns Unit for side-effect cases and a computed value for cases 4–8, 11, 13, 17, 20 and 23.
 * Any switch number outside 0–27 runs the trailing points callback instead.
 */
class DelegatingAction(
    val switchId: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Always builds switch 25, with the navigator state as the receiver and the fragment as the
     * argument.
     */
    constructor(
        entry: NavBackStackEntry,
        state: NavigatorState,
        navigator: FragmentNavigation?,
        fragment: Fragment,
    ) : this(25, state, fragment)

    /**
     * Removes the listener and checks for emptiness under one acquisition of the tracker's lock.
     * Tracking stops only when this removal succeeded and left the set empty. Removing a listener
     * that was not present returns false and never stops tracking.
     */
    private fun removeObserver() {
        val controller = receiver as ConstraintController
        val listener = argument as ConstraintListener
        val tracker = controller.tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking()
            }
        }
    }

    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                // Case 0 hands a new stream to the connection listener. An IOException from the
                // listener is logged at level 4, and then the stream is closed with
                // PROTOCOL_ERROR. A second IOException thrown while closing is swallowed, so
                // invoke still returns Unit.
                val connection = receiver as NetworkManager
                val stream = argument as UnitValue
                try {
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    Platform.current.log("Http2Connection.Listener failure for " + connection.connectionName, 4, e)
                    try {
                        stream.close(SettingsStore.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                return Unit
            }
            1 -> {
                // Case 1 applies a settings frame received from the peer on top of the
                // connection's current peer settings.
                val reader = receiver as ConnectionReader
                val settings = argument as Settings
                // The merged settings go into an ObjectRef so that the same holder can be passed
                // to the switch-2 action enqueued below.
                val newPeerSettings = Ref.ObjectRef<Settings>()
                val connection = reader.connection as NetworkManager
                var streamsToNotify: Array<UnitValue>? = null
                val delta: Long
                // The writer lock is taken first and held through the acknowledgement write. The
                // new settings are therefore stored and acknowledged before the writer lock is
                // released.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previousPeerSettings = connection.peerSettings
                        val merged = Settings()
                        // Copies every one of the 10 slots whose bit is set in presentFlags, first
                        // from the old settings and then from the new ones. Newly sent values
                        // therefore override old ones, and unsent values persist. Example: old bit
                        // 1 and new bit 3 yield a merge with both bits set.
                        for (i in 0 until 10) {
                            if ((1 shl i and previousPeerSettings.presentFlags) != 0) {
                                merged.put(i, previousPeerSettings.values[i])
                            }
                        }
                        for (i in 0 until 10) {
                            if ((1 shl i and settings.presentFlags) != 0) {
                                merged.put(i, settings.values[i])
                            }
                        }
                        newPeerSettings.element = merged
                        // delta is the change in initial window size and may be negative. Example:
                        // a previous size of 65535 and a merged size of 131070 give 65535, which
                        // is added to every open stream's write limit below.
                        delta = merged.initialWindowSize().toLong() - previousPeerSettings.initialWindowSize()
                        // Streams are copied into an array while both locks are held, so the
                        // per-stream updates can run after the locks are released. No copy is made
                        // when delta is 0 or there are no streams.
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            streamsToNotify = connection.streams.values.toTypedArray()
                        }
                        connection.peerSettings = newPeerSettings.element
                        // The listener is notified through the connection's settings queue rather
                        // than on this thread, and only after peerSettings has been replaced.
                        TaskQueue.execute(
                            connection.settingsQueue,
                            connection.connectionName + " onSettings",
                            0L,
                            DelegatingAction(2, connection, newPeerSettings),
                            6
                        )
                    }
                    // If the acknowledgement write fails, the connection is closed with
                    // PROTOCOL_ERROR passed in both code positions and the exception passed as the
                    // cause.
                    try {
                        connection.writer.applyAndAckSettings(newPeerSettings.element)
                    } catch (e: IOException) {
                        val errorCode = SettingsStore.PROTOCOL_ERROR
                        connection.close(errorCode, errorCode, e)
                    }
                }
                val streams = streamsToNotify
                if (streams != null) {
                    for (stream in streams) {
                        // Each stream's limit is changed under that stream's own monitor.
                        // notifyAll wakes threads waiting on the stream only when the window grew,
                        // because a shrink gives them nothing new to send.
                        synchronized(stream) {
                            stream.writeBytesMaximum += delta
                            if (delta > 0L) {
                                @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // Case 2 runs from the settings queue and reads the merged settings from the
                // holder that case 1 filled in.
                val connection = receiver as NetworkManager
                val peerSettings = argument as Ref.ObjectRef<*>
                connection.listener.onSettings(peerSettings.element as Settings)
                return Unit
            }
            3 -> {
                // Case 3 runs an x_2 action (switch 14, built over the controller and id) inside a
                // database transaction. Scheduling runs after the transaction returns and uses the
                // controller's configuration, database and schedulers.
                val workController = receiver as WorkController
                val id = argument as UUID
                val database = workController.workDatabase
                database.runInTransaction(x_2(14, workController, id))
                Schedulers.schedule(workController.configuration, database, workController.schedulers)
                return Unit
            }
            4 -> {
                // Case 4 applies the receiver function to the database and returns the function's
                // result as is.
                return (receiver as (WorkDatabase) -> Any?).invoke(argument as WorkDatabase)
            }
            5 -> {
                // Cases 5 to 7 pass their receiver and argument straight to static helpers and
                // return the helpers' results unchanged.
                return OkHttpEngineKt.b(receiver as CoroutineContext, argument as OutgoingContent)
            }
            6 -> {
                return Url.g(receiver as List<*>, argument as Url)
            }
            7 -> {
                return WebSocketExtensionsConfig.b(
                    receiver as WebSocketExtensionFactory<*, *>,
                    argument as Function1<*, *>
                )
            }
            8 -> {
                // Case 8 locates the target object in the composer's slot table and returns a
                // trace for it. When source information is not being collected, it returns an
                // empty list without reading the table.
                val tracer = receiver as CompositionTracer
                val target = argument
                val composer = tracer.composer
                val slotTable = composer.slotTable
                val list: List<Any?>
                if (!composer.collectingSourceInformation) {
                    list = emptyList()
                } else {
                    var location: GroupLocation? = null
                    val reader = slotTable.openReader()
                    try {
                        // Scans groups in index order. For each group, the group object is tested
                        // before its slots. A value matches if it is the target itself or an
                        // ObjectWrapper whose wrapped value is the target, both compared by
                        // identity.
                        var group = 0
                        // Find the first group whose object or slots hold the target.
                        search@ while (group < slotTable.groupsSize) {
                            if (reader.hasGroupObject(group)) {
                                val groupObject = reader.groupObject(group)
                                if (groupObject === target || (groupObject as? ObjectWrapper)?.wrapped === target) {
                                    location = GroupLocation(group, null)
                                    break@search
                                }
                            }
                            val groups = reader.groups
                            val slotStart = SlotTables.slotStart(group, groups)
                            val next = group + 1
                            // The slot count is the value at index next*5+4 of the groups array
                            // minus this group's slot start. For the last group, slotsSize is used
                            // instead of that value. Example: a start of 10 and a value of 14 give
                            // slots 0 through 3.
                            val slotCount =
                                (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - slotStart
                            for (slot in 0 until slotCount) {
                                val slotValue = reader.groupSlot(group, slot)
                                if (slotValue === target || (slotValue as? ObjectWrapper)?.wrapped === target) {
                                    location = GroupLocation(group, slot)
                                    break@search
                                }
                            }
                            group = next
                        }
                    } finally {
                        // Closing the reader in finally releases it even when group access throws,
                        // and it is closed before a second reader is opened for the trace.
                        reader.close()
                    }
                    // No match yields an empty list. On a match, the source-information flag is
                    // checked again. Group traces are then collected from a fresh reader, for
                    // example collect(reader, 12, 3) for slot 3 of group 12. The composer's
                    // current stack trace is appended after them.
                    list = location?.let { found ->
                        val trace: List<Any?>
                        if (!composer.collectingSourceInformation) {
                            trace = emptyList()
                        } else {
                            val traceReader = slotTable.openReader()
                            trace = try {
                                GroupTraces.collect(traceReader, found.group, found.slot)
                            } finally {
                                traceReader.close()
                            }
                        }
                        trace + composer.currentStackTrace()
                    } ?: emptyList()
                }
                return list
            }
            9 -> {
                // Case 9 writes the receiver text into the argument's mutable state.
                val text = receiver as String
                (argument as MutableState<String?>).value = text
                return Unit
            }
            10 -> {
                // Case 10 builds a CasinoPageUI from the entry's id and title only. The other
                // positions get empty strings, 0, 1 and false. The result is passed to the
                // receiver callback.
                val onPage = receiver as (CasinoPageUI) -> Unit
                val page = argument as PageEntry
                onPage.invoke(
                    CasinoPageUI(
                        "",
                        page.id,
                        "",
                        page.title,
                        0,
                        "",
                        1,
                        false,
                        ""
                    )
                )
                return Unit
            }
            11 -> {
                // Case 11 builds a CUSTOM-kind descriptor with an empty Descriptor array. Element
                // setup is left to a DescriptorBuilderAction over the serializer.
                val serialName = receiver as String
                val serializer = argument as Serializer
                return SerialDescriptors.build(
                    serialName,
                    DescriptorKinds.CUSTOM,
                    arrayOf<Descriptor>(),
                    DescriptorBuilderAction(serializer, 0)
                )
            }
            12 -> {
                // Case 12 clears the view model's caches first and then empties the list.
                val viewModel = receiver as GamesViewModel
                val items = argument as ObservableList
                viewModel.clearCaches()
                items.clear()
                return Unit
            }
            13 -> {
                val first = receiver as List<*>
                val second = argument as List<*>
                // True when at least one list has elements, and false only when both are empty.
                return !first.isEmpty() || second.isEmpty().not()
            }
            14 -> {
                (receiver as (Any?) -> Unit).invoke((argument as FilterItem).id)
                return Unit
            }
            15 -> {
                // Case 15 clears both lists, the receiver's first.
                val first = receiver as ObservableList
                val second = argument as ObservableList
                first.clear()
                second.clear()
                return Unit
            }
            16 -> {
                val state: State<*> = receiver as MutableState<*>
                // Case 16 sets the visibility state to false.
                val visible = argument as MutableState<Boolean?>
                state.value as UiState
                visible.value = false
                return Unit
            }
            17 -> {
                // Case 17 returns the overridden descriptor when one exists. Otherwise it builds a
                // new one named serialName, with one element per enum constant, added by name with
                // false as the second argument. Example: constants A and B give two elements, "A"
                // and "B". The built descriptor is not stored back on the serializer.
                val enumSerializer = receiver as EnumTypeSerializer
                val serialName = argument as String
                var descriptor: GeneratedDescriptor? = enumSerializer.overriddenDescriptor as EnumTypeDescriptor?
                if (descriptor == null) {
                    val values = enumSerializer.values as Array<Enum<*>>
                    descriptor = EnumTypeDescriptor(serialName, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                return descriptor
            }
            18 -> {
                val viewModel = receiver as CasinoViewModel2
                (argument as MutableState<Boolean?>).value = true
                viewModel.favoriteGames.value = false
                return Unit
            }
            19 -> {
                (receiver as (CasinoTournamentsUI) -> Unit).invoke(argument as CasinoTournamentsUI)
                return Unit
            }
            20 -> {
                // Case 20 maps each alternative name to the index of the element that declares it,
                // after NamingRules.check. Names come from the element's AlternativeNames
                // annotation. An element with none, or with more than one such annotation,
                // contributes nothing because singleOrNull returns null.
                val descriptor = receiver as Descriptor
                val format = argument as JsonFormat
                val map = LinkedHashMap<String, Int>()
                val configuration = format.configuration
                NamingRules.check(descriptor, format)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    val names = descriptor.elementAnnotations(index)
                        .filterIsInstance<AlternativeNames>()
                        .singleOrNull()
                        ?.names
                    if (names != null) {
                        for (name in names) {
                            val kindText = if (descriptor.kind == ElementKinds.ENUM) {
                                "enum value"
                            } else {
                                "property"
                            }
                            // A name claimed twice throws. The message names both elements and
                            // reads "enum value" or "property" depending on the descriptor kind.
                            // Example: if element 0 lists "id" and "key" and element 2 lists
                            // "key", the throw happens at element 2's "key".
                            if (map.containsKey(name)) {
                                throw SerializerException(
                                    "The suggested name '" + name + "' for " + kindText + " " +
                                        descriptor.elementName(index) + " is already one of the names for " +
                                        kindText + " " + descriptor.elementName(map.getValue(name)) + " in " +
                                        descriptor
                                )
                            }
                            map[name] = index
                        }
                    }
                }
                // Returns emptyMap when no element declared alternative names, and the filled
                // LinkedHashMap otherwise.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            21 -> {
                // Case 21 reads five ids from the activity and launches the game with mode strings
                // "REAL" and "STANDARD". Note that gameId is passed before providerId in the
                // constructor.
                val viewModel = receiver as CasinoViewModel
                val activity = argument as CasinoGameActivity
                val providerId = activity.providerId
                val gameId = activity.gameId
                val tableId = activity.tableId
                val limitId = activity.limitId
                val externalId = activity.externalId
                viewModel.launchGame(
                    CasinoLaunchGameValue(
                        gameId,
                        providerId,
                        "REAL",
                        tableId,
                        limitId,
                        externalId,
                        "STANDARD"
                    )
                )
                return Unit
            }
            22 -> {
                // Case 22 passes every element of the set to the composition's observe.
                val elements = receiver as MutableScatterSet<Any>
                val composition = argument as ObservedComposition
                elements.forEach { element -> composition.observe(element) }
                return Unit
            }
            23 -> {
                // Case 23 updates existing work from the request's spec and tags and returns
                // whatever the updater returns.
                val workController = receiver as WorkController
                val request = argument as WorkRequest
                return WorkUpdater.updateWork(
                    workController.processor,
                    workController.workDatabase,
                    workController.configuration,
                    workController.schedulers,
                    request.workSpec,
                    request.tags
                )
            }
            24 -> {
                // Case 24 launches a LaunchedBlock over the state in the given scope and returns
                // without waiting for it.
                val scope = receiver as Scope
                val state = argument as LaunchedState
                Launcher.launch(scope, null, null, LaunchedBlock(state, null, 10), 3)
                return Unit
            }
            25 -> {
                // Case 25, which the secondary constructor builds, marks every entry in
                // transitionsInProgress complete. When verbose logging is on, it logs each one
                // first under the FragmentNavigator tag.
                val state = receiver as NavigatorState
                val fragment = argument as Fragment
                for (entry in state.transitionsInProgress.value) {
                    if (FragmentNavigation.isVerboseLogging()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry " + entry + " due to fragment " + fragment +
                                " viewmodel being cleared"
                        )
                    }
                    state.markTransitionComplete(entry)
                }
                return Unit
            }
            26 -> {
                // Case 26 removes the request key under the shared callback's lock. When the last
                // key is gone, it unregisters the shared callback, clears lastState and resets
                // registered. The next request then finds it unregistered with no cached state.
                val requestKey = receiver as NetworkRequestKey
                val connectivityManager = argument as ConnectivityManager
                synchronized(SharedNetworkCallback.lock) {
                    val requests = SharedNetworkCallback.requests
                    requests.remove(requestKey)
                    if (requests.isEmpty()) {
                        Logger.get().debug(
                            NetworkConstraints.TAG,
                            "NetworkRequestConstraintController unregister shared callback"
                        )
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback)
                        SharedNetworkCallback.lastState = null
                        SharedNetworkCallback.registered = false
                    }
                }
                return Unit
            }
            27 -> {
                // Case 27 removes the constraint listener through removeObserver.
                removeObserver()
                return Unit
            }
        }
        // Reached for any switch number outside 0–27. The callback runs only when points is
        // non-null; otherwise nothing happens, and Unit is returned in both cases.
        val points = receiver as UserPointsPerTierUI?
        val onPoints = argument as (UserPointsPerTierUI) -> Unit
        if (points != null) {
            onPoints.invoke(points)
        }

        return Unit
    }
}
