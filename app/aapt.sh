#!/bin/bash
# Links the app's resources with Debian's aapt against an API 29 framework (framework-res.apk):
# the resource package (target/resources.ap_), R.java for the app and for every package whose R the
# code or a library uses, and the config that tells Robolectric where they are.
set -e
root="$1"; t="$2"
aars="$root/deps/target/aar"
gen="$t/generated-sources/aapt"
mkdir -p "$gen" "$t/test-classes/com/android/tools"
res=(-S "$root/src/main/res")
pkgs="com.component.base:my.renberia.middle:my.renberia.user:my.renberia.equipment:my.renberia.order:my.renberia.message"
for d in "$aars"/*/; do
  case "$d" in *com.android.support.*|*android.arch*|*rxbinding*|*test.monitor*) continue;; esac
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs="$pkgs:$p"
  [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] && res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$t/resources.ap_" --extra-packages "$pkgs"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=my.renberia.app
EOP
