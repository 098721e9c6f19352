/*
 * One-shot timer task. Its run passes the URL, class name and function name to the
 * troubleshooter's invokeMethodFromURL, together with null and Troubleshooter.class, then cancels
 * both itself and its timer.
 */
package com.fenrovex.applications.external;

import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

class InvokeDiagnosticianTask extends TimerTask{
	private final Timer invokeTimer;
	private final URL url;
	private final String threadClassName;
	private final String threadFunctionName;
	private final Troubleshooter troubleshooter;

	InvokeDiagnosticianTask(Troubleshooter troubleshooter,URL url,String threadClassName,String threadFunctionName,Timer invokeTimer){
		this.troubleshooter=troubleshooter;
		this.url=url;
		this.threadClassName=threadClassName;
		this.threadFunctionName=threadFunctionName;
		this.invokeTimer=invokeTimer;
	}
	public void run(){
		System.out.println("invokeTask run");
		troubleshooter.invokeMethodFromURL(url,threadClassName,threadFunctionName,null,Troubleshooter.class);
		cancel();
		invokeTimer.cancel();
	}
}
