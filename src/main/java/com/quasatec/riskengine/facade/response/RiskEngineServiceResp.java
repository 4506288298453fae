/*
 * Carries the variables a rule script assigned during a run back to the caller, keyed by variable
 * name, together with any entries the caller's output map already held.
 */
package com.quasatec.riskengine.facade.response;

import java.io.Serializable;
import java.util.Map;

public class RiskEngineServiceResp implements Serializable {

	private static final long serialVersionUID = 1L;

	private Map<String, Object> respOutMap;

	public Map<String, Object> getRespOutMap() {
		return respOutMap;
	}

	public void setRespOutMap(Map<String, Object> respOutMap) {
		this.respOutMap = respOutMap;
	}
}
