package com.quasatec.riskengine.facade;

import com.quasatec.riskengine.facade.request.RiskEngineRuleReq;
import com.quasatec.riskengine.facade.response.RiskEngineListRuleResp;
import com.quasatec.riskengine.facade.response.RiskEngineRuleResp;
import com.hsjry.lang.common.base.HsjryPageRequest;
import com.hsjry.lang.common.base.HsjryPageResponse;
import com.hsjry.lang.common.base.HsjryRequest;
import com.hsjry.lang.common.base.HsjryResponse;
import com.hsjry.lang.common.base.HsjryUserRequest;

/**
 * Operations for managing risk engine rules. Every call carries the common request info and the
 * user info. Add and update share RiskEngineRuleReq, and the paged query reuses it as its filter,
 * so a field added there reaches all three. Delete and single query address a rule only by its
 * String ruleId. Every call except the paged query, including delete and reload, answers with
 * RiskEngineRuleResp, so changing that type changes five signatures.
 */
public interface RiskEngineRuleManageFacade {
    /**
     * description: 新增规则
     *
     * @param req
     *          请求公共信息
     * @param userInfo
     *          用户信息
     * @param riskEngineRuleReq
     *          请求参数
     * @return: com.hsjry.lang.common.base.HsjryResponse<com.quasatec.riskengine.facade.response.RiskEngineRuleResp>
     */
    HsjryResponse<RiskEngineRuleResp> addRule(HsjryRequest req, HsjryUserRequest userInfo, RiskEngineRuleReq riskEngineRuleReq);

    /**
     * description: 修改规则
     *
     * @param req
     *          请求公共信息
     * @param userInfo
     *          用户信息
     * @param riskEngineRuleReq
     *          请求参数
     * @return: com.hsjry.lang.common.base.HsjryResponse<com.quasatec.riskengine.facade.response.RiskEngineRuleResp>
     */
    HsjryResponse<RiskEngineRuleResp> updateRule(HsjryRequest req, HsjryUserRequest userInfo, RiskEngineRuleReq riskEngineRuleReq);

    /**
     * description: 删除规则
     *
     * @param req
     *          请求公共信息
     * @param userInfo
     *          用户信息
     * @param ruleId
     *          规则id
     * @return: com.hsjry.lang.common.base.HsjryResponse<com.quasatec.riskengine.facade.response.RiskEngineRuleResp>
     */
    HsjryResponse<RiskEngineRuleResp> deleteRule(HsjryRequest req , HsjryUserRequest userInfo, String ruleId);

    /**
     *  description: 查询规则
     *
     * @param req
     *          请求公共信息
     * @param userInfo
     *          用户信息
     * @param ruleId
     *          规则id
     * @return: com.hsjry.lang.common.base.HsjryResponse<com.quasatec.riskengine.facade.response.RiskEngineRuleResp>
     */
    HsjryResponse<RiskEngineRuleResp> queryRule(HsjryRequest req, HsjryUserRequest userInfo, String ruleId);

    /**
     * description: 规则查询(分页)
     *
     * @param pageReq
     *          请求公共信息
     * @param userInfo
     *          用户信息
     * @param riskEngineRuleReq
     *          请求参数
     * @return: com.hsjry.lang.common.base.HsjryPageResponse<com.quasatec.riskengine.facade.response.RiskEngineListRuleResp>
     */
    HsjryPageResponse<RiskEngineListRuleResp> queryRules(HsjryPageRequest pageReq, HsjryUserRequest userInfo, RiskEngineRuleReq riskEngineRuleReq);

    /**
     * description: 规则热加载
     *
     * @param req
     *          请求公共信息
     * @param userInfo
     *          用户信息
     * @param execType
     *          加载类型
     * @return: com.hsjry.lang.common.base.HsjryResponse<com.quasatec.riskengine.facade.response.RiskEngineRuleResp>
     */
    HsjryResponse<RiskEngineRuleResp> reloadRule(HsjryRequest req , HsjryUserRequest userInfo, String execType);
}
