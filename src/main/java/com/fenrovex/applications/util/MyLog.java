package com.fenrovex.applications.util;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Static logger that writes either to a file or to the console, depending on the LOG2FILE runtime
 * property.
 */
public class MyLog {
    /**
       * Identifies if log statements are to be recorded at all.
       */
    public static boolean DO = true;

    /**
       * Trace level. If this is to be issued then it will be logged only if the
       * current loglevel is set such that it is to be logged.
       */
    public static final int TRACE = 0;

    /**
       * Information level. 
       */
    public static final int INFORMATION = 1;

    /**
       * Warning level. If this is to be issued then it will be logged
       */
    public static final int WARNING = 2;

    /**
       * Error level. If this is to be issued then it will be logged
       */
    public static final int ERROR = 3;

    /** Display info message to user */
    public static final int DISPLAY_INFORMATION2USER = 5;

    /** Display warn message to user */
    public static final int DISPLAY_WARNING2USER = 6;

    /** Display error message to user */
    public static final int DISPLAY_ERROR2USER = 7;


    /**
     * Indexed by message type. Index 4 is an empty placeholder, so types 5 to 7 line up with the
     * DISPLAY_ constants.
     */
    public static final String[] logType =
    {"Trace", "Info", "Warning", "Error", "", "Inform User", "Warn User",
     "Alert User to Error"};

    private static int[] traceLogLevel = { DISPLAY_INFORMATION2USER,
        DISPLAY_INFORMATION2USER, ERROR, WARNING, DISPLAY_INFORMATION2USER,
        DISPLAY_INFORMATION2USER, ERROR, WARNING };

    /**
       * The log entries checked by contains.
       */
    public static ArrayList logContents = new ArrayList();
    /**
     * Relative path; each openOutputFile or flush call truncates this file.
     */
    public static String logName = "log.txt";
    static boolean logActive = true;
    static BufferedWriter bw = null;
    static long startTime = System.currentTimeMillis();

    private static int nMessagesPrinted = 0;

    // Messages beyond this count are ignored.
    private static final int MAX_MESSAGES_TO_BE_PRINTED = 10000;

    /**
     * Opens only when LOG2FILE is "true"; if opening fails, bw stays null.
     */
    private static void openOutputFile() {
        if (RuntimeProperty.get("LOG2FILE").equals("true")) {
            try {
                bw = new BufferedWriter(new FileWriter(logName, false));
                AU1_PBP1_0.reportMessage(bw, "\n\n\nLog started at: "+AU1_PBP1_0.getLogCurrDateTime(),2);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
       * Sets the minimum log level at system level.  Only logs to be flushed out if
       * msg level >= minimum level set by this method
       */
    public static void setLogLevel(int lev) {
      // Stored in RuntimeProperty, so log reads the current level on every call.
      RuntimeProperty.setInt("MINIMUM_LOG_LEVEL", lev);
    }


    /**
     * Logs an error-level entry for the given class and method.
     **/
    public static void logTError(String clazzName, String methodName, int category) {
        logTError(clazzName, methodName, category, "");
    }


    /**
     * MethodName should be Class.methodName
     */

    public static void logTError(String clazzName, String methodName, int category, 
                                 String details) {

        log("Entered " + clazzName + "."+methodName+", " + details, ERROR);
    }


    /**
     * Logs the entry into a method.
     */
    public static void logTIn(String clazzName, String methodName, int category) {
        logTIn(clazzName, methodName, category, "");
    }

    public static void logTIn(String clazzName, String methodName, int category,
                              String details) {
        // entries into catch blocks are logged as warnings
        int errorLevel = TRACE;
        // Method names containing ".catch" are logged at WARNING instead of TRACE.
        if (methodName.indexOf(".catch") >= 0)
            errorLevel = WARNING;

        log("Entered " + clazzName + "."+methodName+", " + details, errorLevel);
    }


    /**
     * Logs the exit from a method.
     */
    public static void logTOut(String clazzName, String methodName,
                               int category) {
        logTOut(clazzName, methodName, category, "");
    }

    public static void logTOut(String clazzName, String methodName,
                               int category, String details) {
        log("Leaving " + clazzName + "."+methodName+", " + details, TRACE);
    }


/**
 * Logs the message if its type is not below the minimum log level.
 */
public static void log(String msg, int msgType) {

  int minLogLev = RuntimeProperty.getInt("MINIMUM_LOG_LEVEL");

  //if the mgs type is below the min log level then we don't want to log it
  if (msgType < RuntimeProperty.getInt("MINIMUM_LOG_LEVEL"))
    return;

    // The message is prefixed with the thread name and followed by a colon; the type label comes
    // after it.
    String msgTypeAsString = new  StringBuffer().append(Thread.currentThread().getName()).append(", ").append(  msg).append(":").toString();
    if (RuntimeProperty.get("DEBUG_WITH_JNI").equals("true")) {
    }
    // Drops the first 12 characters of the timestamp. A msgType outside 0 to 7 throws
    // ArrayIndexOutOfBoundsException.
    report(new StringBuffer().append(" @: ").append(AU1_PBP1_0.getLogCurrDateTime().substring(12)).append(" ").append(msgTypeAsString).append(logType[msgType]).toString());
}


/**
 * Logs the message at information level.
 */
public static void log(String msg) {
        log(msg, INFORMATION);
}


/**
 * Does nothing if the file was never opened.
 */
public static void writeToDisk() {
  if (bw == null) return;
  try {
    bw.flush();
  } catch(Exception e) {
    log(
    "Exception in log writeToDisk catch block",MyLog.ERROR);
    e.printStackTrace();
    // A flush failure ends the whole process.
    System.exit(1);
  }

}


/**
 * write the logMsg to a file.
 */
public static void report(String logMsg) {

  if (!logActive) return;
  // Checked before incrementing, so up to 10001 messages get through; after that everything is
  // dropped for the life of the process.
  if (nMessagesPrinted > 10000) return;
  nMessagesPrinted++;

  String newlineLogMsg = "";

 // add newlines
  while (logMsg.length() > 78) {
    newlineLogMsg += logMsg.substring(0,78) + "\r\n";
    logMsg = "    " + logMsg.substring(78);
  }

  newlineLogMsg += logMsg;

  if (RuntimeProperty.get("LOG2FILE").equals("true")) {
    try {
      // The file is opened lazily on the first report that goes to file.
      if (bw == null) {
        openOutputFile();
      }
      AU1_PBP1_0.reportMessage(bw,newlineLogMsg,1);
      bw.flush();
    } catch (Exception e) {
      System.out.println("in log catch block");
      e.printStackTrace();
      // Any write failure ends the whole process.
      System.exit(1);
    }
  } else {
    System.out.println(newlineLogMsg);
  }
}


public static void flush() {
  flush(logName);
}


/**
 * Replaces bw without closing the previous writer, and truncates the file.
 */
public static void flush(String fileName) {
 if(!logActive) return;

  try {
    bw = new BufferedWriter(new FileWriter(fileName, false));
    AU1_PBP1_0.reportMessage(bw, "Log started at: " + AU1_PBP1_0.getLogCurrDateTime(),2);
  } catch (Exception e) {
    System.out.println("in log catch block");
    e.printStackTrace();
    System.exit(1);
  }
}


public static void deactivateLog() {
        logActive = false;
}


public static void activateLog() {
        logActive = true;
}

/**
 * write the logMsg to a file.
 */
public static void report(String fileName, String logMsg,
    String comment) {

 if(!logActive) return;

  try {
    boolean append = true;
    // Reopens the file in append mode on every call and replaces the shared writer, so later
    // report(String) calls write to this file.
    if (bw != null) bw.close();
    bw = new BufferedWriter(new FileWriter(fileName, append));

    // The header and comment are written only when the comment is not blank; a null comment throws
    // inside the try and exits.
    if (!comment.trim().equals("")) {
        AU1_PBP1_0.reportMessage(bw,"Report started at: " + AU1_PBP1_0.getLogCurrDateTime(),2);
        AU1_PBP1_0.reportMessage(bw, comment,1);
    }
  } catch (Exception e) {
    System.out.println("in log catch block");
    e.printStackTrace();
    System.exit(1);
  }

  try {
    AU1_PBP1_0.reportMessage(bw,logMsg,1);
    bw.flush();
  } catch (Exception e) { 
    System.out.println("in log catch block");
    e.printStackTrace();
    System.exit(1);
  }
}


/**
 * close the current log File; the next report to file opens logName again, starting it afresh.
 */
public static void close() {
  if (bw == null) return;
  try {
    bw.close();
    bw = null;
  } catch (Exception e) {
    e.printStackTrace();
    System.exit(1);
  }
}

/**
 * checks to see if the current log contains the message
 */
public static boolean contains(String logMsg, int category) {
  // Builds the same "Type:  msg" form that contains checks for; category must be 0 to 7.
  String date = logType[category] + ":  "
      + logMsg;
   return contains(date);
}

public static boolean contains(String msg) {
  // Nothing in this class adds to logContents, so this stays false unless other code fills the
  // list.
  return logContents.contains(msg);
}
 
/**
 * clear the current log
 */
public static void clearLog() {
   logContents.clear();
}


}
