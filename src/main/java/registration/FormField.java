package registration;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI;
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow;

/** One input of the dynamic registration and account forms, built from a {@link DefaultEditTextUI}. */
public abstract class FormField extends ConstraintLayout {

    /** Whether the label gets the required/optional mark. */
    public boolean shouldHaveOptionalOrRequired;

    public FormField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract RegistrationFilledRow getValue();

    public abstract void bindItem(DefaultEditTextUI item);

    public abstract void clear();

    public abstract String getItemId();

    public abstract void setError(String error);
}
