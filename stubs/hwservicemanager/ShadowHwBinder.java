/*
 * Stand-in for the set's hwservicemanager: a Robolectric shadow of android.os.HwBinder, whose
 * registerService and getService are native. It keeps the registered binders in memory.
 */
package hwservicemanager;

import android.os.HwBinder;
import android.os.IHwBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

@Implements(value = HwBinder.class, isInAndroidSdk = false)
public class ShadowHwBinder {

    private static final List<String> sNames = new ArrayList<>();
    private static final List<IHwBinder> sBinders = new ArrayList<>();

    @RealObject
    private HwBinder mRealBinder;

    @Implementation
    protected void registerService(String serviceName) {
        synchronized (sBinders) {
            sNames.add(serviceName);
            sBinders.add(mRealBinder);
        }
    }

    /**
     * Unlike the native HwBinder.getService, which queries hwservicemanager, this searches only
     * binders registered in this process and ignores isTry; no match still throws
     * NoSuchElementException.
     */
    @Implementation
    protected static IHwBinder getService(String iface, String serviceName, boolean isTry) {
        synchronized (sBinders) {
            for (int i = 0; i < sBinders.size(); i++) {
                if (sNames.get(i).equals(serviceName) && sBinders.get(i).queryLocalInterface(iface) != null) {
                    return sBinders.get(i);
                }
            }
        }
        throw new NoSuchElementException(iface + "/" + serviceName);
    }

    @Resetter
    public static void reset() {
        synchronized (sBinders) {
            sNames.clear();
            sBinders.clear();
        }
    }
}
