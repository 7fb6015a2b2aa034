// Stand-in for the Oracle Digital Assistant chat SDK: turns message text into displayable text.
package chatviews;

import android.text.Html;

public final class TextFormatter {
    public CharSequence format(String text) {
        return text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
    }
}
