/*
 * Binds a top-league row: it shows the league name, sets one fixed flag drawable and forwards taps
 * with the item to the adapter's sportsActionHandler.
 */
package app.click;

import androidx.annotation.NonNull;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.TopLeagueSport;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

import bindings.ItemTopLeagueBinding;

public final class TopLeagueViewHolder extends TopSportsViewHolder {
    public final ItemTopLeagueBinding binding;
    public final TopSportsAdapter adapter;

    public TopLeagueViewHolder(TopSportsAdapter adapter, ItemTopLeagueBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull TopSportsUI item) {
        if (!(item instanceof TopLeagueSport)) return;

        binding.clickable.setOnClickListener(view -> adapter.sportsActionHandler.invoke(item));

        // The flag resource is constant, so every league row shows the same flag whatever item it
        // holds.
        binding.flagImage.setImageResource(R.drawable.flag_qatar_icon);
        binding.nameText.setText(((TopLeagueSport)item).getName());
    }

}
