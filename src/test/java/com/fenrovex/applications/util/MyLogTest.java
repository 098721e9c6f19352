/*
 * Logs with LOG2FILE on to a file in a new temporary directory, closes the log, logs again and
 * closes again, then expects the file to hold the second entry.
 */
package com.fenrovex.applications.util;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The log written to file (LOG2FILE true), closed and then written to again.
 */
public class MyLogTest {

    @Test
    public void logAfterCloseGoesToTheFileAgain() throws Exception {
        File log = new File(Files.createTempDirectory("mylog").toFile(), "log.txt");
        RuntimeProperty.set("LOG2FILE", "true");
        // logName is a static field, so setting it directly redirects the log.
        MyLog.logName = log.getPath();

        MyLog.log("first entry", MyLog.ERROR);
        MyLog.close();
        MyLog.log("second entry", MyLog.ERROR);
        MyLog.close();

        String text = new String(Files.readAllBytes(log.toPath()));
        assertTrue(text, text.contains("second entry"));
    }
}
