// Stand-in for hilt-work's HiltWrapper_WorkerFactoryModule (not served here), the module the app's
// component lists. No worker factory binding is needed: WorkManager's default factory builds the
// app's workers.
package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public abstract class HiltWrapper_WorkerFactoryModule {
}
