#!/usr/bin/env python3
"""Rewrites a res/ folder in place so that Debian's aapt (v1) links it against the API-29
framework-res.apk: aapt2-only constructs become their aapt v1 forms, and attributes newer than
API 29 are dropped.

usage: resfix.py FRAMEWORK_ATTRS COMPAT_ATTRS RES_DIR...
FRAMEWORK_ATTRS lists the framework's attr names, one a line. COMPAT_ATTRS is the values file
that declares the stand-in attrs (android_X) for newer framework attrs in declare-styleables;
names already there are kept."""
import os, re, shutil, sys

framework = set(open(sys.argv[1]).read().split())
compat_file = sys.argv[2]
compat = set(re.findall(r'<attr name="([^"]+)"', open(compat_file).read())) if os.path.exists(compat_file) else set()

VERSION = re.compile(r'-v(\d+)(-|$)')
ANDROID_ATTR = re.compile(r'\s+android:([A-Za-z0-9_]+)="[^"]*"')
ANDROID_ITEM = re.compile(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*?(/>|>.*?</item>)', re.S)
STYLEABLE_ATTR = re.compile(r'<attr( format="[^"]*")? name="android:([A-Za-z0-9_]+)"( format="[^"]*")?\s*/>')
MACRO_DEF = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
FRACTION_DIMEN = re.compile(r'<dimen name="([^"]+)">([^<]*%)</dimen>')


def known(m):
    return m.group(1) in framework


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = FRACTION_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable_attr(m):
        name = m.group(2)
        if name in framework:
            return '<attr name="android:%s"/>' % name
        compat.add('android_' + name)
        return '<attr name="android_%s"/>' % name
    text = STYLEABLE_ATTR.sub(styleable_attr, text)
    text = ANDROID_ITEM.sub(lambda m: m.group(0) if known(m) else '', text)
    return text


def fix_other(text):
    text = text.replace('"@id/', '"@+id/').replace('@navigation/', '@xml/')
    return ANDROID_ATTR.sub(lambda m: m.group(0) if known(m) else '', text)


def fix(res):
    macros = {}
    for d in sorted(os.listdir(res)):
        path = os.path.join(res, d)
        v = VERSION.search(d)
        if v and int(v.group(1)) >= 30:
            shutil.rmtree(path)
            continue
        if d == 'navigation' or d.startswith('navigation-'):
            target = os.path.join(res, 'xml' + d[len('navigation'):])
            os.makedirs(target, exist_ok=True)
            for f in os.listdir(path):
                shutil.move(os.path.join(path, f), os.path.join(target, f))
            os.rmdir(path)
    for d in os.listdir(res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res, d)):
                text = open(os.path.join(res, d, f), encoding='utf-8').read()
                for name, value in MACRO_DEF.findall(text):
                    macros[name] = value.strip()
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = MACRO_DEF.sub('', text)
            for name, value in macros.items():
                new = new.replace('@macro/' + name, value)
            new = fix_values(new) if d.startswith('values') else fix_other(new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


for res in sys.argv[3:]:
    fix(res)
os.makedirs(os.path.dirname(compat_file), exist_ok=True)
with open(compat_file, 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(compat):
        out.write('    <attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' % name)
    out.write('</resources>\n')
