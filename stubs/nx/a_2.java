package nx;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Adapter: stands in for the renamed dagger.hilt.internal.GeneratedComponent. R8 merged Hilt's
 * generated component interfaces into it, so it also carries Hilt's (method-less) component
 * markers: each decompiled component in app/di can be returned by Hilt's component builders.
 */
public interface a_2 extends GeneratedComponent, SingletonComponent, ActivityRetainedComponent,
        ActivityComponent, FragmentComponent, ViewModelComponent, ServiceComponent {
}
