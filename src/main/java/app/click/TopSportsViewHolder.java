/*
 * Base row holder for the top-sports strip: it gives the binding's root view to RecyclerView and
 * leaves item drawing to each subclass's bind.
 */
package app.click;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.TopSportsUI;

public abstract class TopSportsViewHolder extends RecyclerView.ViewHolder {

    public TopSportsViewHolder(@NonNull ViewBinding binding) {
        super(binding.getRoot());
    }

    public abstract void bind(@NonNull TopSportsUI item);
}
