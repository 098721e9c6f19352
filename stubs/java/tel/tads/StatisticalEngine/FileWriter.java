/* Stand-in for tel.tads.StatisticalEngine.FileWriter (the box's viewing statistics engine storage, part
 * of the host): writes a serializable object to a file (making its folder) and reads it back. */
package tel.tads.StatisticalEngine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FileWriter {
    /** Returns false when the object can't be written. */
    public static boolean writeObjectToStorage(Object object, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
            return true;
        } catch (IOException e) {
            System.out.println("StatisticalEngine: can't write " + path + ": " + e);
            return false;
        }
    }

    static Object readObjectFromStorage(String path) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
