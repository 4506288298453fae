/*
 * Defines the engine's error cases, each pairing a string code with a fixed message, and maps a
 * code string back to its case.
 */
package com.quasatec.riskengine.facade.pojo;

public enum EnumEngineError {

	UNAVAILABLE("500", "服务不可用"),UNEXECUTE("504", "引擎运行错误,预计是DataArea不满足运行条件"),INVALIDREQUEST("502","参数未通过校验"),
	INNERERROR("505","内部异常");
	
	private String code;

	private String msg;

	private EnumEngineError(String code, String msg) {

		this.code = code;
		this.msg = msg;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Scans the constants in declaration order using equals, so an unknown or null code returns
	 * null; for example, find("502") returns INVALIDREQUEST.
	 */
	public static EnumEngineError find(String code) {
		for (EnumEngineError error : values())
			if (error.getCode().equals(code))
				return error;
		return null;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
