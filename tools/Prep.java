/*
 * Prepares Android resources and classes for a build that has no Android Gradle plugin, using the
 * aapt and keytool command-line tools through run, which throws when a tool exits with a non-zero
 * status. main sets the static base and target paths, which every later method relies on, so it
 * must run first. It unpacks and rewrites the AARs once, then runs aapt twice: the first pass
 * lists the resources that exist, and the second compiles them with a generated public.xml that
 * keeps the ids from the checked-in R.java files. The final R.txt then feeds writeAarR, which
 * writes an R class for each AAR package.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven (exec-maven-plugin, generate-sources): there is no Android Gradle plugin here.
 * 1. Unpacks the classes of the AARs that maven-dependency-plugin copied to target/aars (and target/aars-test).
 * 2. Copies their res/ with the rewrites that Debian's aapt (v1, API 29 framework) needs, and
 *    src/main/res with its navigation graphs as xml resources that navigation names refer to.
 * 3. Compiles src/main/res with them into target/resources.ap_, pinning the ids of the checked-in R.java files.
 * 4. Writes the R classes of the AAR packages and Robolectric's test_config.properties.
 * 5. Makes the key and trust stores of the service's stand-in in stubs/ (keytool), once.
 */
public class Prep {
    /**
     * Used both as aapt's -I include and as the source of the framework attribute names that the
     * rewrites keep.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Finds a -vNN qualifier that ends a segment: "values-v31" gives 31, and "drawable-v23-land"
     * gives 23 because of the lookahead.
     */
    static final Pattern QUALIFIER_VERSION = Pattern.compile("-v(\\d+)(?=-|$)");
    /**
     * The lazy body with DOTALL spans several lines but stops at the first closing tag, so each
     * definition is matched separately.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    /**
     * Reads R.txt lines such as "int attr foo 0x7f010000" as kind, type, name and value; "int[]
     * styleable Foo { ... }" gives kind "int[]".
     */
    static final Pattern R_TXT = Pattern.compile("^(int(?:\\[\\])?) (\\w+) (\\w+) (.*)$");
    /**
     * Any "class X {" line matches, including the outer R, which checkedInIds skips.
     */
    static final Pattern R_JAVA_CLASS = Pattern.compile("class (\\w+) \\{");
    /**
     * Only non-final scalar int fields in hex or decimal match, so styleable arrays in R.java are
     * never pinned.
     */
    static final Pattern R_JAVA_FIELD = Pattern.compile("public static int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");

    /**
     * Absolute project directory from args[0]; it is null until main runs.
     */
    static Path base;
    static Path target;

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path work = target.resolve("aapt");
        Path aarRes = work.resolve("aar-res");
        Path stamp = work.resolve("unpacked.stamp");
        Map<String, List<String>> aarSymbols = new TreeMap<>();
        // The stamp is written only after all unpacking succeeds, so a run that failed part-way
        // has no stamp and the next run starts again from an emptied work directory.
        if (!Files.exists(stamp)) {
            deleteTree(work);
            Files.createDirectories(aarRes);
            Set<String> attrs = frameworkAttrs();
            Map<String, String> macros = new HashMap<>();
            // All macros are gathered before any copy, so a macro defined in one AAR can resolve a
            // reference in another.
            for (Path aar : list(target.resolve("aars"), ".aar")) collectMacros(aar, macros);
            for (Path aar : list(target.resolve("aars"), ".aar")) {
                unpackClasses(aar, target.resolve("classes"));
                copyRes(aar, aarRes.resolve(name(aar)), attrs, macros);
            }
            // Test AARs contribute classes only; their resources are never compiled.
            for (Path aar : list(target.resolve("aars-test"), ".aar")) unpackClasses(aar, target.resolve("test-classes"));
            Files.writeString(stamp, "");
        }
        List<Path> resDirs = new ArrayList<>();
        // The app's resources go first: with several -S directories, aapt v1 gives precedence to
        // the leftmost match, so app resources override AAR resources of the same name.
        resDirs.add(stageAppRes(work.resolve("app-res")));
        try (Stream<Path> s = Files.list(aarRes)) {
            // AAR directories are sorted by name, so their precedence is the same on every run.
            s.filter(p -> Files.isDirectory(p.resolve("res"))).sorted().forEach(p -> resDirs.add(p.resolve("res")));
        }
        // First pass: which resources exist, so that only those are pinned to the checked-in ids.
        Path pass1 = work.resolve("pass1");
        // With a null apk, pass 1 writes its package to pass1/resources.ap_, which realNames then
        // dumps.
        aapt(resDirs, pass1, null);
        Map<String, String> pinned = checkedInIds();
        // R.txt flattens dots to underscores, but public.xml needs the declared name: the style
        // Theme.App has the key "style/Theme_App" and the name "Theme.App".
        Map<String, String> realNames = realNames(pass1.resolve("resources.ap_"));
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Starts as a copy of the same XML header as pub.
        StringBuilder ids = new StringBuilder(pub);
        for (String line : Files.readAllLines(pass1.resolve("R.txt"))) {
            Matcher m = R_TXT.matcher(line);
            // Skips lines that don't match, int[] entries and styleable ints, because styleable
            // values are indices, not resource ids.
            if (!m.matches() || !m.group(1).equals("int") || m.group(2).equals("styleable")) continue;
            String key = m.group(2) + "/" + m.group(3);
            String id = pinned.get(key);
            // A resource missing from R.java gets no public entry, so aapt assigns its id freely;
            // an R.java id for a resource that pass 1 never saw is ignored.
            if (id == null) continue;
            // an id made by "@+id/" in a layout counts as defined for public.xml only when a values file declares it
            if (m.group(2).equals("id")) ids.append("  <item type=\"id\" name=\"").append(m.group(3)).append("\"/>\n");
            pub.append("  <public type=\"").append(m.group(2)).append("\" name=\"")
                    .append(realNames.getOrDefault(key, m.group(3))).append("\" id=\"").append(id).append("\"/>\n");
        }
        pub.append("</resources>\n");
        Path publicRes = work.resolve("public-res/values");
        Files.createDirectories(publicRes);
        Files.writeString(publicRes.resolve("public.xml"), pub.toString());
        Files.writeString(publicRes.resolve("ids.xml"), ids.append("</resources>\n").toString());
        // Index 1 puts the pinning values after the app's resources and before every AAR
        // directory.
        resDirs.add(1, work.resolve("public-res"));
        Path pass2 = work.resolve("final");
        // The final pass writes the package to target/resources.ap_ and its R.txt to
        // target/aapt/final.
        aapt(resDirs, pass2, target.resolve("resources.ap_"));
        writeAarR(pass2.resolve("R.txt"));
        // Robolectric reads this file from the test classpath, so it goes under test-classes.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.pritato.icb\n");
        standInKeys(target.resolve("standin"));
    }

    /** A self-signed certificate for the service host, and a trust store that holds it. */
    static void standInKeys(Path dir) throws Exception {
        // The trust store is the last file written, so its presence is the only check for whether
        // the keys already exist.
        if (Files.exists(dir.resolve("truststore.p12"))) return;
        Files.createDirectories(dir);
        // Uses the keytool that belongs to the running JDK rather than any keytool on the PATH.
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        String keys = dir.resolve("standin.p12").toString();
        String cert = dir.resolve("standin.cer").toString();
        // Creates an RSA 2048-bit key pair valid for 3650 days in a PKCS12 store, with the host
        // name in both the subject CN and the SAN extension.
        run(List.of(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=secure.cloudvault.example",
                "-ext", "SAN=dns:secure.cloudvault.example", "-keystore", keys, "-storetype", "PKCS12",
                "-storepass", "standin"));
        // The certificate is exported to a file first because -importcert reads from a file.
        run(List.of(keytool, "-exportcert", "-alias", "standin", "-keystore", keys, "-storepass", "standin", "-file", cert));
        // -noprompt lets the certificate be trusted without an interactive confirmation.
        run(List.of(keytool, "-importcert", "-noprompt", "-alias", "standin", "-file", cert,
                "-keystore", dir.resolve("truststore.p12").toString(), "-storetype", "PKCS12", "-storepass", "standin"));
    }

    /**
     * A copy of src/main/res that aapt v1 takes: it has no navigation resource directory, so each
     * graph goes to xml/navigation_NAME.xml and navigation/NAME is declared as a reference to it.
     */
    static Path stageAppRes(Path staged) throws IOException {
        Path src = base.resolve("src/main/res");
        // The staged copy is rebuilt on every run, so removed source files don't linger.
        deleteTree(staged);
        StringBuilder aliases = new StringBuilder();
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(Files::isRegularFile).sorted().toList();
        }
        for (Path f : files) {
            Path rel = src.relativize(f);
            Path out = staged.resolve(rel);
            // Only a directory named exactly "navigation" is treated as graphs; qualified variants
            // are copied unchanged.
            if (rel.getName(0).toString().equals("navigation")) {
                // navigation/main.xml becomes xml/navigation_main.xml, and navigation/main is
                // declared as the item @xml/navigation_main.
                String graph = rel.getFileName().toString().replace(".xml", "");
                out = staged.resolve("xml/navigation_" + graph + ".xml");
                aliases.append("  <item type=\"navigation\" name=\"").append(graph)
                        .append("\">@xml/navigation_").append(graph).append("</item>\n");
            }
            Files.createDirectories(out.getParent());
            // Copies without REPLACE_EXISTING, relying on the deleteTree above; a source file that
            // already sits at xml/navigation_NAME.xml makes the copy throw.
            Files.copy(f, out);
        }
        // values/navigation.xml is written only when at least one graph exists.
        if (aliases.length() > 0) {
            Files.createDirectories(staged.resolve("values"));
            Files.writeString(staged.resolve("values/navigation.xml"),
                    "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + aliases + "</resources>\n");
        }
        return staged;
    }

    static String name(Path aar) {
        String n = aar.getFileName().toString();
        // Drops the four characters of ".aar"; list only returns paths with that suffix.
        return n.substring(0, n.length() - 4);
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        // A missing directory yields an empty list, so target/aars-test is optional.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().toList();
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Paths are deleted deepest first, so each directory is already empty when it is
            // deleted.
            for (Path p : s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).toList()) Files.delete(p);
        }
    }

    static void unpackClasses(Path aar, Path into) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : zip.stream().toList()) {
                String n = e.getName();
                // Takes classes.jar and every jar under libs/; later entries overwrite earlier
                // classes with the same path.
                if (!n.equals("classes.jar") && !(n.startsWith("libs/") && n.endsWith(".jar"))) continue;
                try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                    for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                        // module-info.class is skipped so that the merged class directory doesn't
                        // become a single named module.
                        if (c.isDirectory() || c.getName().endsWith("module-info.class")) continue;
                        Path out = into.resolve(c.getName());
                        Files.createDirectories(out.getParent());
                        // Copying from the ZipInputStream reads only the current entry, up to the
                        // next getNextEntry.
                        Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    static void collectMacros(Path aar, Map<String, String> macros) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : zip.stream().toList()) {
                // Only XML under res/values* directories is scanned for macro definitions.
                if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
                Matcher m = MACRO.matcher(read(zip.getInputStream(e)));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The AAR's res/, R.txt and package, rewritten for aapt v1. */
    static void copyRes(Path aar, Path into, Set<String> attrs, Map<String, String> macros) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : zip.stream().toList()) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // R.txt and the manifest go to the AAR's directory root, where writeAarR reads
                // them.
                if (n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Files.createDirectories(into);
                    Files.copy(zip.getInputStream(e), into.resolve(n), StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                if (!n.startsWith("res/")) continue;
                // The second path segment is the resource directory name, such as "values-v28".
                String dir = n.split("/")[1];
                Matcher v = QUALIFIER_VERSION.matcher(dir);
                // The framework is API 29, so values-v31 is dropped while values-v28 and
                // unversioned directories are kept.
                if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                Path out = into.resolve(n);
                Files.createDirectories(out.getParent());
                // Non-XML files, such as images, are copied byte for byte.
                if (!n.endsWith(".xml")) {
                    Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String xml = read(zip.getInputStream(e));
                // Removes the macro definitions themselves; only references to them are expanded.
                xml = MACRO.matcher(xml).replaceAll("");
                // Up to three passes expand macros that refer to other macros; an unknown name is
                // left as it is, and the loop still stops after three passes.
                for (int i = 0; i < 3 && xml.contains("@macro/"); i++) {
                    xml = Pattern.compile("@macro/([\\w.]+)").matcher(xml)
                            .replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                }
                xml = dir.startsWith("values") ? rewriteValues(xml, attrs) : rewriteXml(xml, attrs);
                Files.writeString(out, xml);
            }
        }
    }

    static String rewriteValues(String xml, Set<String> attrs) {
        // aapt v1 needs ids in the form <item type="id">, both for self-closing and for empty <id>
        // elements.
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // A dimen ending in "%", such as 50%, becomes a fraction item.
        xml = xml.replaceAll("<dimen\\s+name=\"([^\"]+)\">([^<]*%)</dimen>",
                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // A framework attribute known to the framework keeps only its name, because redeclaring
        // its format is not allowed; an unknown one becomes a local attr named android_NAME, with
        // its own attributes or with format float when it has none.
        xml = Pattern.compile("<attr\\s([^>]*?)name=\"android:(\\w+)\"([^>]*?)(/?)>").matcher(xml).replaceAll(m -> {
            String rest = m.group(1) + m.group(3);
            if (attrs.contains(m.group(2))) return Matcher.quoteReplacement("<attr name=\"android:" + m.group(2) + "\"" + m.group(4) + ">");
            String format = rest.contains("format=") ? " " + rest.trim() : " format=\"float\"";
            return Matcher.quoteReplacement("<attr name=\"android_" + m.group(2) + "\"" + format + m.group(4) + ">");
        });
        // Style items that set an android: attribute the framework lacks are removed entirely,
        // including their values.
        xml = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL).matcher(xml)
                .replaceAll(m -> attrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        return xml;
    }

    static String rewriteXml(String xml, Set<String> attrs) {
        // Changing @id/ references to @+id/ creates ids that aapt would otherwise report as
        // undefined.
        xml = xml.replace("\"@id/", "\"@+id/");
        // Strips every android:NAME="..." XML attribute whose name isn't in the framework set.
        return Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(xml)
                .replaceAll(m -> attrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    }

    static Set<String> frameworkAttrs() throws Exception {
        Set<String> attrs = new HashSet<>();
        // Only spec lines carrying this flag count as framework attributes that can be referenced.
        Pattern p = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+): flags=0x40000000");
        for (String line : run(List.of("aapt", "dump", "resources", FRAMEWORK)).split("\n")) {
            Matcher m = p.matcher(line);
            if (m.find()) attrs.add(m.group(1));
        }
        return attrs;
    }

    static Map<String, String> realNames(Path apk) throws Exception {
        Map<String, String> names = new HashMap<>();
        // Captures the type and the declared name, dots included, from each spec line of the dump.
        Pattern p = Pattern.compile("spec resource 0x\\w+ [\\w.]+:(\\w+)/([\\w.]+):");
        for (String line : run(List.of("aapt", "dump", "resources", apk.toString())).split("\n")) {
            Matcher m = p.matcher(line);
            // The key uses underscores, as R.txt does; the value keeps the declared name.
            if (m.find()) names.put(m.group(1) + "/" + m.group(2).replace('.', '_'), m.group(2));
        }
        return names;
    }

    /** type/name -> id from the checked-in R.java files (they come from one build and agree). */
    static Map<String, String> checkedInIds() throws IOException {
        Map<String, String> ids = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) {
            files = s.filter(p -> p.getFileName().toString().equals("R.java")).toList();
        }
        for (Path f : files) {
            String type = null;
            for (String line : Files.readAllLines(f)) {
                Matcher c = R_JAVA_CLASS.matcher(line);
                // Each nested class name becomes the type for the fields after it; fields before
                // the first nested class are ignored.
                if (c.find() && !c.group(1).equals("R")) type = c.group(1);
                Matcher m = R_JAVA_FIELD.matcher(line);
                if (m.find() && type != null) {
                    // Long.decode accepts both forms, so 2130837504 and 0x7f020000 are both stored
                    // as "0x7f020000".
                    long v = Long.decode(m.group(2));
                    // A type/name found in several R.java files keeps the value from the last file
                    // read.
                    ids.put(type + "/" + m.group(1), String.format("0x%08x", v));
                }
            }
        }
        return ids;
    }

    static void aapt(List<Path> resDirs, Path out, Path apk) throws Exception {
        Files.createDirectories(out.resolve("gen"));
        // -m creates package directories under gen, --auto-add-overlay accepts resources that
        // exist only in later directories, and --output-text-symbols writes R.txt into out.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-J", out.resolve("gen").toString(),
                "-F", (apk != null ? apk : out.resolve("resources.ap_")).toString(),
                "--output-text-symbols", out.toString()));
        for (Path d : resDirs) {
            // Directories that don't exist are left out of the command rather than passed to aapt.
            if (!Files.isDirectory(d)) continue;
            cmd.add("-S");
            cmd.add(d.toString());
        }
        run(cmd);
    }

    static String run(List<String> cmd) throws Exception {
        // stderr is merged and the output is read in full before waitFor, so a full pipe cannot
        // block the child process.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = read(p.getInputStream());
        // The error message names only the first two words of the command, such as "aapt package",
        // followed by the tool's output.
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + out);
        return out;
    }

    /** One R class per AAR package: the AAR's names with the final ids (0 where the rewrites left a resource out). */
    static void writeAarR(Path rTxt) throws IOException {
        // Maps type/name to the final id or array text from the second aapt pass.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            Matcher m = R_TXT.matcher(line);
            if (m.matches()) values.put(m.group(2) + "/" + m.group(3), m.group(4));
        }
        Map<String, Map<String, Map<String, String>>> packages = new TreeMap<>();
        try (Stream<Path> s = Files.list(target.resolve("aapt/aar-res"))) {
            for (Path aar : s.sorted().toList()) {
                if (!Files.exists(aar.resolve("R.txt"))) continue;
                // The package name comes from the AAR manifest; an AAR without one is skipped.
                Matcher pkg = Pattern.compile("package=\"([\\w.]+)\"").matcher(Files.readString(aar.resolve("AndroidManifest.xml")));
                if (!pkg.find()) continue;
                // AARs that share a package are merged into one R class.
                Map<String, Map<String, String>> types = packages.computeIfAbsent(pkg.group(1), k -> new TreeMap<>());
                for (String line : Files.readAllLines(aar.resolve("R.txt"))) {
                    Matcher m = R_TXT.matcher(line);
                    if (!m.matches()) continue;
                    boolean array = m.group(1).equals("int[]");
                    // A name that the final R.txt lacks gets 0, or an empty array for int[]
                    // entries.
                    String value = values.getOrDefault(m.group(2) + "/" + m.group(3), array ? "{ }" : "0");
                    // Types are sorted by the TreeMap, while names keep their R.txt order through
                    // the LinkedHashMap.
                    types.computeIfAbsent(m.group(2), k -> new LinkedHashMap<>()).put(m.group(3),
                            array ? "new int[] " + value : value);
                }
            }
        }
        Path out = target.resolve("generated-sources/aar-r");
        // The output directory is cleared, so classes for AARs that were removed disappear.
        deleteTree(out);
        for (Map.Entry<String, Map<String, Map<String, String>>> p : packages.entrySet()) {
            StringBuilder java = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> t : p.getValue().entrySet()) {
                java.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                    // Array values are the only ones that start with "new", so the prefix decides
                    // whether a field is int or int[].
                    String type = f.getValue().startsWith("new") ? "int[]" : "int";
                    java.append("    public static ").append(type).append(' ').append(f.getKey()).append(" = ")
                            .append(f.getValue()).append(";\n");
                }
                java.append("  }\n");
            }
            java.append("}\n");
            Path file = out.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.toString());
        }
    }
}
