/*
 * Empty value type passed as the event argument of DTVCIP_MsgCB_CC_EventNotify.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HCIP2HOST_CC_EVENT_STRUCT {
}
