/*
 * Copies the shipped config/client.properties into the working directory before each test, then
 * drives Admin › System management through the workbench. One test finds fields by the label in
 * front of them, edits port, presses save and reads the file back. The new value, an untouched
 * placeholder value and the total of eight keys must all survive. The other test deletes the file
 * and expects the read error dialog.
 */
package com.briraria.menu.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.briraria.test.TestPlatform;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.junit.Before;
import org.junit.Test;

/**
 * 管理 › 系统管理：在模块视图中编辑 config/client.properties
 */
public class SystemManagmentActionTest {

	private final File file = new File("config/client.properties");

	@Before
	public void copyShippedSettings() throws Exception {
		// Creates config so the copy succeeds in a fresh working directory.
		file.getParentFile().mkdirs();
		Files.copy(new File(TestPlatform.BASEDIR, "config/client.properties").toPath(), file.toPath(),
				StandardCopyOption.REPLACE_EXISTING);
	}

	@Test
	public void editedSettingIsSavedToTheFile() throws Exception {
		TestPlatform.runWorkbench(window -> {
			TestPlatform.clickMenu(window.getShell(), "管理", "系统管理");
			Composite view = window.getShell();
			assertEquals("127.0.0.1", ((Text) after(view, "serverAddoress")).getText());
			((Text) after(view, "port")).setText("9090");
			// Firing Selection directly runs the save listener; its confirmation dialog is
			// captured and closed.
			String message = TestPlatform.textOfShellOpenedBy(() -> find(view, "保存").notifyListeners(SWT.Selection, null));
			assertTrue(message, message.contains("系统设置已保存"));
		});
		Properties saved = new Properties();
		FileInputStream in = new FileInputStream(file);
		saved.load(in);
		in.close();
		assertEquals("9090", saved.getProperty("port"));
		assertEquals("${serverAddoress}:${rmiPort}", saved.getProperty("nodeAddress"));
		// Eight keys shows that save neither drops nor adds entries.
		assertEquals(8, saved.size());
	}

	@Test
	public void missingSettingsFileIsReported() throws Exception {
		file.delete();
		TestPlatform.runWorkbench(window -> {
			String message = TestPlatform.textOfShellOpenedBy(() -> TestPlatform.clickMenu(window.getShell(), "管理", "系统管理"));
			assertTrue(message, message.startsWith("错误信息\n\n无法读取系统设置文件 "));
		});
	}

	// 标签或按钮
	private static Control find(Composite parent, String text) {
		// Pre-order depth-first search: each child is tested, then searched into, before its next
		// sibling. Returns null when nothing matches.
		for (Control child : parent.getChildren()) {
			if (child instanceof Label && ((Label) child).getText().equals(text)
					|| child instanceof Button && ((Button) child).getText().equals(text)) {
				return child;
			}
			Control found = child instanceof Composite ? find((Composite) child, text) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	// 标签后面的输入框
	private static Control after(Composite parent, String label) {
		Control found = find(parent, label);
		// Depends on each label being created right before its text field in the same parent. The
		// label must exist, because the result of find is dereferenced.
		Control[] siblings = found.getParent().getChildren();
		for (int i = 0; i < siblings.length - 1; i++) {
			if (siblings[i] == found) {
				return siblings[i + 1];
			}
		}
		return null;
	}
}
