/*
 * Runs on each timer tick while diagnostics are in progress. It rereads the diagnostician
 * properties file, rebuilds the troubleshooter's task list and task buttons from the numbered task
 * name and status keys, then advances a dot animation on the conclusion button. The file step and
 * the animation step are independent: when the file is missing, unreadable or has a bad number,
 * the dots still advance.
 */
package com.fenrovex.applications.external;

import com.fenrovex.applications.util.Debug;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.TimerTask;

import org.havi.ui.HVisible;

class DotAnimationTask extends TimerTask{

	/**
	 * Cycles 0, 1, 2 across ticks, so the commentary shows one, two, then three dots before
	 * starting over.
	 */
	int timerCount=0;
	String currentTask=null;
	String currentTaskString=null;
	int currentTaskInt=0; 
	private final Troubleshooter troubleshooter;

	DotAnimationTask(Troubleshooter troubleshooter){
		this.troubleshooter=troubleshooter;
	}

	public void run(){
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("startDotAnimation.run() entry");
		
		Properties prop= new Properties();
		
		// Breaking out of this labeled block skips the rest of the file handling but still runs
		// the animation below.
		readTasks:
		try {
			FileInputStream in = new FileInputStream("./lib/diagnostician.properties");
			try {
				prop.load(in);
			} finally {
				in.close();
			}
			currentTaskString = prop.getProperty("DIAGNOSTICIAN_TASK");
			System.out.println(".run() current task number: "+currentTaskString);
			
			if(troubleshooter.questionsTasks.size() == 0){
				
				try{
					String noOfTasks = prop.getProperty("NUMBER_OF_TASKS");
					System.out.println("noOfTasks : "+noOfTasks);
					if(null == noOfTasks){
						// without a task count the task buttons are left as they are
						break readTasks;
					}
					int numberOfTasks = Integer.parseInt(noOfTasks);
					// The count only sets the initial capacity. The list stays empty until tasks
					// are added, so this branch runs again on later ticks if none are.
					troubleshooter.questionsTasks = new ArrayList(numberOfTasks);
				}catch(Exception e){
					System.out.println("Exception at number of tasks");
					e.printStackTrace();
					break readTasks;
				}
			}
			// The literal text "null" is treated the same as a missing key and leaves the buttons
			// untouched.
			if(currentTaskString !=null && !currentTaskString.equals("null") ){
				currentTaskInt = Integer.parseInt(currentTaskString);
				// A task number of 2 gives a count of three tasks, indices 0 to 2;
				// DiagnosticsEndCheckTask loops over this count.
				troubleshooter.numberOfQuestionsTasks = currentTaskInt+1;
				troubleshooter.questionsTasks.clear();
				for(int i=0;i<= currentTaskInt;i++){
					currentTask = prop.getProperty("DIAGNOSTICIAN_TASK_NAME"+i);
					System.out.println(".run() currentTask : "+currentTask);
					System.out.println("questionsTasks size: "+troubleshooter.questionsTasks.size());
					if( null != currentTask){
			
						// Adding at index i works because the list was just cleared and each
						// earlier index was filled in order, so the size equals i here.
						troubleshooter.questionsTasks.add(i, currentTask);
						troubleshooter.questionTaskButtons[i].setTextContent(	((i+1)+". "+currentTask) , HVisible.ALL_STATES);
						(troubleshooter.questionTaskButtons[i]).setVisible(true);
					}else{
						break;
					}
					
					String status = prop.getProperty("DIAGNOSTICIAN_TASK_STATUS"+i);
					System.out.println(".run() status : "+status);
					if(null == status){
						break;
					}
					// Status 1 marks an OK task; any other status that is present gives 2. A
					// missing status ends the loop before the task's status is set.
					if("OK".equals(status)){
						
						troubleshooter.questionTaskButtons[i].setStatus(1);
					}
					else{
					
						troubleshooter.questionTaskButtons[i].setStatus(2);
					}
					troubleshooter.questionTaskButtons[i].repaint();
				}
			}else{
				System.out.println("No tasks");
				System.out.println("Troubleshooter.startDotAnimation() exit");
			}
			
		} catch (FileNotFoundException e) {
			
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	
		String commentary = "Running Auto Diagnostics".concat("");
		System.out.println("Commentary : "+commentary);
		
		for(int i=0;i<=timerCount;i++)
			commentary = commentary.concat(" .");
		
		System.out.println("Commentary : "+commentary);
		troubleshooter.conclusionButton.setTextContent(commentary, HVisible.ALL_STATES);
		timerCount++;
		if(3==timerCount)
			timerCount=0;
		
		troubleshooter.conclusionButton.repaint();
	}//public void run()
}
