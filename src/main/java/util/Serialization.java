/*
 * serializeToFile creates any missing parent folders before opening the stream, so a path into a
 * new folder still works; deserializeFromFile returns the one top-level object, which the caller
 * must cast.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Writes an object to a file with Java serialization and reads it back.
 */
public class Serialization {

    public static void serializeToFile(String fileName, Object oggetto) throws IOException {
        File file = new File(fileName);
        // A bare file name has no parent folder, so mkdirs is skipped.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // try-with-resources closes the file even when writeObject throws, for example on a field
        // that is not serializable.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(oggetto);
        }
    }

    public static Object deserializeFromFile(String fileName) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(fileName))) {
            return in.readObject();
        }
    }
}
