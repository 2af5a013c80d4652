/*
 * A JUnit runner, named in every test's @RunWith, that keeps Robolectric's defaults except one:
 * the sandbox class loader does not acquire classes under org.apache.http., so they load from the
 * test class path as they are.
 */
package com.dalmetix.ethereumbutton;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

// Robolectric with the app's org.apache.http (httpclient 4.5) taken whole from the class path:
// android-all holds a few old classes of that package that the sandbox would prefer.
public class RobolectricApp extends RobolectricTestRunner {

    public RobolectricApp(Class<?> clase) throws InitializationError {
        super(clase);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.").build();
    }
}
