/*
 * Login check: when no USB key is present, it shows an error and returns false so startup stops.
 * Otherwise it returns true.
 */
package com.briraria.app.qms.admin.ui.login;

import com.briraria.common.ui.executor.Executable;
import com.usbkey.driver.UsbKey;

import org.eclipse.jface.dialogs.MessageDialog;

/**
 * 密码锁登录：没有插入密码锁时不能使用本程序
 */
public class LoginExecutor implements Executable {

	public boolean execute(Object param) {
		if (!UsbKey.isPresent()) {
			MessageDialog.openError(null, "登录错误", "没有找到密码锁，请插入密码锁后再启动 QMSBuilder！");
			return false;
		}
		return true;
	}
}
