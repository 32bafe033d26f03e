/*
 * Fully qualified names of the seven message emitter classes, AV through USB; being plain strings,
 * they escape compiler checks, so moving or renaming an emitter class means editing them here.
 */
package com.sw.dvblib.msg;

public class EmitterConstants {
    public static final String AV_EMITTER = "com.sw.dvblib.msg.emitter.AvMsgEventEmitter";
    public static final String EPG_EMITTER = "com.sw.dvblib.msg.emitter.EpgMsgEventEmitter";
    public static final String PVR_EMITTER = "com.sw.dvblib.msg.emitter.PVRPlayMsgEventEmitter";
    public static final String SEARCH_EMITTER = "com.sw.dvblib.msg.emitter.SearchMsgEventEmitter";
    public static final String TIME_EMITTER = "com.sw.dvblib.msg.emitter.TimeMsgEventEmitter";
    public static final String TUNER_EMITTER = "com.sw.dvblib.msg.emitter.TunerMsgEventEmitter";
    public static final String USB_EMITTER = "com.sw.dvblib.msg.emitter.UsbMsgEventEmitter";
}
