package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of row_selection_group_placeholder.xml as the match details' loading row (PlaceholderViewHolder2) holds it. */
public final class SelectionGroupPlaceholderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View placeholder1, placeholder2, placeholder3, placeholder4, placeholder5, placeholder6, placeholder7;

    public SelectionGroupPlaceholderBinding(databinding.SelectionGroupPlaceholderBinding views) {
        this.root = views.rootLayout;
        this.placeholder1 = views.placeholder1;
        this.placeholder2 = views.placeholder2;
        this.placeholder3 = views.placeholder3;
        this.placeholder4 = views.placeholder4;
        this.placeholder5 = views.placeholder5;
        this.placeholder6 = views.placeholder6;
        this.placeholder7 = views.placeholder7;
    }

    public static SelectionGroupPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new SelectionGroupPlaceholderBinding(databinding.SelectionGroupPlaceholderBinding.inflate(inflater, parent));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
