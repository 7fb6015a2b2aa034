/*
 * Converts each value a flow sends into the form its consumer expects, then forwards the result to
 * downstream. The caseIndex is fixed at construction, so one instance applies the same conversion
 * to every value it receives. Cases 0 to 9 turn database models into UI models and wrap them in
 * Success with a second argument of 2. Case 10 unwraps a state object or throws. Case 11 and every
 * higher index wrap the value unchanged in Event2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data

import a30.w_2
import o5.b
import be.evvaria.meridianbet.core.modelui.LuckySixResultGroupUI
import be.evvaria.meridianbet.core.modelui.LuckySixResultHeader
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import be.evvaria.meridianbet.core.modelui.GalveBexHeader
import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.room.model.LuckySixResultModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel
import kotlinx.coroutines.flow.FlowCollector as k_2
import mapper.BoostListHelper
import state.Event2
import resource.AnyResource as Resource
import resource.Success

class MappingCollector(
    val downstream: k_2<Any?>,
    val caseIndex: Int,
) : k_2<Any?> {
    /**
     * Each value is cast unchecked to the type its case expects, and a value of another type fails
     * with ClassCastException. List casts check only that the value is a List; element types are
     * checked later, when the elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // A null ticket gives Success(null). Otherwise the ticket and its items are converted
            // together.
            0 -> downstream.emit(Success((value as TicketWithItemsModel?)?.let {
                BoostListHelper.toTicketUi(
                    it.ticket, it.items, false
                )
            }, 2))
            // Cases 1 to 3 apply the same conversion. The cast to List<Nothing> leaves all element
            // handling to toUiList.
            1 -> downstream.emit(Success(BoostListHelper.toUiList(value as List<Nothing>), 2))
            2 -> downstream.emit(Success(BoostListHelper.toUiList(value as List<Nothing>), 2))
            3 -> downstream.emit(Success(BoostListHelper.toUiList(value as List<Nothing>), 2))
            // Case 4 behaves exactly like case 0.
            4 -> downstream.emit(Success((value as TicketWithItemsModel?)?.let {
                BoostListHelper.toTicketUi(
                    it.ticket, it.items, false
                )
            }, 2))
            // A null list is passed on as Success(null); only the listed fields are copied into
            // each JalsaNoUI.
            5 -> downstream.emit(Success((value as List<JalsaNoModel>?)?.let {
                it.map {
                    JalsaNoUI(
                        id = it.id,
                        name = it.name,
                        slugUrl = it.slugUrl,
                        images = it.images,
                        favourite = it.favourite,
                        minBet = it.minBet,
                        maxBet = it.maxBet,
                        lines = it.lines,
                        casinoProviderName = it.casinoProviderName,
                        casinoProviderId = it.casinoProviderId,
                        funMode = it.funMode,
                        displayOrder = it.displayOrder,
                        rtp = it.rtp,
                        url = it.url,
                        sectionId = it.sectionId,
                        casinoPageId = it.casinoPageId
                    )
                }
            }, 2))
            // The cast is to a non-nullable list, so a null value fails here. Each result adds a
            // header and then a group, so the flat output is twice the input length: two results
            // give header, group, header, group.
            6 -> downstream.emit(Success((value as List<LuckySixResultModel>).fold(mutableListOf<Any>(), { set, it ->
                set.add(
                    LuckySixResultHeader(
                        it.eventId, it.drawId, it.startTime
                    )
                )
                set.add(
                    LuckySixResultGroupUI(
                        it.eventId, it.numbers, it.bigBonus, it.smallBonus
                    )
                )
                set
            }), 2))
            // Case 7 maps a single event, not a list, to one GalveBexUI with no header.
            7 -> downstream.emit(Success((value as VirtualEventModel).let {
                GalveBexUI(
                    it.id, it.code, it.drawId, it.state, it.subtype, it.startTime
                )
            }, 2))
            8 -> {
                // A header is inserted whenever the subtype differs from the previous event's.
                var lastSubtype: String? = ""
                // lastSubtype is local to this emit call, so grouping starts fresh for every list.
                // Headers mark runs of equal subtypes, not distinct subtypes. For example,
                // subtypes A, A, B, A produce header A, two events, header B, one event, header A,
                // one event: seven entries in all.
                downstream.emit(Success((value as List<VirtualEventModel>).fold(mutableListOf<Any>(), { set, it ->
                    if (lastSubtype != it.subtype) {
                        set.add(
                            GalveBexHeader(
                                it.id, it.subtype
                            )
                        )
                        // Updating the subtype here keeps consecutive events with the same subtype
                        // under a single header.
                        lastSubtype = it.subtype
                    }
                    set.add(
                        GalveBexUI(
                            it.id, it.code, it.drawId, it.state, it.subtype, it.startTime
                        )
                    )
                    set
                }), 2))
            }
            // The output has one more entry than the input. An empty list yields only the default
            // entry.
            9 -> downstream.emit(Success((value as List<GalveBexResultsModel>).fold(mutableListOf<Any>().apply {
                // The list always starts with an entry built from defaults.
                add(GalveBexResultsUI())
            }, { set, it ->
                set.add(
                    GalveBexResultsUI(
                        it.eventId,
                        it.drawId,
                        it.offerSubtype,
                        it.raceOrder,
                        it.startTime
                    )
                )
                set
            }), 2))
            // Case 10 forwards only the b of a d_2 and sends nothing for any other state. A t0_2
            // rethrows its b, a j0_2 or f1_2 raises IllegalStateException, and any other state
            // throws w_2(0). Each of these exceptions leaves emit and reaches the flow that is
            // collecting.
            10 -> {
                val state = value as o5.c1_2
                if (state is o5.t0_2) {
                    throw state.b
                }
                if (state !is o5.d_2) {
                    if (state is o5.j0_2 || state is o5.f1_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw w_2(0)
                }
                downstream.emit(state.b)
            }
            // From case 11 on, including else, the Resource is passed on without a Success
            // wrapper, only inside Event2. A value that is not a Resource fails the cast.
            11 -> downstream.emit(Event2(value as Resource))
            12 -> downstream.emit(Event2(value as Resource))
            13 -> downstream.emit(Event2(value as Resource))
            14 -> downstream.emit(Event2(value as Resource))
            15 -> downstream.emit(Event2(value as Resource))
            16 -> downstream.emit(Event2(value as Resource))
            17 -> downstream.emit(Event2(value as Resource))
            18 -> downstream.emit(Event2(value as Resource))
            19 -> downstream.emit(Event2(value as Resource))
            20 -> downstream.emit(Event2(value as Resource))
            21 -> downstream.emit(Event2(value as Resource))
            22 -> downstream.emit(Event2(value as Resource))
            23 -> downstream.emit(Event2(value as Resource))
            24 -> downstream.emit(Event2(value as Resource))
            25 -> downstream.emit(Event2(value as Resource))
            26 -> downstream.emit(Event2(value as Resource))
            27 -> downstream.emit(Event2(value as Resource))
            28 -> downstream.emit(Event2(value as Resource))
            else -> downstream.emit(Event2(value as Resource))
        }
    }
}
