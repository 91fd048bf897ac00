/*
 * 替身（stand-in）：代替密码锁（USB key）驱动的 Java 接口。
 * 本机没有密码锁设备，所以它总是回答没有插入密码锁。
 */
package com.usbkey.driver;

public class UsbKey {

	/**
	 * 是否插入了密码锁
	 */
	public static boolean isPresent() {
		return false;
	}
}
