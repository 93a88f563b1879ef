/*
 * Each AAR in target/aars is unpacked entry by entry. Its jars land in a class folder, its
 * manifest package joins a sorted set, and its res/ files are copied under target/aar-res/<name>,
 * with XML passed through fix. Every AAR that yields resources appends its own -S folder to a
 * single aapt command. That command then runs once with all collected packages as extra packages.
 * Only after aapt exits with 0 is the Robolectric config written, pointing at the same manifest
 * and resources.ap_.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (generate-sources): puts the classes of the AARs copied to target/aars on the class
 * paths, copies their resources with the fixes Debian's aapt needs, runs aapt for R and
 * resources.ap_, and writes Robolectric's test_config.properties.
 * Arguments: the project folder and framework-res.apk.
 */
public class PrepareResources {

    /**
     * Only the first package attribute found is taken, and a manifest without one adds no package.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Path resRoot = target.resolve("aar-res");
        Path rOut = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(rOut);

        // aapt gives the first -S folder precedence, so the app's src/main/res, listed here before
        // the AAR folders appended later, wins on a clash. --auto-add-overlay lets the later
        // folders add resources the app lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", args[1], "-J", rOut.toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "--custom-package", "incusk.houses",
                "-S", base.resolve("src/main/res").toString()));
        TreeSet<String> packages = new TreeSet<>();

        List<Path> aars;
        try (Stream<Path> files = Files.list(target.resolve("aars"))) {
            // Sorting fixes the -S order, and with it which AAR wins a clash, across runs.
            aars = files.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        for (Path aar : aars) {
            // For example, core-1.0.aar becomes core-1.0, which names both its resource folder and
            // the androidx.test check.
            String name = aar.getFileName().toString().replace(".aar", "");
            // Test-only libraries go to the test class path.
            Path classOut = name.startsWith("androidx.test") ? testClasses : classes;
            Path res = resRoot.resolve(name);
            boolean hasRes = false;
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    String path = entry.getName();
                    if (entry.isDirectory()) continue;
                    // classes.jar and every jar under libs/ unpack into the same folder, and a
                    // later entry with the same name overwrites an earlier one.
                    if (path.equals("classes.jar") || (path.startsWith("libs/") && path.endsWith(".jar"))) {
                        unjar(zip, classOut);
                    } else if (path.equals("AndroidManifest.xml")) {
                        // On a ZipInputStream, readAllBytes reads only the current entry, so the
                        // loop can go on to the next one.
                        Matcher m = PACKAGE.matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) packages.add(m.group(1));
                    } else if (path.startsWith("res/")) {
                        // The part after res/ is kept, so res/values/values.xml lands at
                        // aar-res/<name>/values/values.xml.
                        Path out = res.resolve(path.substring(4));
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.readAllBytes();
                        if (path.endsWith(".xml")) data = fix(path, new String(data, StandardCharsets.UTF_8));
                        Files.write(out, data);
                        hasRes = true;
                    }
                }
            }
            // The folder exists only if a resource was written, so no -S names a folder that was
            // never created.
            if (hasRes) {
                command.add("-S");
                command.add(res.toString());
            }
        }
        // The app package is already the custom package.
        packages.remove("incusk.houses");
        command.add("--extra-packages");
        command.add(String.join(":", packages));

        // inheritIO puts aapt's messages in the build output.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Robolectric looks this file up on the test class path at this location.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config,
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_custom_package=incusk.houses\n");
    }

    /** Rewrites the constructs that aapt v1 rejects. */
    static byte[] fix(String path, String xml) {
        // Example: <attr format="color" name="android:textColor"/> becomes <attr
        // name="android:textColor"/>. The same happens when format follows the name, and <id name=
        // becomes an <item type="id"> declaration.
        if (path.startsWith("res/values")) {
            xml = xml.replaceAll("<id name=", "<item type=\"id\" name=");
            xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        } else if (path.startsWith("res/layout")) {
            // "@id/x" becomes "@+id/x", so aapt creates an id that a layout references before it
            // is declared.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml.getBytes(StandardCharsets.UTF_8);
    }

    static void unjar(InputStream in, Path out) throws IOException {
        // This stream is left open, because closing it would also close the AAR stream the caller
        // is still reading.
        ZipInputStream jar = new ZipInputStream(in);
        ZipEntry entry;
        while ((entry = jar.getNextEntry()) != null) {
            // Every jar has a manifest at this same path, so it is skipped rather than written
            // once per jar.
            if (entry.isDirectory() || entry.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path file = out.resolve(entry.getName());
            Files.createDirectories(file.getParent());
            // Only the current entry is copied, and REPLACE_EXISTING lets a class from a later jar
            // replace an earlier copy.
            Files.copy(jar, file, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
