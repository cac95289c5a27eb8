// Build step run by pom.xml (exec-maven-plugin, generate-sources) as a single-file Java program.
// Maven puts no AAR on a class path and no Android SDK is here, so this does the Android part of the build:
//  1. unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
//     target/test-classes), merging META-INF/services;
//  2. rewrites each AAR's res/ so that Debian's aapt (Android 10) links it, merges the manifests, and runs
//     aapt over src/main/res and the AARs' res into target/android/resources.ap_;
//  3. writes R for com.valdavio.domain from aapt's symbols, and for every other package that takes R
//     (the AARs' packages and the project's own) an R whose nested classes extend the app's ones, then
//     compiles them into target/classes;
//  4. writes com/android/tools/test_config.properties, which tells Robolectric where the APK is.
// Each stage is skipped when its inputs did not change.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * The stages share static state: main sets base, target, work and frameworkRes before anything
 * else runs, and every other method builds its paths from them, so none of them can be called on
 * its own before main.
 */
public class AndroidPrep {
    static final String APP_PACKAGE = "com.valdavio.domain";
    static Path base, target, work;
    /**
     * The framework resource package from the second argument: aapt links against it with -I, and
     * loadPublicAndroidAttrs dumps it.
     */
    static String frameworkRes;
    /**
     * Filled by loadPublicAndroidAttrs at the start of linkResources. rewriteValues and rewriteXml
     * drop or rename every android: attribute whose name is not in this set, so it must be loaded
     * before any rewriteRes call.
     */
    static Set<String> publicAndroidAttrs = new HashSet<>();

    /**
     * args[0] is the project directory. It is made absolute, so every path built from it,
     * including those written into the test config, is absolute.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        frameworkRes = args[1];
        target = base.resolve("target");
        work = target.resolve("android");
        Files.createDirectories(work);
        List<Path> mainAars = readPaths(target.resolve("aars-main.txt"));
        List<Path> testAars = new ArrayList<>(readPaths(target.resolve("aars-test.txt")));
        // A test AAR that is also a main one is dropped, so each AAR is unpacked once, and shared
        // ones go into target/classes.
        testAars.removeAll(mainAars);

        // The key covers both lists in order, plus each AAR's path, modification time and length.
        // Replacing, touching or reordering an AAR therefore changes the digest and unpacks
        // everything again.
        String unpackKey = digest(mainAars + "|" + testAars + "|" + Stream.concat(mainAars.stream(), testAars.stream())
                .map(x -> x + ":" + x.toFile().lastModified() + ":" + x.toFile().length()).collect(Collectors.joining(",")));
        // readStamp gives "" when no stamp exists, and a hex digest is never empty, so the first
        // build always unpacks.
        if (!unpackKey.equals(readStamp("unpack"))) {
            for (Path aar : mainAars) unpackAar(aar, target.resolve("classes"), true);
            // Test AARs keep their res, manifest and assets too, so linkResources links them along
            // with the main ones.
            for (Path aar : testAars) unpackAar(aar, target.resolve("test-classes"), true);
            writeStamp("unpack", unpackKey);
        }
        // The key starts from unpackKey, so new AARs relink. It also holds the R-using packages,
        // so a new `import x.R` regenerates R, and this tool's own source, so a change to the
        // rewrite rules reruns the stage.
        String resKey = digest(unpackKey + "|" + treeStamp(base.resolve("src/main/res")) + "|"
                + treeStamp(base.resolve("src/main/assets")) + "|" + treeStamp(base.resolve("src/main/AndroidManifest.xml"))
                + "|" + projectRPackages() + "|" + treeStamp(base.resolve("tools/AndroidPrep.java")));
        // The stage also reruns when the app's R.class is missing, for example after
        // target/classes was cleaned, even if the key still matches.
        if (!resKey.equals(readStamp("resources")) || !Files.exists(target.resolve("classes/" + APP_PACKAGE.replace('.', '/') + "/R.class"))) {
            linkResources(mainAars, testAars);
            writeStamp("resources", resKey);
        }
        // Runs on every build, whatever the stamps say; it only writes one small file.
        writeTestConfig();
    }

    // ---------------------------------------------------------------- stage 1: classes

    static void unpackAar(Path aar, Path into, boolean withRes) throws IOException {
        String name = aarName(aar);
        Path res = work.resolve("aar").resolve(name);
        // The old unpacked copy is removed first, so files dropped from a newer AAR do not linger
        // in the resource tree.
        deleteTree(res);
        Files.createDirectories(res);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Code jars go straight into the class directory; res, assets, manifest and R.txt
                // go under work/aar/<name> for stage 2.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unpackJar(in, into); }
                } else if (withRes && (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
                    Path out = res.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
    }

    /**
     * Reads the nested jar as a stream from the AAR entry, with no temporary file.
     */
    static void unpackJar(InputStream jarStream, Path into) throws IOException {
        ZipInputStream zin = new ZipInputStream(jarStream);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Signature files, the jar manifest, module-info and multi-release entries belong to a
            // single jar, and they mean nothing once many jars share one class directory.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA")) continue;
            Path out = into.resolve(n);
            Files.createDirectories(out.getParent());
            byte[] data = zin.readAllBytes();
            // Service files from several jars are appended with a newline between them, so every
            // provider stays listed. Any other file that exists already is overwritten, so the
            // last jar unpacked wins.
            if (n.startsWith("META-INF/services/") && Files.exists(out)) {
                Files.write(out, ("\n" + new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
            } else {
                Files.write(out, data);
            }
        }
    }

    /**
     * Drops the last four characters, e.g. "core-1.0.aar" gives "core-1.0". The name keys the
     * unpack directory, which both unpackAar and linkResources use.
     */
    static String aarName(Path aar) {
        String f = aar.getFileName().toString();
        return f.substring(0, f.length() - 4);
    }

    // ---------------------------------------------------------------- stage 2: resources

    static void linkResources(List<Path> mainAars, List<Path> testAars) throws Exception {
        // Must come first, because rewriteRes, called below, consults publicAndroidAttrs.
        loadPublicAndroidAttrs();
        List<Path> allAars = new ArrayList<>(mainAars);
        allAars.addAll(testAars);
        Path rewritten = work.resolve("res");
        // The rewritten tree and the merged assets are rebuilt from scratch on each run, so
        // nothing left from an earlier AAR set survives.
        deleteTree(rewritten);
        List<String> resDirs = new ArrayList<>();
        Map<String, Path> packageRtxt = new LinkedHashMap<>();
        Map<String, Path> supportRtxt = new LinkedHashMap<>();
        List<Path> manifests = new ArrayList<>();
        Path assets = work.resolve("assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        // The app's assets are copied first; copyTree replaces existing files, so an AAR asset
        // with the same name, copied later, overwrites it.
        copyTree(base.resolve("src/main/assets"), assets);
        Set<String> localAttrs = new TreeSet<>();

        Path appRes = base.resolve("src/main/res");
        // The app's res is added to resDirs first. aapt takes the first match from left to right
        // among its -S directories, so app resources win over AARs with the same name.
        Path appOut = rewritten.resolve("0-app");
        // Only the app's navigation file names are gathered; the AARs pass null.
        Set<String> navigation = new TreeSet<>();
        if (Files.isDirectory(appRes)) {
            rewriteRes(appRes, appOut, localAttrs, navigation);
            resDirs.add(appOut.toString());
        }
        // Numbers only the AARs whose res is linked, keeping their output directory names distinct
        // even when two AARs share a name.
        int i = 1;
        for (Path aar : allAars) {
            Path dir = work.resolve("aar").resolve(aarName(aar));
            Path manifest = dir.resolve("AndroidManifest.xml");
            // An AAR with no manifest adds nothing here: no res, no assets, no package.
            if (!Files.exists(manifest)) continue;
            manifests.add(manifest);
            String pkg = manifestPackage(Files.readString(manifest));
            // The first AAR that declares a package keeps it. Only the map's keys reach
            // writeRClasses, as packages that get an R.
            if (pkg != null && Files.exists(dir.resolve("R.txt"))) packageRtxt.putIfAbsent(pkg, dir.resolve("R.txt"));
            // The support library's resources are older copies of androidx's, under the same names:
            // androidx's stand for both.
            boolean supportLibrary = aar.toString().replace('\\', '/').contains("/com/android/support/");
            if (supportLibrary && pkg != null && Files.exists(dir.resolve("R.txt"))) supportRtxt.putIfAbsent(pkg, dir.resolve("R.txt"));
            if (!supportLibrary && Files.isDirectory(dir.resolve("res"))) {
                Path out = rewritten.resolve((i++) + "-" + aarName(aar));
                rewriteRes(dir.resolve("res"), out, localAttrs, null);
                resDirs.add(out.toString());
            }
            copyTree(dir.resolve("assets"), assets);
        }
        // Each non-public framework attribute used in a styleable was renamed to android_<name> by
        // rewriteValues. This file declares all of them with a broad format, so the styleables
        // that reference them still link.
        if (!localAttrs.isEmpty()) {
            Path extra = rewritten.resolve("zz-local-attrs/values");
            Files.createDirectories(extra);
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String a : localAttrs) sb.append("  <attr name=\"").append(a).append("\" format=\"reference|string|color|dimension|float|integer|boolean|fraction\"/>\n");
            sb.append("</resources>\n");
            Files.writeString(extra.resolve("local_attrs.xml"), sb);
            resDirs.add(rewritten.resolve("zz-local-attrs").toString());
        }

        Path merged = work.resolve("AndroidManifest.xml");
        Files.writeString(merged, mergeManifests(base.resolve("src/main/AndroidManifest.xml"), manifests));

        Path gen = work.resolve("gen");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", merged.toString(), "-I", frameworkRes, "-J", gen.toString(),
                "--output-text-symbols", work.toString(), "-F", work.resolve("resources.ap_").toString()));
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        cmd.add("-A"); cmd.add(assets.toString());
        // run throws when aapt exits non-zero, so no R classes and no stamp are written, and the
        // next build tries again.
        run(cmd);

        writeRClasses(work.resolve("R.txt"), packageRtxt.keySet(), supportRtxt, navigation);
    }

    static void loadPublicAndroidAttrs() throws Exception {
        // stderr is merged into stdout so both can be drained through one reader. Any line
        // matching the pattern adds its attribute name.
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        Pattern attr = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = attr.matcher(l);
                if (m.find()) publicAndroidAttrs.add(m.group(1));
            }
        }
        p.waitFor();
    }

    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)(-.*)?$");
    /**
     * The leading whitespace is part of the match, so removing an attribute leaves no stray
     * spaces.
     */
    static final Pattern ANDROID_ATTR_USE = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    /**
     * DOTALL and the lazy body match an item that is self-closing or spans lines, ending at its
     * first </item>.
     */
    static final Pattern STYLE_ITEM = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    /**
     * Catches android: attributes inside declare-styleable, with or without a body; the
     * replacement is always self-closing, so any enum or flag body is dropped.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"android:(\\w+)\"[^>]*?(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"(\\w+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"(\\w+)\"\\s*/>");
    /**
     * A dimen whose whole value is a number with a percent sign, e.g. <dimen name="w">50%</dimen>.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"(\\w+)\"\\s*>([-0-9.]+%)</dimen>");

    /**
     * There are two passes. The first gathers every macro from the values* directories into one
     * map, where a later file wins a shared name; the second rewrites each file of each type
     * directory into out.
     */
    static void rewriteRes(Path res, Path out, Set<String> localAttrs, Set<String> navigation) throws IOException {
        Map<String, String> macros = new HashMap<>();
        try (Stream<Path> all = Files.walk(res)) {
            for (Path f : all.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : dirs.collect(Collectors.toList())) {
                String type = dir.getFileName().toString();
                Matcher v = VERSIONED.matcher(type);
                // Android 10 is API 29, so directories qualified for later APIs are left out
                // entirely.
                if (v.matches() && Integer.parseInt(v.group(1)) > 29) continue;
                String outType = type;
                // Navigation directories become xml ones, so their files link as xml resources;
                // writeRClasses later lists them under R.navigation with their xml ids.
                if (type.startsWith("navigation")) outType = type.replaceFirst("^navigation", "xml");
                Path od = out.resolve(outType);
                Files.createDirectories(od);
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : files.collect(Collectors.toList())) {
                        String fn = f.getFileName().toString();
                        // Strips everything from the first dot, e.g. "main_graph.xml" gives
                        // "main_graph", the field name under R.navigation.
                        if (navigation != null && type.startsWith("navigation")) navigation.add(fn.replaceFirst("\\..*$", ""));
                        // Images, fonts and other non-XML files are copied unchanged.
                        if (!fn.endsWith(".xml")) { Files.copy(f, od.resolve(fn), StandardCopyOption.REPLACE_EXISTING); continue; }
                        String s = Files.readString(f, StandardCharsets.UTF_8);
                        // Macro definitions are removed from the output, and references to them
                        // are expanded in place.
                        s = MACRO.matcher(s).replaceAll("");
                        // A reference is replaced only when followed by a quote or "<". Up to
                        // three rounds let a macro whose value names another macro resolve: with a
                        // = "@macro/b", round one writes "@macro/b" and round two writes b's
                        // value.
                        for (int round = 0; round < 3 && s.contains("@macro/"); round++)
                            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
                        if (type.startsWith("values")) s = rewriteValues(s, localAttrs);
                        else s = rewriteXml(s);
                        Files.writeString(od.resolve(fn), s, StandardCharsets.UTF_8);
                    }
                }
            }
        }
    }

    static String rewriteValues(String s, Set<String> localAttrs) {
        // <id name="x"/> becomes <item name="x" type="id"/>.
        s = ID_TAG.matcher(s).replaceAll("<item name=\"$1\" type=\"id\"/>");
        s = PERCENT_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        s = s.replaceAll("<dimen\\s+name=\"(\\w+)\"\\s*>([-0-9.]+)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
        // Style items that set a non-public framework attribute are removed entirely.
        s = replaceAll(STYLE_ITEM, s, mr -> publicAndroidAttrs.contains(mr.group(1)) ? mr.group() : "");
        // A non-public framework attribute is renamed to android_<name> and recorded in localAttrs
        // for linkResources to declare; a public one stays as a plain self-closing reference.
        s = replaceAll(STYLEABLE_ATTR, s, mr -> {
            if (!publicAndroidAttrs.contains(mr.group(1))) {
                localAttrs.add("android_" + mr.group(1));
                return "<attr name=\"android_" + mr.group(1) + "\"/>";
            }
            return "<attr name=\"android:" + mr.group(1) + "\"/>";
        });
        // System colour references are replaced with one fixed grey, here and in rewriteXml.
        s = s.replaceAll("@android:color/system_\\w+", "#FF888888");
        s = s.replaceAll("\\?android:attr/(\\w+)", "?android:attr/$1");
        return s;
    }

    static String rewriteXml(String s) {
        // Drops each android: attribute that is not public from layouts, drawables and other
        // non-values XML.
        s = replaceAll(ANDROID_ATTR_USE, s, mr -> publicAndroidAttrs.contains(mr.group(1)) ? mr.group() : "");
        // Turns each id reference into "@+id/", which creates the id when no file declares it.
        s = s.replaceAll("\"@id/", "\"@+id/");
        s = s.replaceAll("@android:color/system_\\w+", "#FF888888");
        return s;
    }

    interface Rep { String apply(MatchResult m); }

    /**
     * Builds each match's replacement from rep. quoteReplacement makes "$" and "\" in that text
     * literal, and an empty string deletes the match.
     */
    static String replaceAll(Pattern p, String s, Rep rep) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(rep.apply(m.toMatchResult())));
        m.appendTail(sb);
        return sb.toString();
    }

    static String manifestPackage(String manifest) {
        // Takes the first package="..." anywhere in the text; null when there is none.
        Matcher m = Pattern.compile("package=\"([\\w.]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : null;
    }

    // The app's manifest with the AARs' components, permissions and meta-data added inside <application>.
    // An entry that the app's manifest marks tools:node="remove" is left out.
    static String mergeManifests(Path appManifest, List<Path> aarManifests) throws IOException {
        String app = Files.readString(appManifest);
        Set<String> removed = new HashSet<>();
        Matcher rm = Pattern.compile("<\\w[\\w-]*\\s+[^>]*?android:name=\"([^\"]+)\"[^>]*?tools:node=\"remove\"[^>]*/>").matcher(app);
        while (rm.find()) removed.add(rm.group(1));
        app = rm.replaceAll("");
        StringBuilder perms = new StringBuilder();
        Map<String, String> comps = new LinkedHashMap<>();
        Set<String> seen = new HashSet<>();
        // Every android:name already in the app's manifest goes in seen, so an AAR entry of that
        // name is not added. Permissions added from AARs are tracked as "perm:"+name, so each
        // appears once.
        Matcher have = Pattern.compile("android:name=\"([^\"]+)\"").matcher(app);
        while (have.find()) seen.add(have.group(1));
        Pattern perm = Pattern.compile("<uses-permission\\s[^>]*?android:name=\"([^\"]+)\"[^>]*/>");
        Pattern comp = Pattern.compile("<(activity|activity-alias|service|receiver|provider|meta-data)\\b[^>]*?android:name=\"([^\"]+)\"[^>]*?(/>|>.*?</\\1>)", Pattern.DOTALL);
        for (Path mf : aarManifests) {
            String s = Files.readString(mf);
            String pkg = manifestPackage(s);
            // Replaces the applicationId placeholder with the app's package.
            s = s.replace("${applicationId}", APP_PACKAGE);
            Matcher p = perm.matcher(s);
            while (p.find()) if (!removed.contains(p.group(1)) && !seen.contains(p.group(1)) && seen.add("perm:" + p.group(1))) perms.append("    ").append(p.group()).append('\n');
            int appStart = s.indexOf("<application");
            // A manifest with no <application adds only its permissions.
            if (appStart < 0) continue;
            Matcher c = comp.matcher(s.substring(appStart));
            while (c.find()) {
                String name = c.group(2);
                // Relative names take the AAR's package, e.g. ".Svc" in package a.b gives
                // "a.b.Svc".
                if (name.startsWith(".") && pkg != null) name = pkg + name;
                // When an AAR component repeats one already taken from another AAR, its meta-data
                // tags missing from the stored entry are inserted before that entry's last closing
                // tag. A self-closing stored entry has no "</" and gains nothing.
                if (comps.containsKey(name) && !c.group(1).equals("meta-data")) {
                    // the same component in several AARs (Firebase's ComponentDiscoveryService): its meta-data merge
                    String merged = comps.get(name);
                    Matcher md = Pattern.compile("<meta-data\\b[^>]*/>").matcher(c.group());
                    int end = merged.lastIndexOf("</");
                    while (md.find()) if (end > 0 && !merged.contains(md.group())) {
                        merged = merged.substring(0, end) + md.group() + "\n" + merged.substring(end);
                        end = merged.lastIndexOf("</");
                    }
                    comps.put(name, merged);
                    continue;
                }
                // Repeated meta-data and anything named in the app's manifest stop here, so the
                // first one seen wins.
                if (removed.contains(name) || !seen.add(name)) continue;
                // a component whose class no dependency holds could not be started
                if (!c.group(1).equals("meta-data") && !classExists(name)) continue;
                // The entry is written with its expanded name, so a relative name keeps pointing
                // at the AAR's package.
                String entry = c.group().replaceFirst("android:name=\"[^\"]+\"", Matcher.quoteReplacement("android:name=\"" + name + "\""));
                comps.put(name, entry);
            }
        }
        // Strips every tools: attribute, which the merged manifest no longer needs.
        app = app.replaceAll("\\s+tools:\\w+=\"[^\"]*\"", "");
        // AAR permissions go just before <application, and the collected components go just before
        // </application>.
        app = app.replaceFirst("(<application\\b)", Matcher.quoteReplacement(perms.toString()) + "    $1");
        int close = app.lastIndexOf("</application>");
        StringBuilder added = new StringBuilder();
        for (String entry : comps.values()) added.append("        ").append(entry).append('\n');
        return app.substring(0, close) + added + "    " + app.substring(close);
    }

    static boolean classExists(String name) {
        String f = name.replace('.', '/') + ".class";
        // True when the class was unpacked into either classes or test-classes.
        return Files.exists(target.resolve("classes").resolve(f)) || Files.exists(target.resolve("test-classes").resolve(f));
    }

    // ---------------------------------------------------------------- stage 3: R classes

    static void writeRClasses(Path rtxt, Set<String> libraryPackages, Map<String, Path> supportRtxt, Set<String> navigation) throws IOException {
        // A TreeMap sorts the nested classes by type, so the generated source does not depend on
        // the order of R.txt lines.
        Map<String, StringBuilder> types = new TreeMap<>();
        Map<String, String> xmlIds = new HashMap<>();
        // Every linked "type name" pair, so supportOnly can tell which support names androidx
        // still has.
        Set<String> names = new HashSet<>();
        Map<String, String> attrIds = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            names.add(p[1] + " " + p[2]);
            if (p[1].equals("attr")) attrIds.put(p[2], p[3]);
            StringBuilder sb = types.computeIfAbsent(p[1], k -> new StringBuilder());
            if (p[0].equals("int[]")) sb.append("    public static final int[] ").append(p[2]).append(" = ").append(p[3]).append(";\n");
            else sb.append("    public static final int ").append(p[2]).append(" = ").append(p[3]).append(";\n");
            if (p[1].equals("xml")) xmlIds.put(p[2], p[3]);
        }
        if (!navigation.isEmpty()) {
            StringBuilder sb = types.computeIfAbsent("navigation", k -> new StringBuilder());
            for (String n : navigation) sb.append("    public static final int ").append(n).append(" = ").append(xmlIds.get(n)).append(";\n");
        }
        Path src = work.resolve("r-src");
        deleteTree(src);
        List<Path> files = new ArrayList<>();
        // The app's nested classes are public and not final, so each other package's R can extend
        // them.
        StringBuilder app = new StringBuilder("package " + APP_PACKAGE + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            app.append("  public static class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        app.append("}\n");
        files.add(writeSource(src, APP_PACKAGE, app.toString()));

        // Every package that takes R gets one, except the app's own, which already has it.
        Set<String> packages = new TreeSet<>(libraryPackages);
        packages.addAll(projectRPackages());
        packages.remove(APP_PACKAGE);
        for (String pkg : packages) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            Map<String, StringBuilder> extra = supportRtxt.containsKey(pkg) ? supportOnly(supportRtxt.get(pkg), names, attrIds) : Map.of();
            // A static field is reachable through a subclass, so pkg.R.string.x resolves to the
            // app's field. Only support packages add fields of their own here.
            for (String t : types.keySet())
                sb.append("  public static final class ").append(t).append(" extends ").append(APP_PACKAGE).append(".R.").append(t)
                        .append(" {\n").append(extra.getOrDefault(t, new StringBuilder())).append("  }\n");
            sb.append("}\n");
            files.add(writeSource(src, pkg, sb.toString()));
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // The R classes compile straight into target/classes, next to the unpacked library
        // classes.
        List<String> opts = List.of("-nowarn", "-d", target.resolve("classes").toString(), "--release", "17", "-encoding", "UTF-8");
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            boolean ok = javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromPaths(files)).call();
            // Throwing here means the resources stamp is not written, so the stage runs again on
            // the next build.
            if (!ok) throw new IllegalStateException("R classes did not compile");
        }
    }

    // The few names of a support library package that androidx dropped (its resources are not linked, see
    // linkResources): its code reads them as fields, so they are kept, naming no resource (0); a styleable's
    // indexes keep their values, its own attributes take androidx's ids and the framework's keep theirs.
    static Map<String, StringBuilder> supportOnly(Path rtxt, Set<String> names, Map<String, String> attrIds) throws IOException {
        Map<String, StringBuilder> extra = new HashMap<>();
        // Maps each of the support package's attribute ids to its name, so a styleable's entries
        // can be looked up by name.
        Map<String, String> ownAttrNames = new HashMap<>();
        List<String> lines = Files.readAllLines(rtxt);
        for (String line : lines) {
            String[] p = line.split(" ", 4);
            if (p.length == 4 && p[1].equals("attr")) ownAttrNames.put(p[3], p[2]);
        }
        for (String line : lines) {
            String[] p = line.split(" ", 4);
            // Names the app already links are skipped, since the inherited field serves them.
            if (p.length < 4 || names.contains(p[1] + " " + p[2])) continue;
            StringBuilder sb = extra.computeIfAbsent(p[1], k -> new StringBuilder());
            if (p[0].equals("int[]")) {
                List<String> ids = new ArrayList<>();
                for (String id : p[3].replaceAll("[{}\\s]", "").split(","))
                    if (!id.isEmpty()) ids.add(ownAttrNames.containsKey(id) ? attrIds.getOrDefault(ownAttrNames.get(id), "0") : id);
                sb.append("    public static final int[] ").append(p[2]).append(" = {").append(String.join(",", ids)).append("};\n");
            } else {
                sb.append("    public static final int ").append(p[2]).append(" = ").append(p[1].equals("styleable") ? p[3] : "0").append(";\n");
            }
        }
        return extra;
    }

    static Path writeSource(Path src, String pkg, String text) throws IOException {
        // Writes to r-src under the package's path, e.g. a.b gives r-src/a/b/R.java.
        Path f = src.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, text);
        return f;
    }

    // Packages of the project that take R: `import x.y.R`, `x.y.R.` in code, or a file in package x.y that
    // uses R unqualified and holds no R of its own.
    static Set<String> projectRPackages() throws IOException {
        Set<String> pkgs = new TreeSet<>();
        // The greedy package group backtracks to the last ".R", so "import a.b.R.string" gives
        // a.b.
        Pattern imp = Pattern.compile("^import\\s+([\\w.]+)\\.R(\\.\\w+)*;?\\s*$", Pattern.MULTILINE);
        Pattern qual = Pattern.compile("\\b((?:[a-z]\\w*\\.)+[a-z]\\w*)\\.R\\.(?:string|id|layout|drawable|color|dimen|style|attr|styleable|array|menu|raw|anim|integer|bool|xml|navigation|font|plurals|mipmap|animator|transition|interpolator)\\b");
        Pattern pkg = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);
        // A bare R not preceded by a word character or dot. When the file imports no R, its own
        // package is taken as the one it reads R from.
        Pattern bare = Pattern.compile("(?<![\\w.])R\\.(string|id|layout|drawable|color|dimen|style|attr|styleable|array|menu|raw|anim|integer|bool|xml|navigation|font|plurals|mipmap)\\.");
        // The stubs are scanned too, so packages their R imports name also get an R.
        for (String tree : List.of("src/main/java", "src/test/java", "stubs/java")) {
            Path root = base.resolve(tree);
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> files = Files.walk(root)) {
                for (Path f : files.filter(x -> x.toString().endsWith(".java") || x.toString().endsWith(".kt")).collect(Collectors.toList())) {
                    String s = Files.readString(f, StandardCharsets.UTF_8);
                    Matcher m = imp.matcher(s);
                    boolean imported = false;
                    while (m.find()) { pkgs.add(m.group(1)); imported = true; }
                    m = qual.matcher(s);
                    while (m.find()) if (!m.group(1).startsWith("android.")) pkgs.add(m.group(1));
                    if (!imported && bare.matcher(s).find()) {
                        Matcher pm = pkg.matcher(s);
                        if (pm.find()) pkgs.add(pm.group(1));
                    }
                }
            }
        }
        // Anything starting with "java" goes too, e.g. javax packages.
        pkgs.removeIf(p -> p.equals("android") || p.startsWith("android.R") || p.startsWith("java"));
        return pkgs;
    }

    // ---------------------------------------------------------------- stage 4: Robolectric's config

    static void writeTestConfig() throws IOException {
        // Written under test-classes, so it reaches the test class path; the paths in it are
        // absolute because base is.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + work.resolve("AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + work.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---------------------------------------------------------------- helpers

    static List<Path> readPaths(Path f) throws IOException {
        // A missing or blank file gives an empty list. Entries are split on the platform path
        // separator, ":" on Linux.
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so a full pipe cannot block aapt. The output is
        // printed only when aapt fails.
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed");
        }
    }

    static String treeStamp(Path p) throws IOException {
        // A missing path stamps as "-", so a directory appearing or vanishing changes the key.
        // Entries are sorted so walk order does not matter, and a single file stamps itself.
        if (!Files.exists(p)) return "-";
        try (Stream<Path> s = Files.walk(p)) {
            return s.filter(Files::isRegularFile).map(x -> x + ":" + x.toFile().lastModified() + ":" + x.toFile().length())
                    .sorted().collect(Collectors.joining(","));
        }
    }

    static String digest(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        // SHA-256 as 64 lowercase hex characters.
        return HexFormat.of().formatHex(d);
    }

    static String readStamp(String name) throws IOException {
        Path f = work.resolve(name + ".stamp");
        return Files.exists(f) ? Files.readString(f) : "";
    }

    static void writeStamp(String name, String value) throws IOException {
        Files.writeString(work.resolve(name + ".stamp"), value);
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source is a no-op; existing files in the target are replaced.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their directories, which Files.delete
            // requires.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
