package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bottomsheet.CreateBankAccountSheet;
import app.databinding.ItemBankAccountBinding;
import app.dialog.VerificationNeededDialog;
import app.payments.PaymentAction;
import app.payments.PaymentFragment;
import app.ui.dialog.BankAccountDialogFragment;
import app.ui.dialog.ChooseBankDialogFragment;

import be.evvaria.meridianbet.ui.HomeActivity;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;
import start.SignedIn;
import start.StartApp;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J18: the signed-in player's bank accounts, from the my-account menu, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BankAccountsTest extends SignedIn {


    /** The my-account menu's "Bank accounts" row; the screen lists player1's one account. */
    private BankAccountFragment open() {
        StartApp.accountMenu(activity, "Bank accounts");
        BankAccountFragment screen = (BankAccountFragment) fragment("BANK_ACCOUNTS_FRAGMENT");
        until(() -> count(screen) == 1);
        assertEquals("Salary", row(screen, 0).nameText.getText().toString());
        return screen;
    }

    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static int count(BankAccountFragment screen) {
        RecyclerView.Adapter<?> adapter = screen.binding.accountsList.getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static ItemBankAccountBinding row(BankAccountFragment screen, int index) {
        return ItemBankAccountBinding.bind(StartApp.row(screen.binding.accountsList, index));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps "Add bank account", chooses First Bank (code 160) and enters the number and its control digits. */
    private CreateBankAccountSheet addAccount(BankAccountFragment screen, String number, String control) {
        screen.binding.addButton.performClick();
        idle();
        CreateBankAccountSheet form = (CreateBankAccountSheet) fragment("BOTTOM_SHEET_CREATE_BANK_ACCOUNT");
        form.binding.bankButton.performClick();
        idle();
        ChooseBankDialogFragment banks = (ChooseBankDialogFragment) fragment("BOTTOM_SHEET_CHOOSE_BANK");
        until(() -> banks.binding.recyclerViewBanks.getAdapter().getItemCount() == 3);
        StartApp.row(banks.binding.recyclerViewBanks, 0).performClick();
        idle();
        assertEquals("160", form.binding.prefixText.getText().toString());
        form.binding.accountNumberInput.setText(number);
        form.binding.controlNumberInput.setText(control);
        form.binding.saveButton.performClick();
        idle();
        return form;
    }

    @Test
    public void addsAnAccountOfTheChosenBank() {
        BankAccountFragment screen = open();
        addAccount(screen, "77777", "30");
        until(() -> count(screen) == 2);
        assertEquals("160000000007777730", row(screen, 1).numberText.getText().toString());
        assertEquals(2, ((JsonArray) server.data.get("payments/bank-accounts/by-user").getAsJsonObject().get("player1")).size());
    }

    @Test
    public void wrongControlDigitsAreNotSent() {
        BankAccountFragment screen = open();
        CreateBankAccountSheet form = addAccount(screen, "77777", "31");
        assertEquals(View.VISIBLE, form.binding.errorText.getVisibility());
        assertEquals("The account number is not valid", form.binding.errorText.getText().toString());
        assertFalse(server.requests.contains("POST payments/bank-accounts"));
        assertEquals(1, count(screen));
    }

    @Test
    public void deletesAnAccountAfterConfirmation() {
        BankAccountFragment screen = open();
        row(screen, 0).deleteButton.performClick();
        idle();
        BankAccountDialogFragment confirm = (BankAccountDialogFragment) fragment("BANK_ACCOUNT_DELETE_DIALOG");
        assertEquals(View.VISIBLE, confirm.binding.getLayoutConfirm().getVisibility());
        assertEquals("(160000000001234595)?", confirm.binding.getTextViewAccountNumber().getText().toString());
        assertFalse(server.requests.contains("POST payments/bank-accounts/delete"));
        confirm.binding.getButtonApprove().performClick();
        until(() -> count(screen) == 0);
        assertEquals(View.VISIBLE, screen.binding.emptyGroup.getVisibility());
        assertEquals(0, ((JsonArray) server.data.get("payments/bank-accounts/by-user").getAsJsonObject().get("player1")).size());
    }

    /** Taps the account's upload button and picks the document [name] with [content]. */
    private void upload(BankAccountFragment screen, String name, String content) {
        Uri document = Uri.parse("content://documents/" + name);
        shadowOf(activity.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
        row(screen, 0).uploadButton.performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(document));
        idle();
    }

    @Test
    public void uploadedDocumentWaitsForItsCheck() {
        BankAccountFragment screen = open();
        assertEquals("No document uploaded", row(screen, 0).statusText.getText().toString());
        upload(screen, "statement.pdf", "%PDF-1.4 statement");
        until(() -> "Document waiting for check".equals(row(screen, 0).statusText.getText().toString()));
        assertEquals("Document waiting for check", row(screen, 0).statusText.getText().toString());
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
    }

    @Test
    public void refusedUploadShowsTheReason() {
        BankAccountFragment screen = open();
        upload(screen, "notes.txt", "not a statement");
        until(() -> "Only PDF files and images can be uploaded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Only PDF files and images can be uploaded", ShadowToast.getTextOfLatestToast());
        until(() -> "No document uploaded".equals(row(screen, 0).statusText.getText().toString()));
        assertEquals("No document uploaded", row(screen, 0).statusText.getText().toString());
    }

    /** The payment screen's "verification needed" prompt: its verify button opens the bank accounts. */
    @Test
    public void verifyButtonOpensTheBankAccounts() {
        PaymentFragment payment = new PaymentFragment();
        activity.getSupportFragmentManager().beginTransaction().add(payment, "PAYMENT_FRAGMENT").commitNow();
        VerificationNeededDialog prompt = new VerificationNeededDialog();
        prompt.setMessage("Verify a bank account to withdraw");
        prompt.resultCallback = new PaymentAction(payment, 1);
        prompt.show(activity.getSupportFragmentManager(), "VERIFICATION_NEEDED_DIALOG");
        idle();
        assertEquals("Verify bank account", prompt.binding.buttonSet.getText().toString());
        prompt.binding.buttonSet.performClick();
        idle();
        assertNotNull(fragment("BANK_ACCOUNTS_FRAGMENT"));
    }
}
