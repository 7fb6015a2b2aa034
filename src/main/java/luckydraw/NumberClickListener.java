/*
 * Click handler for one number cell in the ConfigManager grid, where position is the cell's
 * zero-based index. Kind 0 toggles that number in the shared selection. Any other kind replaces
 * the selection with every number in the tapped number's colour group. Both branches call
 * onNumbersChanged and then ask the fragment to update its selection view.
 */
package luckydraw;

import android.view.View;

import app.data.LocalePreferences;

import java.util.ArrayList;

public final class NumberClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfigManager fragment;
    public final int position;

    public NumberClickListener(ConfigManager configManager, int position, int kind) {
        this.kind = kind;
        this.fragment = configManager;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConfigManager settingsSheet = this.fragment;
                LocalePreferences launcherHtmlBuilder = settingsSheet.numberSelection;
                // Cells are zero-based and numbers start at 1, so position 0 is number 1.
                int number = this.position + 1;
                // Tapping a selected number deselects it. remove(Integer) removes by value, not by
                // index.
                if (((ArrayList) launcherHtmlBuilder.selectedNumbers).contains(Integer.valueOf(number))) {
                    ((ArrayList) launcherHtmlBuilder.selectedNumbers).remove(Integer.valueOf(number));
                    launcherHtmlBuilder.onNumbersChanged();
                } else {
                    // at most ten numbers: drop the oldest one
                    if (((ArrayList) launcherHtmlBuilder.selectedNumbers).size() == 10) {
                        ((ArrayList) launcherHtmlBuilder.selectedNumbers).remove(0);
                    }
                    // Before the tapped number is added, any selected value from 49 through 56 is
                    // removed.
                    int start = 49;
                    // The range ends before 57, so it covers exactly eight values.
                    int endExclusive = start + 8;
                    for (int tempRow = start; tempRow < endExclusive; tempRow++) {
                        if (((ArrayList) launcherHtmlBuilder.selectedNumbers).contains(Integer.valueOf(tempRow))) {
                            ((ArrayList) launcherHtmlBuilder.selectedNumbers).remove(Integer.valueOf(tempRow));
                        }
                    }
                    ((ArrayList) launcherHtmlBuilder.selectedNumbers).add(Integer.valueOf(number));
                    launcherHtmlBuilder.onNumbersChanged();
                }
                settingsSheet.updateSelection();
                break;
            default:
                ConfigManager settingsSheet2 = this.fragment;
                LocalePreferences launcherHtmlBuilder2 = settingsSheet2.numberSelection;
                int number2 = this.position;
                int number3 = number2 + 1;
                // Example: position 10 gives number 11 and row 3, which selects 3, 11, 19, 27, 35
                // and 43; number 8 gives row 0, which selects 8, 16, 24, 32, 40 and 48.
                int row = number3 % 8;
                ((ArrayList) launcherHtmlBuilder2.selectedNumbers).clear();
                // add every number of the same colour, the tapped one among them
                for (int i = 1; i < 49; i++) {
                    if (i % 8 == row) {
                        ((ArrayList) launcherHtmlBuilder2.selectedNumbers).add(Integer.valueOf(i));
                    }
                }
                launcherHtmlBuilder2.onNumbersChanged();
                settingsSheet2.updateSelection();
                break;
        }
    }
}
