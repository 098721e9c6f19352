package com.fenrovex.applications.external;

import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The server-address files the communicators read through MyFileReader: a missing one is a null list. */
public class MyFileReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aMissingFileIsNoList() {
        assertNull(new MyFileReader(new File(tmp.getRoot(), "setip.txt").getPath()).read());
    }
}
