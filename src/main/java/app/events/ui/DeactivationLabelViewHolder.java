package app.events.ui;

import be.evvaria.meridianbet.core.modelui.EventHeaderResult;

import databinding.DeactivationLabelBinding;
import helpers.SportIcons;

/** The icon column of a match header's result strip: the sport's icon. */
public final class DeactivationLabelViewHolder extends HeaderResultViewHolder {
    private final DeactivationLabelBinding labelBinding;

    public DeactivationLabelViewHolder(DeactivationLabelBinding binding) {
        super(binding);
        this.labelBinding = binding;
    }

    @Override
    public void bind(EventHeaderResult eventHeaderResult, int position) {
        if (eventHeaderResult instanceof EventHeaderResult.EventHeaderIconResult) {
            long sportId = ((EventHeaderResult.EventHeaderIconResult) eventHeaderResult).getSportId();
            labelBinding.iconView.setImageResource(SportIcons.getIconResource(sportId));
        }
    }
}
