/*
 * Builds the About dialog on top of CommDialog. configureShell sets the window title and passes
 * SWT.NONE to setStyle, and createDialogArea fills a two-column grid with an optional plugin image
 * followed by one multi-line text label. Both widgets and the composite share the banner
 * background colour, so the area reads as one panel. The text is assembled in a single buffer and
 * handed to NewWidgets.createLabel.
 */
package com.briraria.menu.help;

import com.briraria.app.product.qmsbuilder.Activator;
import com.briraria.common.ui.component.NewWidgets;
import com.briraria.common.ui.dialog.CommDialog;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class AboutDialog extends CommDialog {
	/**
	 * AboutDialog constructor
	 * 
	 * @param parentShell
	 *            the parent shell
	 */
	public AboutDialog(Shell parentShell) {
		super(parentShell);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("关于QMSBuilder");
		this.setStyle(SWT.NONE);
	}

	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		// With the image present it takes the first cell and the text the second; without it the
		// text label sits in the first column.
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginLeft = 5;
		gridLayout.marginRight = 5;
		gridLayout.marginTop = 5;
		gridLayout.marginBottom = 5;
		composite.setLayout(gridLayout);

		// The same colour is applied to the composite and each label so no label shows a different
		// default background.
		Color color = JFaceColors.getBannerBackground(parent.getDisplay());
		composite.setBackground(color);

		Image theimage = null;
		// Resolved through the plugin Activator; a null descriptor leaves theimage null and the
		// dialog shows text only.
		ImageDescriptor imageDesc = Activator.getImageDescriptor("icons/QMS关于.gif");
		if (imageDesc != null) {
			// createImage allocates a new SWT Image each time the dialog area is built.
			theimage = imageDesc.createImage();
		}
		if (theimage != null) {
			Label mainLabel = new Label(composite, SWT.NONE);
			mainLabel.setBackground(color);
			GridData layoutData = new GridData();
			layoutData.horizontalAlignment = GridData.FILL;
			layoutData.verticalAlignment = GridData.BEGINNING;
			// The image cell takes no spare width, so extra horizontal space goes to the text
			// column.
			layoutData.grabExcessHorizontalSpace = false;
			mainLabel.setLayoutData(layoutData);
			mainLabel.setImage(theimage);
		}
		
		// Lines are separated by a bare carriage return; two appends in a row leave a blank line
		// between paragraphs.
		String newline = "\r";

		StringBuffer aboutbuf = new StringBuffer();
		aboutbuf.append("QMSBuilder 质量管理体系构建系统");
		aboutbuf.append(newline);
		aboutbuf.append(newline);
		aboutbuf.append("版本：2008");
		aboutbuf.append(newline);
		aboutbuf.append(newline);
		aboutbuf.append("示例厂商 出品");
		aboutbuf.append(newline);
		aboutbuf.append(newline);
		aboutbuf.append("版权所有2007-2008 示例厂商 保留所有权利。");
		aboutbuf.append(newline);
		aboutbuf.append(newline);
		aboutbuf.append("网址：http://www.vendor.example");
		aboutbuf.append(newline);
		aboutbuf.append(newline);
		aboutbuf.append(newline);
		aboutbuf.append(newline);
		aboutbuf.append("警告：本计算机程序受著作权法和国际公约的保护，未经授权擅自复制或传播本程序");
		aboutbuf.append(newline);
		aboutbuf.append("的部分或全部，可能受到严厉的民事及刑事制裁，并将在法律许可的范围内受到最大");
		aboutbuf.append(newline);
		aboutbuf.append("可能的起诉。");


		// One label carries the whole multi-line string built above.
		Label aboutLabel = NewWidgets.createLabel(composite, aboutbuf.toString());

		aboutLabel.setBackground(color);

		return composite;
	}
}
