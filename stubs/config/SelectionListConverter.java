// Stand-in for the Oracle ODA chat SDK's result-dropping continuation: ends a task chain once the task is done.
package config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class SelectionListConverter implements Continuation<Object, Void> {
    public static final SelectionListConverter executor = new SelectionListConverter();

    @Override
    public Void then(Task<Object> task) {
        return null;
    }
}
