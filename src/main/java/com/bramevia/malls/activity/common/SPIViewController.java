package com.bramevia.malls.activity.common;

/**
 * 
 * [页面控制接口]
 */
public interface SPIViewController {

	/**
	 * [启动登录界面]
	 */
	void gotoLoginPage();
	
	/**
	 * [带提示信息启动登录界面]
	 */
	void gotoLoginPage(String errorMsg);
}
