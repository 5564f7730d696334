#!/usr/bin/env bash
# Makes R for the app and for each AAR's package, and the resource apk, with Debian's aapt.
# Usage: build-resources.sh BUILD_DIR FRAMEWORK_RES_APK
# Debian's aapt is older than the AARs: their <id name=".."/> tags become <item type="id" ..>, and
# attributes the framework apk lacks (android:lStar) are dropped from their styleables.
set -euo pipefail
out=$1; framework=$2
rm -rf "$out/aar-res" "$out/generated-sources/r"; mkdir -p "$out/aar-res" "$out/generated-sources/r"
dirs=(); packages=()
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar); dest="$out/aar-res/$name"
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$dest" 2>/dev/null || true
  [ -f "$dest/AndroidManifest.xml" ] || continue
  packages+=("$(grep -o 'package="[^"]*"' "$dest/AndroidManifest.xml" | cut -d'"' -f2)")
  [ -n "$(find "$dest/res" -type f 2>/dev/null | head -1)" ] && dirs+=(-S "$dest/res")
done
find "$out/aar-res" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"[^>]*\/>/d' {} +
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res \
  "${dirs[@]}" -I "$framework" -F "$out/resources.ap_" ${extra:+--extra-packages "$extra"}
