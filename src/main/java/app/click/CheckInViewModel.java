package app.click;

import androidx.annotation.NonNull;

import be.evvaria.meridianbet.core.modelui.HomeMissions;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

import bindings.ItemMissionsBinding;

/** Row holder of the missions entry of the top sports list; a click hands the entry to the adapter's action handler. */
public final class CheckInViewModel extends TopSportsViewHolder {
    public final TopSportsAdapter adapter;
    public final ItemMissionsBinding binding;

    public CheckInViewModel(TopSportsAdapter adapter, ItemMissionsBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull TopSportsUI item) {
        if (!(item instanceof HomeMissions)) return;
        binding.clickableView.setOnClickListener(view -> adapter.sportsActionHandler.invoke(item));
    }
}
