/*
 * Empty helper value passed with both CC reply and CC event callbacks.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HCIP_CC_EVENT_HELPER_STRUCT {
}
