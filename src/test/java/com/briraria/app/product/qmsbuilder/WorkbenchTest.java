/*
 * Runs the real workbench through TestPlatform.runWorkbench and checks it from inside the open
 * main window. The first test checks the title, the declared menu ids and labels against the menus
 * actually shown, the cool bar, the status line, the presentation factory, the perspective, and
 * the single module view that cannot be closed. The second checks that closing the main window is
 * refused with an error while another workbench window is open, and allowed once that window is
 * closed. The third clicks File › Exit and expects the workbench to stop with RETURN_OK.
 */
package com.briraria.app.product.qmsbuilder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.briraria.common.ui.views.ModuleView;
import com.briraria.test.TestPlatform;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchPage;
import org.eclipse.ui.internal.WorkbenchPlugin;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.junit.Test;

/**
 * 主窗口：标题、菜单、透视图和模块视图、关闭检查、文件 › 退出
 */
public class WorkbenchTest {

	@Test
	public void windowHasTitleMenusAndModuleView() throws Exception {
		TestPlatform.runWorkbench(window -> {
			assertEquals("QMSBuilder 质量管理体系构建系统", window.getShell().getText());
			List<String> menus = new ArrayList<String>();
			// Casts to the internal WorkbenchWindow to reach the menu bar manager, and treats each
			// top-level item as a MenuManager.
			for (IContributionItem item : ((WorkbenchWindow) window).getMenuBarManager().getItems()) {
				menus.add(item.getId() + " " + ((MenuManager) item).getMenuText());
			}
			assertArrayEquals(new String[] {"p_file 文件(&F)", "p_edit 编辑(&E)", "p_view 视图(&V)", "p_report 统计(&S)",
					"p_admin 管理(&A)", "p_tool 工具(&T)", "p_help 帮助(&H)"}, menus.toArray());
			// 菜单栏只显示有菜单项的菜单
			List<String> shown = new ArrayList<String>();
			for (MenuItem item : window.getShell().getMenuBar().getItems()) {
				shown.add(item.getText());
			}
			assertArrayEquals(new String[] {"文件(&F)", "管理(&A)", "帮助(&H)"}, shown.toArray());
			assertTrue(((WorkbenchWindow) window).getCoolBarVisible());
			assertTrue(((WorkbenchWindow) window).getStatusLineVisible());
			// The presentation factory id must be registered with the workbench plugin.
			assertNotNull(WorkbenchPlugin.getDefault().getPresentationFactory("com.briraria.app.product.qmsbuilder.factory1"));

			WorkbenchPage page = (WorkbenchPage) window.getActivePage();
			assertEquals("com.briraria.app.product.qmsbuilder.perspective", page.getPerspective().getId());
			assertFalse(page.isEditorAreaVisible());
			IViewReference[] views = page.getViewReferences();
			assertEquals(1, views.length);
			assertEquals("com.briraria.common.ui.views.ModuleView", views[0].getId());
			assertTrue(views[0].getView(false) instanceof ModuleView);
			assertTrue(page.isPartVisible(views[0]));
			assertFalse(page.isCloseable(views[0]));
		});
	}

	@Test
	public void closeGuardKeepsTheWindowWhileASecondWindowIsOpen() throws Exception {
		TestPlatform.runWorkbench(window -> {
			final Shell shell = window.getShell();
			IWorkbenchWindow second = PlatformUI.getWorkbench().openWorkbenchWindow(null);
			String text = TestPlatform.textOfShellOpenedBy(() -> shell.close());
			// Exact dump from TestPlatform.collect: title, dialog labels and the OK button. The
			// empty lines are labels with no text.
			assertEquals("错误信息\n\n请先关闭其它子窗口！\n\n[OK]\n", text);
			assertFalse(shell.isDisposed());

			second.close();
			// Reactivates the main shell once the second window is gone. Closing then opens no
			// dialog, so the dump is empty.
			shell.forceActive();
			text = TestPlatform.textOfShellOpenedBy(() -> shell.close());
			assertEquals("", text);
			assertTrue(shell.isDisposed());
		});
	}

	@Test
	public void exitFromTheFileMenuClosesTheWorkbench() throws Exception {
		int returnCode = TestPlatform.runWorkbench(window -> {
			TestPlatform.clickMenu(window.getShell(), "文件", "退出");
			// After exit the window has no shell and the workbench is no longer running, so
			// runWorkbench's finally skips its own close.
			assertNull(window.getShell());
			assertFalse(PlatformUI.isWorkbenchRunning());
		});
		assertEquals(PlatformUI.RETURN_OK, returnCode);
	}
}
