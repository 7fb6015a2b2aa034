package app.galvebex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.viewmodel2.BettingViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import navigation.Navigator;
import racinglist.RaceListAdapter;

/**
 * The race list of virtual racing, shown over the racing screen: the races still open, loaded by
 * the view model and handed on by GalveBexResultHandler (kind 1, which also gives them to the racing
 * screen); a tap opens that race (kind 0) and closes the list.
 */
public final class ConfigManager extends BaseRacingSheetFragment {
    public Navigator navigator;
    public SheetGalveBexRacesBinding binding;
    public final Lazy<BettingViewModel> viewModelLazy =
            LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(BettingViewModel.class));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SheetGalveBexRacesBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigator = new Navigator(getNavigator());
        binding.racesList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.racesList.setAdapter(new RaceListAdapter(event -> {
            new GalveBexResultHandler(this, 0).invoke(event);
            dismiss();
            return Unit.INSTANCE;
        }));
        BettingViewModel viewModel = viewModelLazy.getValue();
        viewModel.getGalveBexRaces().observe(getViewLifecycleOwner(), races -> new GalveBexResultHandler(this, 1).invoke(races));
        viewModel.loadGalveBexRaces();
    }
}
