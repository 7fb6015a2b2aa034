package app.click;

import androidx.annotation.NonNull;

import app.text.TextFormatter;
import be.evvaria.meridianbet.common.R;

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
        // The entry's label and icon, as the sport rows show theirs.
        binding.nameText.setText(TextFormatter.getString(R.string.missions_tab_missions, binding.root.getContext()));
        binding.regionIcon.setImageResource(R.drawable.ic_home_missions);
        binding.clickableView.setOnClickListener(view -> adapter.sportsActionHandler.invoke(item));
    }
}
