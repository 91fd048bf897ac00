/*
 * Builds the menu bar and cool bar of each workbench window. makeActions creates and registers the
 * About action. fillMenuBar then adds seven top-level menus, each made of a menu id, named
 * GroupMarker slots split by separators, and a trailing additions separator, so contributions can
 * target paths such as p_file/group.new. fillCoolBar adds seven toolbars, each preceded by a
 * GroupMarker carrying a menu id and holding markers named after that menu's groups. No other
 * action is created here, so the menus and toolbars hold only empty slots until something
 * contributes to these ids.
 */
package com.briraria.app.product.qmsbuilder;

import com.briraria.qms.common.message.BrirariaMessages;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.internal.provisional.application.IActionBarConfigurer2;

public class ApplicationActionBarAdvisor extends ActionBarAdvisor {

	// Actions - important to allocate these only in makeActions, and then use
	// them
	// in the fill methods. This ensures that the actions aren't recreated
	// when fillActionBars is called with FILL_PROXY.
	private IWorkbenchAction aboutAction;

	/**
	 * The workbench calls makeActions before the fill methods, so fields set there are ready when
	 * the menus and bars are filled.
	 */
	public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
	}

	@Override
	protected void makeActions(IWorkbenchWindow window) {
		// Creates the actions and registers them.
		// Registering is needed to ensure that key bindings work.
		// Registering also provides automatic disposal of the actions when
		// the window is closed.

		aboutAction = ActionFactory.ABOUT.create(window);
		register(aboutAction);

	}

	@Override
	protected void fillMenuBar(IMenuManager menuBar) {
		// Menus appear in this add order, with File first and Help last.
		menuBar.add(createFileMenu());
		menuBar.add(createEditMenu()); // 编辑
		menuBar.add(createViewMenu()); // 视图
		menuBar.add(createReportMenu()); // 统计
		menuBar.add(createAdminMenu()); // 管理
		menuBar.add(createToolMenu()); // 工具
		menuBar.add(createHelpMenu()); // 帮助
	}

	// 文件
	private MenuManager createFileMenu() {
		// The menu id p_file and each group name join into paths like p_file/group.exit; renaming
		// either one changes the path a contribution must use.
		MenuManager menu = new MenuManager(BrirariaMessages.Workbench_file, "p_file");
		menu.add(new GroupMarker("group.new"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.educe"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.print"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.prop"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.exit"));
		// The trailing MB_ADDITIONS separator is the standard slot for contributions that name no
		// group of their own; every menu below ends with one.
		menu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		return menu;
	}

	// 编辑
	private MenuManager createEditMenu() {
		MenuManager menu = new MenuManager(BrirariaMessages.Workbench_edit, "p_edit");
		menu.add(new GroupMarker("group.undo"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.cut"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.find"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.mark"));
		menu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		return menu;
	}

	// 视图
	private MenuManager createViewMenu() {
		// The View menu has the most slots, seven groups, and fillCoolBar mirrors two of them with
		// group.search and group.refresh.
		MenuManager menu = new MenuManager(BrirariaMessages.Workbench_view, "p_view");
		menu.add(new GroupMarker("group.viewer"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.misc"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.efile"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.move"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.search"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.document"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.refresh"));
		menu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		return menu;
	}

	// 统计
	private MenuManager createReportMenu() {
		MenuManager menu = new MenuManager(BrirariaMessages.Workbench_report, "p_report");
		menu.add(new GroupMarker("group.ship"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.plan"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.opr"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.sailor"));
		menu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		return menu;
	}

	// 管理
	private MenuManager createAdminMenu() {
		MenuManager menu = new MenuManager(BrirariaMessages.Workbench_admin, "p_admin");
		menu.add(new GroupMarker("group.user"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.log"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.server"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.setting"));
		menu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		return menu;
	}

	// 工具
	private MenuManager createToolMenu() {
		MenuManager menu = new MenuManager(BrirariaMessages.Workbench_tool, "p_tool");
		menu.add(new GroupMarker("group.define"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.output"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.create"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.issue"));
		menu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		return menu;
	}

	// 帮助
	private MenuManager createHelpMenu() {
		MenuManager menu = new MenuManager(BrirariaMessages.Workbench_help, "p_help");
		menu.add(new GroupMarker("group.help"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.contact"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.send"));
		menu.add(new Separator());
		menu.add(new GroupMarker("group.about"));
		menu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		return menu;
	}

	@Override
	@SuppressWarnings("restriction")
	protected void fillCoolBar(ICoolBarManager coolBar) {
		// The restriction warning is suppressed because IActionBarConfigurer2 is internal
		// provisional API. The cast is needed for createToolBarManager and
		// createToolBarContributionItem, and it throws ClassCastException if the configurer does
		// not implement that interface.
		IActionBarConfigurer2 actionBarConfigurer = (IActionBarConfigurer2) getActionBarConfigurer();
		// Each toolbar is preceded by a GroupMarker named with a menu id and is wrapped in a
		// contribution item whose id is toolbar_ plus that menu id.
		coolBar.add(new GroupMarker("p_file"));
		// 第一组工具条
		IToolBarManager toolBarManager = actionBarConfigurer.createToolBarManager();
		// Toolbar markers reuse the File menu's group names, but a toolbar slot is still separate
		// from the menu slot of the same name.
		toolBarManager.add(new GroupMarker("group.new"));
		toolBarManager.add(new GroupMarker("group.print"));
		coolBar.add(actionBarConfigurer.createToolBarContributionItem(toolBarManager, "toolbar_p_file"));

		coolBar.add(new GroupMarker("p_edit"));
		// 第二组工具条
		IToolBarManager group2 = actionBarConfigurer.createToolBarManager();
		group2.add(new GroupMarker("group.cut"));
		coolBar.add(actionBarConfigurer.createToolBarContributionItem(group2, "toolbar_p_edit"));

		// A second p_edit marker precedes a toolbar that holds the undo group, placed after the
		// cut toolbar.
		coolBar.add(new GroupMarker("p_edit"));
		// 第三组工具条
		IToolBarManager group3 = actionBarConfigurer.createToolBarManager();
		group3.add(new GroupMarker("group.undo"));
		coolBar.add(actionBarConfigurer.createToolBarContributionItem(group3, "toolbar_p_edit"));

		// The Tool toolbar exposes only group.output of the four Tool menu groups.
		coolBar.add(new GroupMarker("p_tool"));
		// 第四组工具条
		IToolBarManager group4 = actionBarConfigurer.createToolBarManager();
		group4.add(new GroupMarker("group.output"));
		coolBar.add(actionBarConfigurer.createToolBarContributionItem(group4, "toolbar_p_tool"));

		coolBar.add(new GroupMarker("p_view"));
		// 第五组工具条
		IToolBarManager group5 = actionBarConfigurer.createToolBarManager();
		// Two markers in one toolbar keep search before refresh.
		group5.add(new GroupMarker("group.search"));
		group5.add(new GroupMarker("group.refresh"));
		coolBar.add(actionBarConfigurer.createToolBarContributionItem(group5, "toolbar_p_view"));

		coolBar.add(new GroupMarker("p_admin"));
		// 第六组工具条
		IToolBarManager group6 = actionBarConfigurer.createToolBarManager();
		group6.add(new GroupMarker("group.setting"));
		coolBar.add(actionBarConfigurer.createToolBarContributionItem(group6, "toolbar_p_admin"));

		coolBar.add(new GroupMarker("p_help"));
		// 第七组工具条
		IToolBarManager group7 = actionBarConfigurer.createToolBarManager();
		// The help toolbar's single slot is group.tool.help, a name not used by any menu group
		// above.
		group7.add(new GroupMarker("group.tool.help"));
		coolBar.add(actionBarConfigurer.createToolBarContributionItem(group7, "toolbar_p_help"));
	}

}
