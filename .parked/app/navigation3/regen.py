#!/usr/bin/env python3
"""Rewrites src/main/java/app/navigation3/NavGraph.kt from the full graph in this folder, keeping the
destinations whose contents build. Run from the checkout's root: it copies the parked destination
contents into src/main/java, compiles, takes back the ones that fail (and their graph blocks), and
leaves the build green. Move the copied contents' parked files away (git rm) once they stay in."""
import re, sys, subprocess, os, shutil

FULL = '.parked/app/navigation3/NavGraph.kt'
OUT = 'src/main/java/app/navigation3/NavGraph.kt'


def write_graph(out_names):
    full = open(FULL).read().split('\n')
    fi = next(i for i, l in enumerate(full) if l.startswith('fun buildNavHost'))
    body = full[fi + 1:]
    end = len(body) - 1
    while body[end] != '}': end -= 1
    body = body[:end]
    segs = []; i = 0
    while i < len(body):
        if body[i] == '    run {':
            j = i
            while body[j] != '    }': j += 1
            segs.append(body[i:j + 1]); i = j + 1
        else:
            segs.append([body[i]]); i += 1
    kept = []; comments = []
    for s in segs:
        if len(s) == 1 and s[0].strip().startswith('//'):
            comments.append(s); continue
        names = set(re.findall(r'\b([A-Za-z_][A-Za-z0-9_]*)\b', '\n'.join(s)))
        if not (names & out_names or ('b0_2' in names and 'a0' in out_names)):
            kept += comments; kept.append(s)
        comments = []
    text = '\n'.join(l for s in kept for l in s)
    used = set(re.findall(r'\b([A-Za-z_][A-Za-z0-9_]*)\b', text + full[fi]))
    hdr = []
    for l in full[:fi]:
        m = re.match(r'import (\S+)(?: as (\S+))?$', l)
        if m and (m.group(2) or m.group(1).split('.')[-1]) not in used: continue
        hdr.append(l)
    open(OUT, 'w').write('\n'.join(hdr + [full[fi], text, '}']) + '\n')


# parked content file -> the name the graph's block uses
FILES = {'a0/b0_2.kt': 'a0', 'cylanex/CylaNexContent.kt': 'CylaNexContent',
         'feature/debug/ui/DebugScreenContent.kt': 'DebugScreenContent',
         'livewallpaper/LiveWallpaperContent.kt': 'LiveWallpaperContent',
         'routecontent/ActionListContent.kt': 'ActionListContent', 'routecontent/DebugMenuContent.kt': 'DebugMenuContent',
         'routecontent/SettingsContent.kt': 'SettingsContent', 'app/settings/SettingsRoute.kt': 'SettingsRoute',
         'routecontent/SplashContent.kt': 'SplashContent', 'splash/SplashScreen.kt': 'SplashScreen',
         'screens/RouteContent.kt': 'RouteContent', 'screens/ScreenRoutes.kt': 'ScreenRoutes',
         'screens/SnContainerContent.kt': 'SnContainerContent',
         'app/flow/collect2/SnFragmentContainerScreen.kt': 'addFragmentContainerScreen'}
present = [f for f in FILES if os.path.exists('.parked/' + f)]
for f in present:
    os.makedirs(os.path.dirname('src/main/java/' + f), exist_ok=True)
    shutil.copy('.parked/' + f, 'src/main/java/' + f)
out = set(n for f, n in FILES.items() if f not in present and not os.path.exists('src/main/java/' + f))
while True:
    write_graph(out)
    p = subprocess.run(['mvn', '-q', '-o', 'compile'], capture_output=True, text=True)
    if p.returncode == 0: break
    bad = set(re.findall(r'/app/target/src/([^:\s]+\.kt)', p.stdout + p.stderr))
    drop = [f for f in present if f in bad and FILES[f] not in out] or [f for f in present if FILES[f] not in out]
    if not drop: sys.exit('the build fails outside the graph:\n' + (p.stdout + p.stderr)[-3000:])
    for f in drop:
        os.remove('src/main/java/' + f); out.add(FILES[f])
print('left out:', sorted(out))
print('kept in :', sorted(FILES[f] for f in present if FILES[f] not in out))
