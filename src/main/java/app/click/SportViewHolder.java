/*
 * Binds a regular sport row: the icon is chosen by sport id and tinted with the primary text
 * color. The label is either the sport name or the favorites label, and taps go to the adapter's
 * sportsActionHandler.
 */
package app.click;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import helpers.SportIcons;
import app.text.TextFormatter;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

import bindings.ItemTopSportBinding;

public final class SportViewHolder extends TopSportsViewHolder {
    // Id of the pseudo-sport that holds the user's favorites
    private static final long FAVORITE_ID = -2000L;

    public final ItemTopSportBinding binding;
    public final TopSportsAdapter adapter;

    public SportViewHolder(TopSportsAdapter adapter, ItemTopSportBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull TopSportsUI item) {
        if (!(item instanceof SportUI)) return;

        ((ImageView) binding.iconImage).setImageResource(SportIcons.getIconResource(((SportUI) item).getId()));
        ((ImageView) binding.iconImage).setColorFilter(binding.getRoot().getContext().getColor(R.color.primary_text_color));

        // Example: an item with id -2000 shows the localized favorites text instead of its stored
        // name, and any other id shows getName().
        if(((SportUI) item).getId() == FAVORITE_ID)
        {

            ((TextView) binding.labelText).setText(TextFormatter.getString(R.string.favorite_label, binding.getRoot().getContext()));
        }
        else
        {
            ((TextView) binding.labelText).setText(((SportUI) item).getName());
        }

        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows rather than an earlier one.
        binding.clickable.setOnClickListener(view -> adapter.sportsActionHandler.invoke(item));
    }

}
