/*
 * Shows quick-launch casino games in a RecyclerView list, using the diff callback passed in by the
 * caller. onCreateViewHolder inflates the row layout, finds the icon and name views, wraps them in
 * a FreeSpinItemBinding inside a ResetDialogComponent holder, and sizes the row to half the screen
 * width. onBindViewHolder sets the game name and loads the image into the rounded icon with Glide.
 * If the row layout lacks either view, a NullPointerException names the missing id.
 */
package app.casino4;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p1_2;
import androidx.recyclerview.widget.y_2;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGame;
import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGameUI;

import bindings.FreeSpinItemBinding;

import co.codemind.meridianbet.jogabets.R;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import diff.DiffCallbackFactory;

import views.ViewUtils;

public final class QuickCasinoGameAdapter extends ListAdapter {

    public static final DiffCallbackFactory DIFF_CALLBACK = new DiffCallbackFactory(16);

    public QuickCasinoGameAdapter(y_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ResetDialogComponent myViewHolder = (ResetDialogComponent) holder;
        QuickCasinoGame entity = (QuickCasinoGame) getItem(position);
        FreeSpinItemBinding binding = myViewHolder.binding;
        // Only QuickCasinoGameUI items update the row; any other QuickCasinoGame leaves the
        // holder's views as they were.
        if(entity instanceof QuickCasinoGameUI){
            QuickCasinoGameUI quickCasinoGame = (QuickCasinoGameUI) entity;
            binding.textView.setText(quickCasinoGame.getGameName());
            ShapeableImageView imageView = binding.imageView;
            // A corner size of 8 is applied to all four corners on every bind, built from the
            // view's current shape model.
            imageView.setShapeAppearanceModel(imageView.getShapeAppearanceModel().toBuilder().setAllCornerSizes(8).build());
            // Glide.with ties the request to the row's context, and the image is replaced when the
            // load completes.
            Glide.with(binding.root.getContext()).load(quickCasinoGame.getImageUrl()).into(imageView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflateView(parent, R.layout.row_quick_launch_casino_game, parent, false);
        // missingId is advanced before each lookup, so the exception below names the first view
        // that was not found.
        int missingId = R.id.image_view_icon;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.image_view_icon);
        if (imageView != null) {
            missingId = R.id.text_view_game_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_game_name);
            if (textView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                FreeSpinItemBinding binding = new FreeSpinItemBinding(root, imageView, textView, 1);
                // Each item takes half of the screen width.
                int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.5f);
                // The int cast truncates, so a 1081-pixel-wide display gives 540.5, stored as 540.
                // Resources.getSystem() reads the system display metrics, not the parent's width.
                root.setLayoutParams(new p1_2(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ResetDialogComponent(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
