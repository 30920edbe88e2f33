#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied under TARGET/aars (repository layout):
each into a folder beside it (res, R.txt, manifest for build/resources.py), its classes into
TARGET/classes; lists each AAR's package and folder in TARGET/aars.txt."""
import os
import re
import sys
import zipfile

target = sys.argv[1]
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
listing = []
for root, dirs, files in os.walk(aars):
    for aar in sorted(f for f in files if f.endswith(".aar")):
        folder = os.path.join(root, aar[:-4])
        if not os.path.isdir(folder):
            with zipfile.ZipFile(os.path.join(root, aar)) as z:
                z.extractall(folder)
            jars = [os.path.join(folder, "classes.jar")]
            libs = os.path.join(folder, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for jar in jars:
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist()
                                               if not n.endswith("/") and not n.upper().startswith("META-INF/MANIFEST")])
        manifest = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        listing.append(f"{package}\t{os.path.relpath(folder, aars)}")
listing.sort()
open(os.path.join(target, "aars.txt"), "w").write("\n".join(listing) + "\n")
print(f"libraries.py: {len(listing)} AARs unpacked into {classes}")
