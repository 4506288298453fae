/*
 * Holds one rule as the service stores it: an id, a code used to reload and run it, and the JEXL
 * script text, all sent as JSON.
 */
package com.quasatec.riskengine.facade.pojo;

import java.io.Serializable;

public class RiskengineVersionInfoWrap implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Set by the service to a random UUID when the rule is added, replacing any value the caller
	 * sent.
	 */
	private String ruleId;

	private String ruleCode;

	private String ruleContent;

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public String getRuleCode() {
		return ruleCode;
	}

	public void setRuleCode(String ruleCode) {
		this.ruleCode = ruleCode;
	}

	public String getRuleContent() {
		return ruleContent;
	}

	public void setRuleContent(String ruleContent) {
		this.ruleContent = ruleContent;
	}
}
