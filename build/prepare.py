#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): what the Android Gradle plugin would do, done with Debian's aapt.

1. copies src/main/java, less the files and folders in build/excluded-sources.txt, to <build>/src;
2. unpacks each AAR's classes (and libs/*.jar) into <build>/classes (test AARs into <build>/test-classes);
3. links src/main/res with the AARs' resources (aapt v1, against framework-res.apk) into <build>/resources.ap_
   and writes the app's R and one small R per library into <build>/generated-sources/r;
4. writes Robolectric's test_config.properties.
Like the oss-licenses plugin, it also gives the linked resources raw/third_party_licenses (the licences of the libraries
the app ships, from their POMs) and raw/third_party_license_metadata (a line "offset:length name" for each).
Usage: prepare.py <basedir> <builddir> [extra]
extra: a file listing sources to build although the list excludes them (a developer's trial), or "none".
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

base, out = sys.argv[1], sys.argv[2]
APP = "com.zalnoren.diarioanime"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def sync_sources():
    src, dst = os.path.join(base, "src/main/java"), os.path.join(out, "src")
    excluded = []
    with open(os.path.join(base, "build/excluded-sources.txt")) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                excluded.append(line)
    extra = set()
    if len(sys.argv) > 3 and os.path.isfile(sys.argv[3]):
        with open(sys.argv[3]) as f:
            extra = set(l.strip() for l in f if l.strip())
    excluded = [e for e in excluded if e not in extra]
    exact = set(e for e in excluded if not e.endswith("/"))
    folders = tuple(e for e in excluded if e.endswith("/"))
    wanted = set()
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel in exact or (rel.startswith(folders) and rel not in extra):
                continue
            wanted.add(rel)
    for root, _, files in os.walk(dst):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), dst)
            if rel not in wanted:
                os.remove(os.path.join(root, name))
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(d) or os.path.getmtime(d) < os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)


def patch_res(folder):
    """aapt v1 can't read some newer resource forms: rewrite them in the copy."""
    for root, _, files in os.walk(folder):
        for name in files:
            if not name.endswith(".xml"):
                continue
            p = os.path.join(root, name)
            with open(p, encoding="utf-8") as f:
                s = f.read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            if "declare-styleable" in t:
                t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
                t = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", t)
            if "/layout" in root or "/navigation" in root or "/xml" in root or "/menu" in root:
                t = re.sub(r'"@id/', '"@+id/', t)
            t = t.replace("@navigation/", "@xml/")
            if t != s:
                with open(p, "w", encoding="utf-8") as f:
                    f.write(t)
    nav = os.path.join(folder, "navigation")
    if os.path.isdir(nav):
        os.makedirs(os.path.join(folder, "xml"), exist_ok=True)
        for name in os.listdir(nav):
            shutil.move(os.path.join(nav, name), os.path.join(folder, "xml", name))
        os.rmdir(nav)


def unpack_aars():
    """Returns [(package, R.txt path, res copy or None)] for the compile AARs."""
    libs = []
    for kind, classes in (("aar", "classes"), ("aar-test", "test-classes")):
        folder = os.path.join(out, kind)
        if not os.path.isdir(folder):
            continue
        compile_aars = set(os.listdir(os.path.join(out, "aar"))) if kind == "aar-test" else set()
        for name in sorted(os.listdir(folder)):
            if not name.endswith(".aar") or name in compile_aars:
                continue
            x = os.path.join(out, "aar-x", name[:-4])
            # kept beside the classes, so that removing the classes folder unpacks the AARs again
            stamp = os.path.join(out, classes, ".unpacked-" + name[:-4])
            if not os.path.exists(stamp):
                shutil.rmtree(x, ignore_errors=True)
                with zipfile.ZipFile(os.path.join(folder, name)) as z:
                    z.extractall(x)
                jars = [os.path.join(x, "classes.jar")]
                libdir = os.path.join(x, "libs")
                if os.path.isdir(libdir):
                    jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            for member in z.namelist():
                                # .kotlin_module files list the Kotlin top-level functions (KTX extensions) of each package
                                if member.endswith((".class", ".kotlin_module")) or not member.startswith("META-INF/"):
                                    z.extract(member, os.path.join(out, classes))
                if os.path.isdir(os.path.join(x, "res")):
                    patch_res(os.path.join(x, "res"))
                open(stamp, "w").close()
            if kind == "aar":
                with open(os.path.join(x, "AndroidManifest.xml"), encoding="utf-8") as f:
                    pkg = re.search(r'package="([^"]+)"', f.read()).group(1)
                res = os.path.join(x, "res")
                libs.append((pkg, os.path.join(x, "R.txt"), res if os.path.isdir(res) and os.listdir(res) else None))
    return libs


def licences(res):
    """The libraries Maven lists (<build>/dependencies.txt), each under its POM's name with its POM's licence URLs."""
    texts = {}
    with open(os.path.join(out, "dependencies.txt"), encoding="utf-8") as f:
        for line in f:
            m = re.match(r"\s*[^:\s]+:([^:]+):\w+:[^:]+:(?:compile|runtime):(\S+)\.(?:jar|aar)\b", line)
            if m:
                pom = ET.parse(m.group(2) + ".pom").getroot()
                urls = [l.findtext("{*}url") or l.findtext("{*}name") for l in pom.iterfind("{*}licenses/{*}license")]
                texts.setdefault(pom.findtext("{*}name") or m.group(1), "\n".join(urls))
    licences, metadata = b"", []
    for name in sorted(texts, key=str.lower):
        text = texts[name].encode("utf-8")
        metadata.append("%d:%d %s\n" % (len(licences), len(text), name))
        licences += text + b"\n"
    os.makedirs(os.path.join(res, "raw"), exist_ok=True)
    with open(os.path.join(res, "raw/third_party_licenses"), "wb") as f:
        f.write(licences)
    with open(os.path.join(res, "raw/third_party_license_metadata"), "w", encoding="utf-8") as f:
        f.write("".join(metadata))


def link(libs):
    app_res = os.path.join(out, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(base, "src/main/res"), app_res)
    patch_res(app_res)
    licences(app_res)
    gen = os.path.join(out, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-S", app_res]
    for _, _, res in libs:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(out, "resources.ap_"), "--output-text-symbols", out]
    subprocess.run(cmd, check=True)
    # res/navigation was linked as xml: give R a navigation class with the same ids
    navs = sorted(n[:-4] for n in os.listdir(os.path.join(base, "src/main/res/navigation"))) \
        if os.path.isdir(os.path.join(base, "src/main/res/navigation")) else []
    r_java = os.path.join(gen, *APP.split("."), "R.java")
    with open(r_java, encoding="utf-8") as f:
        r = f.read()
    if navs:
        body = "".join("        public static final int %s = R.xml.%s;\n" % (n, n) for n in navs)
        r = r.rstrip().rstrip("}") + "    public static final class navigation {\n" + body + "    }\n}\n"
        with open(r_java, "w", encoding="utf-8") as f:
            f.write(r)
    # one small R per library, with the ids of the linked resources
    values = {}
    with open(os.path.join(out, "R.txt"), encoding="utf-8") as f:
        for line in f:
            kind, typ, name, value = line.rstrip("\n").split(" ", 3)
            values[(typ, name)] = (kind, value)
    done = {APP}
    for pkg, rtxt, _ in libs:
        if pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        classes = {}
        with open(rtxt, encoding="utf-8") as f:
            for line in f:
                parts = line.rstrip("\n").split(" ", 3)
                if len(parts) < 4:
                    continue
                kind, typ, name, value = parts
                kind2, v = values.get((typ, name), (kind, "{ }" if kind == "int[]" else "0"))
                classes.setdefault(typ, []).append("        public static %s %s = %s;\n" % (kind, name, v))
        path = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n" % pkg)
            for typ, fields in classes.items():
                f.write("    public static final class %s {\n%s    }\n" % (typ, "".join(fields)))
            f.write("}\n")


def test_config():
    d = os.path.join(out, "test-classes/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(out, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP)


sync_sources()
link(unpack_aars())
test_config()
