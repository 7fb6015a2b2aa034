/*
 * Binds the outright entry in the top-sports strip: it sets the localized outright label and sends
 * taps on the clickable overlay, with the bound item, to the adapter's shared sportsActionHandler.
 */
package app.click;

import androidx.annotation.NonNull;

import app.text.TextFormatter;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.OutrightFirstSport;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

import bindings.ItemOutrightBinding;

public final class OutrightSportViewHolder extends TopSportsViewHolder {
    public final ItemOutrightBinding binding;
    public final TopSportsAdapter adapter;

    public OutrightSportViewHolder(TopSportsAdapter adapter, ItemOutrightBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull TopSportsUI item) {
        // Items of any other type are ignored, so a mismatched row keeps whatever it showed
        // before.
        if (!(item instanceof OutrightFirstSport)) return;

        binding.outrightText.setText(TextFormatter.getString(R.string.outright_label, binding.getRoot().getContext()));

        binding.clickable.setOnClickListener(view -> adapter.sportsActionHandler.invoke(item));
    }

}
