/*
 * Serializable request that carries one RiskengineVersionInfoWrap through a getter and setter.
 */
package com.quasatec.riskengine.facade.request;

import com.quasatec.riskengine.facade.pojo.RiskengineVersionInfoWrap;

import java.io.Serializable;

public class RiskEngineRuleReq  implements Serializable{

	private static final long serialVersionUID = -6576374197698379679L;
	
	/**
	 * Starts as null and stays null until setReVesion is called.
	 */
	private RiskengineVersionInfoWrap reVesion ;

	public RiskengineVersionInfoWrap getReVesion() {
		return reVesion;
	}

	public void setReVesion(RiskengineVersionInfoWrap reVesion) {
		this.reVesion = reVesion;
	}


}
