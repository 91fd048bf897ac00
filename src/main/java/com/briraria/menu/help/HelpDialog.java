/*
 * Help dialog built on CommDialog that lists the full version's features, how to obtain it, and
 * installation notes. configureShell sets the title and style, and createDialogArea builds the
 * whole message in one buffer and shows it in a single label inside a one-column grid.
 */
package com.briraria.menu.help;

import com.briraria.common.ui.component.NewWidgets;
import com.briraria.common.ui.dialog.CommDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class HelpDialog extends CommDialog{
	public HelpDialog(Shell parentShell) {
		super(parentShell);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("帮助");
		this.setStyle(SWT.NONE);
	}

	protected Control createDialogArea(Composite parent) {
		Composite mainComp = (Composite)super.createDialogArea(parent);

		// Margins of 20 pixels on three sides and 80 at the bottom.
		GridLayout layout = new GridLayout();
		layout.marginLeft = 20;
		layout.marginRight = 20;
		layout.marginTop = 20;
		layout.marginBottom = 80;
		mainComp.setLayout(layout);

		// Each line ends with a bare carriage return; three in a row separate sections, and the
		// message ends with one trailing separator.
		String newline = "\r";
		StringBuffer buf = new StringBuffer();
		
		buf.append("欢迎试用QMSBuilder 质量管理体系构建系统！");
		buf.append(newline);
		buf.append(newline);
		buf.append(newline);
		buf.append("完全版提供功能：");
		buf.append(newline);
		// The feature list is numbered by hand from 1 to 8, so inserting an item means renumbering
		// every later entry.
		buf.append("1. 构建体系文件层次结构");
		buf.append(newline);
		buf.append("2. 定义文件结构和格式");
		buf.append(newline);
		buf.append("3. 协同工作流程管理");
		buf.append(newline);
		buf.append("4. 体系文件管理");
		buf.append(newline);
		buf.append("5. 表格管理");
		buf.append(newline);
		buf.append("6. 持续改进");
		buf.append(newline);
		buf.append("7. 评审和批准");
		buf.append(newline);
		buf.append("8. 体系文件和协同工作流程发布");
		buf.append(newline);
		buf.append(newline);
		buf.append(newline);
		buf.append("如需完全版，请联系示例厂商购买，");
		buf.append(newline);
		buf.append("联系方式：联系电话 010-00000000， 邮件 sales@vendor.example，");
		buf.append(newline);
		buf.append("网址 www.vendor.example 。");
		buf.append(newline);
		buf.append(newline);
		buf.append(newline);
		// Notes about installing into directories that contain spaces and about folders left
		// behind after uninstalling.
		buf.append("补充说明：");
		buf.append(newline);
		buf.append("1.对带有空格的安装目录有少许缺陷，请您尽量选择不带空格的目录安装。");
		buf.append(newline);
		buf.append("2.卸载后在安装目录下仍然存在安装时创建目录，如果您想要彻底清除，请手动删除。");
		buf.append(newline);

		// One label holds the entire message built above.
		NewWidgets.createLabel(mainComp, buf.toString());
		return mainComp;
	}
}
