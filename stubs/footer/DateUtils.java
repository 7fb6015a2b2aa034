// Stand-in for the Oracle ODA chat SDK's footer fragment: the message input bar of the chat screen.
package footer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.view.menu.e_2;
import androidx.fragment.app.Fragment;

public class DateUtils extends Fragment {
    public Object controller;
    public String defaultInputText;
    public e_2 inputController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText input = new EditText(inflater.getContext());
        if (defaultInputText != null) {
            input.setText(defaultInputText);
        }
        inputController = new e_2(input);
        return input;
    }
}
