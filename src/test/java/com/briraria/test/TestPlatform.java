/*
 * Boots an Equinox framework inside the test JVM once, using the packaged config.ini but loading
 * this plugin from target/classes. It then offers helpers that drive the real workbench.
 * runWorkbench creates the display and schedules a timer that waits for an active workbench
 * window, runs the job in it and closes the workbench; any failure from the job is rethrown after
 * the event loop ends. textOfShellOpenedBy and clickMenu are meant to be called from inside such a
 * job, on the UI thread, to capture a dialog's text and to fire menu items the way a click would.
 */
package com.briraria.test;

import com.briraria.app.product.qmsbuilder.ApplicationWorkbenchAdvisor;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.Workbench;

/**
 * 测试用平台：在测试的 JVM 中按启动配置 config.ini 启动 Equinox（一个类空间），
 * 并像 Application.run 通过密码锁检查之后那样运行工作台。
 */
public class TestPlatform {

	/**
	 * Project root taken from the basedir system property, falling back to the working directory.
	 */
	public static final File BASEDIR = new File(System.getProperty("basedir", "."));

	/**
	 * Set only after startup succeeds, so a failed start is retried by the next call. Shared by
	 * all test classes in this JVM.
	 */
	private static boolean started;

	public interface Job {
		void run(IWorkbenchWindow window) throws Exception;
	}

	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		Properties properties = new Properties();
		FileInputStream in = new FileInputStream(new File(BASEDIR, "target/qmsbuilder/configuration/config.ini"));
		properties.load(in);
		in.close();
		// 插件还没有打包：从编译目录安装
		String plugin = "reference:file:" + new File(BASEDIR, "target/classes").getAbsolutePath();
		// The reference: prefix makes the framework use the directory in place instead of copying
		// it.
		properties.put("osgi.bundles", properties.getProperty("osgi.bundles").replace("com.briraria.app.product.qmsbuilder.jar", plugin));
		properties.put("osgi.syspath", new File(BASEDIR, "target/qmsbuilder/plugins").getAbsolutePath());
		// Configuration and instance areas live under the working directory, apart from the
		// packaged product.
		properties.put("osgi.configuration.area", new File("configuration").getAbsolutePath());
		properties.put("osgi.instance.area", new File("workspace").getAbsolutePath());
		EclipseStarter.setInitialProperties(properties);
		EclipseStarter.startup(new String[] {"-consoleLog"}, null);
		started = true;
	}

	/**
	 * 运行工作台，在主窗口打开后执行 job，然后关闭工作台
	 */
	public static int runWorkbench(final Job job) throws Exception {
		start();
		final Display display = PlatformUI.createDisplay();
		final Throwable[] failure = new Throwable[1];
		// Runs inside the event loop started below. It re-arms itself every 100 ms until the
		// workbench exists, has finished starting and has an active window.
		display.timerExec(100, new Runnable() {
			public void run() {
				Workbench workbench = Workbench.getInstance();
				if (workbench == null || workbench.isStarting() || workbench.getActiveWorkbenchWindow() == null) {
					display.timerExec(100, this);
					return;
				}
				try {
					job.run(workbench.getActiveWorkbenchWindow());
				} catch (Throwable e) {
					// Stored instead of thrown, so it reaches the test after the event loop
					// returns.
					failure[0] = e;
				} finally {
					// Skipped when the job has already closed the workbench, for example by
					// choosing Exit from the File menu.
					if (PlatformUI.isWorkbenchRunning()) {
						workbench.close();
					}
				}
			}
		});
		int returnCode;
		try {
			// Blocks while running the event loop, until the workbench closes.
			returnCode = PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
		} finally {
			// Disposed even if the workbench fails, so the next runWorkbench can create a new
			// display.
			display.dispose();
		}
		// Errors such as failed assertions are rethrown unchanged. Anything else is cast to
		// Exception.
		if (failure[0] instanceof Error) {
			throw (Error) failure[0];
		}
		if (failure[0] != null) {
			throw (Exception) failure[0];
		}
		return returnCode;
	}

	/**
	 * 执行 opener，返回它打开的对话框的标题和文字，并关闭这个对话框；没有打开对话框时返回空串
	 */
	public static String textOfShellOpenedBy(Runnable opener) {
		final Display display = Display.getCurrent();
		// Shells already open are remembered, so only a shell that is new and visible gets
		// captured.
		final Set<Shell> before = new HashSet<Shell>(Arrays.asList(display.getShells()));
		final StringBuffer text = new StringBuffer();
		final boolean[] done = new boolean[1];
		// A modal dialog runs its own event loop inside opener.run, so this 50 ms poll fires while
		// the dialog is open. It stops re-arming once it has captured a shell.
		display.timerExec(50, new Runnable() {
			public void run() {
				for (Shell shell : display.getShells()) {
					if (!done[0] && !before.contains(shell) && shell.isVisible()) {
						collect(shell, text);
						done[0] = true;
						shell.close();
					}
				}
				if (!done[0]) {
					display.timerExec(50, this);
				}
			}
		});
		// 对话框是模态的：opener 返回时它已经关闭
		opener.run();
		// Stops the poller if no dialog appeared, so a later shell is not captured; the text then
		// stays empty.
		done[0] = true;
		return text.toString();
	}

	/**
	 * Pre-order dump, one line per entry: the shell title, each label's text and each button as
	 * [text], in child order. Other controls add nothing, but composites among them are still
	 * searched.
	 */
	private static void collect(Control control, StringBuffer text) {
		if (control instanceof Shell) {
			text.append(((Shell) control).getText()).append('\n');
		} else if (control instanceof Label) {
			text.append(((Label) control).getText()).append('\n');
		} else if (control instanceof Button) {
			text.append('[').append(((Button) control).getText()).append("]\n");
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				collect(child, text);
			}
		}
	}

	/**
	 * 像用户那样从窗口的菜单栏点一个菜单项
	 */
	public static void clickMenu(Shell shell, String menuText, String itemText) {
		Menu menu = item(shell.getMenuBar(), menuText).getMenu();
		// Sends Show first so that menus filled on demand have their items before the lookup.
		menu.notifyListeners(SWT.Show, new Event());
		item(menu, itemText).notifyListeners(SWT.Selection, new Event());
	}

	private static MenuItem item(Menu menu, String text) {
		for (MenuItem item : menu.getItems()) {
			// Matches the exact text, or the text followed by a mnemonic suffix; for example, 文件
			// matches 文件(&F).
			if (item.getText().equals(text) || item.getText().startsWith(text + "(")) {
				return item;
			}
		}
		throw new AssertionError("菜单中没有 " + text);
	}
}
