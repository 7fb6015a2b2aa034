package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.jogabets.R;

/** View binding of row_top_sport: a sport of the top sports list (icon, name, click area). */
public final class ItemTopSportBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView iconImage;
    public final TextView labelText;
    public final View clickable;

    private ItemTopSportBinding(ConstraintLayout rootView, ImageView iconImage, TextView labelText, View clickable) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.clickable = clickable;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopSportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.row_top_sport, parent, false));
    }

    @NonNull
    public static ItemTopSportBinding bind(@NonNull View rootView) {
        int id = R.id.image_view_sport;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = R.id.text_view_name;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText != null) {
                id = R.id.view_clickable;
                View clickable = ViewBindings.findChildViewById(rootView, id);
                if (clickable != null) {
                    return new ItemTopSportBinding((ConstraintLayout) rootView, iconImage, labelText, clickable);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
