#!/usr/bin/env python3
"""Puts the AARs' classes on the class path and compiles the app's and the AARs' resources.

Run by Maven in generate-sources (see pom.xml). Unzips each AAR's classes into target/classes
(test AARs into target/test-classes), copies each AAR's res adapted for Debian's aapt, makes
values/public.xml from R.java for the resources that src/main/res holds (so they keep R.java's
ids), runs aapt, compiles the library R classes, and writes Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

T = "target"
RES = "src/main/res"
R_JAVA = "src/main/java/com/app/captainone/R.java"
MANIFEST = os.path.abspath("src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unzip_aars(kind, classes):
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(f"{T}/aars/{kind}/*.aar")):
        name = os.path.basename(aar)[:-4]
        out = f"{T}/aar/{name}"
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [f"{out}/classes.jar"] + glob.glob(f"{out}/libs/*.jar"):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes)
            if os.path.isdir(f"{out}/res"):
                adapt_res(f"{out}/res", f"{T}/aar-res/{name}")
        if kind == "main" and os.path.isdir(f"{T}/aar-res/{name}"):
            res_dirs.append(f"{T}/aar-res/{name}")
            with open(f"{out}/AndroidManifest.xml", encoding="utf-8") as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    return packages, res_dirs


def macros(src):
    found = {}
    for path in glob.glob(f"{src}/values/*.xml"):
        with open(path, encoding="utf-8") as f:
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()):
                found[name] = value.strip()
    return found


def adapt_res(src, dst):
    """Rewrites what aapt1 rejects in a library's res (shared/BUILD.md)."""
    known = macros(src)
    for folder in os.listdir(src):
        if re.search(r"-v(3[1-9]|[4-9]\d)\b", folder):
            continue
        os.makedirs(f"{dst}/{folder}", exist_ok=True)
        for file in os.listdir(f"{src}/{folder}"):
            path = f"{src}/{folder}/{file}"
            if not file.endswith(".xml"):
                shutil.copy(path, f"{dst}/{folder}/{file}")
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r"<id name=", '<item type="id" name=', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            while "@macro/" in text:
                text = re.sub(r"@macro/([\w.]+)", lambda m: known[m.group(1)], text)
            if not folder.startswith("values"):
                text = text.replace('"@id/', '"@+id/')
            with open(f"{dst}/{folder}/{file}", "w", encoding="utf-8") as f:
                f.write(text)


def r_java_ids():
    ids, kind = {}, None
    with open(R_JAVA, encoding="utf-8") as f:
        for line in f:
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r"\s*public static int (\w+) = (-?\d+);", line)
            if m and kind != "styleable":
                ids[(kind, m.group(1))] = int(m.group(2)) & 0xFFFFFFFF
    return ids


def held_resources():
    held = set()
    value_tags = {"string": "string", "color": "color", "dimen": "dimen", "style": "style",
                  "attr": "attr", "array": "array", "string-array": "array",
                  "integer-array": "array", "bool": "bool", "integer": "integer"}
    for folder in os.listdir(RES) if os.path.isdir(RES) else []:
        kind = folder.split("-")[0]
        for file in os.listdir(f"{RES}/{folder}"):
            path = f"{RES}/{folder}/{file}"
            with open(path, "rb") as f:
                text = f.read().decode("utf-8", "replace")
            for name in re.findall(r'"@\+id/(\w+)"', text):
                held.add(("id", name))
            if kind == "values":
                for tag, name in re.findall(r'<([\w-]+)\s+name="([\w.:]+)"', text):
                    if tag in value_tags:
                        held.add((value_tags[tag], name.replace(".", "_")))
                for name in re.findall(r'<item\s+type="id"\s+name="(\w+)"', text):
                    held.add(("id", name))
            else:
                held.add((kind, file.split(".")[0]))
    return held


def public_xml():
    ids, held = r_java_ids(), held_resources()
    navigation = {name for (kind, name) in ids if kind == "navigation"}
    lines = []
    for (kind, name), value in sorted(ids.items(), key=lambda e: e[1]):
        if kind == "navigation":
            if ("xml", name) in held:
                lines.append(f'  <public type="xml" name="{name}" id="0x{value:08x}"/>')
        elif kind != "xml" and (kind, name) in held and kind != "attr":
            lines.append(f'  <public type="{kind}" name="{name}" id="0x{value:08x}"/>')
    os.makedirs(f"{T}/public-res/values", exist_ok=True)
    with open(f"{T}/public-res/values/public.xml", "w", encoding="utf-8") as f:
        f.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    return navigation


def stage_sources(patterns):
    """Links the sources that the pom names into target/src (src/main/java/X or stubs/NAME/X -> X).
    A pattern that starts with ! leaves out what it matches."""
    shutil.rmtree(f"{T}/src", ignore_errors=True)
    left_out = {p for x in patterns if x.startswith("!") for p in glob.glob(x[1:], recursive=True)}
    for pattern in (x for x in patterns if not x.startswith("!")):
        for path in glob.glob(pattern, recursive=True) or sys.exit(f"no source matches {pattern}"):
            link = f"{T}/src/" + re.sub(r"^(src/main/java|stubs/[^/]+)/", "", path)
            if path.endswith((".kt", ".java")) and path not in left_out and not os.path.lexists(link):
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(os.path.abspath(path), link)


def main():
    stage_sources(sys.argv[1:])
    os.makedirs(f"{T}/classes", exist_ok=True)
    os.makedirs(f"{T}/test-classes", exist_ok=True)
    packages, res_dirs = unzip_aars("main", f"{T}/classes")
    unzip_aars("test", f"{T}/test-classes")
    public_xml()
    gen = f"{T}/generated-sources/r"
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-S", RES, "-S", f"{T}/public-res"]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["--extra-packages", ":".join(sorted(set(packages))), "-J", gen, "-F", f"{T}/resources.ap_"]
    subprocess.run(cmd, check=True)
    os.remove(f"{gen}/com/app/captainone/R.java")
    sources = glob.glob(f"{gen}/**/R.java", recursive=True)
    subprocess.run(["javac", "-nowarn", "-d", f"{T}/classes"] + sources, check=True)
    os.makedirs(f"{T}/test-classes/com/android/tools", exist_ok=True)
    with open(f"{T}/test-classes/com/android/tools/test_config.properties", "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n"
                f"android_resource_apk={os.path.abspath(T)}/resources.ap_\n"
                "android_custom_package=com.app.captainone\n")


main()
