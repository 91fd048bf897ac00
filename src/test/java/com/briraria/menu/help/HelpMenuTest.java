/*
 * Clicks Help menu items inside a running workbench. The help, contact and about dialogs are
 * captured as text dumps and checked by their opening and closing lines. The web page item is
 * checked by waiting for a cmd.exe.log file and comparing the single line written to it.
 */
package com.briraria.menu.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.briraria.test.TestPlatform;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

/**
 * 帮助菜单：帮助、联系我们、网址、关于
 */
public class HelpMenuTest {

	@Test
	public void helpContactAndAboutDialogsShowTheirTexts() throws Exception {
		TestPlatform.runWorkbench(window -> {
			final Shell shell = window.getShell();
			String help = TestPlatform.textOfShellOpenedBy(() -> TestPlatform.clickMenu(shell, "帮助", "帮助"));
			assertTrue(help, help.startsWith("帮助\n欢迎试用QMSBuilder 质量管理体系构建系统！"));

			String contact = TestPlatform.textOfShellOpenedBy(() -> TestPlatform.clickMenu(shell, "帮助", "联系我们"));
			assertTrue(contact, contact.startsWith("联系我们\n联系电话:  010-00000000"));

			String about = TestPlatform.textOfShellOpenedBy(() -> TestPlatform.clickMenu(shell, "帮助", "关于QMSBuilder"));
			assertTrue(about, about.startsWith("关于QMSBuilder\n\nQMSBuilder 质量管理体系构建系统\r\r版本：2008"));
			assertTrue(about, about.endsWith("可能的起诉。\n[OK]\n"));
		});
	}

	@Test
	public void webPageIsHandedToTheBrowserCommand() throws Exception {
		final File log = new File("cmd.exe.log");
		log.delete();
		TestPlatform.runWorkbench(window -> {
			TestPlatform.clickMenu(window.getShell(), "帮助", "网址");
			// Polls up to 100 times, 50 ms apart, dispatching events in between so the UI keeps
			// running. If the file never appears, the test fails when it tries to read it.
			for (int i = 0; i < 100 && !log.exists(); i++) {
				Display.getCurrent().readAndDispatch();
				Thread.sleep(50);
			}
		});
		String line = new String(Files.readAllBytes(log.toPath()), "UTF-8");
		assertEquals("iexplore http://www.vendor.example/5.html\n", line);
	}
}
