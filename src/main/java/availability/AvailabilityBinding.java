package availability;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.jogabets.R;

/** View binding of res/layout/dialog_notification_popup.xml (app.dialogs.NotificationDialog). */
public final class AvailabilityBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView message;
    public final TextView infoView;
    public final Group contentGroup;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ProgressBar progressBar;

    private AvailabilityBinding(ConstraintLayout root, TextView title, TextView message, TextView infoView, Group contentGroup,
                                Button primaryButton, Button secondaryButton, ProgressBar progressBar) {
        this.root = root;
        this.title = title;
        this.message = message;
        this.infoView = infoView;
        this.contentGroup = contentGroup;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AvailabilityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_notification_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AvailabilityBinding bind(View root) {
        return new AvailabilityBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.notification_popup_title),
                ViewBindings.findChildViewById(root, R.id.notification_popup_message),
                ViewBindings.findChildViewById(root, R.id.notification_popup_info),
                ViewBindings.findChildViewById(root, R.id.notification_popup_content),
                ViewBindings.findChildViewById(root, R.id.notification_popup_primary),
                ViewBindings.findChildViewById(root, R.id.notification_popup_secondary),
                ViewBindings.findChildViewById(root, R.id.notification_popup_progress));
    }
}
