/*
 * Turns a module's AAR dependencies and its own resource folders into linked resources and
 * generated R sources in one run of main. main reads the AAR lists and unpacks each AAR, copying
 * its jars into the class folders. It compiles each resource folder into a zip with aapt2 and
 * links them all. It then derives the library R classes from the linked R.txt and writes the test
 * config. The aar folder is a cache kept between runs, where a marker file or an existing compiled
 * zip skips work, while gen and the app's own zips are rebuilt every time.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (JDK only): unpacks the AAR dependencies, links the app's resources with aapt2 and
 * writes R, the library R classes and the classes that each hold one of R's types, so that the Java and Kotlin
 * compilers and Robolectric see what Android's own build would give them.
 *
 * Arguments: aapt2 framework-res.apk target-dir [package.Class=type ...]
 */
public class AndroidResources {
    static final String APP_PACKAGE = "amoled.open.alpha.cloud";
    static String aapt2;

    public static void main(String[] args) throws Exception {
        aapt2 = args[0];
        Path framework = Paths.get(args[1]), target = Paths.get(args[2]).toAbsolutePath();
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path gen = target.resolve("generated-sources/r"), aarDir = target.resolve("aar");
        // Cleared so that R classes of a library no longer among the dependencies do not stay in
        // the generated sources.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(aarDir);

        List<String> mainAars = readList(target.resolve("aars-main.txt"));
        List<String> testAars = readList(target.resolve("aars-test.txt"));
        // AARs that are also main dependencies are unpacked into classes only, not a second time
        // into test-classes.
        testAars.removeAll(mainAars);

        // Library and app zips are appended below as -R overlays, where the last conflicting
        // resource wins. --auto-add-overlay lets an overlay add resources that no earlier input
        // declares. The R.txt written here holds the final ids read later for the library R
        // classes.
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-o", target.resolve("resources.ap_").toString(),
                "-I", framework.toString(), "--manifest", "src/main/AndroidManifest.xml", "--java", gen.toString(),
                "--auto-add-overlay", "--output-text-symbols", target.resolve("R.txt").toString()));
        // Keyed by manifest package and sorted, so one package gathers the R.txt files of every
        // AAR that shares it.
        Map<String, List<Path>> libraryRs = new TreeMap<>();
        for (String aar : mainAars) {
            Path dir = unpackAar(Paths.get(aar), aarDir, classes);
            Path res = dir.resolve("res");
            // An AAR with no res folder, or an empty one, adds nothing to the link.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) {
                Path flat = aarDir.resolve(dir.getFileName() + ".zip");
                // The compiled zip is reused across runs. prepareLibraryRes edits the unpacked
                // files in place, so it runs only before their first compile.
                if (!Files.exists(flat)) {
                    prepareLibraryRes(res);
                    run(aapt2, "compile", "--dir", res.toString(), "-o", flat.toString());
                }
                link.add("-R");
                link.add(flat.toString());
            }
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // An AAR without a manifest package or an R.txt gets no R class.
            if (pkg != null && Files.exists(dir.resolve("R.txt"))) {
                libraryRs.computeIfAbsent(pkg, k -> new ArrayList<>()).add(dir.resolve("R.txt"));
            }
        }
        for (String aar : testAars) {
            unpackAar(Paths.get(aar), aarDir, testClasses);
        }
        for (String res : List.of("stubs/res", "src/main/res")) {
            if (Files.isDirectory(Paths.get(res))) {
                // Example: stubs/res compiles to target/stubs-res.zip. Unlike library zips, these
                // are deleted and compiled again on every run.
                Path flat = target.resolve(res.replace('/', '-') + ".zip");
                Files.deleteIfExists(flat);
                run(aapt2, "compile", "--dir", res, "-o", flat.toString());
                link.add("-R");
                link.add(flat.toString());
            }
        }
        if (Files.isDirectory(Paths.get("src/main/assets"))) {
            link.add("-A");
            link.add("src/main/assets");
        }
        run(link.toArray(new String[0]));

        Map<String, String> appR = readSymbols(target.resolve("R.txt"));
        // No library R is written in the app's package, where it would overwrite the R.java that
        // aapt2 wrote into gen for a manifest with that package.
        libraryRs.remove(APP_PACKAGE);
        for (Map.Entry<String, List<Path>> e : libraryRs.entrySet()) {
            Map<String, String> own = new TreeMap<>();
            for (Path r : e.getValue()) {
                own.putAll(readSymbols(r));
            }
            Map<String, String> finalIds = new TreeMap<>();
            // Each library symbol takes the app's linked value, so library code reads the same ids
            // as resources.ap_ rather than the values in its own R.txt.
            for (String key : own.keySet()) {
                String value = appR.get(key);
                // Example: styleable X_android_lStar, whose attribute prepareLibraryRes removed,
                // takes the value of styleable X_lStar.
                if (value == null && key.contains("_android_")) {
                    value = appR.get(key.replace("_android_", "_"));
                }
                if (value == null) {
                    // Symbols that the link left out still get a value so the class compiles: an
                    // empty array for styleables and 0 for ints.
                    value = own.get(key).startsWith("{") ? "{}" : "0";
                }
                finalIds.put(key, value);
            }
            writeR(gen, e.getKey(), "R", finalIds, null);
        }
        // Example: the argument com.x.Ids=id writes class com.x.Ids holding the app's id values as
        // top-level int constants.
        for (int i = 3; i < args.length; i++) {
            String[] typeClass = args[i].split("=");
            int dot = typeClass[0].lastIndexOf('.');
            writeR(gen, typeClass[0].substring(0, dot), typeClass[0].substring(dot + 1), appR, typeClass[1]);
        }

        // Written under test-classes so that it is on the test classpath. It names the source
        // manifest, the linked resources.ap_ and the app package.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    static List<String> readList(Path file) throws IOException {
        // Entries are separated by the platform path separator. A missing or blank file gives an
        // empty list, kept mutable so that main can call removeAll on it.
        String text = Files.exists(file) ? Files.readString(file).trim() : "";
        return text.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split(File.pathSeparator)));
    }

    /** Unzips an AAR once, then copies its classes.jar and libs/*.jar entries into the class output folder. */
    static Path unpackAar(Path aar, Path aarDir, Path classes) throws IOException {
        // Example: lib-1.0.aar unpacks into aar/lib-1.0. The marker is created only after unzip
        // finishes, so a run stopped midway unzips again the next time.
        Path dir = aarDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        if (!Files.exists(dir.resolve(".unpacked"))) {
            unzip(aar, dir);
            Files.createFile(dir.resolve(".unpacked"));
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        // Jars are copied on every run, classes.jar first and then the libs jars, and later
        // entries replace files of the same name.
        for (Path jar : jars) unzip(jar, classes);
        return dir;
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // && binds tighter than ||, so the skipped entries are folders, module-info.class,
                // and META-INF entries outside META-INF/services.
                if (e.isDirectory() || e.getName().equals("module-info.class") || e.getName().startsWith("META-INF/")
                        && !e.getName().startsWith("META-INF/services/")) continue;
                Path out = into.resolve(e.getName()).normalize();
                // An entry whose name resolves outside into, such as one containing .., is
                // skipped.
                if (!out.startsWith(into)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Makes a library's resources link against the API 29 framework of Debian's aapt2: drops folders for API 30 and
     * later (their values only apply on newer devices), inlines {@code <macro>} values, and drops references to
     * framework attributes that API 29 does not have (their styleable indexes fall back to the library's own attribute).
     */
    static void prepareLibraryRes(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.collect(Collectors.toList());
        }
        for (Path d : dirs) {
            // Example: values-v31 and drawable-v30-night are deleted; values-v21 and values-v3
            // stay.
            if (d.getFileName().toString().matches(".*-v(3\\d|[4-9]\\d)(-.*)?")) deleteTree(d);
        }
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        Map<String, String> macros = new HashMap<>();
        List<Path> values;
        try (Stream<Path> s = Files.walk(res)) {
            values = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Macros are gathered from every file first, because a use can sit in a different file
        // from its declaration.
        for (Path p : values) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path p : values) {
            String text = Files.readString(p), fixed = macro.matcher(text).replaceAll("");
            // Up to four rounds resolve macros whose values use other macros. A deeper chain keeps
            // its @macro reference.
            for (int i = 0; i < 4 && fixed.contains("@macro/"); i++) {
                fixed = use.matcher(fixed).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1))));
            }
            // Removes lStar in each of its three forms: declared in a styleable, set by a style
            // item, or set as an element attribute.
            fixed = fixed.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "")
                    .replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "")
                    .replaceAll("\\s*android:lStar=\"[^\"]*\"", "");
            // Only files that changed are rewritten.
            if (!fixed.equals(text)) Files.writeString(p, fixed);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package attribute found anywhere in the file, and gives null when there
        // is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** R.txt lines ("int type name value", "int[] styleable name { ... }") keyed by "type name". */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // Example: "int id title 0x7f0a0001" gives key "id title" and value 0x7f0a0001. For
            // "int[] styleable View { 0x1, 0x2 }" the value is the whole brace text, because split
            // stops at four parts. Shorter lines are skipped, and a repeated key keeps its last
            // value.
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) symbols.put(parts[1] + " " + parts[2], parts[3].trim());
        }
        return symbols;
    }

    /** Writes class {@code name} in {@code pkg}: all types as nested classes, or the fields of one type only. */
    static void writeR(Path gen, String pkg, String name, Map<String, String> symbols, String onlyType) throws IOException {
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class " + name + " {\n");
        String open = null;
        // Keys begin with the type, so sorting puts each type's entries together and each nested
        // class opens once. Example: attr a, id b and id c give class attr holding a, then class
        // id holding b and c.
        for (Map.Entry<String, String> e : new TreeMap<>(symbols).entrySet()) {
            String[] key = e.getKey().split(" ");
            String value = e.getValue(), type = value.startsWith("{") ? "int[]" : "int";
            if (onlyType != null) {
                // Only int fields of the chosen type are written, all at the top level; array
                // fields are left out.
                if (key[0].equals(onlyType) && type.equals("int")) {
                    out.append("    public static final int ").append(key[1]).append(" = ").append(value).append(";\n");
                }
                continue;
            }
            if (!key[0].equals(open)) {
                if (open != null) out.append("    }\n");
                out.append("    public static final class ").append(key[0]).append(" {\n");
                open = key[0];
            }
            // Ints are final and arrays are not. R.txt values go in unchanged as Java literals.
            out.append("        public static ").append(type.equals("int") ? "final " : "").append(type).append(' ')
                    .append(key[1]).append(" = ").append(value).append(";\n");
        }
        if (open != null) out.append("    }\n");
        out.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve(name + ".java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out);
    }

    static void run(String... command) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Output is read to its end before waiting, so a process that fills its pipe is not left
        // blocked.
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(output);
            String line = String.join(" ", command);
            // The message is cut to 120 characters; the full output has already gone to stderr.
            throw new IOException("failed: " + line.substring(0, Math.min(line.length(), 120)));
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so each folder is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
