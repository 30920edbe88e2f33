#!/usr/bin/env python3
"""Compiles a set of files of src/main/java against what the build already holds (build/app/target/classes,
with R and stubs, and the libraries), to see which of them can join build/sources.txt.
  check.py LIST [--out DIR] [--prune]
LIST names files as build/sources.txt does (paths under src/main/java). Errors go to stdout.
With --prune, files with errors are dropped and the rest compiled again until none fails:
LIST.ok holds the files that compile together, LIST.dropped each dropped file with its first error.
Run `mvn -q test` once first, so that build/app/target holds the build."""
import fcntl
import os
import re
import shutil
import subprocess
import sys
import time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, "src/main/java")
APP = os.path.join(ROOT, "build/app/target")
# CHECK_CLASSES: a copy of build/app/target/classes to check against while the build is being rebuilt
CLASSES = os.path.realpath(os.environ.get("CHECK_CLASSES") or os.path.join(APP, "classes"))
M2 = os.path.expanduser("~/.m2/repository")
KOTLIN = "2.0.21"


def jar(group, artifact, version):
    return os.path.join(M2, group.replace(".", "/"), artifact, version, f"{artifact}-{version}.jar")


COMPILER = [jar("org.jetbrains.kotlin", "kotlin-compiler-embeddable", KOTLIN),
            jar("org.jetbrains.kotlin", "kotlin-daemon-embeddable", KOTLIN), jar("org.jetbrains.kotlin", "kotlin-stdlib", KOTLIN),
            jar("org.jetbrains.kotlin", "kotlin-script-runtime", KOTLIN), jar("org.jetbrains.kotlin", "kotlin-reflect", "1.6.10"),
            jar("org.jetbrains.intellij.deps", "trove4j", "1.0.20200330"),
            jar("org.jetbrains.kotlinx", "kotlinx-coroutines-core-jvm", "1.6.4"),
            jar("org.jetbrains", "annotations", "13.0")]
PLUGINS = [jar("org.jetbrains.kotlin", "kotlin-compose-compiler-plugin-embeddable", KOTLIN),
           jar("org.jetbrains.kotlin", "kotlin-parcelize-compiler", KOTLIN),
           jar("org.jetbrains.kotlin", "kotlin-serialization-compiler-plugin-embeddable", KOTLIN)]


def fetch_compiler():
    for path in COMPILER + PLUGINS:
        if not os.path.isfile(path):
            parts = path[len(M2) + 1:].split("/")
            coords = ".".join(parts[:-3]) + ":" + parts[-3] + ":" + parts[-2]
            subprocess.run(["mvn", "-q", "dependency:get", "-Dtransitive=false", "-Dartifact=" + coords], check=True)


def classpath():
    cp = open(os.path.join(APP, "classpath.txt")).read().strip()
    return CLASSES + os.pathsep + cp


def compile_set(files, out):
    """Returns {file: [errors]} of one Kotlin and one Java pass."""
    errors = {}
    paths = [os.path.join(JAVA, f) for f in files]
    kotlin_out, java_out = os.path.join(out, "kotlin"), os.path.join(out, "java")
    shutil.rmtree(kotlin_out, ignore_errors=True)
    shutil.rmtree(java_out, ignore_errors=True)
    os.makedirs(kotlin_out, exist_ok=True)
    os.makedirs(java_out, exist_ok=True)
    cp = classpath()
    args = os.path.join(out, "kotlinc.args")
    with open(args, "w") as f:
        f.write("\n".join(["-d", kotlin_out, "-cp", cp, "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn",
                           "-Xskip-metadata-version-check", "-Xnullability-annotations=@android.annotation:warn", "-module-name", "norledex-app",
                           "-Xfriend-paths=" + CLASSES] + ["-Xplugin=" + p for p in PLUGINS] + paths))
    # kotlinc refuses a list without Kotlin files: then only javac runs
    kt = subprocess.run(["java", "-Xmx" + os.environ.get("CHECK_XMX", "3g"), "-Xss8m", "-cp", os.pathsep.join(COMPILER),
                         "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + args], capture_output=True, text=True) \
        if any(p.endswith(".kt") for p in paths) else subprocess.CompletedProcess([], 0, "", "")
    for m in re.finditer(r"^(?:e: file://)?(\S+?\.(?:kt|java)):(\d+):\d+:? (?!warning)(?:error: )?(.*)$", kt.stdout + kt.stderr, re.M):
        errors.setdefault(os.path.relpath(os.path.abspath(m.group(1)), JAVA), []).append(f"{m.group(2)}: {m.group(3)}")
    if kt.returncode != 0 and not errors:
        print(kt.stdout + kt.stderr)
        sys.exit("check.py: kotlinc failed without file errors")
    if errors:
        return errors
    java = [p for p in paths if p.endswith(".java")]
    if java:
        with open(os.path.join(out, "javac.args"), "w") as f:
            f.write("\n".join(java))
        jc = subprocess.run(["javac", "-J-Xmx2g", "-d", java_out, "-cp", kotlin_out + os.pathsep + cp, "-nowarn",
                             "-Xmaxerrs", "100000", "-encoding", "UTF-8", "-proc:none", "@" + os.path.join(out, "javac.args")],
                            capture_output=True, text=True)
        for m in re.finditer(r"^(/\S+?\.java):(\d+): error: (.*)$", jc.stdout + jc.stderr, re.M):
            errors.setdefault(os.path.relpath(m.group(1), JAVA), []).append(f"{m.group(2)}: {m.group(3)}")
        if jc.returncode != 0 and not errors:
            print(jc.stdout + jc.stderr)
            sys.exit("check.py: javac failed without file errors")
    return errors


def take_slot():
    """At most CHECK_SLOTS (default 3) checks compile at once on this machine."""
    slots = int(os.environ.get("CHECK_SLOTS", "3"))
    while True:
        for i in range(slots):
            handle = open(f"/tmp/check-slot-{i}", "w")
            try:
                fcntl.flock(handle, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return handle
            except OSError:
                handle.close()
        time.sleep(5)


def main():
    listing = sys.argv[1]
    out = sys.argv[sys.argv.index("--out") + 1] if "--out" in sys.argv else listing + ".out"
    prune = "--prune" in sys.argv
    fetch_compiler()
    files = sorted({l.strip() for l in open(listing) if l.strip()})
    dropped = {}
    while True:
        slot = take_slot()
        errors = compile_set(files, out)
        slot.close()
        for f, errs in sorted(errors.items()):
            for e in errs[:20]:
                print(f"{f}:{e}")
        if not errors or not prune:
            break
        bad = {f for f in errors if f in files}
        if not bad:
            break
        for f in bad:
            dropped[f] = errors[f][0]
        files = [f for f in files if f not in bad]
        print(f"check.py: dropped {len(bad)}, {len(files)} left", file=sys.stderr)
    if prune:
        open(listing + ".ok", "w").write("".join(f + "\n" for f in files))
        open(listing + ".dropped", "w").write("".join(f"{f}\t{e}\n" for f, e in sorted(dropped.items())))
        print(f"check.py: {len(files)} compile, {len(dropped)} dropped", file=sys.stderr)
    sys.exit(1 if errors else 0)


main()
