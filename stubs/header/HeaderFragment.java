// Stand-in for the chat SDK's header fragment (title bar of the chat screen); controller is the screen's chat controller.
package header;

import androidx.fragment.app.Fragment;

public class HeaderFragment extends Fragment {
    public Object controller;
}
