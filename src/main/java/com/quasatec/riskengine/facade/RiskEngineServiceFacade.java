/*
 * Declares a single call that takes the common request info and a risk engine service request, and
 * returns the engine's result inside the shared HsjryResponse wrapper.
 */
package com.quasatec.riskengine.facade;

import com.quasatec.riskengine.facade.request.RiskEngineServiceReq;
import com.quasatec.riskengine.facade.response.RiskEngineServiceResp;
import com.hsjry.lang.common.base.HsjryRequest;
import com.hsjry.lang.common.base.HsjryResponse;

/**
 * Changing this method's signature breaks each class that implements this interface and each
 * caller.
 */
public interface RiskEngineServiceFacade {
    /**
     * description: 信用风险决策引擎
     *
     * @param req
     *          请求公共信息
     * @param riskEngineServiceReq
     *          请求参数
     * @return: com.hsjry.lang.common.base.HsjryResponse<com.quasatec.riskengine.facade.response.RiskEngineServiceResp>
     */
    HsjryResponse<RiskEngineServiceResp> excuteCreditRiskEngine(HsjryRequest req, RiskEngineServiceReq riskEngineServiceReq);
}
