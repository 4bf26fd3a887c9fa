#!/usr/bin/env python3
"""Build step: unpacks the AARs that Maven copied, makes their res readable by Debian's aapt
(API 29), runs aapt over the app's and the libraries' resources, and writes the R classes.

Usage: aapt.py <project dir> <target dir>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
project, target = sys.argv[1], sys.argv[2]
unpacked = os.path.join(target, 'aar')
gen = os.path.join(target, 'generated-sources', 'aapt')
apk = os.path.join(target, 'resources.ap_')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r' android:attr/([A-Za-z0-9_]+):', out))


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('/') or name in ('META-INF/MANIFEST.MF',) or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', name):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(z.read(name))


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(unpacked, name)
    if not os.path.exists(os.path.join(dest, '.done')):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        if os.path.isdir(os.path.join(dest, 'res')):
            fix_res(os.path.join(dest, 'res'))
        open(os.path.join(dest, '.done'), 'w').close()
    for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
        if os.path.exists(jar):
            extract_jar(jar, classes)
    return dest


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def fix_res(res):
    """Rewrites what aapt v1 with an API 29 framework rejects."""
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for m in MACRO.finditer(open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        new = MACRO.sub('', text)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        folder = os.path.basename(os.path.dirname(f))
        if folder.startswith('values'):
            new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<dimen\s+name="([^"]+)"\s*>([0-9.]+%)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            new = re.sub(r'<attr\s[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), new)
            new = re.sub(r'<attr\s+name="android:([A-Za-z0-9_]+)"',
                         lambda m: m.group(0) if m.group(1) in FRAMEWORK_ATTRS
                         else '<attr name="android_%s" format="float|dimension|reference|boolean|integer|string|color|enum"' % m.group(1), new)
            new = re.sub(r'<item\s+name="android:([A-Za-z0-9_]+)"',
                         lambda m: m.group(0) if m.group(1) in FRAMEWORK_ATTRS else '<item name="android_%s"' % m.group(1), new)
        else:
            new = new.replace('"@id/', '"@+id/')
            new = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                         lambda m: m.group(0) if m.group(1) in FRAMEWORK_ATTRS else '', new)
        if new != text:
            with open(f, 'w', encoding='utf-8') as out:
                out.write(new)


def r_values(r_java):
    """(class, field) -> value text, from the app's generated R.java."""
    values = {}
    text = open(r_java, encoding='utf-8').read()
    for block in re.split(r'public static final class ', text)[1:]:
        cls = block.split(None, 1)[0]
        for m in re.finditer(r'public static final int(?:\[\])? (\w+)\s*=\s*([^;]*);', block):
            values[(cls, m.group(1))] = ' '.join(m.group(2).split())
    return values


def library_r(dest, values, written):
    """Writes a library's R class with just the fields of its R.txt, values from the app's R."""
    rtxt, manifest = os.path.join(dest, 'R.txt'), os.path.join(dest, 'AndroidManifest.xml')
    if not os.path.exists(rtxt) or not os.path.exists(manifest):
        return
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if package in written:
        return
    written.add(package)
    classes = {}
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) < 3:
            continue
        kind, cls, field = parts[0], parts[1], parts[2]
        value = values.get((cls, field))
        if value is None:
            value = '{}' if kind == 'int[]' else '0'
        if kind == 'int[]' and not value.startswith('{'):
            value = '{' + value + '}'
        classes.setdefault(cls, []).append('    public static %s %s = %s;' % (kind, field, value))
    lines = ['package %s;' % package, '', 'public final class R {']
    for cls, fields in sorted(classes.items()):
        lines += ['  public static final class %s {' % cls] + fields + ['  }']
    lines.append('}')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


FRAMEWORK_ATTRS = framework_attrs()


def app_res():
    """The app's res for aapt v1, which knows no navigation type: the graphs go in as xml
    resources (staged under target/app-res) and R.navigation names the same ids."""
    res = os.path.join(project, 'src', 'main', 'res')
    nav = os.path.join(res, 'navigation')
    graphs = sorted(f[:-4] for f in os.listdir(nav) if f.endswith('.xml')) if os.path.isdir(nav) else []
    if not graphs:
        return res, graphs
    staged = os.path.join(target, 'app-res')
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(res, staged, ignore=shutil.ignore_patterns('navigation'))
    os.makedirs(os.path.join(staged, 'xml'), exist_ok=True)
    for f in glob.glob(os.path.join(staged, '*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        if '@navigation/' in text:
            with open(f, 'w', encoding='utf-8') as out:
                out.write(text.replace('@navigation/', '@xml/'))
    for g in graphs:
        text = open(os.path.join(nav, g + '.xml'), encoding='utf-8').read()
        # aapt v1 takes no forward @id references, so each one may also declare its id
        with open(os.path.join(staged, 'xml', g + '.xml'), 'w', encoding='utf-8') as f:
            f.write(text.replace('"@id/', '"@+id/'))
    # Layouts name a graph as @navigation/..., which here is the xml resource
    for f in glob.glob(os.path.join(staged, 'layout*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        if '@navigation/' in text:
            with open(f, 'w', encoding='utf-8') as out:
                out.write(text.replace('@navigation/', '@xml/'))
    return staged, graphs


def add_navigation_class(r_java, graphs):
    """Adds R.navigation, its fields holding the ids of the graphs' xml resources."""
    values = r_values(r_java)
    fields = ''.join('    public static final int %s = %s;\n' % (g, values[('xml', g)]) for g in graphs)
    text = open(r_java, encoding='utf-8').read().rstrip()
    with open(r_java, 'w', encoding='utf-8') as f:
        f.write(text[:-1] + '    public static final class navigation {\n' + fields + '    }\n}\n')


def main():
    classes, test_classes = os.path.join(target, 'classes'), os.path.join(target, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    libs = [unpack(a, classes) for a in sorted(glob.glob(os.path.join(target, 'aars', 'main', '*.aar')))]
    for a in sorted(glob.glob(os.path.join(target, 'aars', 'test', '*.aar'))):
        unpack(a, test_classes)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = os.path.join(target, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for src in [os.path.join(project, 'src', 'main', 'assets')] + [os.path.join(d, 'assets') for d in libs]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    res, graphs = app_res()
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(project, 'src', 'main', 'AndroidManifest.xml'),
           '-S', res]
    for d in libs:
        if os.path.isdir(os.path.join(d, 'res')):
            cmd += ['-S', os.path.join(d, 'res')]
    cmd += ['-A', assets, '-I', FRAMEWORK, '-J', gen, '-F', apk]
    subprocess.run(cmd, check=True)
    app_r = glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)[0]
    if graphs:
        add_navigation_class(app_r, graphs)
    values, written = r_values(app_r), {'hk.lungfung.crm'}
    for d in libs:
        library_r(d, values, written)
    config = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % os.path.join(project, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_custom_package=hk.lungfung.crm\n')


main()
