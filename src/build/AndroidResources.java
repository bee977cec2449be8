/*
 * Unpacks resolved AARs and builds resources with aapt. main reads two classpath lists through
 * aars, then extracts each AAR and its classes.jar through unzip. It copies the app and library
 * res folders through copyRes into folders aapt accepts, and runs aapt once over all of them.
 * Last, addNavigationClass edits the R.java that aapt has just written, so that step needs a
 * successful aapt run.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The part of an Android build that Maven has no plugin for: it unpacks the AARs that Maven
 * resolved (their classes go into target/classes, or target/test-classes for test-only ones),
 * rewrites in copies the resource constructs that Debian's aapt 1 rejects, and runs aapt to
 * make R and the resource package that Robolectric loads.
 *
 * Arguments: target-dir runtime-aar-list test-aar-list manifest app-res framework-res.apk r-dir
 */
public class AndroidResources {
    /**
     * Captures the API level of folders like values-v31 (31, skipped by copyRes) or
     * values-night-v21 (21, kept).
     */
    private static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)$");

    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]);
        List<Path> runtime = aars(Path.of(args[1]));
        List<Path> test = aars(Path.of(args[2]));
        // An AAR on both lists stays only in runtime, so its classes go into target/classes once
        // and not into test-classes.
        test.removeAll(runtime);
        Path rDir = Path.of(args[6]);

        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "34",
                "-M", args[3], "-I", args[5]));
        // App res is copied first, so its -S comes before every library's in the command.
        Path appRes = target.resolve("app-res");
        copyRes(Path.of(args[4]), appRes);
        command.addAll(List.of("-S", appRes.toString()));
        // Library manifest packages in first-seen order, each kept once; they are passed as
        // --extra-packages so that R is generated for each of them.
        Set<String> packages = new LinkedHashSet<>();
        for (Path aar : runtime) {
            // String.replace drops every ".aar" in the name, so core-1.12.0.aar unpacks to
            // target/aar/core-1.12.0.
            Path dir = target.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, dir);
            unzip(dir.resolve("classes.jar"), target.resolve("classes"));
            if (Files.isDirectory(dir.resolve("res"))) {
                Path res = dir.resolve("res-aapt");
                copyRes(dir.resolve("res"), res);
                command.addAll(List.of("-S", res.toString()));
            }
            Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                    .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
        }
        for (Path aar : test) {
            Path dir = target.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, dir);
            unzip(dir.resolve("classes.jar"), target.resolve("test-classes"));
        }
        Files.createDirectories(rDir);
        // Packages join with ':', so two libraries give "a.b:c.d"; with no packages the value is
        // empty.
        command.addAll(List.of("--extra-packages", String.join(":", packages),
                "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        // aapt's output goes to this process's console, and a non-zero exit throws with the whole
        // command in the message.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed: " + command);
        addNavigationClass(Path.of(args[4], "navigation"), rDir.resolve("com/melritec/topup/R.java"));
    }

    /**
     * Returns a mutable list, which main's removeAll needs. A missing list file gives an empty
     * list. Entries are split on the platform path separator and only those ending in .aar are
     * kept.
     */
    private static List<Path> aars(Path list) throws IOException {
        List<Path> result = new ArrayList<>();
        if (!Files.exists(list)) return result;
        for (String entry : Files.readString(list).trim().split(java.io.File.pathSeparator)) {
            if (entry.endsWith(".aar")) result.add(Path.of(entry));
        }
        return result;
    }

    private static void unzip(Path zip, Path into) throws IOException {
        if (!Files.exists(zip)) return;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                // Skips entries whose normalized path leaves into, directory entries (parents are
                // created per file) and META-INF files other than .kotlin_module ones.
                if (!out.startsWith(into) || e.isDirectory()
                        || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies a res folder, rewritten to what aapt 1 (API 29) accepts. */
    private static void copyRes(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> dirs = Files.list(from)) {
            for (Path dir : (Iterable<Path>) dirs::iterator) {
                String name = dir.getFileName().toString();
                Matcher v = VERSIONED.matcher(name);
                // Folders qualified above API 29 are left out whole; v29 and unversioned folders
                // are copied.
                if (v.matches() && Integer.parseInt(v.group(1)) > 29) continue;
                // Navigation graphs go under xml, matching the "@xml/ rewrite below.
                if (name.equals("navigation")) name = "xml";
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        Path out = to.resolve(name).resolve(file.getFileName());
                        Files.createDirectories(out.getParent());
                        if (!file.toString().endsWith(".xml")) {
                            Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
                            continue;
                        }
                        String xml = Files.readString(file, StandardCharsets.UTF_8);
                        if (name.startsWith("values")) {
                            // Rewrites <id> tags as <item type="id">, drops the android:lStar attr
                            // and strips format from android: attrs in either attribute order, so
                            // <attr format="color" name="android:x"/> becomes <attr
                            // name="android:x"/>.
                            xml = xml.replaceAll("<id name=", "<item type=\"id\" name=")
                                    .replaceAll("<attr name=\"android:lStar\"\\s*/>", "")
                                    .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]+\"", "$1")
                                    .replaceAll("<attr format=\"[^\"]+\" (name=\"android:)", "<attr $1");
                        } else {
                            // Each "@id/ becomes "@+id/, which declares the id where it is used,
                            // and android:lStar loses its prefix.
                            xml = xml.replace("\"@id/", "\"@+id/").replace("\"@navigation/", "\"@xml/").replace("android:lStar=", "lStar=");
                        }
                        Files.writeString(out, xml, StandardCharsets.UTF_8);
                    }
                }
            }
        }
    }

    /** aapt 1 knows no navigation type: the graphs went in as xml, and R.navigation names them. */
    private static void addNavigationClass(Path source, Path rJava) throws IOException {
        if (!Files.isDirectory(source) || !Files.exists(rJava)) return;
        String r = Files.readString(rJava);
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        try (Stream<Path> files = Files.list(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // For nav_graph.xml this looks for "public static final int nav_graph=0x...;" from
                // the xml class on. A graph with no such line gets no field.
                String id = file.getFileName().toString().replace(".xml", "");
                Matcher m = Pattern.compile("public static final int " + id + "=(0x[0-9a-f]+);").matcher(
                        r.substring(r.indexOf("public static final class xml")));
                if (m.find()) nav.append("        public static final int ").append(id).append('=')
                        .append(m.group(1)).append(";\n");
            }
        }
        // Inserts the class before R's last closing brace, then closes R again.
        int end = r.lastIndexOf('}');
        Files.writeString(rJava, r.substring(0, end) + nav + "    }\n}\n");
    }
}
