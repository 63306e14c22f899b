"""Rewrites, in place, the AAR resource syntax that aapt (version 1) rejects."""
import os, re, sys

ATTR = re.compile(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', re.S)


def styleable(block):
    seen = set()

    def attr(m):
        tag = m.group(0)
        name = re.search(r'name="([^"]+)"', tag).group(1)
        if name in seen:
            return ""
        seen.add(name)
        if name.startswith("android:"):
            tag = re.sub(r'\s+format="[^"]*"', "", tag, count=1)
        return tag

    return ATTR.sub(attr, block.group(0))


for folder, _, files in os.walk(sys.argv[1]):
    kind = os.path.basename(folder)
    for name in files:
        if not name.endswith(".xml"):
            continue
        path = os.path.join(folder, name)
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        if kind.startswith("values"):
            new = re.sub(r'<declare-styleable\b[^>]*[^/]>.*?</declare-styleable>', styleable, new, flags=re.S)
        if kind.startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
