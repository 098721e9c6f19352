package com.fenrovex.applications.common;

import com.fenrovex.applications.util.Debug;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

/*
Contains user related information, kept in static fields.
A single instance of this class is active.
 */

public class WhichUser {

    /**
     * Variable to check whether the XLetUserSelect is active
     */
    private static boolean userSelectXletActive = false;

    /**
     * Variable to check whether the UserSelect UI is showing
     */
    private static boolean userSelectUIShowing = false;

    /**
     * Used to check if watch_tv has started
     */
    private static boolean hasWatchTVStarted = false;


    /**
     * Holds the last issued user ID as decimal text; getNewUserID reads it, increments it and
     * writes it back.
     */
    private static final String userIDFile = "/home/User/UserIDInfo";
	
	/**
	 * Whether the current user is a new one.
	 */
	private static boolean newUser = false;
	public static boolean isNewUser() {
		return newUser;
	}
	
	public static void setNewUser(boolean newuser) {
		newUser = newuser;	
	}
	
	/**
	 * Current user as a number.
	 */

    private static WhichUser instance = null;
	/**
	 * -1 until SetUser is called, meaning no user has been selected yet.
	 */
	private static int User	= -1;
	private static String UserName = null;
	
	
	private WhichUser() {
		
	}
	
	/**
	 * Lazy creation is not synchronized. All state is static, so any instance reads and writes the
	 * same values.
	 */
	public static WhichUser getInstance() {
		if (instance == null) {
            if (Debug.enableDebug && Debug.USERSELECT)
                System.out.println("WhichUser.getInstance()");
            instance = new WhichUser();
		}
       return instance;
	}
	
	/**
	 * Returns the current user number.
	 */
	
	public static int Using() {

        if (Debug.enableDebug && Debug.USERSELECT) {
            System.out.println("WhichUser.Using() entry");
            System.out.println("Position : " + User);
        }
        return User;
    }

    public static String GetUserName() {
        return UserName;
    }

    public static String GetUserName(int User) {
        // Valid indexes are 0 to 3 only; any other value throws ArrayIndexOutOfBoundsException.
        // This is independent of the User field set by SetUser.
        return Name[User];
    }

    public static void SetUser(int nUser) {
        User = nUser;
    }

    public static void SetUserName(String Name) {
        UserName = Name;
    }
	
	
	
	/**
	 * Display names of the predefined users.
	 */

    static String [] Name = new String[4];

    static {
        Name[0] = "User 1: Homer Simpson";
        Name[1] = "User 2: Marge Simpson";
        Name[2] = "User 3: Lisa Simpson";
        Name[3] = "User 4: Bart Simpson";
    }

    public static String defaultUserName = "Enter Your User Name";
    public static String userInfoNotAvailableString = "No Info";

    
    /**
     * @return whether the UserSelect Xlet is active
     */
    public static boolean isUserSelectXletActive() {
    	if (Debug.enableDebug && Debug.USERSELECT)
    	   System.out.println("WhichUser : isUserSelectXletActive entry with : "+userSelectXletActive);
    	return userSelectXletActive;
    }

    /**
     * @param userSelectXletActive whether the UserSelect Xlet is active
     */
    public void setUserSelectXletActive(boolean userSelectXletActive) {
    	if (Debug.enableDebug && Debug.USERSELECT)
    	   System.out.println("WhichUser : setUserSelectXletActive entry with : "+userSelectXletActive);
        WhichUser.userSelectXletActive = userSelectXletActive;
    }

    /**
     * @return whether the UserSelect UI is showing
     */
    public static synchronized boolean isUserSelectUIShowing() {
    	if (Debug.enableDebug && Debug.USERSELECT)
    	  System.out.println("WhichUser : isUserSelectUIShowing entry with : "+userSelectUIShowing);
    	return userSelectUIShowing;
    }

    /**
     * @param userSelectUIShowing whether the UserSelect UI is showing
     */
    public synchronized void setUserSelectUIShowing(boolean userSelectUIShowing) {
        if (Debug.enableDebug && Debug.USERSELECT)
          System.out.println("WhichUser : setUserSelectUIShowing entry with : "+userSelectUIShowing);
        WhichUser.userSelectUIShowing = userSelectUIShowing;
    }

    /**
     * @return whether the UserSelect UI was shown from the menu
     */
    public synchronized boolean isUserSelectUIShowingInMenu() {
    	// The debug line prints userSelectUIShowing, not the field this method returns.
    	if (Debug.enableDebug && Debug.USERSELECT)
    	  System.out.println("WhichUser : isUserSelectUIShowingInMenu entry with : "+userSelectUIShowing);
    	return userSelectUIShowingInMenu;
    }
	
	/**
	 * Whether the UserSelect UI was shown from the menu.
     */

	private static boolean userSelectUIShowingInMenu = false;
	
	/**
	 * @param userSelectUIShowingInMenu whether the UserSelect UI was shown from the menu
	 */
    public synchronized void setUserSelectUIShowingInMenu(boolean userSelectUIShowingInMenu) {
    	if (Debug.enableDebug && Debug.USERSELECT)
    	  System.out.println("WhichUser : setUserSelectUIShowingInMenu entry with : "+userSelectUIShowingInMenu);
    	WhichUser.userSelectUIShowingInMenu = userSelectUIShowingInMenu;
	}

	
	/**
	 * Marks whether watch_tv has started.
	 */
    public synchronized void setHasWatchTVStarted(boolean hasWatchTVStarted) {
    	WhichUser.hasWatchTVStarted = hasWatchTVStarted;
    }

    public synchronized boolean getHasWatchTVStarted() {
    	return hasWatchTVStarted;
    }

	/**
	 * Number of users.
	 */

    private static int noOfUsers;

    public static void setNoOfUsers(int noOfUsers) {
        WhichUser.noOfUsers = noOfUsers;
    }

    public static int getNoOfUsers() {
        return noOfUsers;
    }

    /**
     * Issues the next user ID: 1 when the file does not exist yet, otherwise the stored value plus
     * one.
     */
    public static int getNewUserID() {

    	if (Debug.enableDebug && Debug.USERSELECT)
    	System.out.println("WhichUser.getNewUserID() entry");

    	int userID = 1;
    	boolean exist = false;

    	exist = (new File(userIDFile)).exists();

    	// If file does not exist then create the file and write id to 1.
    	if (!exist) {
    		//Create the file
    		return createUserIDFile();
    	} else {
    		
	 	   	// The reader is closed on every path once reading ends.
	 	   	BufferedReader reader = null;
	 	   	try {

	 		   reader = new BufferedReader(new FileReader(userIDFile));
	 		   String line = null;
	 		   String content = "";
	 		   String newLine = System.getProperty("line.separator");
	 		   while ((line = reader.readLine()) != null)
	 		         content = content + line + newLine;
	 		   
	 		   if (Debug.enableDebug && Debug.SOFTWAREUPDATER)
	 			System.out.println("WhichUser.getNewUserID() exit");
	 		   
	 		   // trim() drops the line separators appended above, so a file holding "5" parses to
	 		   // 5 and the next ID is 6. Empty or non-numeric content throws and is caught below,
	 		   // leaving userID at 1.
	 		   userID = Integer.parseInt(content.trim());

	 		   // increment the id and store in file
	 		   userID++;
	 		   // Rewrites the whole file with the new value, so the file always holds the last ID
	 		   // handed out.
	 		   saveUserID(userID);
	 		   
	 	   } catch (Exception e) {
	 		   if (Debug.enableDebug)
	 		   if (Debug.SOFTWAREUPDATER)
	 		    System.out.println("Exception while reading file : "+userIDFile);
	 		   e.printStackTrace();
	 	   } finally {
	 		   if (reader != null) {
	 			   try {
	 				   reader.close();
	 			   } catch (IOException e) {
	 				   e.printStackTrace();
	 			   }
	 		   }
	 	   }

    		
    	}
    	
    	if (Debug.enableDebug && Debug.USERSELECT)
    	System.out.println("WhichUser.getNewUserID() exit with : "+userID);

    	return userID;
    	
    }
    
    // Called when no ID file exists yet,
    // so that a file is available to store the user ID.
    private static int createUserIDFile() {

    	if (Debug.enableDebug && Debug.USERSELECT)
        System.out.println("WhichUser.createUserIDFile() entry");
    	
    	// The returned ID is 1 even if writing the file failed, because exceptions are only
    	// printed.
    	int userID = 1;
    	Writer writer = null;

		try {
			// FileOutputStream truncates any existing content, so the file only ever holds the
			// single value written.
			writer = new BufferedWriter(new OutputStreamWriter(
				    new FileOutputStream(userIDFile), "utf-8"));
			writer.write("1");
			if (Debug.enableDebug && Debug.USERSELECT) {
				System.out.println("No info on user ID. Creating the file first time. \nWriting ID 1 to file" + userIDFile);
			}
			writer.close();

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (Debug.enableDebug && Debug.USERSELECT)
	    System.out.println("WhichUser.createUserIDFile() exit with : " + userID);
    	
    	return userID;
    	
    }
    
    /**
     * Overwrites the ID file with id as decimal text. Write failures are printed and not reported
     * to the caller.
     */
    public static void saveUserID(int id) {

    	if (Debug.enableDebug && Debug.USERSELECT)
    	System.out.println("WhichUser.saveUserID() entry with : "+id);

    	Writer writer = null;

		try {
			writer = new BufferedWriter(new OutputStreamWriter(
				    new FileOutputStream(userIDFile), "utf-8"));
			if (Debug.enableDebug && Debug.USERSELECT) {
				System.out.println("Writing ID " + String.valueOf(id) + " to file" + userIDFile);
			}
			writer.write(String.valueOf(id));
			writer.close();

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

        if (Debug.enableDebug && Debug.USERSELECT)
            System.out.println("WhichUser.saveUserID() exit with id : "+id);

    }
    
}
