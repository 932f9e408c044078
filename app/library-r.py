#!/usr/bin/env python3
"""Writes the R class of each library (AAR) with only the symbols of its R.txt, each with the value
that aapt gave it in the app's R class, so that the library code finds its resources in the APK.
Usage: library-r.py <app R.java> <out dir> <aar dir>..."""
import os, re, sys

app_r, out, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
values = {}
kind = None
for m in re.finditer(r"public static final class (\w+) \{|public static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);",
                     open(app_r).read()):
    if m.group(1):
        kind = m.group(1)
    else:
        values[(kind, m.group(3))] = ("int[]" if m.group(2) else "int", " ".join(m.group(4).split()))

packages = {}
for aar in aars:
    manifest, symbols = os.path.join(aar, "AndroidManifest.xml"), os.path.join(aar, "R.txt")
    if not os.path.isfile(symbols):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    classes = packages.setdefault(package, {})
    for line in open(symbols):
        parts = line.split()
        if len(parts) >= 3 and (parts[1], parts[2]) in values and parts[2] not in classes.get(parts[1], []):
            classes.setdefault(parts[1], []).append(parts[2])

for package, classes in packages.items():
    if not classes:
        continue
    lines = [f"package {package};", "", "public final class R {"]
    for kind, names in classes.items():
        lines.append(f"    public static final class {kind} {{")
        for name in names:
            t, v = values[(kind, name)]
            lines.append(f"        public static final {t} {name} = {v};")
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")
