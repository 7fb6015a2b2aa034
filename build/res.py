#!/usr/bin/env python3
"""Unpacks the AAR libraries and compiles the app's resources with Debian's aapt.

Usage: res.py <project dir> <target dir>

- each target/aars/*.aar is unpacked to target/aar/<name>/ (its classes.jar is unzipped by the pom);
- each library's res/ is copied to target/aar-res/<name>/ with the rewrites that aapt 1 needs for
  res written for aapt2 and API 31+ (see shared/build-notes.md);
- a tiny framework extension declares android:lStar, which the API 29 framework-res lacks;
- aapt writes R.java for the app and every library package into target/generated-sources/r, and
  the resource apk that Robolectric loads into target/resources.ap_.
The first commit's own R classes (androidx.recyclerview, ...) are not generated again: their ids
stand fixed in src/main/res/values/public.xml.
"""
import os, re, shutil, subprocess, sys, zipfile

project, target = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
OWN_R = {"androidx.recyclerview", "androidx.swiperefreshlayout", "androidx.vectordrawable"}
APP_R = ["be.evvaria.meridianbet.common"]


def unpack_aars():
    names = []
    src = os.path.join(target, "aars")
    for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        if not f.endswith(".aar"):
            continue
        name = f[:-4]
        out = os.path.join(target, "aar", name)
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(os.path.join(src, f)):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(src, f)) as z:
                z.extractall(out)
            open(stamp, "w").close()
        names.append(name)
    return names


def rewrite(text, values_folder, macros):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r"\s*<macro name=\"[^\"]*\">[^<]*</macro>", "", text)
    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    if not values_folder:
        text = text.replace('"@id/', '"@+id/')
    return text


def copy_res(name):
    res = os.path.join(target, "aar", name, "res")
    if not os.path.isdir(res):
        return None
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(res, folder)):
                with open(os.path.join(res, folder, f), encoding="utf-8") as fh:
                    for m in re.finditer(r'<macro name="([^"]*)">([^<]*)</macro>', fh.read()):
                        macros[m.group(1)] = m.group(2).strip()
    out = os.path.join(target, "aar-res", name)
    shutil.rmtree(out, ignore_errors=True)
    for folder in os.listdir(res):
        if re.search(r"-v(3\d|4\d)\b", folder):
            continue
        os.makedirs(os.path.join(out, folder))
        for f in os.listdir(os.path.join(res, folder)):
            src, dst = os.path.join(res, folder, f), os.path.join(out, folder, f)
            if f.endswith(".xml"):
                with open(src, encoding="utf-8") as fh:
                    text = rewrite(fh.read(), folder.startswith("values"), macros)
                with open(dst, "w", encoding="utf-8") as fh:
                    fh.write(text)
            else:
                shutil.copyfile(src, dst)
    return out


def package_of(name):
    with open(os.path.join(target, "aar", name, "AndroidManifest.xml"), encoding="utf-8") as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def framework_extension():
    ext = os.path.join(target, "fwext")
    os.makedirs(os.path.join(ext, "res", "values"), exist_ok=True)
    with open(os.path.join(ext, "AndroidManifest.xml"), "w") as fh:
        fh.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(ext, "res", "values", "attrs.xml"), "w") as fh:
        fh.write('<resources>\n  <attr name="lStar" format="float"/>\n'
                 '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    apk = os.path.join(target, "fwext.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(ext, "AndroidManifest.xml"),
                    "-S", os.path.join(ext, "res"), "-I", FRAMEWORK, "-F", apk], check=True)
    return apk


def up_to_date():
    apk = os.path.join(target, "resources.ap_")
    if not os.path.exists(apk) or not os.path.isdir(os.path.join(target, "generated-sources", "r")):
        return False
    inputs = [os.path.join(project, "src", "main", "AndroidManifest.xml"), os.path.abspath(__file__)]
    for folder in (os.path.join(project, "src", "main", "res"), os.path.join(target, "aars")):
        for root, dirs, files in os.walk(folder):
            inputs += [os.path.join(root, f) for f in files] + [root]
    return max(os.path.getmtime(f) for f in inputs) < os.path.getmtime(apk)


def main():
    if up_to_date():
        return
    names = unpack_aars()
    res_dirs, packages = [], []
    for name in names:
        out = copy_res(name)
        pkg = package_of(name)
        if out and os.path.isdir(out) and os.listdir(out):
            res_dirs.append(out)
        if pkg not in OWN_R and pkg not in packages:
            packages.append(pkg)
    fwext = framework_extension()
    rdir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(project, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(project, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-I", fwext, "--extra-packages", ":".join(APP_R + packages),
            "-J", rdir, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)


main()
