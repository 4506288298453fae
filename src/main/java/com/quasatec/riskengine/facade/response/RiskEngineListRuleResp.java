/*
 * Serializable response wrapping a list of RiskengineVersionInfoWrap entries.
 */
package com.quasatec.riskengine.facade.response;

import com.quasatec.riskengine.facade.pojo.RiskengineVersionInfoWrap;

import java.io.Serializable;
import java.util.List;

public class RiskEngineListRuleResp implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts null rather than as an empty list, and the setter stores the given list reference
	 * without copying it.
	 */
	private List<RiskengineVersionInfoWrap> result;

	public List<RiskengineVersionInfoWrap> getResult() {
		return result;
	}

	public void setResult(List<RiskengineVersionInfoWrap> result) {
		this.result = result;
	}

}
