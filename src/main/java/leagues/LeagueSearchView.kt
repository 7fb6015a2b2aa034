package leagues

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import binding.LeagueSearchBinding
import binding.SearchFieldBinding

/** A league list with a search field above it; [selectedId] is the league picked last (-1 = none). */
class LeagueSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding = LeagueSearchBinding.inflate(LayoutInflater.from(context), this, true)
    val searchField = SearchFieldBinding.inflate(LayoutInflater.from(context), binding.searchField, true)
    var selectedId: Long = -1L
}
