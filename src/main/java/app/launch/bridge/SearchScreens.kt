/*
 * Renders the search results header, a filter button and a two-way search-mode selector.
 * SearchResults puts a query summary at the start of a row and the filter button at the end; while
 * loading it nests ResultQueryText, whose two rows stack in its Column. FilterButton and
 * SearchOption draw optional badges that overhang their top end corner. SearchTypeOptions reports
 * the chosen mode key, "v2" or "v3", through its callback. All labels are translation keys passed
 * to Translator.translate.
 */
package app.launch.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import be.evvaria.meridianbet.common.R
import app.launch.bridge.GameSuggestions as d_2
import kotlin.reflect.KFunction0
import theme.AppTheme
import app.i18n.Translator

/**
 * The summary appears only while isLoading is true and queryText is non-null. isSuggestion is
 * passed as FilterButton's badge flag, so the badge shows exactly when isSuggestion is true.
 */
@Composable
fun SearchResults(
    isLoading: Boolean,
    queryText: String?,
    isSuggestion: Boolean,
    suggestion: String,
    onSeeAllClicked: () -> Unit,
    onFilterClicked: KFunction0<Unit>
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isLoading) {
            Column {
                queryText?.let {
                    ResultQueryText(it, suggestion, onSeeAllClicked)
                }
            }
        }

        // The weighted spacer takes all leftover width, keeping the filter button at the end even
        // when the summary is absent.
        Spacer(Modifier.weight(1f))

        // FilterButton places its badge in the top end corner of this box
        Box(contentAlignment = Alignment.TopEnd) {
            FilterButton(isSuggestion, onFilterClicked)
        }
    }
}

/**
 * Emits the button and, when isLoading is true, a separate badge node, both into the caller's
 * scope; SearchResults wraps the call in a TopEnd-aligned Box so the badge lands on the corner.
 */
@Composable
fun FilterButton(
    isLoading: Boolean,
    onFilterClicked: KFunction0<Unit>
) {
    Row(
        modifier = Modifier
            .clickable { onFilterClicked.invoke() }
            .clip(RoundedCornerShape(4.dp))
            .background(AppTheme.colors.surface)
            .border(1.dp, AppTheme.colors.onBackground, RoundedCornerShape(100))
            .height(30.dp)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.icon_filter),
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = AppTheme.colors.onBackground
        )
        Text(
            text = Translator.translate("filters_label"),
            modifier = Modifier.padding(start = 10.dp),
            style = AppTheme.typography.s
        )
    }

    // The 15dp circle is shifted 4dp right and 4dp up so it overhangs the button edge instead of
    // covering the label.
    if (isLoading) {
        Box(
            modifier = Modifier.size(15.dp).offset(x = 4.dp, y = (-4).dp).background(
                brush = Brush.linearGradient(colors = listOf(Color(0xFFFFC107), Color(0xFFFF9800))),
                shape = CircleShape
            )
        )
    }
}

@Composable
fun SuggestionList(
    list: MutableList<Any>,
    onMatchClicked: (Any) -> Unit,
    onCategoryClicked: (Any) -> Unit,
    onDescriptionClicked: (Any) -> Unit,
    enableTransition: Boolean
) {
    Text(
        text = Translator.translate("im_feeling_lucky_label").uppercase(),
        modifier = Modifier.padding(vertical = 25.dp),
        color = AppTheme.colors.onBackground,
        style = AppTheme.typography.m
    )

    // Each wrapper forwards the item it receives, unchanged, to the matching click callback.
    d_2.d(
        list,
        { onMatchClicked.invoke(it) },
        { onCategoryClicked.invoke(it) },
        { onDescriptionClicked.invoke(it) },
        enableTransition
    )
}

/**
 * Has no container of its own, so in SearchResults the two rows stack inside the Column. The first
 * row shows the query in bold. The second shows the suggestion struck through and clickable.
 */
@Composable
fun ResultQueryText(queryText: String, suggestion: String, onSeeAllClicked: () -> Unit) {

    Row {
        Text(
            text = Translator.translate("these_are_result_for"),
            style = AppTheme.typography.caption
        )
        // The leading space separates the value from the translated prefix, since the two Texts
        // sit side by side with no padding.
        Text(text = " $queryText",
            modifier = Modifier, color = AppTheme.colors.onBackground, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }

    Row {
        Text(
            text = Translator.translate("search_instead_for"),
            style = AppTheme.typography.caption
        )
        Text(" $suggestion", modifier = Modifier
            .clickable {
                onSeeAllClicked.invoke()
            }, color = AppTheme.colors.onBackground, fontSize = 14.sp,
            textDecoration = TextDecoration.LineThrough)
    }
}

/**
 * The caller's modifier goes on the outer Box, so the weight and padding size the whole option.
 * The inner Box fills that width, and the badge aligns to its top end.
 */
@Composable
fun SearchOption(text: String, isSelected: Boolean, hasNew: Boolean, onOptionClicked: () -> Unit, modifier: Modifier) {

    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onOptionClicked)
                .clip(RoundedCornerShape(4.dp))
                .background(brush = Brush.horizontalGradient(if (isSelected) listOf(Color(0xFF7F1AD7), Color(0xFF430E71)) else
                    listOf(Color(0xFF000000), Color(0xFF170626))), shape = RoundedCornerShape(100)
                )
                .drawBehind {
                    // Unselected options get a 1dp outline whose corner radius is half the height.
                    // For example, at 32dp high the radius is 16dp, so the ends are fully round.
                    if (!isSelected) {
                        drawRoundRect(
                            color = Color(0xFF430E71),
                            cornerRadius = CornerRadius(size.height / 2),
                            style = Stroke(width = 1.dp.toPx())
                        )
                    }
                }
                .height(32.dp)
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = Translator.translate(text),
                style = AppTheme.typography.label
            )
        }

        // The badge is 15dp high and shifted 4dp out and up, overlapping the option's corner.
        if (hasNew) {
            Box(
                modifier = Modifier
                    .height(15.dp)
                    .align(Alignment.TopEnd)
                    .offset(x = 4.dp, y = (-4).dp)
                    .background(
                        brush = Brush.horizontalGradient(listOf(Color(0xFFFFC107), Color(0xFFFF9800))),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = Translator.translate("label_new").uppercase(),
                    modifier = Modifier.padding(horizontal = 4.dp),
                    fontWeight = FontWeight.Bold,
                    style = AppTheme.typography.badge
                )
            }
        }
    }
}

/**
 * An option is selected when selectedType equals its key, and clicking it passes that key up; any
 * other selectedType leaves both options unselected.
 */
@Composable
fun SearchTypeOptions(selectedType: String, onOptionClicked: (String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(40.dp)
    ) {
        // Both options have weight 1f, so they split the width equally. This one is padded 10dp on
        // both sides and the next one only at the end, which leaves a 10dp gap between them.
        SearchOption("search_by_name", selectedType == "v2", false, { onOptionClicked.invoke("v2") }, Modifier.weight(1f).padding(horizontal = 10.dp))

        // hasNew is fixed to true here, so the description option always shows the badge.
        SearchOption("search_by_description", selectedType == "v3", true, { onOptionClicked.invoke("v3") }, Modifier.weight(1f).padding(end = 10.dp))

    }
}
