#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes into target/classes (by way
# of target/aar/classes), rewrites
# the libraries' res/ so Debian's aapt 1 reads it, and runs aapt to write the R classes (app and
# libraries), the resource package and the test_config.properties that Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
aars=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$aars/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

if [ ! -f "$aars/.done" ] || [ -n "$(find "$aars" -maxdepth 1 -name '*.aar' -newer "$aars/.done")" ]; then
  aapt dump resources "$framework" | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's/.*\///' | sort -u > "$aars/framework-attrs.txt"
  for aar in "$aars"/*.aar; do
    lib=$aars/$(basename "$aar" .aar)
    rm -rf "$lib"; mkdir -p "$lib"
    unzip -qo "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$lib" 2>/dev/null || true
    [ -f "$lib/classes.jar" ] && unzip -qo "$lib/classes.jar" -x 'META-INF/*' -d "$aars/classes" 2>/dev/null || true
    if [ -d "$lib/res" ]; then
      find "$lib/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      perl "$base/aar-res.pl" "$aars/framework-attrs.txt" "$lib/res"
    fi
  done
  touch "$aars/.done"
fi
cp -r "$aars/classes/." "$target/classes/"

# aapt: the app's resources with every library's, one R class per package.
args=(); packages=()
for lib in "$aars"/*/; do
  [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ] || continue
  args+=(-S "$lib/res")
  packages+=("$(grep -o 'package="[^"]*"' "$lib/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
rm -rf "$target/generated-sources/r.new"; mkdir -p "$target/generated-sources/r.new"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r.new" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I "$framework" -F "$target/resources.ap_"

rm -rf "$target/generated-sources/r"; mv "$target/generated-sources/r.new" "$target/generated-sources/r"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=video.collage.maker.mix.merge
EOF
