#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes into target/classes (by way
# of target/aar/classes), rewrites the libraries' res/ so Debian's aapt2 (Android 10) reads it,
# and runs aapt2 to write the R classes (app and libraries), the resource package and the
# test_config.properties that Robolectric reads.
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
    rm -rf "$lib" "$lib.flat.zip"; mkdir -p "$lib"
    unzip -qo "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$lib" 2>/dev/null || true
    [ -f "$lib/classes.jar" ] && unzip -qo "$lib/classes.jar" -x 'META-INF/*' -d "$aars/classes" 2>/dev/null || true
    if [ -d "$lib/res" ]; then
      find "$lib/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      perl "$base/aar-res.pl" "$aars/framework-attrs.txt" "$lib/res"
      [ -n "$(ls -A "$lib/res")" ] && aapt2 compile --dir "$lib/res" -o "$lib.flat.zip"
    fi
  done
  touch "$aars/.done"
fi
cp -r "$aars/classes/." "$target/classes/"

# aapt2: the app's resources over every library's, one R class per package.
links=(); packages=()
for lib in "$aars"/*/; do
  [ -f "${lib%/}.flat.zip" ] || continue
  links+=(-R "${lib%/}.flat.zip")
  packages+=("$(grep -o 'package="[^"]*"' "$lib/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt2 compile --dir "$base/src/main/res" -o "$target/app-res.flat.zip"
# The aapt2 of Android 10 does not know <queries>; Robolectric reads the whole manifest.
perl -0pe 's{\s*<queries>.*?</queries>}{}s' "$base/src/main/AndroidManifest.xml" > "$target/aapt-manifest.xml"
rm -rf "$target/generated-sources/r.new"; mkdir -p "$target/generated-sources/r.new"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$target/aapt-manifest.xml" \
  --java "$target/generated-sources/r.new" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --auto-add-overlay "${links[@]}" -R "$target/app-res.flat.zip" "${assets[@]}" 2>&1 | grep -v ': warn: ' || true
[ -f "$target/generated-sources/r.new/video/collage/maker/mix/merge/R.java" ] || { echo "aapt2 link failed" >&2; exit 1; }
# framework-res (API 29) has no android:lStar (0x01010647), which androidx.core reads from colour
# state lists (e.g. a TabLayout's): put it back into ColorStateListItem, in id order.
grep -rlZ 'ColorStateListItem=' "$target/generated-sources/r.new" | xargs -0 -r perl -0pi -e \
  's{(ColorStateListItem=\{\s*0x010101a5, 0x0101031f,)}{$1 0x01010647,} and s{ColorStateListItem_alpha=2;}{ColorStateListItem_alpha=3;} and s{ColorStateListItem_lStar=3;}{ColorStateListItem_lStar=4;\n    public static final int ColorStateListItem_android_lStar=2;}'
rm -rf "$target/generated-sources/r"; mv "$target/generated-sources/r.new" "$target/generated-sources/r"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=video.collage.maker.mix.merge
EOF
