/*
 * Checks ListFilesInDir.getFile on a JUnit temporary folder: an empty folder gives null, a single
 * file gives that file's name, a second file brings null back, and a folder that does not exist
 * also gives null.
 */
package com.fenrovex.applications.adstickercommunication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ListFilesInDirTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void oneFileGivesItsNameNoneOrSeveralGiveNull() throws Exception {
        String path = dir.getRoot().getPath();
        assertNull(ListFilesInDir.getFile(path));
        dir.newFile("sticker.png");
        assertEquals("sticker.png", ListFilesInDir.getFile(path));
        dir.newFile("other.png");
        assertNull(ListFilesInDir.getFile(path));
        assertNull(ListFilesInDir.getFile(new File(path, "missing").getPath()));
    }
}
