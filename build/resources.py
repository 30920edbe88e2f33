#!/usr/bin/env python3
"""Prepares build/app before compiling:
1. TARGET/sources: a link to each file of src/main/java that build/sources.txt names;
2. TARGET/res-libs: a copy of the AARs' res folders that Debian's aapt (API 29 framework) accepts;
   TARGET/res-app: src/main/res with data-binding layouts unwrapped as the data-binding compiler would;
3. one aapt link of both: TARGET/resources.ap_ (for Robolectric), R.java of the manifest's package and of
   every other app package whose R the code reads (TARGET/generated-sources/r), and an R class for each
   library package from its AAR's R.txt with the linked ids;
4. com/android/tools/test_config.properties, by which Robolectric finds the resources.
Usage: resources.py ROOT LIBRARIES_TARGET APP_TARGET"""
import os
import re
import shutil
import subprocess
import sys
import xml.dom.minidom

ROOT, LIBS, TARGET = (os.path.abspath(a) for a in sys.argv[1:4])
JAVA = os.path.join(ROOT, "src/main/java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
# the app's id (Gradle's applicationId) names the linked package; the manifest's package stays the namespace of R
APP_ID = re.search(r'APPLICATION_ID = "([^"]+)"', open(os.path.join(JAVA, "com/norledex/app/BuildConfig.java")).read())[1]
GEN = os.path.join(TARGET, "generated-sources/r")


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path) and open(path, encoding="utf-8").read() == text:
        return
    open(path, "w", encoding="utf-8").write(text)


def link_sources():
    listed = [l.strip() for l in open(os.path.join(ROOT, "build/sources.txt")) if l.strip()]
    out = os.path.join(TARGET, "sources")
    shutil.rmtree(out, ignore_errors=True)
    for rel in listed:
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.join(JAVA, rel), dest)
    return listed


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", dump))


OLD_ATTRS = None


def too_new(name):
    return name.startswith("android:") and name[8:] not in OLD_ATTRS


MACROS = {}


def unmacro(text):
    return re.sub(r"@macro/([\w.]+)", lambda m: MACROS.get(m.group(1), "@null"), text)


def prepare_values(text):
    text = unmacro(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text))
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+)</dimen>', r'<item type="dimen" format="float" name="\1">\2</item>', text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # attrs of newer frameworks: out of styleables and styles
    text = re.sub(r'\s*<attr name="(android:\w+)"\s*/>', lambda m: "" if too_new(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<item name="(android:\w+)"[^>]*>[^<]*</item>',
                  lambda m: "" if too_new(m.group(1)) else m.group(0), text)

    def dedupe(m):
        seen, out = set(), []
        for part in re.split(r"(?=<attr )", m.group(2)):
            key = re.match(r'<attr name="([^"]+)"', part)
            if key and key.group(1) in seen and part.rstrip().endswith("/>"):
                out.append(re.sub(r"<attr [^>]*/>", "", part, count=1))
                continue
            if key:
                seen.add(key.group(1))
            out.append(part)
        return m.group(1) + "".join(out) + m.group(3)

    return re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", dedupe, text, flags=re.S)


def prepare_xml(text):
    text = unmacro(text)
    text = re.sub(r'\s(android:\w+)="[^"]*"', lambda m: "" if too_new(m.group(1)) else m.group(0), text)
    return text.replace('"@id/', '"@+id/')


def skip_folder(name):
    m = re.search(r"-v(\d+)", name)
    return bool(m and int(m.group(1)) >= 30)


def prepare_libraries():
    out = os.path.join(TARGET, "res-libs")
    stamp = os.path.join(out, "aars.txt")
    listing = open(os.path.join(LIBS, "aars.txt")).read()
    listing += "\n" + str(os.path.getmtime(__file__))
    entries = [l.split("\t") for l in listing.splitlines() if "\t" in l]
    dirs = []
    for i, (package, folder) in enumerate(entries):
        res = os.path.join(LIBS, "aars", folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            dirs.append(os.path.join(out, f"{i:03d}-{package}"))
    if os.path.exists(stamp) and open(stamp).read() == listing:
        return entries, dirs
    shutil.rmtree(out, ignore_errors=True)
    for package, folder in entries:
        values = os.path.join(LIBS, "aars", folder, "res/values/values.xml")
        if os.path.isfile(values):
            MACROS.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding="utf-8").read()))
    for i, (package, folder) in enumerate(entries):
        res = os.path.join(LIBS, "aars", folder, "res")
        if not (os.path.isdir(res) and os.listdir(res)):
            continue
        dest = os.path.join(out, f"{i:03d}-{package}")
        for sub in os.listdir(res):
            if skip_folder(sub):
                continue
            for f in os.listdir(os.path.join(res, sub)):
                src = os.path.join(res, sub, f)
                target = os.path.join(dest, sub, f)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                if f.endswith(".xml"):
                    text = open(src, encoding="utf-8").read()
                    text = prepare_values(text) if sub.startswith("values") else prepare_xml(text)
                    open(target, "w", encoding="utf-8").write(text)
                else:
                    shutil.copyfile(src, target)
    write(stamp, listing)
    return entries, dirs


def unwrap_layout(text):
    """A data-binding layout as the data-binding compiler hands it to aapt."""
    if "<layout" not in text:
        return text
    doc = xml.dom.minidom.parseString(text.encode("utf-8"))
    layout = doc.documentElement
    if layout.tagName != "layout":
        return text
    root = None
    for child in list(layout.childNodes):
        if child.nodeType == child.ELEMENT_NODE and child.tagName != "data":
            root = child
    for name, value in list(layout.attributes.items()):
        if name.startswith("xmlns") and not root.hasAttribute(name):
            root.setAttribute(name, value)

    def strip(node):
        for name, value in list(node.attributes.items()):
            if value.startswith("@{") or value.startswith("@={"):
                node.removeAttribute(name)
        for child in node.childNodes:
            if child.nodeType == child.ELEMENT_NODE:
                strip(child)

    strip(root)
    return '<?xml version="1.0" encoding="utf-8"?>\n' + root.toxml()


def prepare_app():
    src = os.path.join(ROOT, "src/main/res")
    out = os.path.join(TARGET, "res-app")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    if not os.path.isdir(src):
        return out
    for sub in os.listdir(src):
        for f in os.listdir(os.path.join(src, sub)):
            path = os.path.join(src, sub, f)
            dest = os.path.join(out, sub, f)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if sub.startswith("layout") and f.endswith(".xml"):
                open(dest, "w", encoding="utf-8").write(unwrap_layout(open(path, encoding="utf-8").read()))
            else:
                shutil.copyfile(path, dest)
    return out


def app_packages(library_packages, listed):
    """Packages whose R the code reads: imported or qualified R, or a bare R in the file's own package."""
    own = {os.path.dirname(p).replace("/", ".") for p in listed if os.path.basename(p) == "R.java"}
    packages = set()
    for folder, _, files in os.walk(JAVA):
        for f in files:
            if not f.endswith((".java", ".kt")):
                continue
            text = open(os.path.join(folder, f), encoding="utf-8", errors="replace").read()
            named = set(re.findall(r"\b((?:[a-z]\w*\.)+)R\b(?!\w)", text))
            packages.update(p[:-1] for p in named)
            if re.search(r"(?<![\w.])R\.(?:string|id|layout|drawable|color|dimen|style|styleable|attr|bool|integer|"
                         r"plurals|array|raw|menu|anim|font|navigation|xml|mipmap|animator)\b", text) \
                    and not re.search(r"^import\s+[\w.]+\.R\b", text, re.M):
                m = re.search(r"^package\s+([\w.]+)", text, re.M)
                if m:
                    packages.add(m.group(1))
    packages = {p for p in packages if p.startswith("com.") or p.count(".") == 0}
    return sorted(p for p in packages - library_packages - own
                  if not p.startswith(("com.google.", "com.braze", "com.bumptech", "com.airbnb", "com.facebook"))
                  and "." in p)


def read_symbols(path):
    symbols, styleables = {}, {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts
        if kind == "int[]":
            styleables[name] = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]
        elif rtype != "styleable":
            symbols[(rtype, name)] = int(value, 16)
    return symbols, styleables


def library_r(package, rtxt, linked):
    """An AAR's R class: the fields of its R.txt with the ids that the link gave."""
    entries = [l.split(None, 3) for l in open(rtxt) if l.strip()]
    fields, arrays, children = {}, {}, {}
    for kind, rtype, name, value in entries:
        if kind == "int[]":
            arrays[name] = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]
        elif rtype == "styleable":
            children.setdefault(rtype, []).append((name, int(value)))
        else:
            fields.setdefault(rtype, {})[name] = linked.get((rtype, name), int(value, 16))
    styleable_fields = {}
    for name in sorted(arrays, key=len, reverse=True):
        attrs = []
        for child, index in children.get("styleable", []):
            if child.startswith(name + "_") and child not in styleable_fields:
                attr = child[len(name) + 1:]
                old = arrays[name][index] if index < len(arrays[name]) else 0
                if attr.startswith("android_"):
                    ident = old
                else:
                    ident = linked.get(("attr", attr), old)
                attrs.append((ident, child))
                styleable_fields[child] = None
        attrs.sort()
        arrays[name] = [a[0] for a in attrs]
        for i, (_, child) in enumerate(attrs):
            styleable_fields[child] = i
    lines = [f"package {package};", "", "public final class R {"]
    for rtype in sorted(set(fields) | ({"styleable"} if arrays else set())):
        lines.append(f"  public static final class {rtype} {{")
        if rtype == "styleable":
            for name in sorted(arrays):
                values = ", ".join(f"0x{v:08x}" for v in arrays[name])
                lines.append(f"    public static int[] {name} = {{ {values} }};")
            for child in sorted(styleable_fields):
                if styleable_fields[child] is not None:
                    lines.append(f"    public static int {child} = {styleable_fields[child]};")
        for name, value in sorted(fields.get(rtype, {}).items()):
            lines.append(f"    public static int {name} = 0x{value:08x};")
        lines.append("  }")
    lines.append("}")
    return "\n".join(lines) + "\n"


def add_navigation(app_res, linked, packages):
    """Debian's aapt knows no res/navigation: the graphs stand in res/xml, and R.navigation names them."""
    folder = os.path.join(app_res, "xml")
    graphs = sorted(f[:-4] for f in os.listdir(folder) if f.endswith(".xml")
                    and "<navigation" in open(os.path.join(folder, f), encoding="utf-8").read()) \
        if os.path.isdir(folder) else []
    if not graphs:
        return
    fields = "".join(f"        public static final int {g}=0x{linked[('xml', g)]:08x};\n" for g in graphs)
    block = "    public static final class navigation {\n" + fields + "    }\n"
    for package in packages:
        path = os.path.join(GEN, package.replace(".", "/"), "R.java")
        text = open(path, encoding="utf-8").read().rstrip()
        open(path, "w", encoding="utf-8").write(text[:-1] + block + "}\n")


def main():
    global OLD_ATTRS
    OLD_ATTRS = framework_attrs()
    listed = link_sources()
    entries, lib_dirs = prepare_libraries()
    app_res = prepare_app()
    library_packages = {p for p, _ in entries}
    extra = [p for p in app_packages(library_packages, listed) if p != "com.norledex.app"]
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    rtxt_dir = os.path.join(TARGET, "r-symbols")
    os.makedirs(rtxt_dir, exist_ok=True)
    manifest = os.path.join(TARGET, "AndroidManifest.xml")
    write(manifest, open(MANIFEST, encoding="utf-8").read().replace('"com.norledex.app"', f'"{APP_ID}"'))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FRAMEWORK,
           "--custom-package", "com.norledex.app",
           "-S", app_res] + [a for d in lib_dirs for a in ("-S", d)] + [
        "-J", GEN, "--output-text-symbols", rtxt_dir, "-F", os.path.join(TARGET, "resources.ap_")]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("resources.py: aapt failed")
    linked, _ = read_symbols(os.path.join(rtxt_dir, "R.txt"))
    done = set(extra) | {"com.norledex.app"}
    add_navigation(app_res, linked, done)
    for package, folder in entries:
        rtxt = os.path.join(LIBS, "aars", folder, "R.txt")
        if package in done or not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        done.add(package)
        write(os.path.join(GEN, package.replace(".", "/"), "R.java"), library_r(package, rtxt, linked))
    write(os.path.join(TARGET, "generated-test-resources/com/android/tools/test_config.properties"),
          f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n"
          f"android_merged_manifest={manifest}\n"
          "android_custom_package=com.norledex.app\n")
    print(f"resources.py: {len(listed)} sources, {len(lib_dirs)} library res folders, R for {len(done)} packages")


main()
