/*
 * Starts the test platform once, then calls Application.run directly and captures the dialog it
 * opens. With no USB key detected, the run must show the key error and still return EXIT_OK. With
 * port 49946 already bound on loopback, it must refuse with the already-running message before any
 * key check and throw IllegalStateException.
 */
package com.briraria.app.product.qmsbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.briraria.test.TestPlatform;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.swt.widgets.Display;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 启动：密码锁检查和重复运行检查
 */
public class ApplicationTest {

	@BeforeClass
	public static void startPlatform() throws Exception {
		TestPlatform.start();
	}

	@Test
	public void startWithoutUsbKeyEndsAfterTellingTheUser() throws Exception {
		final Application application = new Application();
		// A one-slot array lets the lambda hand back either the return value or the exception
		// thrown.
		final Object[] result = new Object[1];
		String text = TestPlatform.textOfShellOpenedBy(() -> {
			try {
				result[0] = application.run(null);
			} catch (Exception e) {
				result[0] = e;
			}
		});
		assertTrue(text, text.contains("没有找到密码锁"));
		assertEquals(IApplication.EXIT_OK, result[0]);
	}

	@Test
	public void secondStartWhileThePortIsHeldIsRefused() throws Exception {
		ServerSocket otherInstance = null;
		try {
			otherInstance = new ServerSocket(49946, 1, InetAddress.getLoopbackAddress());
		} catch (IOException alreadyHeld) {
			// 本 JVM 中前一次启动仍占用端口
		}
		final Application application = new Application();
		final Exception[] thrown = new Exception[1];
		try {
			String text = TestPlatform.textOfShellOpenedBy(() -> {
				try {
					application.run(null);
				} catch (Exception e) {
					thrown[0] = e;
				}
			});
			assertTrue(text, text.contains("QMSBuilder 已经在运行"));
			assertFalse(text, text.contains("密码锁"));
			assertTrue(thrown[0] instanceof IllegalStateException);
		} finally {
			// Disposes the current display so that later tests can create a fresh one through
			// PlatformUI.createDisplay.
			Display.getCurrent().dispose();
			if (otherInstance != null) {
				otherInstance.close();
			}
		}
	}
}
