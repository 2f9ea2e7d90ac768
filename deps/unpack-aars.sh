#!/bin/bash
# Unpacks each AAR of target/aars into target/aar/NAME and its classes.jar (and libs/*.jar) into target/classes.
# aapt v1 rejects <id name=".."/>: the res are staged with those rewritten to <item type="id" name=".."/>,
# and android:lStar (API 31) is dropped, since Debian's aapt links against an API 29 framework.
set -e
t="$1"
mkdir -p "$t/aar" "$t/classes"
for f in "$t"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d="$t/aar/$n"
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'
    # Kotlin finds an AAR's top-level functions (e.g. core-ktx's View.isVisible) through its .kotlin_module
    [ -f "$j" ] && { unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$t/classes" || true; }
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g; s/ *android:lStar="[^"]*"//g; /name="android:lStar"/d' {} +
  fi
  touch "$d/.done"
done
