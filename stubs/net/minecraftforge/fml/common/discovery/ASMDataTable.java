// Stand-in for Forge's ASM data table: finds the classes in the class path's directories that
// carry an annotation.
package net.minecraftforge.fml.common.discovery;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

public class ASMDataTable {
    public static class ASMData {
        private final String className;

        ASMData(String className) {
            this.className = className;
        }

        public String getClassName() {
            return className;
        }
    }

    /** Returns one entry for each class that carries the named annotation. */
    public Set<ASMData> getAll(String annotationName) {
        Set<ASMData> found = new HashSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Paths.get(entry);
            // Jars on the class path are skipped here; Forge also scans mod jars.
            try (Stream<Path> files = Files.isDirectory(root) ? Files.walk(root) : Stream.empty()) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    if (!name.endsWith(".class")) {
                        continue;
                    }
                    name = name.substring(0, name.length() - ".class".length());
                    // Loads each class uninitialized and sees only runtime-retained annotations;
                    // Forge reads the class bytes with ASM instead.
                    for (Annotation annotation : Class.forName(name, false, getClass().getClassLoader()).getDeclaredAnnotations()) {
                        if (annotation.annotationType().getName().equals(annotationName)) {
                            found.add(new ASMData(name));
                        }
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return found;
    }
}
