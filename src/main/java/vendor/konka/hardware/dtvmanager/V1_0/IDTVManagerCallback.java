/*
 * Calls from the service to its registered client: DTVMsgCallback carries general messages as an
 * HMsg_Struct with five int parameters, and each DTVCIP_MsgCB_ method carries its own value type.
 * Of those, all but DTVCIP_MsgCB_DateTime take an int eFlag first. Unlike the service interfaces
 * here, this one does not extend IHwInterface.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

import android.os.RemoteException;

public interface IDTVManagerCallback {

    void DTVMsgCallback(HMsg_Struct msg) throws RemoteException;

    void DTVCIP_MsgCB_HighMMI(int eFlag, HCIP_2HOST_HIGH_MMI_PARAMS_UNION highMMI_CIP2HostUnion)
            throws RemoteException;

    void DTVCIP_MsgCB_ApplInfo(int eFlag, HCIP_2HOST_APPL_INFO_PARAMS_UNION applInfo_CIP2HostUnion)
            throws RemoteException;

    void DTVCIP_MsgCB_AMMI(int eFlag, HCIP_2HOST_APPLI_MMI_PARAMS_UNION ammi_CIP2HostUnion)
            throws RemoteException;

    void DTVCIP_MsgCB_CAInfo(int eFlag, HCIP_2HOST_CA_INFO_NFTN_PARAM_UNION caInfo_CIP2HostUnion)
            throws RemoteException;

    void DTVCIP_MsgCB_CAMUpg(int eFlag, HCIP_2HOST_CAM_UPGRADE_PARAMS_UNION camUpg_CIP2HostUnion)
            throws RemoteException;

    /**
     * The CC command reply and the CC event notification both pass an HCIP_CC_EVENT_HELPER_STRUCT
     * beside their own type.
     */
    void DTVCIP_MsgCB_CC_COMRPY(int eFlag, HCIP_2HOST_CC_COMMAND_REPLY_PARAM_UNION cc_com_CIP2HostUnion,
            HCIP_CC_EVENT_HELPER_STRUCT cc_com_CIP2HostHelperStruct) throws RemoteException;

    void DTVCIP_MsgCB_CC_EventNotify(int eFlag, HCIP2HOST_CC_EVENT_STRUCT cc_event_CIP2HostStruct,
            HCIP_CC_EVENT_HELPER_STRUCT cc_event_CIP2HostHelperStruct) throws RemoteException;

    void DTVCIP_MsgCB_DateTime(HCIP_QUERY_DATE_TIME_INFO_STRUCT dateTime_CIP2HostUnion)
            throws RemoteException;

    void DTVCIP_MsgCB_HstCntrl(int eFlag, HCIP_2HOST_HOST_CTRL_PARAMS_UNION HstCntrl_CIP2HostUnion)
            throws RemoteException;

    void DTVCIP_MsgCB_HstCntryLang(int eFlag, HCIP_2CIP_HOST_CNTRY_LANG_PARAMS_UNION HstCtryLang_CIP2HostUnion)
            throws RemoteException;

    void DTVCIP_MsgCB_OprProfile(int eFlag, HCIP_2HOST_OPTR_PROF_UNION profile_Host2CIPUnion)
            throws RemoteException;

    void DTVCIP_MsgCB_LSC(int eFlag, HCIP_2HOST_LSC_NFTN_PARAM_UNION lsc_CIP2HostUnion)
            throws RemoteException;

    /**
     * Stub supplies no method bodies, so a concrete subclass must implement all thirteen methods.
     */
    abstract class Stub implements IDTVManagerCallback {
    }
}
