// Stand-in for the Oracle Digital Assistant chat SDK: a card message bubble.
package chatviews;

import android.widget.TextView;

public final class CardBubbleView {
    public TextView messageText;
    public final TextFormatter textFormatter = new TextFormatter();
}
