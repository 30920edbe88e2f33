/*
 * Gathers four tamper codes, one from NativeGatherer and three from the module registry in the
 * collector state. Each code is passed through HexCodec.encode and stored as a decimal string
 * under its ParamKey name. collect must run before addTamperCodes, which copies those four entries
 * into the caller's map; until then the copied values are null. All four codes share one slot
 * derived from the session id and one stride chosen from that slot.
 */
package com.tortazo.dalsalio.tmxprofiling;

import java.util.HashMap;
import java.util.Map;

public class TamperCodeCollector extends DataCollector
{
    public static final int SLOT_LOW = 6;
    public static final int SLOT_HIGH = 42;
    public static final int SLOT_NONE = 0;
    public static final int SLOT_MID = 4;
    public static final int SLOT_COUNT = 21;
    private final Map<String, String> moduleValues = new HashMap<>();

    public TamperCodeCollector(long dataRequest, boolean isEnabled)
    {
        super(dataRequest, isEnabled);
    }

    public int computeSlot(String sessionId)
    {
        // Slot = (hash mod 3) * 21 + (hash mod 20). For a non-negative hash the slot lies in
        // 0..61; for example hash 47 gives 2*21 + 7 = 49. A negative hash gives a negative slot,
        // because Java remainders keep the sign.
        int hash = HexCodec.hash(sessionId);
        int remainder = hash % 20;
        int remainder1 = hash % 3;
        return remainder1 * 21 + remainder;
    }

    @Override
    public DataCollector.CollectorType getCollectorType()
    {
        return DataCollector.CollectorType
            .COLLECTOR_TYPE_TAMPER_CODE;
    }

    @Override
    public void addTamperCodes(Map<String, String> params)
    {
        // A null map is ignored. Otherwise all four keys are written, with null values for any
        // code that collect has not stored yet.
        if (params == null)
        {
            return;
        }
        params.put(ParamKey.TAMPER_CODE_BASE_MODULE.getKey(),
            moduleValues.get(ParamKey.TAMPER_CODE_BASE_MODULE.getKey()));
        params.put(ParamKey.TAMPER_CODE_AUTH_MODULE.getKey(),
            moduleValues.get(ParamKey.TAMPER_CODE_AUTH_MODULE.getKey()));
        params.put(ParamKey.TAMPER_CODE_BB_MODULE.getKey(),
            moduleValues.get(ParamKey.TAMPER_CODE_BB_MODULE.getKey()));
        params.put(ParamKey.TAMPER_CODE_DSH_MODULE.getKey(),
            moduleValues.get(ParamKey.TAMPER_CODE_DSH_MODULE.getKey()));
    }

    @Override
    public void collect(CollectorState state, Map<String, String> unusedParams)
        throws InterruptedException
    {
        // Nothing is stored unless environment, modules and session are all present; values from
        // an earlier call then stay in place.
        if (state.getEnvironment() != null && state.getModules() != null && state.getSession() != null)
        {
            int slot = computeSlot(state.getSession().sessionId);
            // The stride is 4 for slots 0..20 and 6 for slots 22..41. It stays 0 for slot 21, for
            // slots 42..61 and for negative slots.
            int stride = SLOT_NONE;
            if (slot >= 0 && slot < SLOT_COUNT)
            {
                stride = SLOT_MID;
            }
            else if (slot >= SLOT_COUNT + 1 && slot < SLOT_HIGH)
            {
                stride = SLOT_LOW;
            }
            // Every entry is HexCodec.encode of a raw code and the shared stride, rendered with
            // Long.toString.
            moduleValues.put(ParamKey.TAMPER_CODE_BASE_MODULE.getKey(), Long.toString(
                HexCodec.encode(NativeGatherer.getInstance()
                                   .getTamperCode(slot), stride)));
            moduleValues.put(ParamKey.TAMPER_CODE_AUTH_MODULE.getKey(), Long.toString(
                HexCodec.encode(state.getModules()
                                   .getModuleCode(
                                       "MODULE_TYPE_AUTHENTICATION", slot), stride)));
            moduleValues.put(ParamKey.TAMPER_CODE_BB_MODULE.getKey(), Long.toString(
                HexCodec.encode(state.getModules()
                                   .getModuleCode(
                                       "MODULE_TYPE_BIOMETRICS", slot), stride)));
            moduleValues.put(ParamKey.TAMPER_CODE_DSH_MODULE.getKey(), Long.toString(
                HexCodec.encode(state.getModules()
                                   .getModuleCode(
                                       "MODULE_TYPE_DEVICE_SECURITY", slot), stride)));
        }
    }
}
