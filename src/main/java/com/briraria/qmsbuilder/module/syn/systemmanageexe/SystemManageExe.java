/*
 * Loads client settings from config/client.properties, relative to the working directory, and
 * shows each one in the module view's area as a labelled text field, sorted by key, followed by a
 * save button. Saving copies every field's text back into the same Properties object and rewrites
 * the whole file. The texts map links the two steps: execute fills it and save reads it, so save
 * only updates keys that were present when execute ran.
 */
package com.briraria.qmsbuilder.module.syn.systemmanageexe;

import com.briraria.common.ui.component.NewWidgets;
import com.briraria.common.ui.views.ModuleView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 系统管理：在模块视图中编辑客户端设置 config/client.properties
 */
public class SystemManageExe {

	private Shell shell;
	private ModuleView moduleView;
	private File file = new File("config/client.properties");
	private Properties properties = new Properties();
	// 设置名 -> 输入框
	private Map<String, Text> texts = new TreeMap<String, Text>();

	public SystemManageExe(Shell shell, ModuleView moduleView) {
		this.shell = shell;
		this.moduleView = moduleView;
	}

	public void execute() {
		// On a read failure it reports the absolute path and returns before the module area is
		// cleared, so the previous module stays on screen.
		try {
			FileInputStream fis = new FileInputStream(file);
			try {
				properties.load(fis);
			} finally {
				// Closed in finally so that a failed load does not leak the stream.
				fis.close();
			}
		} catch (IOException e) {
			MessageDialog.openError(shell, "错误信息", "无法读取系统设置文件 " + file.getAbsolutePath());
			return;
		}
		Composite area = moduleView.getModuleArea();
		Composite composite = new Composite(area, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		// Copied into a TreeSet so rows appear in key order; for example, keys port and
		// nodeAddress put nodeAddress first.
		for (String name : new TreeSet<String>(properties.stringPropertyNames())) {
			NewWidgets.createLabel(composite, name);
			Text text = new Text(composite, SWT.BORDER);
			text.setText(properties.getProperty(name));
			text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			texts.put(name, text);
		}
		Button saveButton = new Button(composite, SWT.PUSH);
		saveButton.setText("保存");
		saveButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				save();
			}
		});
		// Relayout is needed because the widgets were added after the area was last laid out.
		area.layout();
	}

	private void save() {
		for (Map.Entry<String, Text> entry : texts.entrySet()) {
			// Values are stored exactly as typed, with no checking. Keys not shown keep their
			// loaded values and are written back too.
			properties.setProperty(entry.getKey(), entry.getValue().getText());
		}
		try {
			FileOutputStream fos = new FileOutputStream(file);
			try {
				properties.store(fos, null);
			} finally {
				fos.close();
			}
			MessageDialog.openInformation(shell, "提示", "系统设置已保存。");
		} catch (IOException e) {
			MessageDialog.openError(shell, "错误信息", "无法保存系统设置文件 " + file.getAbsolutePath());
		}
	}
}
