#!/usr/bin/env bash
# Makes R for the app, its lib package and every unpacked AAR with Debian's aapt, the resource
# apk that Robolectric reads, and puts the AARs' classes into target/classes.
set -euo pipefail
target=$1; framework=$2; base=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/classes/com/android/tools" "$target/generated-sources/r"
res=(-S "$base/res"); pkgs=com.selvelix.fit.workout.lib
for f in "$target"/aars/*.aar; do
  aar="$target/aar/$(basename "$f" .aar)"; mkdir -p "$aar" && unzip -qo "$f" 'classes.jar' 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || true
  [ -f "$aar/classes.jar" ] && (cd "$target/classes" && unzip -qo "$aar/classes.jar" -x 'META-INF/MANIFEST.MF' || true)
  # Debian's aapt 10 knows no <id name=".."/> or <macro> in values: rewrite them on the copy.
  # The old support AARs only lend the calendar their classes; their res would clash with androidx's.
  [ -d "$aar/res" ] && [[ $aar != */support-* ]] && res+=(-S "$aar/res") && find "$aar/res" -path '*values*' -name '*.xml' -exec \
    sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e '/<macro /d' -e '\|<attr name="android:lStar"/>|d' {} +
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [[ $aar != */support-* ]] && pkgs="$pkgs:$pkg"
done
aapt package -f --auto-add-overlay --no-version-vectors -m -J "$target/generated-sources/r" \
  -M "$base/AndroidManifest.xml" -A "$base/assets" "${res[@]}" -I "$framework" \
  --extra-packages "$pkgs" -F "$target/resources.ap_"
# framework-res knows no android:lStar (dropped above); androidx.core reads its index, so it gets the app's lStar one.
find "$target/generated-sources/r" -name R.java -exec sed -i \
  's|^\(\s*public static final int \)ColorStateListItem_lStar\(\s*=\s*[0-9]*;\)|&\n\1ColorStateListItem_android_lStar\2|' {} +
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/AndroidManifest.xml
android_merged_assets=$base/assets
android_custom_package=com.selvelix.fit.workout
PROPS
