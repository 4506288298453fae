package com.hsjry.lang.common.base;

/** Stand-in for the outside library's common response: a result, or a failure with a code and message. */
public class HsjryResponse<T> implements java.io.Serializable {

	private String errorCode;

	private String errorMsg;

	private T result;

	public boolean isSuccess() {
		return errorCode == null;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public T getResult() {
		return result;
	}

	public void setResult(T result) {
		this.result = result;
	}
}
