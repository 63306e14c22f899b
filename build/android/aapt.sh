#!/usr/bin/env bash
# Run by build/android/pom.xml: puts each unpacked AAR's classes.jar into target/classes,
# then makes R for the app and every AAR with Debian's aapt, the resource package (.ap_)
# and Robolectric's com/android/tools/test_config.properties.
# Arguments: the project's root folder, this module's target folder.
set -euo pipefail
root=$1
target=$2
here=$(dirname "$(readlink -f "$0")")
framework=/usr/share/android-framework-res/framework-res.apk
res_args=()
packages=()
mkdir -p "$target/classes/com/android/tools" "$target/generated-sources/r"
for file in "$target"/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar="$target/aar/$name"
  [ -d "$aar" ] || unzip -q -o "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -q -o "$aar/classes.jar" -d "$target/classes"
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    fixed="$target/aar-res/$name"
    if [ ! -d "$fixed" ]; then
      mkdir -p "$fixed"
      cp -r "$aar/res/." "$fixed/"
      python3 "$here/fix_res.py" "$fixed"
    fi
    res_args+=(-S "$fixed")
  fi
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=ixvelio.app.remove
PROPS
