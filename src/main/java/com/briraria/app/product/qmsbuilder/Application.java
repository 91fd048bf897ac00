/*
 * Starts the desktop application. run first guards against a second instance, deletes a leftover
 * server-state file, and runs a login executor fetched from the object factory. After a successful
 * login it runs a cscript script on a blank template under xfile_workspace and then blocks in the
 * workbench event loop. On a normal close it runs a second cscript script on the same template.
 * The SWT display is created with the object and disposed in run's finally block, so every exit
 * path releases it.
 */
package com.briraria.app.product.qmsbuilder;

import com.briraria.app.qms.admin.ui.login.LoginDialog;
import com.briraria.common.ui.executor.Executable;
import com.briraria.common.ui.util.CheckRunning;
import com.briraria.framework.spring.ObjectFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import org.eclipse.core.runtime.IPlatformRunnable;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class Application implements IPlatformRunnable {
	
	/**
	 * Created at construction, before run is called; the finally block in run is its only disposal
	 * point.
	 */
	Display display = PlatformUI.createDisplay();
	
	public Object run(Object args) throws Exception {
		// 检查以防重复运行
		validateAlreadyRunning();
		this.deleteFile();
		try {
			// login
			if(!loginWithUSBKey()){
				return IApplication.EXIT_OK;
			}
			checkShip();
			//启动前初始化文档
			String template = new File("xfile_workspace/template","blank.xsn").getAbsolutePath();
			String script_file = new File("xfile_workspace/script","design.vbs").getAbsolutePath();
			Process process = Runtime.getRuntime().exec(new String[]{"cscript", script_file, template});
			// waitFor blocks until the script exits, so the workbench starts only afterwards; the
			// script's exit code is not read.
			process.waitFor();
			// 启动RCP
			int returnCode = PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
			// A restart request returns here, so the rollback script runs only after a normal
			// workbench close.
			if (returnCode == PlatformUI.RETURN_RESTART) {
				return IPlatformRunnable.EXIT_RESTART;
			}
			//关闭程序时回滚文档
			script_file = new File("xfile_workspace/script","rollback.vbs").getAbsolutePath();
			Process process2 = Runtime.getRuntime().exec(new String[]{"cscript", script_file, template});
			process2.waitFor();
			return IPlatformRunnable.EXIT_OK;
		} catch (Exception e) {
			Activator.getDefault().error("登陆错误！", e);
			e.printStackTrace();
			return IPlatformRunnable.EXIT_OK;
		} finally {
			display.dispose();
		}
	}

	/**
	 * Replaces config/client.properties with fixed local settings; returns false if an existing
	 * file is not writable, or if creating or writing the new one throws.
	 */
	private boolean cofirmNotNet(){
		Properties properties = new Properties();
		File file = new File("config/client.properties");
		if(file.exists()){
			if(file.canWrite()){
				try {
					file.delete();
				} catch (Throwable e) {
					return false;
				}
			}else{
				return false;
			}
		}
		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		try {
			FileOutputStream fos = new FileOutputStream(file);
			properties.put("rmiPort", "1299"); 
			properties.put("db4oport", "6688"); 
			properties.put("nodeAddress", "${serverAddoress}:${rmiPort}");
			properties.put("serverAddoress", "127.0.0.1"); 
			properties.put("blobFilesDir", "blobfiles");
			properties.put("webAppName", "files");
			properties.put("port", "8080");	
			properties.put("serverEXE", "startup.bat");
			properties.put("isTrial", "false");
			properties.store(fos, properties.toString());
			fos.close();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	private void deleteFile(){
		File file = new File("./briraria_server_state");
		if(file.exists()){
			file.delete();
		}
	}

	private boolean login() {
		LoginDialog dialog = new LoginDialog(null);
		if(dialog.open() == Dialog.OK){
			return true;
		}else{
			return false;
		}
	}
	
	private void checkShip() throws Exception {
	}
	
	/**
	 * 验证是否已经启动
	 */
	protected void validateAlreadyRunning() {
		 CheckRunning.checkRunning(49946);
	}
	
	// 用于处理密码锁登录
	private boolean loginWithUSBKey() throws Exception {
		// The bean registered as LoginExecutor must implement Executable, or the cast throws; it
		// is run with a null argument, and its boolean decides whether login succeeded.
		Executable loginExecutor = (Executable)ObjectFactory.getObject("LoginExecutor");
		return loginExecutor.execute(null);
	}

}
