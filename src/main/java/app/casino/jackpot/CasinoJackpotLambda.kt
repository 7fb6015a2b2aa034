/*
 * Draws one of two Jetpack Compose cards from a single two-argument function object: a casino
 * jackpot banner for variant 0, or a promotion progress card for variant 1. Each public
 * constructor fixes the variant and stores its arguments in the shared fields payload, contentData
 * and listData. invoke casts those fields back to the types its branch expects, so the constructor
 * argument order and the casts in invoke must agree. On each drawing pass, a branch takes a run of
 * values from constraintHolder and passes every element to i.a with one of them, building each
 * element's block from a value used by an element placed earlier.
 */
package app.casino.jackpot

import android.graphics.Color
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import bh.h_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.l5_2
import g2.m_2
import i4.i
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import n1.h5_2
import n1.k1_2
import n2.o_2
import q3.m0_2
import app.casino.callbacks.t_2
import s1.a1_2
import s1.l_2
import s1.p2_2
import s1.q_2
import app.viewmodel2.JackpotViewModel

/**
 * The arity passed to Lambda (2) matches Function2<q_2, Int, Unit>. payload, contentData and
 * listData hold different types depending on variant, which is why they are typed Any? here.
 */
class CasinoJackpotLambda private constructor(
    private val variant: Int,
    private val stateHolder: a1_2<*>,
    private val constraintHolder: i,
    private val onDismiss: kotlin.jvm.functions.Function0<Unit>,
    private val payload: Any?,
    private val contentData: Any?,
    private val selectedScreen: a1_2<*>,
    private val casinoActivity: CasinoActivity,
    private val listData: Any?,
) : Lambda<Unit>(2), Function2<q_2, Int, Unit> {

    /**
     * Builds variant 1. promotionData goes to payload, stringProvider to contentData and ui to
     * listData. invoke reads them back in that order as t_2, androidx.room.c_2 and
     * CasinoPromotionProgressUI.
     */
    constructor(
        stateHolder: a1_2<*>,
        constraintHolder: i,
        onDismiss: kotlin.jvm.functions.Function0<Unit>,
        promotionData: t_2,
        selectedScreen: a1_2<*>,
        stringProvider: androidx.room.c_2,
        ui: CasinoPromotionProgressUI,
        activity: CasinoActivity,
    ) : this(1, stateHolder, constraintHolder, onDismiss, promotionData, stringProvider, selectedScreen, activity, ui)

    /**
     * Builds variant 0. ui goes to payload, list to contentData and list1 to listData. In invoke,
     * list feeds the EXPANSE_SCREEN row and list1 feeds the AMUSNET_SCREEN row, so swapping them
     * here swaps which data each screen shows.
     */
    constructor(
        stateHolder: a1_2<*>,
        constraintHolder: i,
        onDismiss: kotlin.jvm.functions.Function0<Unit>,
        jackpotViewModel: JackpotViewModel,
        ui: EpicJackpotUI?,
        list: List<*>?,
        activity: CasinoActivity,
        list1: List<*>?,
        selectedScreen: a1_2<*>,
    ) : this(0, stateHolder, constraintHolder, onDismiss, ui, list, selectedScreen, activity, list1)

    /**
     * Variant 0 draws the jackpot banner. Any other value, which from the public constructors can
     * only be 1, draws the promotion card. Both paths end by returning Unit.
     */
    override fun invoke(composer: q_2, changed: Int): Unit {
        when (variant) {
            0 -> {
                // These casts mirror the jackpot constructor's mapping. Both lists may be null,
                // and ui may be null.
                val list = contentData as List<*>?
                val list1 = listData as List<*>?
                val ui = payload as EpicJackpotUI?

                if ((changed and 3) == 2 && composer.B()) {
                    // This path runs only when the low two bits of changed equal 2 and
                    // composer.B() returns true, and it draws nothing else. For example, changed =
                    // 6 gives 6 and 3 = 2 and can take this path, while changed = 7 gives 3 and
                    // always draws.
                    composer.S()
                } else {
                    // Runs before any value is taken from constraintHolder, and receives the same
                    // stateHolder and constraintHolder the caller supplied.
                    w00.c_2.t(stateHolder, Unit, constraintHolder)
                    // Every composer.Y call in this method is matched by a later composer.p(false)
                    // on the same path. This one is closed at the end of the branch, so any new
                    // branch must keep those pairs balanced.
                    composer.Y(-2142772466)
                    // Eight successive b() calls on the object read from constraintHolder give the
                    // values that each element below passes to i.a. Later elements build their
                    // blocks from values used earlier, so reordering or dropping a call changes
                    // which element each name is tied to.
                    val paint = (constraintHolder.c().e as i)
                    val iconId = paint.b()
                    val inside = paint.b()
                    val inside2 = paint.b()
                    val inside3 = paint.b()
                    val inside4 = paint.b()
                    val inside5 = paint.b()
                    val inside6 = paint.b()
                    val inside7 = paint.b()
                    // The background image fills the width (1.0f) and is given a 240f height,
                    // under the iconId value.
                    val backgroundPainter = m6.d_2.B(R.drawable.background_casino_jackpot, 0, composer)
                    val fillMaxWidth = m_2.d
                    val fillMaxWidth2 = androidx.compose.foundation.layout.c_2.c(fillMaxWidth, 1.0f)
                    val fillMaxWidth3 = androidx.compose.foundation.layout.c_2.d(fillMaxWidth2, 240f)
                    // When composer.M() returns the l_2.a object, c_2.e is taken and passed to
                    // composer.j0; otherwise whatever M returned is used. Most blocks below follow
                    // this pattern, and those that also test composer.f on a value rebuild their
                    // block whenever that test returns true.
                    var backgroundConstraints = composer.M()
                    if (backgroundConstraints === l_2.a) {
                        backgroundConstraints = c_2.e
                        composer.j0(backgroundConstraints)
                    }
                    c4_2.d(backgroundPainter, null, i.a(fillMaxWidth3, iconId, backgroundConstraints as Function1<*, *>), null, d3.i.a, 0.0f, composer, 24624, 104)
                    // e40.g_2.e may itself be null. A null holder, a null URL or an empty one
                    // (length 0) all lead to the placeholder branch.
                    val url = e40.g_2.e?.bigjackpotURL
                    if (url != null && url.length > 0) {
                        composer.Y(-2142205074)
                        val titlePainter = m6.d_2.B(R.drawable.casino_jackpot_title, 0, composer)
                        var titleConstraints = composer.M()
                        if (titleConstraints === l_2.a) {
                            titleConstraints = c_2.f
                            composer.j0(titleConstraints)
                        }
                        // The title image is 64f tall, takes the same padding arguments as the
                        // placeholder, and is tied to inside.
                        c4_2.d(
                            titlePainter,
                            null,
                            androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.d(i.a(fillMaxWidth, inside, titleConstraints as Function1<*, *>), 64f), 0.0f, 5f, 0.0f, 0.0f, 13),
                            null, 
                            null, 
                            0.0f, 
                            composer, 
                            48, 
                            120
                        )
                        composer.p(false)
                    } else {
                        // The placeholder keeps the title's height, padding and value inside.
                        // Elements built from inside therefore sit in the same place whether or
                        // not the title image is shown.
                        composer.Y(-2141727860)
                        var placeholderConstraints = composer.M()
                        if (placeholderConstraints === l_2.a) {
                            placeholderConstraints = c_2.g
                            composer.j0(placeholderConstraints)
                        }
                        y0.l_2.a(
                            androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.d(i.a(fillMaxWidth, inside, placeholderConstraints as Function1<*, *>), 64f), 0.0f, 5f, 0.0f, 0.0f, 13),
                            composer, 
                            0
                        )
                        composer.p(false)
                    }
                    
                    // With ui present, its value is shown as text. With ui null, a coloured box of
                    // fixed height takes its place, and both options use inside2.
                    if (ui != null) {
                        composer.Y(-2141333292)
                        val valueModifier = androidx.compose.foundation.layout.b_2.k(fillMaxWidth, 0.0f, 0.0f, 0.0f, 10f, 7)
                        val valueChanged = composer.f(inside)
                        var valueConstraints = composer.M()
                        if (valueChanged || valueConstraints === l_2.a) {
                            // Built from inside with tag 10, so the value text follows the title
                            // or placeholder above it. It is rebuilt when composer.f(inside)
                            // returns true.
                            valueConstraints = ab.m_2(inside, 10)
                            composer.j0(valueConstraints)
                        }
                        val fillMaxWidth4 = i.a(valueModifier, inside2, valueConstraints as Function1<*, *>)
                        val value = ui.value
                        val headlineSmall = com.bumptech.glide.c_2.x(34)
                        val bold = u3.l_2.i
                        // The text colour comes from the ta.a_2 theme object read with composer.j.
                        // Size and weight come from com.bumptech.glide.c_2.x(34) and u3.l_2.i.
                        val textColor = (composer.j(ta.c_2.a) as ta.a_2).a
                        c4_2.a(fillMaxWidth4, value, m0_2(textColor, headlineSmall, bold, 0L, 0, 0L, 16777208), composer, 0)
                        composer.p(false)
                    } else {
                        composer.Y(-2140688833)
                        // The box is 36f tall and full width, with 20f on both sides and 10f
                        // below.
                        val fillMaxWidth5 = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.k(fillMaxWidth, 20.0f, 0.0f, 20.0f, 10f, 2), 36f), 1.0f)
                        val url2 = e40.g_2.e?.bigjackpotURL
                        // When a jackpot URL is present, the colour is parsed by Color.parseColor
                        // from #222222; otherwise the theme's colorBg2 is used. The Y/p pair
                        // inside each arm keeps the groups balanced.
                        val placeholderColor = if (url2 != null && url2.length > 0) {
                            composer.Y(-2140377965)
                            composer.p(false)
                            o_2.c(Color.parseColor("#222222"))
                        } else {
                            composer.Y(-2140190229)
                            val colorBg2 = (composer.j(ta.c_2.a) as ta.a_2).colorBg2
                            composer.p(false)
                            colorBg2
                        }
                        // The shape argument comes from f1.e_2.a(8).
                        val placeholderModifier = androidx.compose.foundation.a_2.b(fillMaxWidth5, placeholderColor, f1.e_2.a(8))
                        val placeholderChanged = composer.f(inside)
                        var placeholderRefConstraints = composer.M()
                        if (placeholderChanged || placeholderRefConstraints === l_2.a) {
                            placeholderRefConstraints = ab.m_2(inside, 11)
                            composer.j0(placeholderRefConstraints)
                        }
                        // The box uses inside2 and a block built from inside with tag 11, the same
                        // slot the value text would fill. This means the arrows and label below,
                        // which are built from inside2, stay in place.
                        y0.l_2.a(i.a(placeholderModifier, inside2, placeholderRefConstraints as Function1<*, *>), composer, 0)
                        composer.p(false)
                    }
                    
                    // The arrows switch between the two jackpot screens, so both feeds must be available
                    if (!JackpotViewModel.hasAmusnetJackpotFeed() || !JackpotViewModel.hasExpanseJackpotFeed()) {
                        // With either feed missing, only an empty Y/p pair runs and no left arrow
                        // is drawn.
                        composer.Y(-2147260275)
                        composer.p(false)
                    } else {
                        composer.Y(-2139654332)
                        val leftArrowPainter = m6.d_2.B(R.drawable.casino_jackpot_arrow_left, 0, composer)
                        // The left arrow takes colorPrimary only when the selected value is
                        // exactly EXPANSE_SCREEN. For null or any other value it uses
                        // colorTextWhiteStroke.
                        val leftArrowColor = if ((selectedScreen.value as String?) == "EXPANSE_SCREEN") {
                            composer.Y(1593553125)
                            (composer.j(ta.c_2.a) as ta.a_2).colorPrimary
                        } else {
                            composer.Y(1593554554)
                            (composer.j(ta.c_2.a) as ta.a_2).colorTextWhiteStroke
                        }
                        composer.p(false)
                        // The handler is made from d_2 with tag 0 and the selectedScreen holder.
                        // It is built only when composer.M() returns l_2.a, and it is not tied to
                        // the current selection.
                        var selectExpanse = composer.M()
                        if (selectExpanse === l_2.a) {
                            selectExpanse = d_2(0, selectedScreen)
                            composer.j0(selectExpanse)
                        }
                        // The handler is attached to the arrow's modifier, which then gets 10f
                        // leading padding and a 44f size.
                        val modifierF = androidx.compose.foundation.a_2.f(fillMaxWidth, false, null, selectExpanse as kotlin.jvm.functions.Function0<Unit>, 7)
                        val paddedLeft = androidx.compose.foundation.layout.b_2.k(modifierF, 10f, 0.0f, 0.0f, 0.0f, 14)
                        val sizeIn = androidx.compose.foundation.layout.c_2.d(paddedLeft, 44f)
                        val leftArrowChanged = composer.f(inside2)
                        var leftArrowConstraints = composer.M()
                        if (leftArrowChanged || leftArrowConstraints === l_2.a) {
                            leftArrowConstraints = ab.m_2(inside2, 12)
                            composer.j0(leftArrowConstraints)
                        }
                        // Tied to inside3, with a block built from inside2 using tag 12, so the
                        // arrow follows the value row.
                        val fillMaxWidth6 = i.a(sizeIn, inside3, leftArrowConstraints as Function1<*, *>)
                        k1_2.a(leftArrowPainter, null, fillMaxWidth6, leftArrowColor, composer, 48, 0)
                        composer.p(false)
                    }
                    
                    // Repeats the both-feeds test, so the two arrows always appear together or not
                    // at all.
                    if (!JackpotViewModel.hasAmusnetJackpotFeed() || !JackpotViewModel.hasExpanseJackpotFeed()) {
                        composer.Y(-2147260275)
                        composer.p(false)
                    } else {
                        composer.Y(-2138830104)
                        val rightArrowPainter = m6.d_2.B(R.drawable.casino_jackpot_arrow_right, 0, composer)
                        // Mirrors the left arrow: colorPrimary only for AMUSNET_SCREEN. With
                        // either string selected, exactly one arrow is highlighted; with null or
                        // another value, neither is.
                        val rightArrowColor = if ((selectedScreen.value as String?) == "AMUSNET_SCREEN") {
                            composer.Y(1593579749)
                            (composer.j(ta.c_2.a) as ta.a_2).colorPrimary
                        } else {
                            composer.Y(1593581178)
                            (composer.j(ta.c_2.a) as ta.a_2).colorTextWhiteStroke
                        }
                        composer.p(false)
                        var selectAmusnet = composer.M()
                        if (selectAmusnet === l_2.a) {
                            // Same construction as the left handler but with tag 1. It is tied to
                            // inside4 through a block built from inside2 using tag 13.
                            selectAmusnet = d_2(1, selectedScreen)
                            composer.j0(selectAmusnet)
                        }
                        val paddedRight = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.f(fillMaxWidth, false, null, selectAmusnet as kotlin.jvm.functions.Function0<Unit>, 7), 0.0f, 0.0f, 10f, 0.0f, 11)
                        val size2 = androidx.compose.foundation.layout.c_2.d(paddedRight, 44f)
                        val rightArrowChanged = composer.f(inside2)
                        var rightArrowConstraints = composer.M()
                        if (rightArrowChanged || rightArrowConstraints === l_2.a) {
                            rightArrowConstraints = ab.m_2(inside2, 13)
                            composer.j0(rightArrowConstraints)
                        }
                        val fillMaxWidth7 = i.a(size2, inside4, rightArrowConstraints as Function1<*, *>)
                        k1_2.a(rightArrowPainter, null, fillMaxWidth7, rightArrowColor, composer, 48, 0)
                        composer.p(false)
                    }
                    
                    // The label needs only one feed, unlike the arrows. EXPANSE_SCREEN picks the
                    // expanse label, and any other value, including null, picks the amusnet label.
                    // For example, with only the amusnet feed and a null selection, there are no
                    // arrows and the amusnet label is shown.
                    if (JackpotViewModel.hasAmusnetJackpotFeed() || JackpotViewModel.hasExpanseJackpotFeed()) {
                        composer.Y(-2138006403)
                        val label = if ((selectedScreen.value as String?) == "EXPANSE_SCREEN") R.drawable.casino_jackpot_expanse_label else R.drawable.casino_jackpot_amusnet_label
                        val labelPainter = m6.d_2.B(label, 0, composer)
                        val labelColor = (composer.j(ta.c_2.a) as ta.a_2).colorTextWhiteStroke
                        val imageModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.k(fillMaxWidth, 0.0f, 0.0f, 10f, 0.0f, 11), 44f)
                        val flag = composer.f(inside2)
                        var flagObj = composer.M()
                        if (flag || flagObj === l_2.a) {
                            // The label is tied to inside5 through a block built from inside2
                            // using tag 5. Both the list and its placeholder below are built from
                            // inside5.
                            flagObj = ab.m_2(inside2, 5)
                            composer.j0(flagObj)
                        }
                        val modifierFinal = i.a(imageModifier, inside5, flagObj as Function1<*, *>)
                        k1_2.a(labelPainter, null, modifierFinal, labelColor, composer, 48, 0)
                        composer.p(false)
                    } else {
                        composer.Y(-2147260275)
                        composer.p(false)
                    }
                    
                    // Only the exact strings AMUSNET_SCREEN and EXPANSE_SCREEN draw a row. Any
                    // other selected value leaves the row empty.
                    val isAmusnet = (selectedScreen.value as String?) == "AMUSNET_SCREEN"
                    val capturedCasinoActivity = casinoActivity
                    
                    if (isAmusnet) {
                        composer.Y(-2137015643)
                        // A null or empty list1 falls to the f4_2.f placeholder instead of the
                        // list.
                        val collection = list1 as Collection<*>?
                        if (collection != null && !collection.isEmpty()) {
                            composer.Y(-2136598879)
                            val paddingValuesBounds = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(fillMaxWidth, 90f), 0.0f, 10f, 1)
                            val flag1 = composer.f(inside5)
                            var flagObj1 = composer.M()
                            if (flag1 || flagObj1 === l_2.a) {
                                flagObj1 = ab.m_2(inside5, 7)
                                composer.j0(flagObj1)
                            }
                            val modifierFinal2 = i.a(paddingValuesBounds, inside6, flagObj1 as Function1<*, *>)
                            val alignment = h_2.a
                            // The list uses inside6, while the placeholder uses inside7; both are
                            // built from inside5. androidx.room.c_2 is created with casinoActivity
                            // and tag 4.
                            zq.b_2.J(list1, modifierFinal2, androidx.room.c_2(capturedCasinoActivity, 4), composer, 0)
                            composer.p(false)
                        } else {
                            composer.Y(-2136980427)
                            val paddingValuesBounds2 = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(fillMaxWidth, 90f), 0.0f, 10f, 1)
                            val flag2 = composer.f(inside5)
                            var flagObj2 = composer.M()
                            if (flag2 || flagObj2 === l_2.a) {
                                flagObj2 = ab.m_2(inside5, 6)
                                composer.j0(flagObj2)
                            }
                            val modifierFinal3 = i.a(paddingValuesBounds2, inside7, flagObj2 as Function1<*, *>)
                            f4_2.f(modifierFinal3, composer, 0)
                            composer.p(false)
                        }
                        composer.p(false)
                    } else {
                        if ((selectedScreen.value as String?) == "EXPANSE_SCREEN") {
                            composer.Y(-2136076219)
                            // Same layout as the amusnet row, but it reads list (contentData) and
                            // draws it with x2.c_2.b. Its blocks use tags 9 and 8.
                            val collection2 = list as Collection<*>?
                            if (collection2 != null && !collection2.isEmpty()) {
                                composer.Y(-2135659455)
                                val innerBounds = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(fillMaxWidth, 90f), 0.0f, 10f, 1)
                                val flag3 = composer.f(inside5)
                                var flagObj3 = composer.M()
                                if (flag3 || flagObj3 === l_2.a) {
                                    flagObj3 = ab.m_2(inside5, 9)
                                    composer.j0(flagObj3)
                                }
                                val finalModifier = i.a(innerBounds, inside6, flagObj3 as Function1<*, *>)
                                val alignment2 = h_2.a
                                x2.c_2.b(list, finalModifier, androidx.room.c_2(capturedCasinoActivity, 4), composer, 0)
                                composer.p(false)
                            } else {
                                composer.Y(-2136041003)
                                val innerBounds2 = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(fillMaxWidth, 90f), 0.0f, 10f, 1)
                                val flag4 = composer.f(inside5)
                                var flagObj4 = composer.M()
                                if (flag4 || flagObj4 === l_2.a) {
                                    flagObj4 = ab.m_2(inside5, 8)
                                    composer.j0(flagObj4)
                                }
                                val finalModifier2 = i.a(innerBounds2, inside7, flagObj4 as Function1<*, *>)
                                f4_2.f(finalModifier2, composer, 0)
                                composer.p(false)
                            }
                        } else {
                            // Reached for a null or unknown selection. Only this Y runs, and it is
                            // closed by the p that follows.
                            composer.Y(-2147260275)
                        }
                        composer.p(false)
                    }
                    // Closes the Y opened at the start of this branch.
                    composer.p(false)
                }
            }
            else -> {
                // These casts require the argument types of the promotion constructor. A mismatch
                // throws ClassCastException before anything is drawn.
                val promotionData = payload as t_2
                val stringProvider = contentData as androidx.room.c_2
                val ui = listData as CasinoPromotionProgressUI
                
                if ((changed and 3) == 2 && composer.B()) {
                    composer.S()
                } else {
                    w00.c_2.t(stateHolder, Unit, constraintHolder)
                    composer.Y(160036235)
                    // Ten b() calls give this card's values. Retyping selectedScreen as p2_2
                    // between the eighth and ninth call does not change their order.
                    val paint2 = (constraintHolder.c().e as i)
                    val iconId = paint2.b()
                    val inside = paint2.b()
                    val inside2 = paint2.b()
                    val inside3 = paint2.b()
                    val inside4 = paint2.b()
                    val inside5 = paint2.b()
                    val inside6 = paint2.b()
                    val inside7 = paint2.b()
                    val inside8 = paint2.b()
                    val promotionState: p2_2<*> = selectedScreen
                    val inside9 = paint2.b()
                    val inside10 = paint2.b()
                    // The element from bb.o_2.b receives promotionData and the iconId value, with
                    // its block set from xa.e_2.e.
                    var headerConstraints = composer.M()
                    if (headerConstraints === l_2.a) {
                        headerConstraints = xa.e_2.e
                        composer.j0(headerConstraints)
                    }
                    val fillMaxWidth = m_2.d
                    bb.o_2.b(i.a(fillMaxWidth, iconId, headerConstraints as Function1<*, *>), promotionData, composer, 0)
                    // The promo icon is 22f by 22f, has 20f of top padding and is tied to inside2.
                    val promoIconPainter = m6.d_2.B(R.drawable.ic_casino_promo_icon, 0, composer)
                    var iconConstraints = composer.M()
                    if (iconConstraints === l_2.a) {
                        iconConstraints = xa.e_2.f
                        composer.j0(iconConstraints)
                    }
                    val iconModifier = androidx.compose.foundation.layout.b_2.k(i.a(fillMaxWidth, inside2, iconConstraints as Function1<*, *>), 0.0f, 20f, 0.0f, 0.0f, 13)
                    val size = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.d(iconModifier, 22f), 22f)
                    c4_2.d(promoIconPainter, null, size, null, null, 0.0f, composer, 48, 120)
                    
                    // The name row requires promotionState.value to be a dh.c_2 whose a is a
                    // dh.d_2. A null value or any other a skips the row, through an empty Y/p
                    // pair.
                    val value = promotionState.value as dh.c_2?
                    if (value?.a is dh.d_2) {
                        composer.Y(161187791)
                        val value2 = promotionState.value as dh.c_2?
                        val success = (value2?.a) as dh.d_2
                        // A null success.a draws nothing, but both groups are still closed. A
                        // non-null value must be a CasinoPromotionProgressItemUI for the cast that
                        // follows.
                        val progressItem = success.a as CasinoPromotionProgressUI?
                        
                        if (progressItem == null) {
                            composer.Y(161187790)
                        } else {
                            composer.Y(161187791)
                            val casinoProgressItemUI = progressItem as CasinoPromotionProgressItemUI
                            val flag5 = composer.f(inside2)
                            var flagObj5 = composer.M()
                            if (flag5 || flagObj5 === l_2.a) {
                                // The name is tied to inside and built from inside2 with tag 22,
                                // so it sits below the icon.
                                flagObj5 = nb.f_2(inside2, 22)
                                composer.j0(flagObj5)
                            }
                            val nameModifier = androidx.compose.foundation.layout.b_2.k(i.a(fillMaxWidth, inside, flagObj5 as Function1<*, *>), 0.0f, 8f, 0.0f, 0.0f, 13)
                            val title = casinoProgressItemUI.promotionName
                            // Locale.ROOT keeps the result independent of the device language. For
                            // example, "weekly boost" becomes "WEEKLY BOOST", and a null name
                            // becomes "".
                            val promotionName = title?.uppercase(Locale.ROOT) ?: ""
                            h5_2.b(promotionName, nameModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ta.b_2.v, composer, 0, 1572864, 65532)
                        }
                        // Two closing calls are needed because the name branch opened two nested
                        // groups.
                        composer.p(false)
                        composer.p(false)
                    } else {
                        composer.Y(162054613)
                        composer.p(false)
                    }
                    
                    // The valid-until label is built from inside, the name's value, so it follows
                    // the name row even when no name text was drawn.
                    val flag6 = composer.f(inside)
                    var flagObj6 = composer.M()
                    if (flag6 || flagObj6 === l_2.a) {
                        flagObj6 = nb.f_2(inside, 23)
                        composer.j0(flagObj6)
                    }
                    val modifierFinal = i.a(fillMaxWidth, inside3, flagObj6 as Function1<*, *>)
                    val validUntilModifier = androidx.compose.foundation.layout.b_2.k(modifierFinal, 0.0f, 5f, 0.0f, 0.0f, 13)
                    // Texts come from stringProvider.invoke with a string resource id, and each
                    // result is cast to String.
                    val valid_until = stringProvider.invoke(R.string.promotion_valid_until) as String
                    h5_2.b(valid_until, validUntilModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ta.b_2.s, composer, 0, 1572864, 65532)
                    
                    val flag7 = composer.f(inside3)
                    var flagObj7 = composer.M()
                    if (flag7 || flagObj7 === l_2.a) {
                        flagObj7 = nb.f_2(inside3, 24)
                        composer.j0(flagObj7)
                    }
                    val modifierFinal2 = i.a(fillMaxWidth, inside4, flagObj7 as Function1<*, *>)
                    val validUntilTimeModifier = androidx.compose.foundation.layout.b_2.k(modifierFinal2, 0.0f, 3f, 0.0f, 0.0f, 13)
                    // This is the constructor's ui, not the item inside promotionState, so the
                    // time, bonus, rollover and percentage come from it. It must be a
                    // CasinoPromotionProgressItemUI.
                    val ui2 = ui as CasinoPromotionProgressItemUI
                    val validUntilTime = ui2.promotionValidUntilTime
                    h5_2.b(validUntilTime, validUntilTimeModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ta.b_2.r, composer, 0, 1572864, 65532)
                    
                    val flag8 = composer.f(inside4)
                    var flagObj8 = composer.M()
                    if (flag8 || flagObj8 === l_2.a) {
                        flagObj8 = nb.f_2(inside4, 25)
                        composer.j0(flagObj8)
                    }
                    val modifierFinal3 = i.a(fillMaxWidth, inside5, flagObj8 as Function1<*, *>)
                    // The bonus label is built from inside4, the time row, and has 15f of start
                    // and top padding.
                    val bonusLabelModifier = androidx.compose.foundation.layout.b_2.k(modifierFinal3, 15f, 15f, 0.0f, 0.0f, 12)
                    val bonus_amount = stringProvider.invoke(R.string.bonus_amount) as String
                    val labelStyle = ta.b_2.q
                    h5_2.b(bonus_amount, bonusLabelModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 1572864, 65532)
                    
                    val flag9 = composer.f(inside5)
                    var flagObj9 = composer.M()
                    if (flag9 || flagObj9 === l_2.a) {
                        flagObj9 = nb.f_2(inside5, 26)
                        composer.j0(flagObj9)
                    }
                    val modifierFinal4 = i.a(fillMaxWidth, inside6, flagObj9 as Function1<*, *>)
                    val bonusValueModifier = androidx.compose.foundation.layout.b_2.k(modifierFinal4, 15f, 0.0f, 0.0f, 0.0f, 14)
                    // The formatted amount, a space and the currency's alphabetic code go to
                    // unnamed.b_2.B. A null currency passes null as the third part.
                    val bonusText = ui2.formatBonusAmountIsPossible()
                    val currency = ui2.currency
                    val stringFinal = unnamed.b_2.B(bonusText, " ", currency?.alphabeticCode)
                    val valueStyle = ta.b_2.u
                    h5_2.b(stringFinal, bonusValueModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 1572864, 65532)
                    
                    // Also built from inside4, so the rollover label shares a base with the bonus
                    // label. It uses 15f of top and end padding.
                    val flag10 = composer.f(inside4)
                    var flagObj10 = composer.M()
                    if (flag10 || flagObj10 === l_2.a) {
                        flagObj10 = nb.f_2(inside4, 27)
                        composer.j0(flagObj10)
                    }
                    val modifierFinal5 = i.a(fillMaxWidth, inside7, flagObj10 as Function1<*, *>)
                    val rolloverLabelModifier = androidx.compose.foundation.layout.b_2.k(modifierFinal5, 0.0f, 15f, 15f, 0.0f, 9)
                    val label_rollover = stringProvider.invoke(R.string.label_rollover) as String
                    h5_2.b(label_rollover, rolloverLabelModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 1572864, 65532)
                    
                    val flag11 = composer.f(inside7)
                    var flagObj11 = composer.M()
                    if (flag11 || flagObj11 === l_2.a) {
                        flagObj11 = nb.f_2(inside7, 28)
                        composer.j0(flagObj11)
                    }
                    val modifierFinal6 = i.a(fillMaxWidth, inside8, flagObj11 as Function1<*, *>)
                    val rolloverValueModifier = androidx.compose.foundation.layout.b_2.k(modifierFinal6, 0.0f, 0.0f, 15f, 5f, 3)
                    // For example, a rolloverCount of 3 is shown as "3x".
                    val rolloverValue = "${ui2.rolloverCount}x"
                    h5_2.b(rolloverValue, rolloverValueModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 1572864, 65532)
                    
                    val flag12 = composer.f(inside8)
                    var flagObj12 = composer.M()
                    if (flag12 || flagObj12 === l_2.a) {
                        flagObj12 = nb.f_2(inside8, 20)
                        composer.j0(flagObj12)
                    }
                    val modifierFinal7 = i.a(fillMaxWidth, inside9, flagObj12 as Function1<*, *>)
                    val paddingValuesBounds2 = androidx.compose.foundation.layout.b_2.i(modifierFinal7, 15f, 0.0f, 2)
                    val roundPct = ui2.roundPercentageIfPossible()
                    // A null percentage becomes 0.0, and 57 becomes 57.0.
                    val centerVal: Double = if (roundPct != null) roundPct.toDouble() else 0.0
                    val casinoActivityFinal = casinoActivity
                    // casinoActivity is passed together with the percentage, under inside9 and
                    // built from inside8, the rollover value.
                    unnamed.c_2.a(casinoActivityFinal, paddingValuesBounds2, centerVal, 0L, 0L, null, composer, 0)
                    
                    val flag13 = composer.f(inside9)
                    var flagObj13 = composer.M()
                    if (flag13 || flagObj13 === l_2.a) {
                        flagObj13 = nb.f_2(inside9, 21)
                        composer.j0(flagObj13)
                    }
                    val modifierFinal8 = i.a(fillMaxWidth, inside10, flagObj13 as Function1<*, *>)
                    val bottomModifier = androidx.compose.foundation.layout.b_2.k(modifierFinal8, 0.0f, 0.0f, 0.0f, 10f, 7)
                    // The last element gets promotionData, uses inside10, is built from inside9
                    // and has 10f of bottom padding.
                    l5_2.a(bottomModifier, promotionData, composer, 0)
                    // Closes the Y opened at the start of this branch.
                    composer.p(false)
                }
            }
        }
        return Unit
    }
}
