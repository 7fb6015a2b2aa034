/*
 * Renders one casino tournament card inside a constraint layout scope, drawing each element
 * against one of eight references taken from that scope. Data flows from the CasinoTournamentsUI
 * fields: type feeds an optional badge, position and showAvatar an optional number with a person
 * icon, description a title and body text, and status a bordered label plus, for ACTIVE or
 * UPCOMING, a caption and countdown. The status also picks the call-to-action colors, while
 * CTAStatus and isPlayerBlocked decide whether a dimmed overlay covers the button. Each
 * conditional section opens a group with Y and closes it with p(false) on every branch, so the
 * calls stay paired whichever branch runs.
 */
package app.casino.tournaments

import androidx.compose.ui.ZIndexElement
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import constraints.RefConstraints
import countdown.CountdownTimer
import f3.j_2
import g2.m_2
import i4.i
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import n1.a0_2
import n1.h5_2
import n1.k1_2
import n1.r0_2
import n2.o_2
import n2.s_2
import s1.a1_2
import s1.l_2
import s1.q_2
import s1.x_2
import theme.AppColors
import theme.ThemeLocals
import translations.Translator
import y0.d1_2

/**
 * The constructor only holds the inputs; all drawing happens in invoke. onRefresh goes to the
 * countdown, the four click callbacks go to CtaClickAction, and context with constraintScope are
 * passed to w00.c_2.t before anything is drawn.
 */
class CasinoTournamentCardContent(
    val context: a1_2,
    val constraintScope: i,
    val onRefresh: Function0<Unit>,
    val tournament: CasinoTournamentsUI,
    val showAvatar: Boolean,
    val position: Int,
    val onDetailsClick: Function1<Any?, Unit>,
    val onJoinClick: Function1<Any?, Unit>,
    val onPrimaryClick: Function0<Unit>,
    val onTournamentClick: Function1<Any?, Unit>,
    val onCtaClick: Function0<Unit>
) :
    Function2<q_2, Int,
            Unit>, Lambda<Unit>(2) {
    /**
     * p1 is used as the composer and p2 as a flag word, of which only the two low bits are tested
     * for the skip path.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: q_2, p2: Int) {
        val composer = p1
        // Masking with 3 keeps the two low bits: p2 = 6 gives 2 and allows the skip check, while
        // p2 = 7 gives 3 and always draws.
        val dirtyFlags = p2 and 3
        // nothing changed, the group can be skipped
        if (dirtyFlags == 2 && composer.B()) {
            composer.S()
            return
        }
        w00.c_2.t(context, Unit, constraintScope)
        composer.Y(-2115572269)
        // References come from repeated b() calls in a fixed order, and each one is later bound to
        // exactly one element through i.a; some elements are also constrained relative to another
        // reference through RefConstraints.
        val refs = constraintScope.c().e as i
        val refRegion = refs.b()
        val lblTournamentTitle = refs.b()
        val lblTournamentDesc = refs.b()
        val statusRow = refs.b()
        val ctaContainer = refs.b()
        val ctaOverlay = refs.b()
        val avatarContainer = refs.b()
        val txtPosition = refs.b()
        val modifierCompanion = m_2.d
        // Compared by identity against every M() read below; a read that is this object triggers
        // building a fresh constraint or click object, which is then handed to j0.
        val empty = l_2.a

        // tournament type badge
        if (tournament.type.isNotEmpty()) {
            composer.Y(-2115619917)
            val typeText = tournament.type.uppercase(Locale.ROOT)
            val colorsLocal = ThemeLocals.LocalColors
            val badgeColor = (composer.j(colorsLocal) as AppColors).muted
            var badgeConstraints = composer.M()
            // CardConstraints.typeBadge is a fixed shared object, so no dependency check is made
            // and it is built only when the read is the sentinel.
            if (badgeConstraints === empty) {
                badgeConstraints = CardConstraints.typeBadge
                composer.j0(badgeConstraints)
            }
            // Badge text and its border share the muted color, and the border call gets 1f and
            // f1.e_2.a(4f), the same values the status label later uses as borderWidth and
            // cornerRadius.
            h5_2.b(
                typeText,
                androidx.compose.foundation.layout.b_2.h(
                    com.bumptech.glide.c_2.i(
                        i.a(modifierCompanion, refRegion, badgeConstraints as Function1<Any?, Unit>), 1f,
                        (composer.j(colorsLocal) as AppColors).muted, f1.e_2.a(4f)
                    ), 12f, 7f
                ),
                badgeColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131064
            )
        } else {
            composer.Y(-2122159305)
        }
        composer.p(false)

        // With showAvatar, position 3 renders as "3" at txtPosition in textPrimary, and the person
        // icon is placed at avatarContainer.
        if (showAvatar) {
            composer.Y(-2114834470)
            val positionColor = (composer.j(ThemeLocals.LocalColors) as AppColors).textPrimary
            var positionConstraints = composer.M()
            if (positionConstraints === empty) {
                positionConstraints = CardConstraints.positionText
                composer.j0(positionConstraints)
            }
            val positionModifier = i.a(modifierCompanion, txtPosition, positionConstraints as Function1<Any?, Unit>)
            h5_2.b(
                position.toString(), positionModifier, positionColor, com.bumptech.glide.c_2.x(14), null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056
            )
            val iconTint = s_2.e
            val painter = m6.d_2.B(R.drawable.ic_person, 0, composer)
            val iconPadding = androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0f, 0f, 5f, 0f, 11)
            val iconChanged = composer.f(txtPosition)
            var iconConstraints = composer.M()
            // The icon's constraints depend on txtPosition, so they are rebuilt when
            // f(txtPosition) reports a change as well as on the sentinel; the title, description,
            // status row and overlay repeat this check-then-j0 pattern.
            if (iconChanged || iconConstraints === empty) {
                iconConstraints = RefConstraints(txtPosition, 15)
                composer.j0(iconConstraints)
            }
            k1_2.a(
                painter, null, i.a(iconPadding, avatarContainer, iconConstraints as Function1<Any?, Unit>), iconTint,
                composer, 3120, 0
            )
        } else {
            composer.Y(-2122159305)
        }
        composer.p(false)

        // tournament title
        val titleColor = com.bumptech.glide.f_2.m(composer).textPrimary
        val fontWeight = u3.l_2.i
        val titlePadding = androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0f, 140f, 0f, 0f, 13)
        // The title is placed at lblTournamentTitle but constrained against lblTournamentDesc,
        // which forms a chain: the title refers to the description, the description to statusRow,
        // and statusRow to ctaContainer.
        val titleChanged = composer.f(lblTournamentDesc)
        var titleConstraints = composer.M()
        if (titleChanged || titleConstraints === empty) {
            titleConstraints = RefConstraints(lblTournamentDesc, 16)
            composer.j0(titleConstraints)
        }
        val titleModifier = i.a(titlePadding, lblTournamentTitle, titleConstraints as Function1<Any?, Unit>)
        // A null description or null name yields an empty title instead of failing.
        val title = tournament.description?.name?.uppercase(Locale.ROOT) ?: ""
        h5_2.b(
            title, titleModifier, titleColor, com.bumptech.glide.c_2.x(24), null, fontWeight, 0L, null, null, 0L, 0,
            false, 0, 0, null, composer, 199680, 0, 131024
        )

        // tournament description
        val descChanged = composer.f(statusRow)
        var descConstraints = composer.M()
        if (descChanged || descConstraints === empty) {
            descConstraints = RefConstraints(statusRow, 17)
            composer.j0(descConstraints)
        }
        val descModifier = i.a(modifierCompanion, lblTournamentDesc, descConstraints as Function1<Any?, Unit>)
        val descColor = com.bumptech.glide.f_2.m(composer).muted
        // orEmpty turns a missing description object or text into an empty string, so the text
        // call always gets a non-null value.
        val description = tournament.description?.description.orEmpty()
        h5_2.b(
            description, descModifier, descColor, com.bumptech.glide.c_2.x(28), null, fontWeight, 0L, null, null, 0L,
            2, false, 2, 0, null, composer, 199680, 3120, 120784
        )

        // status row: status label, optional countdown
        val topPadding = 10f
        val rowPadding = androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0f, topPadding, 0f, 0f, 13)
        val rowChanged = composer.f(ctaContainer)
        var rowConstraints = composer.M()
        if (rowChanged || rowConstraints === empty) {
            rowConstraints = RefConstraints(ctaContainer, 18)
            composer.j0(rowConstraints)
        }
        val rowModifier = i.a(rowPadding, statusRow, rowConstraints as Function1<Any?, Unit>)
        // The status row is emitted as its own node: a policy from d1_2.a, the composer's local
        // map and the materialized row modifier are handed to x_2.q with j_2 keys, and everything
        // drawn up to p(true) belongs to this node.
        val rowPolicy = d1_2.a(y0.h_2.a, g2.c_2.j, composer, 0)
        val keyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = g2.a_2.c(rowModifier, composer)
        val nodeFactory = j_2.b
        composer.c0()
        // composer.S selects between creating the node with nodeFactory through k and calling m0;
        // the same flag also forces the keyHash update below.
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        x_2.q(rowPolicy, j_2.f, composer)
        x_2.q(localMap, j_2.e, composer)
        val setKeyHash = j_2.g
        // keyHash is passed on only when S is set or the value read from M() differs, so an
        // unchanged hash causes no extra call.
        if (composer.S || composer.M() != keyHash) {
            unnamed.b_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        x_2.q(materialized, j_2.d, composer)

        val statusLabel = Translator.translate(tournament.status).uppercase(Locale.ROOT)
        // StatusColor.of is called separately for the text and for the border with the same
        // status, so the two colors always match.
        val statusColor = StatusColor.of(tournament.status, composer)
        val borderWidth = 1f
        val statusBorderColor = StatusColor.of(tournament.status, composer)
        val cornerRadius = 4f
        val statusModifier = com.bumptech.glide.c_2.i(
            modifierCompanion, borderWidth, statusBorderColor, f1.e_2.a(cornerRadius)
        )
        val statusPadding = 7f
        h5_2.b(
            statusLabel, androidx.compose.foundation.layout.b_2.g(statusModifier, statusPadding), statusColor, 0L, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064
        )
        // Only ACTIVE and UPCOMING get a caption and countdown; any other status, such as
        // FINISHED, opens and immediately closes an empty group.
        if (tournament.status != "ACTIVE" && tournament.status != "UPCOMING") {
            composer.Y(-760105989)
            composer.p(false)
        } else {
            composer.Y(-749843904)
            val labelColor = com.bumptech.glide.f_2.m(composer).textPrimary
            val labelModifier =
                androidx.compose.foundation.layout.b_2.k(modifierCompanion, topPadding, statusPadding, 0f, 0f, 12)
            h5_2.b(
                Translator.translate(if (tournament.status == "ACTIVE") "label_ends_in" else "label_starts_in")
                    .uppercase(Locale.ROOT),
                labelModifier, labelColor, com.bumptech.glide.c_2.x(15), null, fontWeight, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 199728, 0, 131024
            )
            // ACTIVE counts toward endTime under "label_ends_in", and UPCOMING toward startTime
            // under "label_starts_in". The chosen string must hold a decimal long, because
            // parseLong throws NumberFormatException otherwise.
            val time = java.lang.Long.parseLong(
                if (tournament.status == "UPCOMING") tournament.startTime else tournament.endTime
            )
            val timerModifier = androidx.compose.foundation.layout.b_2.k(modifierCompanion, 8f, statusPadding, 0f, 0f, 12)
            // Besides the status, the timer receives onRefresh.
            CountdownTimer.show(48, time, StatusColor.of(tournament.status, composer), timerModifier, onRefresh, composer)
            composer.p(false)
        }
        // Closes the status-row node opened by c0, after its label and any caption and timer.
        composer.p(true)

        // call to action button
        val zIndex = ZIndexElement(1.0f)
        var buttonConstraints = composer.M()
        if (buttonConstraints === empty) {
            buttonConstraints = CardConstraints.ctaButton
            composer.j0(buttonConstraints)
        }
        val buttonModifier = androidx.compose.foundation.layout.b_2.k(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.c(
                    i.a(zIndex, ctaContainer, buttonConstraints as Function1<Any?, Unit>), 1.0f
                ), 50f
            ), 0f, topPadding, 0f, 0f, 13
        )
        val buttonBackground: Long
        // FINISHED tournaments get the disabled background and a muted border; every other status,
        // including ACTIVE and UPCOMING, gets accent for both, while the text color stays
        // textPrimary.
        if (tournament.status == "FINISHED") {
            composer.Y(-2109372363)
            buttonBackground = com.bumptech.glide.f_2.m(composer).disabled
            composer.p(false)
        } else {
            composer.Y(-2109269164)
            buttonBackground = com.bumptech.glide.f_2.m(composer).accent
            composer.p(false)
        }
        val buttonColors = a0_2.c(buttonBackground, com.bumptech.glide.f_2.m(composer).textPrimary, composer, 4)
        val buttonBorderColor: Long
        if (tournament.status == "FINISHED") {
            composer.Y(-2108918213)
            buttonBorderColor = com.bumptech.glide.f_2.m(composer).muted
            composer.p(false)
        } else {
            composer.Y(-2108821028)
            buttonBorderColor = com.bumptech.glide.f_2.m(composer).accent
            composer.p(false)
        }
        val buttonBorder = com.bumptech.glide.d_2.c(borderWidth, buttonBorderColor)
        val buttonShape = f1.e_2.a(cornerRadius)
        val contentPadding = androidx.compose.foundation.layout.b_2.a(0f, 2)
        // The click action is rebuilt when the tournament (checked with h) or any of the four
        // callbacks (checked with f) reports a change, or when the read is the sentinel;
        // CtaClickAction receives all five values.
        val clickChanged = composer.h(tournament) or composer.f(onDetailsClick) or composer.f(onJoinClick) or
                composer.f(onPrimaryClick) or composer.f(onTournamentClick)
        var onClick = composer.M()
        if (clickChanged || onClick === empty) {
            onClick = CtaClickAction(tournament, onDetailsClick, onJoinClick, onPrimaryClick, onTournamentClick)
            composer.j0(onClick)
        }
        r0_2.d(
            onClick as Function0<Unit>, buttonModifier, buttonShape, buttonBorder, buttonColors, contentPadding,
            a2.h_2.c(1114939609, CtaStatusText(tournament), composer), composer, 905969664, 28
        )

        // dimmed overlay over the button when the player already joined or is blocked
        if (tournament.CTAStatus != "CTA_STATUS_YOUR_IN" && !tournament.isPlayerBlocked) {
            composer.Y(-2122159305)
        } else {
            composer.Y(-2108270592)
            // The overlay reuses the button's modifier chain with 53f in place of 50f and is
            // constrained against ctaContainer while placed at ctaOverlay; its base comes from
            // a_2.b with s_2.b(0.5f, s_2.b) and o_2.a.
            val overlayBase = androidx.compose.foundation.a_2.b(modifierCompanion, s_2.b(0.5f, s_2.b), o_2.a)
                .h(ZIndexElement(1.0f))
            val overlayChanged = composer.f(ctaContainer)
            var overlayConstraints = composer.M()
            if (overlayChanged || overlayConstraints === empty) {
                overlayConstraints = RefConstraints(ctaContainer, 14)
                composer.j0(overlayConstraints)
            }
            y0.l_2.a(
                androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(
                            i.a(overlayBase, ctaOverlay, overlayConstraints as Function1<Any?, Unit>), 1.0f
                        ), 53f
                    ), 0f, topPadding, 0f, 0f, 13
                ), composer, 0
            )
        }
        // The first p(false) closes the overlay group opened by either Y call, and the second
        // closes the group opened before the references were taken.
        composer.p(false)
        composer.p(false)
    }
}
