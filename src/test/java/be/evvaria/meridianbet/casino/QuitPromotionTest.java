package be.evvaria.meridianbet.casino;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import app.pelriza.QuitPromotionDialog;
import app.promotions.QuitPromotionConfirmed;
import co.codemind.meridianbet.jogabets.R;
import kotlin.Unit;
import start.SignedIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J50: quitting a promotion asks for confirmation; only Yes answers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuitPromotionTest extends SignedIn {

    private static QuitPromotionDialog ask(CasinoActivity casino, List<Object> answers) {
        QuitPromotionDialog dialog = new QuitPromotionDialog();
        dialog.setOnDismissListener(answer -> { answers.add(answer); return Unit.INSTANCE; });
        dialog.show(casino.getSupportFragmentManager(), "QUIT_PROMOTION");
        StartApp.until(() -> dialog.getView() != null);
        return dialog;
    }

    @Test
    public void quittingAsksFirst() {
        CasinoActivity casino = CasinoLobbyTest.openCasino(activity, "Slots");
        List<Object> answers = new ArrayList<>();

        QuitPromotionDialog dialog = ask(casino, answers);
        assertEquals("Quit promotion", ((TextView) dialog.requireView().findViewById(R.id.text_title)).getText().toString());
        ((Button) dialog.requireView().findViewById(R.id.button_no)).performClick();
        StartApp.until(() -> !dialog.isAdded());
        assertTrue(answers.isEmpty());

        QuitPromotionDialog again = ask(casino, answers);
        ((Button) again.requireView().findViewById(R.id.button_yes)).performClick();
        StartApp.until(() -> !again.isAdded());
        assertEquals(List.of(QuitPromotionConfirmed.INSTANCE), answers);
    }
}
