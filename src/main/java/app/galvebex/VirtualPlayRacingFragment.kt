package app.galvebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewmodel2.BettingViewModel
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import racinglist.RaceListAdapter
import web.WebViewController

/**
 * The virtual racing screen (FragmentNavigator.showGalveBex; GalveBexResultHandler opens it for a
 * race with the arguments id, subtype and startTime): the provider's race video for a signed-in
 * player (GalveBexDetailHandler kind 0), the races (kind 1), and for the race shown its start time
 * and the forecast and tricast pages (RacingPagerAdapter; kind 3). Without a race it opens the race
 * list ([ConfigManager]); "Races" opens it again.
 */
class VirtualPlayRacingFragment : BaseRacingFragment() {

    lateinit var binding: FragmentVirtualPlayRacingBinding
    @JvmField var webController: WebViewController = WebViewController(0)
    @JvmField var adapter: RaceListAdapter? = null
    @JvmField var subtype: String? = null
    @JvmField var raceId: Long? = null
    @JvmField var startTime: Long? = null
    private var selectionApplied = false
    private val bettingViewModel: BettingViewModel by activityViewModels()

    fun getViewModel(): BettingViewModel = bettingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVirtualPlayRacingBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        subtype = arguments?.getString("subtype")
        // A race of the strip is shown here, with the video of its kind.
        adapter = RaceListAdapter { event ->
            subtype = event.galveBex.subtype
            GalveBexDetailHandler(this, 0).invoke(mainViewModel.value.myAccountParams.value)
            bettingViewModel.selectedGalveBex.value = event.galveBex
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.racesButton.setOnClickListener { showRaces() }

        mainViewModel.value.myAccountParams.observe(viewLifecycleOwner) { GalveBexDetailHandler(this, 0).invoke(it) }
        bettingViewModel.virtualRacesLiveData.observe(viewLifecycleOwner) { GalveBexDetailHandler(this, 1).invoke(it) }
        val firstSetup = savedInstanceState == null && !selectionApplied
        selectionApplied = true
        if (firstSetup) bettingViewModel.selectedGalveBex.value =
            if (arguments != null && arguments.containsKey("id"))
                GalveBexUI(arguments.getLong("id"), null, null, null, subtype, arguments.getLong("startTime"))
            else null
        bettingViewModel.selectedGalveBex.observe(viewLifecycleOwner) { GalveBexDetailHandler(this, 3).invoke(it) }
        if (firstSetup && bettingViewModel.selectedGalveBex.value == null) {
            showRaces()
        }
    }

    private fun showRaces() {
        ConfigManager().show(parentFragmentManager, "VIRTUAL_RACES_FRAGMENT")
    }

    override fun onDestroyView() {
        webController.release()
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val ITEMS: List<Any> = emptyList()
    }
}
