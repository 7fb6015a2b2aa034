package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding shared by the region row (kind 0) and the home missions row (kind 1): icon, name, bottom line/background and click area. */
public final class ItemMissionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView regionIcon;
    public final TextView nameText;
    public final View bottomLime;
    public final View clickableView;
    public final int kind;

    public ItemMissionsBinding(ConstraintLayout root, ImageView regionIcon, TextView nameText, View bottomLime, View clickableView, int kind) {
        this.root = root;
        this.regionIcon = regionIcon;
        this.nameText = nameText;
        this.bottomLime = bottomLime;
        this.clickableView = clickableView;
        this.kind = kind;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
