/*
 * A RecyclerView list adapter that shows games as fixed-width tiles with an image and a name, and
 * compares items with DIFF_CALLBACK. onCreateViewHolder inflates the row layout, checks that both
 * child views exist and wraps them in a FreeSpinItemBinding held by a GarreLinViewHolder.
 * onBindViewHolder fills that binding from a GarreLinGameUI and reads this adapter's useWhiteText
 * through the holder's adapter reference.
 */
package garrelin.notification;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.api.dto.response.GarreLinGame;
import be.evvaria.meridianbet.core.api.dto.response.GarreLinGameUI;

import com.google.android.material.imageview.ShapeableImageView;

import bindings.FreeSpinItemBinding;

import diff.DiffCallbackFactory;

import views.ViewUtils;

public final class GarreLinGameAdapter extends ListAdapter {
    /**
     * When true, bound game names use the custom white color; when false, the text color from the
     * layout is left unchanged.
     */
    public final boolean useWhiteText;

    public GarreLinGameAdapter(boolean useWhiteText) {
        super(DIFF_CALLBACK);
        this.useWhiteText = useWhiteText;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GarreLinViewHolder garreLinViewHolder = (GarreLinViewHolder) holder;
        GarreLinGame garreLinGame = (GarreLinGame) getItem(position);
        FreeSpinItemBinding binding = garreLinViewHolder.binding;
        // Items that are not GarreLinGameUI are left unbound, so a recycled holder keeps whatever
        // it showed before.
        if (!(garreLinGame instanceof GarreLinGameUI)) {
            return;
        }
        TextView textView = binding.textView;
        ShapeableImageView shapeableImageView = binding.imageView;
        View view = binding.root;
        GarreLinGameUI garreLinGameUI = (GarreLinGameUI) garreLinGame;
        textView.setText(garreLinGameUI.getGameName());
        // The holder's adapter reference is this adapter, because onCreateViewHolder passes this
        // when it builds every holder.
        if (garreLinViewHolder.adapter.useWhiteText) {
            textView.setTextColor(view.getContext().getColor(R.color.my_custom_white_color));
        }
        // Rebuilds the shape with all four corners set to 8 pixels, replacing any corner sizes
        // defined in the layout.
        shapeableImageView.setShapeAppearanceModel(
                shapeableImageView.getShapeAppearanceModel().toBuilder().setAllCornerSizes(8.0F).build());
        // Glide loads the image URL asynchronously into the image view, using the row's context.
        com.bumptech.glide.Glide.with(view.getContext()).load(garreLinGameUI.getImageUrl()).into(shapeableImageView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = ViewUtils.inflateView(viewGroup, co.codemind.meridianbet.jogabets.R.layout.row_free_spin_game, viewGroup, false);
        // missingId always holds the ID of the view looked up last, so the exception below names
        // whichever child view was not found.
        int missingId = co.codemind.meridianbet.jogabets.R.id.image_view_icon;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, missingId);
        if (shapeableImageView != null) {
            missingId = co.codemind.meridianbet.jogabets.R.id.text_view_game_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
            if (textView != null) {
                ConstraintLayout root = (ConstraintLayout) inflate;
                FreeSpinItemBinding garreLinItemBinding = new FreeSpinItemBinding(
                        root, shapeableImageView, textView, 0);
                // each item takes 40% of the screen width
                root.setLayoutParams(new RecyclerView.LayoutParams(
                        (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.4f), -2));
                // The width set above comes from the whole device display, not from the parent.
                // For example, a display 1080 px wide gives (int)(1080 * 0.4) = 432 px, and the
                // height of -2 is WRAP_CONTENT.
                return new GarreLinViewHolder(this, garreLinItemBinding);
            }
        }
        // Reached when either child view is absent from the inflated layout.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * A single static comparator shared by every instance and passed to the ListAdapter
     * constructor.
     */
    public static final DiffCallbackFactory DIFF_CALLBACK = new DiffCallbackFactory(18);
}
