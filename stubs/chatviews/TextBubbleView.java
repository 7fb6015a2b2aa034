// Stand-in for the Oracle Digital Assistant chat SDK: a text message bubble.
package chatviews;

import android.widget.TextView;

public final class TextBubbleView {
    public TextView messageText;
    public final TextFormatter textFormatter = new TextFormatter();
}
