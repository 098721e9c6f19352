/*
 * Polls the diagnostician properties file on each timer tick. Once DIAGNOSTICIAN_STATE is
 * DIAGNOSTICIAN_FINISHED, it sends the report and the current screen to the server, sets
 * DIAGNOSTICIAN_RESULT as the conclusion, updates the software if an update is available and shows
 * the end screen. It then cancels both itself and the timer it was given. Until that state
 * appears, a tick only rereads the file.
 */
package com.fenrovex.applications.external;

import com.fenrovex.applications.util.Debug;

import java.io.FileInputStream;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

class DiagnosticsEndCheckTask extends TimerTask{

	private final Timer diagnosticianEndCheckTimer;
	private final Troubleshooter troubleshooter;

	DiagnosticsEndCheckTask(Troubleshooter troubleshooter, Timer p_diagnosticianEndCheckTimer){
		this.troubleshooter=troubleshooter;
		diagnosticianEndCheckTimer=p_diagnosticianEndCheckTimer;
	}
	
	public void run(){
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("diagnosticianEndCheckTimer.run() entry");
		
		Properties prop= new Properties();
		FileInputStream fStream=null;
		FileInputStream fStream1=null;
		
		try {
			
			fStream = new FileInputStream("./lib/diagnostician.properties");
			try {
				prop.load(fStream);
			} finally {
				fStream.close();
			}
			
			String currentTaskStatus = prop.getProperty("DIAGNOSTICIAN_STATE");
		
			if( null != currentTaskStatus && currentTaskStatus.equals("DIAGNOSTICIAN_FINISHED")){
				String report="";
				// After the loop, report holds the DIAGNOSTICIAN_REPORT value, which is null if
				// the key is absent. It stays empty when numberOfQuestionsTasks, set by
				// DotAnimationTask, is zero or less.
				for(int i=0;i<troubleshooter.numberOfQuestionsTasks;i++){
					report = prop.getProperty(
						"DIAGNOSTICIAN_REPORT");
				}
				System.out.println("\n\n\n");
				System.out.println("Error Report : "+report);
				System.out.println("\n\n\n");
				troubleshooter.serverCommunicator.sendErrorReport(report,troubleshooter.currentScreen);
				
				String finalConclusion = prop.getProperty("DIAGNOSTICIAN_RESULT");
				troubleshooter.setConclusion(finalConclusion);
					
				if(troubleshooter.isUpdateAvailable()){
							troubleshooter.updateSoftware();
				}
				troubleshooter.showDiagnosticsEndScreen();
				cancel();
				diagnosticianEndCheckTimer.cancel();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
