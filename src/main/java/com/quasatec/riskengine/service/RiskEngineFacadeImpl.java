/*
 * Keeps risk rules in memory and runs them as JEXL scripts. Add, update, delete and the queries
 * all work on the rules map. Only reloadRule compiles rule text into the loaded map, and execution
 * reads only that map. A new, edited or deleted rule therefore changes what runs only after the
 * next reload. Failures are returned as responses carrying an EnumEngineError code and message
 * rather than thrown.
 */
package com.quasatec.riskengine.service;

import com.quasatec.riskengine.facade.*;
import com.quasatec.riskengine.facade.pojo.*;
import com.quasatec.riskengine.facade.request.*;
import com.quasatec.riskengine.facade.response.*;
import com.hsjry.lang.common.base.*;
import org.apache.commons.jexl3.*;

import java.util.*;

import static com.quasatec.riskengine.facade.pojo.EnumEngineError.*;

public class RiskEngineFacadeImpl implements RiskEngineRuleManageFacade, RiskEngineServiceFacade {
    /**
     * Strict mode makes an undefined variable throw JexlException, which excuteCreditRiskEngine
     * reports as UNEXECUTE.
     */
    private final JexlEngine jexl = new JexlBuilder().strict(true).safe(false).create();

    /**
     * Keyed by ruleId. The LinkedHashMap keeps insertion order, which fixes the order of
     * queryRules results and of reload within one code.
     */
    private final Map<String, RiskengineVersionInfoWrap> rules = new LinkedHashMap<>();

    /**
     * Keyed by ruleCode, so rules sharing a code share one slot. reloadRule swaps in a new map
     * instead of changing this one.
     */
    private Map<String, JexlScript> loaded = new HashMap<>();

    public HsjryResponse<RiskEngineRuleResp> addRule(HsjryRequest req, HsjryUserRequest userInfo, RiskEngineRuleReq riskEngineRuleReq) {
        return store(riskEngineRuleReq, true);
    }

    public HsjryResponse<RiskEngineRuleResp> updateRule(HsjryRequest req, HsjryUserRequest userInfo, RiskEngineRuleReq riskEngineRuleReq) {
        return store(riskEngineRuleReq, false);
    }

    public HsjryResponse<RiskEngineRuleResp> deleteRule(HsjryRequest req, HsjryUserRequest userInfo, String ruleId) {
        return ruleResp(rules.remove(ruleId));
    }

    public HsjryResponse<RiskEngineRuleResp> queryRule(HsjryRequest req, HsjryUserRequest userInfo, String ruleId) {
        return ruleResp(rules.get(ruleId));
    }

    public HsjryPageResponse<RiskEngineListRuleResp> queryRules(HsjryPageRequest pageReq, HsjryUserRequest userInfo, RiskEngineRuleReq riskEngineRuleReq) {
        // A missing request, reVesion or ruleCode means no filter, so every rule matches.
        String ruleCode = riskEngineRuleReq == null || riskEngineRuleReq.getReVesion() == null ? null : riskEngineRuleReq.getReVesion().getRuleCode();
        List<RiskengineVersionInfoWrap> matched = rules.values().stream()
                .filter(wrap -> ruleCode == null || ruleCode.equals(wrap.getRuleCode())).toList();
        RiskEngineListRuleResp resp = new RiskEngineListRuleResp();
        // pageNum counts from 1. With pageNum 2 and pageSize 1, the stream skips one match and
        // keeps the next. pageNum 0 gives a negative skip, which throws.
        resp.setResult(matched.stream().skip((pageReq.getPageNum() - 1) * pageReq.getPageSize())
                .limit(pageReq.getPageSize()).toList());
        HsjryPageResponse<RiskEngineListRuleResp> page = ok(new HsjryPageResponse<>(), resp);
        page.setTotal(matched.size());
        return page;
    }

    public HsjryResponse<RiskEngineRuleResp> reloadRule(HsjryRequest req, HsjryUserRequest userInfo, String execType) {
        boolean all = "ALL".equals(execType);
        // 'ALL' starts from an empty map, so scripts of deleted rules disappear. A single code
        // starts from a copy of loaded, so other codes stay runnable.
        Map<String, JexlScript> scripts = new HashMap<>(all ? Map.of() : loaded);
        RiskengineVersionInfoWrap named = null;
        for (RiskengineVersionInfoWrap wrap : rules.values()) {
            if (all || wrap.getRuleCode().equals(execType)) {
                try {
                    // A compile error returns before loaded is reassigned, so a failed reload
                    // leaves the previous scripts in force.
                    scripts.put(wrap.getRuleCode(), jexl.createScript(wrap.getRuleContent()));
                } catch (JexlException e) {
                    return fail(INNERERROR);
                }
                // When several rules share the code, the last in insertion order wins both the
                // script slot and the response.
                named = wrap;
            }
        }
        loaded = scripts;
        // A code that matched no rule leaves named null, which ruleResp reports as INVALIDREQUEST.
        return all ? ok(new HsjryResponse<>(), new RiskEngineRuleResp()) : ruleResp(named);
    }

    public HsjryResponse<RiskEngineServiceResp> excuteCreditRiskEngine(HsjryRequest req, RiskEngineServiceReq riskEngineServiceReq) {
        if (riskEngineServiceReq.getRuleCode() == null || riskEngineServiceReq.getReqInMap() == null || riskEngineServiceReq.getReqOutMap() == null) {
            return fail(INVALIDREQUEST);
        }
        JexlScript script = loaded.get(riskEngineServiceReq.getRuleCode());
        if (script == null) {
            return fail(UNAVAILABLE);
        }
        Map<String, Object> reqOutMap = riskEngineServiceReq.getReqOutMap();
        try {
            // The script reads variables from a copy of reqInMap, so the caller's input map is
            // left unchanged. Each assignment is also put into reqOutMap, which is returned.
            script.execute(new MapContext(new HashMap<>(riskEngineServiceReq.getReqInMap())) {
                @Override
                public void set(String name, Object value) {
                    super.set(name, value);
                    reqOutMap.put(name, value);
                }
            });
        } catch (JexlException e) {
            return fail(UNEXECUTE);
        }
        RiskEngineServiceResp resp = new RiskEngineServiceResp();
        resp.setRespOutMap(reqOutMap);
        return ok(new HsjryResponse<>(), resp);
    }

    static <T> HsjryResponse<T> fail(EnumEngineError error) {
        HsjryResponse<T> response = new HsjryResponse<>();
        response.setErrorCode(error.getCode());
        response.setErrorMsg(error.getMsg());
        return response;
    }

    /**
     * Typed on the response class, so a HsjryPageResponse passed in comes back with that type and
     * can still take setTotal.
     */
    private static <T, R extends HsjryResponse<T>> R ok(R response, T result) {
        response.setResult(result);
        return response;
    }

    private HsjryResponse<RiskEngineRuleResp> store(RiskEngineRuleReq riskEngineRuleReq, boolean add) {
        RiskengineVersionInfoWrap wrap = riskEngineRuleReq.getReVesion();
        if (wrap == null || wrap.getRuleCode() == null || wrap.getRuleContent() == null
                || !add && !rules.containsKey(wrap.getRuleId())) {
            return fail(INVALIDREQUEST);
        }
        if (add) {
            wrap.setRuleId(UUID.randomUUID().toString());
        }
        // The request's own wrap object is stored, and an update replaces the whole entry.
        rules.put(wrap.getRuleId(), wrap);
        return ruleResp(wrap);
    }

    private static HsjryResponse<RiskEngineRuleResp> ruleResp(RiskengineVersionInfoWrap wrap) {
        RiskEngineRuleResp resp = new RiskEngineRuleResp();
        resp.setReVesion(wrap);
        // A null wrap, meaning no rule was found or removed, becomes INVALIDREQUEST.
        return wrap == null ? fail(INVALIDREQUEST) : ok(new HsjryResponse<>(), resp);
    }
}
