/*
 * Empty value type passed as the reply argument of DTVCIP_MsgCB_CC_COMRPY.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HCIP_2HOST_CC_COMMAND_REPLY_PARAM_UNION {
}
