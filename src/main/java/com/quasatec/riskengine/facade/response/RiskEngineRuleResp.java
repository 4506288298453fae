/*
 * Serializable response carrying a single RiskengineVersionInfoWrap, with the same field name and
 * accessors as RiskEngineRuleReq.
 */
package com.quasatec.riskengine.facade.response;

import com.quasatec.riskengine.facade.pojo.RiskengineVersionInfoWrap;

import java.io.Serializable;

public class RiskEngineRuleResp implements Serializable {

	private static final long serialVersionUID = 335837983040741012L;
	
	
	/**
	 * Null until setReVesion is called.
	 */
	private RiskengineVersionInfoWrap reVesion;


	public RiskengineVersionInfoWrap getReVesion() {
		return reVesion;
	}


	public void setReVesion(RiskengineVersionInfoWrap reVesion) {
		this.reVesion = reVesion;
	}

}
