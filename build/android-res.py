#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build.

1. Links src/main/java into target/generated-sources/main, less the files named in the pom's
   leftOut list (the argument), which don't compile yet.
2. Unpacks each AAR that copy-dependencies put in target/aar: its classes into target/classes,
   its resources and manifest package for aapt.
3. Runs Debian's aapt once to make R for the app and for every library package, and the
   resource table that Robolectric loads (target/resources.ap_).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# R packages that the app's own files import besides the manifest's package.
APP_PACKAGES = ['com.elmeto.walk', 'com.garrilix.walk', 'com.garrilix.common',
                'com.example.library_mvvm', 'com.walk.home']


def link_sources(left_out):
    src = os.path.join(ROOT, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'generated-sources', 'main')
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, src)
            if rel in left_out or os.path.relpath(path, ROOT) in left_out:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)


def unpack_aars():
    classes = os.path.join(TARGET, 'classes')
    res_dirs, packages = [], []
    aar_dir = os.path.join(TARGET, 'aar')
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith('.aar'):
            continue
        base = os.path.join(TARGET, 'aar-unpacked', name[:-4])
        shutil.rmtree(base, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            aar.extractall(base)
        jars = ['classes.jar']
        if os.path.isdir(os.path.join(base, 'libs')):
            jars += ['libs/' + j for j in sorted(os.listdir(os.path.join(base, 'libs')))]
        for jar in jars:
            path = os.path.join(base, jar)
            if os.path.isfile(path):
                with zipfile.ZipFile(path) as j:
                    for entry in j.namelist():
                        if not entry.startswith('META-INF/') or entry.startswith('META-INF/services/') or entry.endswith('.kotlin_module'):
                            j.extract(entry, classes)
        manifest = open(os.path.join(base, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(base, 'res')
        if os.path.isdir(res) and os.listdir(res):
            for folder, _, files in os.walk(res):
                for f in files:
                    if f.endswith('.xml') and os.path.basename(folder).startswith('values'):
                        p = os.path.join(folder, f)
                        text = open(p, encoding='utf-8').read()
                        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                        fixed = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', fixed)
                        if fixed != text:
                            open(p, 'w', encoding='utf-8').write(fixed)
            res_dirs.append(res)
        packages.append(package)
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    r_out = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    apk = os.path.join(TARGET, 'resources.ap_')
    extra = [p for p in APP_PACKAGES[1:] + packages if p != APP_PACKAGES[0]]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '--custom-package', APP_PACKAGES[0],
            '--extra-packages', ':'.join(dict.fromkeys(extra)), '-J', r_out, '-F', apk]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (apk, manifest, APP_PACKAGES[0]))


def main():
    left_out = set(line.strip() for line in (sys.argv[1] if len(sys.argv) > 1 else '').splitlines() if line.strip())
    link_sources(left_out)
    res_dirs, packages = unpack_aars()
    run_aapt(res_dirs, packages)


if __name__ == '__main__':
    main()
