/*
 * Runs AdStickerCommunicationManager.adStickerRequest against a BackEndServer on port 9000 and
 * checks what it leaves in the Opportunity folders under ./lib/images. setUp reads every file
 * under the Opportunity subfolders of the five contexts into before, then deletes those subfolders
 * so each test starts only with the files it writes itself. tearDown stops the server, deletes the
 * Opportunity subfolders again and writes the saved files back, recreating their directories. The
 * two tests share state only through the file system, so each relies on setUp and tearDown running
 * around it.
 */
package com.fenrovex.applications.adstickercommunication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrovex.server.BackEndServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Sticker sync against the server stand-in, at the address in lib/images/setip/setip.txt and the
 * port the code builds the sticker URL with (9000, which must be free): per opportunity the image
 * the server names is kept, another one is deleted and replaced, and an empty slot is filled.
 * The sticker folders under ./lib/images are put back as they were afterwards.
 */
public class StickerSyncTest {
    /**
     * Only these contexts are saved, cleared and restored; a context left out here keeps whatever
     * it holds and is not put back afterwards.
     */
    private static final String[] CONTEXTS = {"UserLocked", "ChannelList", "SignalNotAvailable", "ProgramBanner",
            "NoBroadcast"};
    private static final String IMAGES = "./lib/images/";
    /**
     * Maps each saved file's path to its bytes; tearDown writes every entry back, so a file the
     * sync deleted or overwrote returns with its earlier content.
     */
    private final Map<Path, byte[]> before = new HashMap<>();
    private BackEndServer server;

    @Before
    public void setUp() throws Exception {
        for (String context : CONTEXTS) {
            Path dir = new File(IMAGES + context).toPath();
            for (Path f : files(dir)) {
                before.put(f, Files.readAllBytes(f));
            }
            // Clearing after reading, not before, keeps the snapshot complete; from here each test
            // sees only the files it writes.
            deleteOpportunities(dir);
        }
        server = BackEndServer.start(9000);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        for (String context : CONTEXTS) {
            // Removes whatever the sync downloaded, including folders the snapshot never had,
            // before the old files are written back.
            deleteOpportunities(new File(IMAGES + context).toPath());
        }
        for (Map.Entry<Path, byte[]> e : before.entrySet()) {
            // The deletion above also removed the directories, so each parent is recreated before
            // its file is written.
            Files.createDirectories(e.getKey().getParent());
            Files.write(e.getKey(), e.getValue());
        }
    }

    @Test
    public void keepsDeletesAndDownloadsAsTheServerSays() throws Exception {
        String userLocked = IMAGES + "UserLocked/Opportunity1/AdSticker/Image/";
        String channelList1 = IMAGES + "ChannelList/Opportunity1/AdSticker/Image/";
        String channelList2 = IMAGES + "ChannelList/Opportunity2/AdSticker/Image/";
        // Distinct bytes, so the assertion below can tell the untouched file from one fetched
        // again under the same name.
        byte[] kept = {1, 2, 3};
        write(userLocked + "Sticker-C1-O1.png", kept);          // the one the server wants: Retain
        write(channelList1 + "Old-Sticker.png", new byte[] {9}); // another one: delete, then fetch
        // ChannelList opportunity 2 holds nothing: Download

        AdStickerCommunicationManager.adStickerRequest();

        // A byte comparison rather than an existence check proves the kept file was not downloaded
        // again.
        assertArrayEquals("kept as it was", kept, Files.readAllBytes(new File(userLocked + "Sticker-C1-O1.png").toPath()));
        assertFalse("deleted", new File(channelList1 + "Old-Sticker.png").exists());
        assertTrue("replaced", new File(channelList1 + "Sticker-C2-O1.png").length() > 0);
        assertTrue("downloaded", new File(channelList2 + "Sticker-C2-O2.png").length() > 0);
        assertTrue("its companion downloaded",
                new File(IMAGES + "ChannelList/Opportunity2/AdCompanion/Image/Sticker-C2-O2.png").length() > 0);
    }

    @Test
    public void storedStickerWithAnAmpersandInItsNameIsReplaced() throws Exception {
        String userLocked = IMAGES + "UserLocked/Opportunity1/AdSticker/Image/";
        write(userLocked + "Tom&Jerry.png", new byte[] {9});

        AdStickerCommunicationManager.adStickerRequest();

        // The stored name differs from the Sticker-C1-O1.png that the server names, so both its
        // deletion and the download are expected.
        assertFalse("deleted", new File(userLocked + "Tom&Jerry.png").exists());
        assertTrue("replaced", new File(userLocked + "Sticker-C1-O1.png").length() > 0);
    }

    /**
     * Creates any missing parent folders, since setUp removed the Opportunity trees.
     */
    private static void write(String path, byte[] content) throws IOException {
        File f = new File(path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), content);
    }

    /** The files under a context's Opportunity folders. */
    private static List<Path> files(Path contextDir) throws IOException {
        List<Path> found = new ArrayList<>();
        // Only subfolders whose names start with Opportunity are walked; listFiles gives null when
        // the context folder is missing, and then the list stays empty.
        File[] opportunities = contextDir.toFile().listFiles((d, name) -> name.startsWith("Opportunity"));
        if (opportunities != null) {
            for (File o : opportunities) {
                try (Stream<Path> s = Files.walk(o.toPath())) {
                    // Files.walk also yields directories, so only regular files enter the
                    // snapshot; their folders are recreated from the file paths in tearDown.
                    s.filter(Files::isRegularFile).forEach(found::add);
                }
            }
        }
        return found;
    }

    private static void deleteOpportunities(Path contextDir) throws IOException {
        File[] opportunities = contextDir.toFile().listFiles((d, name) -> name.startsWith("Opportunity"));
        if (opportunities != null) {
            for (File o : opportunities) {
                try (Stream<Path> s = Files.walk(o.toPath())) {
                    // Reverse order puts every path after its children, since a child's path
                    // extends its parent's, so files and subfolders are deleted before the folder
                    // holding them; delete results are ignored.
                    s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                }
            }
        }
    }
}
