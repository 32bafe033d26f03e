/*
 * Stand-in for the set's hwservicemanager: registers ShadowHwBinder's @Resetter with Robolectric,
 * which calls it after each test (what Robolectric's annotation processor would generate).
 */
package hwservicemanager;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class Shadows implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        ShadowHwBinder.reset();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    /**
     * This stub lists no shadows, unlike a Robolectric-generated provider, which lists each class
     * it shadows.
     */
    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
