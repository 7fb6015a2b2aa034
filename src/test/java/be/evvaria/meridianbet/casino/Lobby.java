package be.evvaria.meridianbet.casino;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Reads and taps the casino's Compose screens through their semantics, as an accessibility service would. */
final class Lobby {
    private Lobby() {
    }

    /** The texts the activity's Compose content shows, in order. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        SemanticsNode root = root(activity);
        if (root != null) {
            collect(root, texts, null);
        }
        return texts;
    }

    /** Taps the first node showing [text]; false when none shows it. */
    static boolean tap(Activity activity, String text) {
        SemanticsNode root = root(activity);
        List<SemanticsNode> found = new ArrayList<>();
        if (root != null) {
            collect(root, new ArrayList<>(), text, found);
        }
        if (found.isEmpty()) {
            return false;
        }
        // A button's click sits on the button, the text on its child.
        SemanticsNode node = found.get(0);
        AccessibilityAction<Function0<Boolean>> click = null;
        while (node != null && (click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick())) == null) {
            node = node.getParent();
        }
        click.getAction().invoke();
        return true;
    }

    /** Types [text] into the first text field and presses the keyboard's action (search). */
    static void type(Activity activity, String text) {
        SemanticsNode field = field(root(activity));
        SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        SemanticsConfigurationKt.getOrNull(field(root(activity)).getConfig(), SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
    }

    /** Taps the first text field, as a finger would, so that it takes the focus. */
    static void focus(Activity activity) {
        SemanticsConfigurationKt.getOrNull(field(root(activity)).getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    private static SemanticsNode field(SemanticsNode node) {
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = field(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode root(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        RootForTest owner = find(view);
        if (owner == null) {
            return null;
        }
        // As the Compose test rule does: state written off the main thread is announced, and, as
        // Robolectric draws nothing, the pending layout pass (where lazy lists compose their
        // items) runs here.
        Snapshot.Companion.sendApplyNotifications();
        owner.measureAndLayoutForTest();
        return owner.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static RootForTest find(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> texts, String wanted) {
        collect(node, texts, wanted, new ArrayList<>());
    }

    private static void collect(SemanticsNode node, List<String> texts, String wanted, List<SemanticsNode> found) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
                if (part.getText().equals(wanted)) {
                    found.add(node);
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts, wanted, found);
        }
    }
}
