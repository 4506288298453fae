/*
 * Serializable request holding a rule code plus string-keyed input and output maps.
 */
package com.quasatec.riskengine.facade.request;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RiskEngineServiceReq  implements Serializable{

	private static final long serialVersionUID = -6576374197698379679L;
	
	/**
	 * Only readable in this class, which offers no setter for it.
	 */
	private String ruleCode;
	/**
	 * Both maps start empty rather than null, but the setters replace them wholesale, so passing
	 * null makes the matching getter return null.
	 */
	private Map<String,Object> reqInMap = new HashMap<String,Object>();
	private Map<String,Object> reqOutMap = new HashMap<String,Object>();
	public String getRuleCode() {
		return ruleCode;
	}
	public Map<String, Object> getReqInMap() {
		return reqInMap;
	}
	public void setReqInMap(Map<String, Object> reqInMap) {
		this.reqInMap = reqInMap;
	}
	public Map<String, Object> getReqOutMap() {
		return reqOutMap;
	}
	public void setReqOutMap(Map<String, Object> reqOutMap) {
		this.reqOutMap = reqOutMap;
	}

	


}
