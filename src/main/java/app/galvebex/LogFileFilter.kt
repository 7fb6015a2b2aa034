package app.galvebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewmodel2.BettingViewModel
import app.viewmodel2.getGalveBexRunners
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import racinglist.ForecastAdapter
import racinglist.SelectionPicked
import racinglist.SelectionsEvent
import racinglist.SelectionsReadyEvent
import racinglist.TricastAdapter
import resource.Success

/**
 * A page of the racing screen (RacingPagerAdapter): the race's runners to pick for a forecast
 * (page 0: first and second, or two "any") or a tricast (page 1: first, second and third, or three
 * "any"). SelectionsHandler kind 1 checks the picks after each change (kind 2 hands on the taps);
 * "Add to ticket" is enabled while they make a whole bet and puts them on the ticket. Kind 0 reloads
 * the runners after a bet went on.
 */
class LogFileFilter : BaseRacingPanelFragment() {

    lateinit var binding: FragmentRacingSelectionsBinding
    private val bettingViewModel: BettingViewModel by activityViewModels()
    @JvmField val selections = MutableLiveData<List<GalveBexSelectionsUI>>()
    private var sent = false

    val raceId: Long get() = requireArguments().getLong("raceId")
    val page: Int get() = requireArguments().getInt("page")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRacingSelectionsBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = if (page == 0) "Forecast" else "Tricast"
        binding.selectionsList.layoutManager = LinearLayoutManager(requireContext())
        val onEvent = { event: SelectionsEvent -> SelectionsHandler(this, 2).invoke(event); Unit }
        binding.selectionsList.adapter = if (page == 0) ForecastAdapter(onEvent) else TricastAdapter(onEvent)
        binding.addToTicket.isEnabled = false
        binding.addToTicket.setOnClickListener { addToTicket() }
        selections.observe(viewLifecycleOwner) { SelectionsHandler(this, 1).invoke(it) }
        bettingViewModel.galveBexTicketResult.observe(viewLifecycleOwner) { result ->
            if (!sent) return@observe
            sent = false
            if (result is Success) {
                showMessage("Added to ticket")
                SelectionsHandler(this, 0).invoke(Unit)
            } else {
                showMessage(app.viewmodel2.refusalMessage(result), true)
            }
        }
        reload()
    }

    /** Loads the race's runners afresh (no picks). */
    fun reload() {
        val raceId = raceId
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val runners = bettingViewModel.getGalveBexRunners(raceId)
            if (runners is Success) {
                selections.postValue(runners.data)
            }
        }
    }

    fun handleSelectionsEvent(event: SelectionsEvent) {
        when (event) {
            is SelectionsReadyEvent -> binding.addToTicket.isEnabled = event.complete
            is SelectionPicked -> selections.value = pick(event)
        }
    }

    /** The places of [item] on this page: first, second, (third,) any. */
    private fun places(item: GalveBexSelectionsUI): BooleanArray = if (page == 0)
        booleanArrayOf(item.isForecastFirstSelected, item.isForecastSecondSelected, item.isForecastAnySelected)
    else
        booleanArrayOf(item.isTricastFirstSelected, item.isTricastSecondSelected, item.isTricastThirdSelected, item.isTricastAnySelected)

    private fun withPlaces(item: GalveBexSelectionsUI, p: BooleanArray): GalveBexSelectionsUI = if (page == 0)
        item.copy(isForecastFirstSelected = p[0], isForecastSecondSelected = p[1], isForecastAnySelected = p[2])
    else
        item.copy(isTricastFirstSelected = p[0], isTricastSecondSelected = p[1], isTricastThirdSelected = p[2], isTricastAnySelected = p[3])

    /**
     * A tap toggles the runner's box; the runner holds one box at most. A place is held by one runner
     * (another runner's same place goes), and places and "any" don't mix.
     */
    private fun pick(event: SelectionPicked): List<GalveBexSelectionsUI> {
        val column = event.column
        return (selections.value ?: emptyList()).map { item ->
            val p = places(item)
            val any = p.size - 1
            if (item.id == event.selection.id) {
                val on = !p[column]
                p.fill(false)
                p[column] = on
            } else if (column == any) {
                for (i in 0 until any) p[i] = false
            } else {
                p[column] = false
                p[any] = false
            }
            withPlaces(item, p)
        }
    }

    /**
     * The runners picked go to the view model's racing picks; VirtualGameCoroutine (kind 1) gives them
     * in the order the ticket takes (a place bet by place, a combination in list order).
     */
    private fun addToTicket() {
        val list = selections.value ?: return
        val any = places(list.first()).size - 1
        val combination = list.filter { places(it)[any] }.map { it.id.toDouble() }
        val placed = (0 until any).map { place -> list.firstOrNull { places(it)[place] }?.id ?: 0L }
        bettingViewModel.marketUseCase.selectionStore.selection = if (page == 0)
            app.leagues.RacingSelection(carIds = combination, carA = placed[0], carB = placed[1])
        else
            app.leagues.RacingSelection(threeCarIds = combination, firstCar = placed[0], secondCar = placed[1], thirdCar = placed[2])
        val racingType = (if (page == 0) "In first two" else "In first three") + (if (combination.isEmpty()) "" else " combination")
        val selectionType = if (page == 0) "Forecast" else "Tricast"
        sent = true
        viewLifecycleOwner.lifecycleScope.launch {
            val cars = app.viewmodel2.VirtualGameCoroutine(Success(selectionType), racingType, bettingViewModel, 1).run() as Success<*>
            bettingViewModel.addGalveBexToTicket(
                bettingViewModel.racingEventIdLiveData.value ?: raceId, raceId, (cars.data as List<*>).map { it.toString() })
        }
    }
}
