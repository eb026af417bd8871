// Stand-in for androidx.hilt:hilt-work's HiltWrapper_WorkerFactoryModule (the artifact is not
// served here): the module the app's component installs in SingletonC. The component takes no
// binding from it, so it is an empty module, installed where the library installs it.
package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_WorkerFactoryModule {
}
