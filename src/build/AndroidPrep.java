/*
 * Runs the whole preparation from main in a fixed order: it unpacks both AAR folders, compiles
 * each library's res and the app's res, links them in one aapt2 call, derives R sources from the
 * linked R.java, copies library classes, and writes the test properties. Four static fields are
 * set once by main and read by every helper. Marker files (.unpacked, .aar-<name>) and reused
 * compile zips let reruns skip finished work. writeIfChanged leaves outputs that already match
 * untouched.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step of the Maven build (run by exec-maven-plugin in generate-sources):
 * unpacks the AARs copied by maven-dependency-plugin, compiles and links all resources with
 * Debian's aapt2 into R.java and a resource package for Robolectric, writes one R per library
 * package (each extends the app's R, so every library reads the same ids), and puts the AARs'
 * classes where the compiler and the tests find them.
 * Arguments: key=value pairs: basedir, target (the build folder), aapt2, framework.
 */
public class AndroidPrep {
    static Path base, target;
    static String aapt2, framework;

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument splits at its first '=', so a value may itself contain '='; an argument
        // without '=' makes substring throw, and a repeated key keeps its last value.
        for (String s : args) a.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        base = Paths.get(a.get("basedir")).toAbsolutePath();
        // target defaults to basedir/target, while basedir has no default and must be given.
        target = Paths.get(a.getOrDefault("target", base.resolve("target").toString())).toAbsolutePath();
        aapt2 = a.get("aapt2");
        framework = a.get("framework");

        List<Path> libs = unpackAll(target.resolve("aar"));
        // Main libraries supply both resources and classes; test libraries only supply classes for
        // test-classes.
        List<Path> testLibs = unpackAll(target.resolve("aar-test"));

        Path compiled = Files.createDirectories(target.resolve("aapt-compiled"));
        // Library zips are appended below as plain inputs, and the app's zip goes last behind -R
        // as an overlay; --auto-add-overlay lets an overlay add resources that no base input
        // defines.
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-I", framework, "--auto-add-overlay",
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--java", target.resolve("aapt-r").toString(), "-o", target.resolve("resources.ap_").toString()));
        List<String> packages = new ArrayList<>();
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            // An AAR without res adds no compiled zip and no entry to packages, so it gets no R of
            // its own.
            if (!Files.isDirectory(res)) continue;
            Path zip = compiled.resolve(lib.getFileName() + ".zip");
            // A library's compiled zip is reused once it exists, so changed library resources take
            // effect only after that zip is deleted; the app's zip below is rebuilt on every run.
            if (!Files.exists(zip)) run(aapt2, "compile", "--dir", res.toString(), "-o", zip.toString());
            link.add(zip.toString());
            packages.add(manifestPackage(lib));
        }
        Path appZip = compiled.resolve("app.zip");
        run(aapt2, "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appZip.toString());
        link.add("-R");
        link.add(appZip.toString());
        // run throws on a nonzero exit, so nothing below executes if linking fails.
        run(link.toArray(new String[0]));

        // Must follow the link, which writes the aapt-r R.java that writeRClasses reads.
        writeRClasses(packages);
        for (Path lib : libs) extractClasses(lib, target.resolve("classes"));
        for (Path lib : testLibs) extractClasses(lib, target.resolve("test-classes"));

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Both paths are absolute because base and target were made absolute at the start of main.
        writeIfChanged(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.selraren.cn\n");
    }

    /**
     * Returns the unpacked folder for every .aar at any depth under dir, in sorted path order so
     * the link inputs keep a stable order; a missing dir gives an empty list.
     */
    static List<Path> unpackAll(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.isDirectory(dir)) return out;
        List<Path> aars;
        try (Stream<Path> s = Files.walk(dir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // Example: libs/foo-1.2.aar unpacks into libs/foo-1.2 beside it.
            Path into = aar.resolveSibling(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            if (!Files.exists(into.resolve(".unpacked"))) {
                unzip(aar, into);
                dropNewerThanFramework(into.resolve("res"));
                // The marker is created only after unzip and pruning finish, so a run that fails
                // partway unpacks again next time.
                Files.createFile(into.resolve(".unpacked"));
            }
            out.add(into);
        }
        return out;
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path p = into.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside into, such as one beginning with
                // ../, are skipped.
                if (!p.startsWith(into)) continue;
                if (e.isDirectory()) Files.createDirectories(p);
                else {
                    Files.createDirectories(p.getParent());
                    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Resource folders for API 30 and up name framework resources that the API 29 framework-res lacks. */
    static void dropNewerThanFramework(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.list(res)) {
            for (Path dir : s.collect(Collectors.toList())) {
                // find() takes the first -v followed by digits: values-v31 gives 31 and is
                // removed, while values-v21 and plain values stay.
                Matcher m = Pattern.compile("-v(\\d+)").matcher(dir.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > 29) {
                    try (Stream<Path> files = Files.walk(dir)) {
                        // Reverse order puts children before their parent folders, so each
                        // directory is already empty when it is deleted.
                        for (Path f : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
                    }
                }
            }
        }
    }

    static String manifestPackage(Path lib) throws IOException {
        // Takes the first package attribute found anywhere in the manifest text.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
        if (!m.find()) throw new IllegalStateException("no package in " + lib);
        return m.group(1);
    }

    /** The app's R with non-final nested classes, and for each library package an R whose classes extend them. */
    static void writeRClasses(List<String> packages) throws IOException {
        Path gen = target.resolve("generated-sources/r");
        String r = Files.readString(target.resolve("aapt-r/com/selraren/cn/R.java"));
        // Nested classes lose final here so that the library R classes written below can extend
        // them.
        writeIfChanged(gen.resolve("com/selraren/cn/R.java"), r.replace("public static final class", "public static class"));
        List<String> kinds = new ArrayList<>();
        // Kinds are read from the original text, since the replace above removed final only in the
        // written copy.
        Matcher m = Pattern.compile("public static final class (\\w+)").matcher(r);
        while (m.find()) kinds.add(m.group(1));
        // TreeSet drops duplicate packages and sorts them; the app's own package is skipped
        // because its R was written above.
        for (String pkg : new TreeSet<>(packages)) {
            if (pkg.equals("com.selraren.cn")) continue;
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            // Each nested class is empty and extends the app's class of the same kind, so a
            // library reference such as R.string.x resolves to the app's inherited static field
            // and the same id.
            for (String k : kinds) sb.append("  public static final class ").append(k).append(" extends com.selraren.cn.R.").append(k).append(" {}\n");
            sb.append("}\n");
            writeIfChanged(gen.resolve(pkg.replace('.', '/') + "/R.java"), sb.toString());
        }
    }

    static void extractClasses(Path lib, Path into) throws IOException {
        // There is one marker per library in each destination, e.g. .aar-foo-1.2, so classes and
        // test-classes record extraction separately.
        Path marker = into.resolve(".aar-" + lib.getFileName());
        if (Files.exists(marker)) return;
        List<Path> jars = new ArrayList<>();
        if (Files.exists(lib.resolve("classes.jar"))) jars.add(lib.resolve("classes.jar"));
        if (Files.isDirectory(lib.resolve("libs"))) {
            try (Stream<Path> s = Files.list(lib.resolve("libs"))) {
                // Files.list gives no set order, so when two jars hold the same entry, whichever
                // is copied last wins.
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    // META-INF entries are skipped, so jar manifests and signature files don't
                    // land in the output folder.
                    if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                    Path p = into.resolve(e.getName()).normalize();
                    if (!p.startsWith(into)) continue;
                    Files.createDirectories(p.getParent());
                    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Creates into even when no jar contributed an entry, so the marker can still be written.
        Files.createDirectories(into);
        Files.createFile(marker);
    }

    static void writeIfChanged(Path p, String text) throws IOException {
        // Equal content returns early, leaving the file and its modification time as they were.
        if (Files.exists(p) && Files.readString(p).equals(text)) return;
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    static void run(String... cmd) throws Exception {
        // inheritIO sends the tool's output to the build console; a nonzero exit throws with the
        // full command line.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
