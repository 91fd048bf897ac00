/*
 * Blocks a second instance by binding a loopback server socket on the given port. If the bind
 * fails, it tells the user and throws IllegalStateException.
 */
package com.briraria.common.ui.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.eclipse.jface.dialogs.MessageDialog;

/**
 * 用本机端口检查程序是否已经在运行
 */
public class CheckRunning {

	// 程序运行期间一直占用端口
	private static ServerSocket socket;

	public static void checkRunning(int port) {
		try {
			socket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
		} catch (IOException e) {
			MessageDialog.openInformation(null, "提示", "QMSBuilder 已经在运行！");
			throw new IllegalStateException("QMSBuilder 已经在运行", e);
		}
	}
}
