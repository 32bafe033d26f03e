/*
 * Maps integer mode keys to MsgEventEmitter handlers so a caller can get the handler for a message
 * mode. A fixed set of emitters is created by reflection, from the class names held in
 * EmitterConstants, when this class is initialised. They are stored under MsgModeEnum ordinals,
 * and callers may add or remove further emitters under other keys. Lookups check the preloaded map
 * first and then fall back to the custom map, and preloaded keys can be neither replaced nor
 * removed through this class.
 */
package com.sw.dvblib.msg;

import com.sw.dvblib.msg.emitter.MsgEventEmitter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class EmitterLoader {

    /**
     * Keyed by MsgModeEnum ordinal, so reordering that enum changes which key each emitter sits
     * under; it is written only in the static block below.
     */
    private static final Map<Integer, MsgEventEmitter> mPreloadEmitterMap = new LinkedHashMap<Integer, MsgEventEmitter>();
    /**
     * Wrapped with Collections.synchronizedMap so that single get, put and remove calls from
     * different threads are serialised, and insertion order is kept.
     */
    private static final Map<Integer, MsgEventEmitter> mCustomEmitterMap = Collections.synchronizedMap(new LinkedHashMap<Integer, MsgEventEmitter>());

    static {
        // All seven emitters share one try block, so if one class cannot be loaded or
        // instantiated, the entries after it are not added and the exception is only printed.
        try {
            mPreloadEmitterMap.put(MsgModeEnum.MODE_AVPLAY.ordinal(), (MsgEventEmitter) Class.forName(EmitterConstants.AV_EMITTER).newInstance());
            mPreloadEmitterMap.put(MsgModeEnum.MODE_EPG.ordinal(), (MsgEventEmitter) Class.forName(EmitterConstants.EPG_EMITTER).newInstance());
            mPreloadEmitterMap.put(MsgModeEnum.MODE_PVRPLAYMODULE.ordinal(), (MsgEventEmitter) Class.forName(EmitterConstants.PVR_EMITTER).newInstance());
            mPreloadEmitterMap.put(MsgModeEnum.MODE_SEARCH.ordinal(), (MsgEventEmitter) Class.forName(EmitterConstants.SEARCH_EMITTER).newInstance());
            mPreloadEmitterMap.put(MsgModeEnum.MODE_TIMER.ordinal(), (MsgEventEmitter) Class.forName(EmitterConstants.TIME_EMITTER).newInstance());
            mPreloadEmitterMap.put(MsgModeEnum.MODE_TUNER.ordinal(), (MsgEventEmitter) Class.forName(EmitterConstants.TUNER_EMITTER).newInstance());
            mPreloadEmitterMap.put(MsgModeEnum.MODE_USB.ordinal(), (MsgEventEmitter) Class.forName(EmitterConstants.USB_EMITTER).newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final static class EmitterLoaderHolder {
        private final static EmitterLoader INSTANCE = new EmitterLoader();
    }

    /**
     * The holder class builds INSTANCE on the first call; both maps are static, so they are shared
     * regardless of instance.
     */
    public static EmitterLoader getInstance() {
        return EmitterLoaderHolder.INSTANCE;
    }

    public Map<Integer, MsgEventEmitter> getPreloadEmitterMap() {
        return mPreloadEmitterMap;
    }

    public Map<Integer, MsgEventEmitter> getCustomEmitterMap() {
        return mCustomEmitterMap;
    }

    /**
     * A key found in the preloaded map never reaches the custom map; null is returned when neither
     * map has the key.
     */
    public MsgEventEmitter getEmitter(int emitterKey) {
        MsgEventEmitter emitter = mPreloadEmitterMap.get(emitterKey);
        if (emitter == null) {
            return mCustomEmitterMap.get(emitterKey);
        }
        return emitter;
    }

    /**
     * @return 0: success
     *        -1: emitterKey is preload
     */
    public int addEmitter(int emitterKey, MsgEventEmitter emitter) {
        if (mPreloadEmitterMap.containsKey(emitterKey)) {
            return -1;
        }
        // An existing custom entry is left in place rather than replaced, and 0 is still returned
        // in that case.
        if (!mCustomEmitterMap.containsKey(emitterKey)) {
            mCustomEmitterMap.put(emitterKey, emitter);
        }
        return 0;
    }

    /**
     * @return null: emitterKey is preload or emitter not found
     */
    public MsgEventEmitter removeEmitter(int emitterKey) {
        if (mPreloadEmitterMap.containsKey(emitterKey)) {
            return null;
        }
        return mCustomEmitterMap.remove(emitterKey);
    }

}
