#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see "Build and test" in README).

1. Unpacks the classes of every AAR that Maven copied to target/aars into target/classes.
2. Copies each AAR's res/ to target/aar-res, rewritten so that Debian's aapt (v1, API 29
   framework) reads it.
3. Runs aapt over src/main/res and the libraries' resources: R classes into
   target/generated-sources/r, the resource APK into target/resources.ap_.
4. Writes Robolectric's test_config.properties pointing at that APK.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
CLASSES = os.path.join(TARGET, "classes")
AAR_RES = os.path.join(TARGET, "aar-res")
R_OUT = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "au.com.belsato.crma"
# R classes that the sources import under packages of their own
OWN_EXTRA_PACKAGES = ["com.prinovo.smartDocument_ui", "com.prinovo.faceliveness", "com.prinovo.faceliveness.ui", "com.prinovo.sdk.ui"]

QUALIFIER_API = re.compile(r"-v(\d+)(?:$|-)")
MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)


def too_new(folder):
    m = QUALIFIER_API.search(folder)
    return bool(m) and int(m.group(1)) >= 30


def rewrite_values(text, macros):
    text = MACRO.sub("", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    text = text.replace('<attr name="android:lStar"', '<attr name="android_lStar"')
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return expand_macros(text, macros)


def expand_macros(text, macros):
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def copy_res(src, dst):
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for name, value in MACRO.findall(open(f, encoding="utf-8").read()):
            macros[name] = value.strip()
    for folder in sorted(os.listdir(src)):
        if too_new(folder):
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dst, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                text = text.replace('"@id/', '"@+id/')
                text = expand_macros(text, macros)
            open(out, "w", encoding="utf-8").write(text)


def unpack_aars():
    stamp = os.path.join(AAR_RES, ".stamp")
    aars = sorted(glob.glob(os.path.join(AARS, "*.aar")))
    key = "\n".join(os.path.basename(a) for a in aars)
    packages = []
    res_dirs = []
    fresh = os.path.exists(stamp) and open(stamp).read() == key
    os.makedirs(CLASSES, exist_ok=True)
    if not fresh:
        shutil.rmtree(os.path.join(TARGET, "aar-jars"), ignore_errors=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res_names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if not fresh:
                for entry in z.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        jar = os.path.join(TARGET, "aar-jars", name + "-" + os.path.basename(entry))
                        os.makedirs(os.path.dirname(jar), exist_ok=True)
                        with open(jar, "wb") as out:
                            out.write(z.read(entry))
                        with zipfile.ZipFile(jar) as classes:
                            for c in classes.namelist():
                                if c == "META-INF/MANIFEST.MF" or c.endswith((".SF", ".RSA", ".DSA")):
                                    continue
                                classes.extract(c, CLASSES)
                if res_names:
                    raw = os.path.join(TARGET, "aar-raw", name)
                    shutil.rmtree(raw, ignore_errors=True)
                    for n in res_names:
                        z.extract(n, raw)
                    dst = os.path.join(AAR_RES, name)
                    shutil.rmtree(dst, ignore_errors=True)
                    copy_res(os.path.join(raw, "res"), dst)
        if res_names:
            res_dirs.append(os.path.join(AAR_RES, name))
        if package not in packages:
            packages.append(package)
    extra = os.path.join(AAR_RES, "zz-extra", "values", "extra.xml")
    os.makedirs(os.path.dirname(extra), exist_ok=True)
    open(extra, "w").write('<resources>\n  <attr name="android_lStar" format="string"/>\n</resources>\n')
    res_dirs.append(os.path.dirname(os.path.dirname(extra)))
    open(stamp, "w").write(key)
    return packages, res_dirs


def run_aapt(packages, res_dirs):
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT, exist_ok=True)
    extra = [p for p in packages + OWN_EXTRA_PACKAGES if p != APP_PACKAGE]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-J", R_OUT, "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(extra), "-F", APK]
    if subprocess.run(cmd).returncode:
        sys.exit("aapt failed")


def write_test_config():
    out = os.path.join(TARGET, "generated-test-config", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % APK)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    pkgs, dirs = unpack_aars()
    run_aapt(pkgs, dirs)
    write_test_config()
    sys.exit(0)
